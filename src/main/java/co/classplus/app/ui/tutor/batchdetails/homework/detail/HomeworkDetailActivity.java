/*
 * Declares an activity with no members of its own; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.tutor.batchdetails.homework.detail;

import co.classplus.app.ui.base.BaseActivity;

public class HomeworkDetailActivity extends BaseActivity {
}
