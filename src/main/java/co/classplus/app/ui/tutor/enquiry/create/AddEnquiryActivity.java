package co.classplus.app.ui.tutor.enquiry.create;

import co.classplus.app.ui.base.BaseActivity;

public class AddEnquiryActivity extends BaseActivity {
}
