/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails;

import co.classplus.app.ui.base.BaseActivity;

public class RecipientDetailsActivity extends BaseActivity {
}
