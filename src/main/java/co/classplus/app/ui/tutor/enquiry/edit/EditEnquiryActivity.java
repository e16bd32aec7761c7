package co.classplus.app.ui.tutor.enquiry.edit;

import co.classplus.app.ui.base.BaseActivity;

public class EditEnquiryActivity extends BaseActivity {
}
