package co.classplus.app.ui.tutor.feemanagement.settings.caretaker;

import co.classplus.app.ui.base.BaseActivity;

public class CaretakerSettingsActivity extends BaseActivity {
}
