package co.classplus.app.ui.tutor.enquiry.list.filter;

import co.classplus.app.ui.base.BaseActivity;

public class EnquiryFilterActivity extends BaseActivity {
}
