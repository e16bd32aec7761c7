/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.chat.contacts;

import co.classplus.app.ui.base.BaseActivity;

public class ChatContactsActivity extends BaseActivity {
}
