package co.classplus.app.ui.common.dynamicscreen;

import co.classplus.app.ui.base.BaseActivity;

public class DynamicScreenActivity extends BaseActivity {
}
