/*
 * Declares an activity that takes all its behaviour from BaseActivity.
 */
package co.classplus.app.ui.tutor.studentDetails;

import co.classplus.app.ui.base.BaseActivity;

public class StudentDetailsActivity extends BaseActivity {
}
