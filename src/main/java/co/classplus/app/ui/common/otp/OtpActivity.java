/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.otp;

import co.classplus.app.ui.base.BaseActivity;

public class OtpActivity extends BaseActivity {
}
