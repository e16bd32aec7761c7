/*
 * Declares an activity with no members of its own; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.student.cms.report;

import co.classplus.app.ui.base.BaseActivity;

public class TestReportActivity extends BaseActivity {
}
