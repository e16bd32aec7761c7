package co.classplus.app.ui.tutor.enquiry.details;

import co.classplus.app.ui.base.BaseActivity;

public class EnquiryDetailsActivity extends BaseActivity {
}
