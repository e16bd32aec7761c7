package co.classplus.app.ui.tutor.createtest;

import co.classplus.app.ui.base.BaseActivity;

public class CreateTestActivity extends BaseActivity {
}
