/*
 * Declares an activity that takes all its behaviour from BaseActivity.
 */
package co.classplus.app.ui.tutor.referearn;

import co.classplus.app.ui.base.BaseActivity;

public class ReferEarnActivity extends BaseActivity {
}
