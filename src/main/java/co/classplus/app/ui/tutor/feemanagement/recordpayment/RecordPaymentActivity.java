package co.classplus.app.ui.tutor.feemanagement.recordpayment;

import co.classplus.app.ui.base.BaseActivity;

public class RecordPaymentActivity extends BaseActivity {
}
