/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.loginV2;

import co.classplus.app.ui.base.BaseActivity;

public class LoginBottomSheetActivity extends BaseActivity {
}
