package co.classplus.app.ui.tutor.feemanagement.structure.installments;

import co.classplus.app.ui.base.BaseActivity;

public class EditInstallmentActivity extends BaseActivity {
}
