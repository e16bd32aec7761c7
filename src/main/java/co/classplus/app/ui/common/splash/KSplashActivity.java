package co.classplus.app.ui.common.splash;

import co.classplus.app.ui.base.BaseActivity;

public class KSplashActivity extends BaseActivity {
}
