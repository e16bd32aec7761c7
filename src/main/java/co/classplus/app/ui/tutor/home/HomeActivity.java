package co.classplus.app.ui.tutor.home;

import co.classplus.app.ui.base.BaseActivity;

public class HomeActivity extends BaseActivity {
}
