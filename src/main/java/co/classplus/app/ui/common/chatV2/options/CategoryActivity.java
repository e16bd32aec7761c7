/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.chatV2.options;

import co.classplus.app.ui.base.BaseActivity;

public class CategoryActivity extends BaseActivity {
}
