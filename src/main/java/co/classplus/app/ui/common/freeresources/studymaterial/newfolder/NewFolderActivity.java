/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.freeresources.studymaterial.newfolder;

import co.classplus.app.ui.base.BaseActivity;

public class NewFolderActivity extends BaseActivity {
}
