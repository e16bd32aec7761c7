/*
 * Declares an activity that takes all its behaviour from BaseActivity.
 */
package co.classplus.app.ui.tutor.home.timetable.create;

import co.classplus.app.ui.base.BaseActivity;

public class CreateEventActivity extends BaseActivity {
}
