package co.classplus.app.ui.tutor.feemanagement.ezcredit.schemes;

import co.classplus.app.ui.base.BaseActivity;

public class EzCreditSchemesActivity extends BaseActivity {
}
