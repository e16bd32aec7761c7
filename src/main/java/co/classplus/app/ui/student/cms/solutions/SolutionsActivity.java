/*
 * Declares an activity with no members of its own; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.student.cms.solutions;

import co.classplus.app.ui.base.BaseActivity;

public class SolutionsActivity extends BaseActivity {
}
