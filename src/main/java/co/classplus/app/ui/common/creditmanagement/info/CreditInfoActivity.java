/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.creditmanagement.info;

import co.classplus.app.ui.base.BaseActivity;

public class CreditInfoActivity extends BaseActivity {
}
