/*
 * Declares an activity that takes all its behaviour from BaseActivity.
 */
package co.classplus.app.ui.tutor.testdetails;

import co.classplus.app.ui.base.BaseActivity;

public class TestPerformanceActivity extends BaseActivity {
}
