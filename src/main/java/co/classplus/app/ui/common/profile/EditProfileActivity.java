/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.profile;

import co.classplus.app.ui.base.BaseActivity;

public class EditProfileActivity extends BaseActivity {
}
