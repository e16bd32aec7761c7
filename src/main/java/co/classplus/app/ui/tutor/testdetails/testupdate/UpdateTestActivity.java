/*
 * Declares an activity that takes all its behaviour from BaseActivity.
 */
package co.classplus.app.ui.tutor.testdetails.testupdate;

import co.classplus.app.ui.base.BaseActivity;

public class UpdateTestActivity extends BaseActivity {
}
