package co.classplus.app.ui.tutor.feemanagement.students.paymentdetails;

import co.classplus.app.ui.base.BaseActivity;

public class StudentPaymentDetailsActivity extends BaseActivity {
}
