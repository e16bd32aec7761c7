/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.notifications.create.notificationRecipients;

import co.classplus.app.ui.base.BaseActivity;

public class NotificationRecipientsActivity extends BaseActivity {
}
