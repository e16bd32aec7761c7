/*
 * Declares an activity with no members of its own; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.userprofile.editparent;

import co.classplus.app.ui.base.BaseActivity;

public class AddEditParentActivity extends BaseActivity {
}
