package co.classplus.app.ui.tutor.enquiry.details.history;

import co.classplus.app.ui.base.BaseActivity;

public class EnquiryHistoryActivity extends BaseActivity {
}
