package co.classplus.app.ui.common.settings;

import co.classplus.app.ui.base.BaseActivity;

public class SettingsActivity extends BaseActivity {
}
