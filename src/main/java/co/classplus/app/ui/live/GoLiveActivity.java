/*
 * Declares an activity with no members of its own; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.live;

import co.classplus.app.ui.base.BaseActivity;

public class GoLiveActivity extends BaseActivity {
}
