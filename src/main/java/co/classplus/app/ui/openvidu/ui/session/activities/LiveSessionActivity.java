/*
 * Declares an activity with no members of its own; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.openvidu.ui.session.activities;

import co.classplus.app.ui.base.BaseActivity;

public class LiveSessionActivity extends BaseActivity {
}
