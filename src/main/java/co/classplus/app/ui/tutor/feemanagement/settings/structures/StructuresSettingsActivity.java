package co.classplus.app.ui.tutor.feemanagement.settings.structures;

import co.classplus.app.ui.base.BaseActivity;

public class StructuresSettingsActivity extends BaseActivity {
}
