package co.classplus.app.ui.tutor.feemanagement.settings;

import co.classplus.app.ui.base.BaseActivity;

public class PaymentSettingsActivity extends BaseActivity {
}
