/*
 * Declares an activity that takes all its behaviour from BaseActivity.
 */
package co.classplus.app.ui.tutor.studentDetails.addparent;

import co.classplus.app.ui.base.BaseActivity;

public class AddParentFromContactsActivity extends BaseActivity {
}
