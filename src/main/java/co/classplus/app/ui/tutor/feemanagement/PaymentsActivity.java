package co.classplus.app.ui.tutor.feemanagement;

import co.classplus.app.ui.base.BaseActivity;

public class PaymentsActivity extends BaseActivity {
}
