/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.freeresources.studymaterial.folderdetail;

import co.classplus.app.ui.base.BaseActivity;

public class FolderDetailActivity extends BaseActivity {
}
