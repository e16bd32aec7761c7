package co.classplus.app.ui.tutor.editstudentparent;

import co.classplus.app.ui.base.BaseActivity;

public class EditStudentParentActivity extends BaseActivity {
}
