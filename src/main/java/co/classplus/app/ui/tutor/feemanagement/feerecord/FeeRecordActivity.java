package co.classplus.app.ui.tutor.feemanagement.feerecord;

import co.classplus.app.ui.base.BaseActivity;

public class FeeRecordActivity extends BaseActivity {
}
