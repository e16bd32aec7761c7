/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.customgrading;

import co.classplus.app.ui.base.BaseActivity;

public class CustomGradingActivity extends BaseActivity {
}
