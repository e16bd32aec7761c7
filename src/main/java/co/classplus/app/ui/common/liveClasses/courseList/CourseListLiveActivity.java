/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.liveClasses.courseList;

import co.classplus.app.ui.base.BaseActivity;

public class CourseListLiveActivity extends BaseActivity {
}
