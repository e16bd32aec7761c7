package co.classplus.app.ui.tutor.createtest.assignTest;

import co.classplus.app.ui.base.BaseActivity;

public class AssignTestToStudentsActivity extends BaseActivity {
}
