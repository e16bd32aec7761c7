/*
 * Fills the signed-in user's home screen from HomeViewModel's LiveData streams; onCreate binds
 * each stream to a handler that writes into one of the screen's views. All observers are attached
 * before the first fetches start, and onOrgDetails starts the force-update, survey, app-sharing
 * and chat-badge work once an org response succeeds. Error responses for org details and bottom
 * tabs go to showError, and any other status that is not SUCCESS is ignored.
 */
package co.classplus.app.ui.tutor.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import javax.inject.Inject;

import app.ui.base.ApiResponse;
import app.ui.home.viewmodel.HomeViewModel;
import co.classplus.app.ClassplusApplication;
import co.classplus.app.data.model.base.ToolbarItem;
import co.classplus.app.data.model.base.UserBaseModel;
import co.classplus.app.data.model.login_signup_otp.GuestLoginDetails;
import co.classplus.app.data.model.login_signup_otp.OrganizationDetails;
import co.classplus.app.data.model.login_signup_otp.ParentLoginDetails;
import co.classplus.app.data.model.login_signup_otp.StudentLoginDetails;
import co.classplus.app.data.model.login_signup_otp.TutorLoginDetails;
import co.classplus.app.data.model.login_signup_otp.UserLoginDetails;
import co.classplus.app.data.model.tabs.BottomTabsResponse;
import co.classplus.app.ui.base.BaseActivity;
import co.loki.vibm.R;

