/*
 * Subclass of BaseActivity that declares no members; everything it does is inherited.
 */
package co.classplus.app.ui.tutor.batchdetails.settings.batchTabsSettings;

import co.classplus.app.ui.base.BaseActivity;

public class BatchTabsSettingsActivity extends BaseActivity {
}
