package co.classplus.app.ui.tutor.createclass;

import co.classplus.app.ui.base.BaseActivity;

public class CreateClassActivity extends BaseActivity {
}
