/*
 * Declares an activity with no members of its own; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.videostore.teststats;

import co.classplus.app.ui.base.BaseActivity;

public class StoreTestStatsActivity extends BaseActivity {
}
