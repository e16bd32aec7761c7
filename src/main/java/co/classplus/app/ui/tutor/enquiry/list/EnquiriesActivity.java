package co.classplus.app.ui.tutor.enquiry.list;

import co.classplus.app.ui.base.BaseActivity;

public class EnquiriesActivity extends BaseActivity {
}
