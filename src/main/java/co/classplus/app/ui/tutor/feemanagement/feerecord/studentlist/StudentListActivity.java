package co.classplus.app.ui.tutor.feemanagement.feerecord.studentlist;

import co.classplus.app.ui.base.BaseActivity;

public class StudentListActivity extends BaseActivity {
}
