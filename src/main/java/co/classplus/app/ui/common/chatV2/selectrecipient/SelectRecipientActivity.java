/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.chatV2.selectrecipient;

import co.classplus.app.ui.base.BaseActivity;

public class SelectRecipientActivity extends BaseActivity {
}