/**
 * Home for the signed-in user: shows what HomeViewModel loads, in the order it arrives.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Sent with the org code to fetchForceUpdate.
     */
    public static final String APP_VERSION = "1.4.34.1";

    @Inject
    HomeViewModel viewModel;

    /**
     * Views filled by the handlers below; forceUpdate, survey, appSharing and message are written
     * through show, which also makes them visible.
     */
    private TextView orgName, userName, loginDetails, forceUpdate, survey, appSharing, message, chatBadge;
    private LinearLayout toolbar, bottomTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectHomeActivity(this);
        setContentView(R.layout.activity_home);
        orgName = findViewById(R.id.tv_org_name);
        userName = findViewById(R.id.tv_user_name);
        loginDetails = findViewById(R.id.tv_login_details);
        forceUpdate = findViewById(R.id.tv_force_update);
        survey = findViewById(R.id.tv_survey);
        appSharing = findViewById(R.id.tv_app_sharing);
        message = findViewById(R.id.tv_message);
        chatBadge = findViewById(R.id.tv_chat_badge);
        toolbar = findViewById(R.id.ll_toolbar);
        bottomTabs = findViewById(R.id.ll_bottom_tabs);

        // The retry handler passes the retry's bundle and tag back to the view model's
        // onErrorRetry.
        observeBase(viewModel.getCurrentBaseView(), message,
                retry -> viewModel.onErrorRetry(retry.getBundle(), retry.getTag()));
        // Only the result's data is read; showUser ignores null details.
        observe(viewModel.getUserDetailsLiveData(), result -> showUser(result.getData()));
        observe(viewModel.getOrgDetailsLiveData(), this::onOrgDetails);
        observe(viewModel.getToolbarItemsLiveData(), result -> showToolbarItems(result.getData()));
        observe(viewModel.getBottomTabsLiveData(), this::onBottomTabs);
        // The force-update notice appears only for a successful result that carries data.
        observe(viewModel.getForceUpdateLiveData(), result -> {
            if (result.isSuccess() && result.getData() != null) {
                show(forceUpdate, "Update required: " + result.getData().getMessage());
            }
        });
        observe(viewModel.getSurveyHashLiveData(), hash -> show(survey, "Take our survey: " + hash));
        // Each deeplink value is passed straight back to the view model to run.
        observe(viewModel.getDeeplinkLiveData(), viewModel::executeDeeplinkRequest);
        observe(viewModel.getAppSharingDataLiveData(), result ->
                show(appSharing, "Share the app with friends (" + result.getData().getKey() + ")"));
        // The emitted value is not read; any emission shows the category prompt in the message
        // view.
        observe(viewModel.getCategorySelectionLiveData(), show -> show(message, "Choose your category"));

        // The launch flag is set before the first fetches; the remaining fetches start from
        // onOrgDetails.
        viewModel.setAppLaunchedFlag(true);
        viewModel.fetchUserDetails();
        viewModel.fetchBottomTabs();
        viewModel.fetchSubscriberData();
    }

    private void showUser(UserLoginDetails details) {
        // Nothing changes if the details or their user are null.
        if (details == null || details.getUser() == null) return;
        UserBaseModel user = details.getUser();
        userName.setText(user.getName());
        // Picks the label by runtime subtype; any other subtype leaves the login text as it was.
        if (details instanceof TutorLoginDetails) {
            loginDetails.setText("Tutor #" + ((TutorLoginDetails) details).getTutorId());
        } else if (details instanceof StudentLoginDetails) {
            loginDetails.setText("Student #" + ((StudentLoginDetails) details).getStudentId());
        } else if (details instanceof ParentLoginDetails) {
            loginDetails.setText("Parent #" + ((ParentLoginDetails) details).getParentId());
        } else if (details instanceof GuestLoginDetails) {
            loginDetails.setText("Guest #" + ((GuestLoginDetails) details).getGuestId());
        }
    }

    private void onOrgDetails(ApiResponse<?> response) {
        // ERROR shows the message; any other status that is not SUCCESS is ignored.
        if (response.getStatus() == ApiResponse.Status.ERROR) {
            showError(response.getMessage());
            return;
        }
        if (response.getStatus() != ApiResponse.Status.SUCCESS) return;
        // Once success is reported, the organisation is read from the view model, not from the
        // response.
        OrganizationDetails org = viewModel.getOrganizationDetails();
        orgName.setText(org.getOrgName());
        // Each follow-up call uses the organisation just read, so these calls run only after a
        // successful org response.
        viewModel.fetchForceUpdate(org.getOrgCode(), APP_VERSION);
        viewModel.fetchSurveyHash(org.getOrgCode());
        viewModel.setupAppSharing(org);
        viewModel.updateChatBadge(viewModel.getDataManagerInstance().getNewNotiCount());
        ClassplusApplication.UnreadBadgeManager badge = ((ClassplusApplication) getApplication()).getUnreadBadgeManager();
        // The chat label is set only when the badge manager exists and reports more than zero
        // unread messages.
        if (badge != null && badge.getUnreadCount() > 0) chatBadge.setText("Chat (" + badge.getUnreadCount() + ")");
    }

    private void showToolbarItems(ArrayList<ToolbarItem> items) {
        // A null list adds nothing; each emission appends its items after any labels already in
        // the toolbar.
        if (items == null) return;
        for (ToolbarItem item : items) {
            TextView view = new TextView(this);
            view.setText(item.getName());
            // Opaque white as an ARGB int; the padding values below are in pixels.
            view.setTextColor(0xFFFFFFFF);
            view.setPadding(16, 0, 0, 0);
            toolbar.addView(view);
        }
    }

    private void onBottomTabs(ApiResponse<BottomTabsResponse> response) {
        // Same status handling as onOrgDetails; a success without a tab list is also ignored.
        if (response.getStatus() == ApiResponse.Status.ERROR) {
            showError(response.getMessage());
            return;
        }
        if (response.getStatus() != ApiResponse.Status.SUCCESS || response.getData() == null
                || response.getData().getData() == null) return;
        // Cleared before rebuilding so each successful response replaces the previous tabs.
        bottomTabs.removeAllViews();
        for (BottomTabsResponse.Tab tab : response.getData().getData()) {
            TextView view = new TextView(this);
            view.setText(tab.getName());
            view.setPadding(8, 24, 8, 24);
            // Width 0 with weight 1 gives every tab an equal share of the row.
            bottomTabs.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Used by the banner handlers: sets the text and makes the view visible.
     */
    private void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

}
