package co.classplus.app.ui.tutor.feemanagement.settings.notifications;

import co.classplus.app.ui.base.BaseActivity;

public class PaymentNotificationsActivity extends BaseActivity {
}
