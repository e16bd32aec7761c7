/*
 * Subclass of BaseActivity that adds nothing; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.common.notifications.details;

import co.classplus.app.ui.base.BaseActivity;

public class NotificationDetailActivity extends BaseActivity {
}
