/*
 * Holds an organization's code, name, toolbar items, app-sharing list and int flags, filled by
 * Gson from the matching keys and read through getters. Only the app-sharing list can be replaced
 * after parsing. UserLoginDetails reads the voice-notes and notification flags through its
 * parseIsVoiceNotesEnabled and parseIsNotificationEnabled helpers, which tolerate a null instance.
 */
package co.classplus.app.data.model.login_signup_otp;

import co.classplus.app.data.model.base.ToolbarItem;
import co.classplus.app.ui.common.appSharability.data.AppSharingData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The organization's settings; the int flags use 1 for yes and 0 for no.
 */
public class OrganizationDetails {
    @SerializedName("orgCode")
    private String orgCode;
    @SerializedName("orgName")
    private String orgName;
    /**
     * Stays null, not empty, when the response has no "toolbarItems" key.
     */
    @SerializedName("toolbarItems")
    private ArrayList<ToolbarItem> toolbarItems;
    /**
     * An int, so a response without this key reads as 0.
     */
    @SerializedName("toShowCategorySelection")
    private int toShowCategorySelection;
    @SerializedName("appSharingDataList")
    private ArrayList<AppSharingData> appSharingDataList;
    /**
     * An absent key leaves 0, and UserLoginDetails.parseIsVoiceNotesEnabled maps 0, or any value
     * other than 1, to its NO result.
     */
    @SerializedName("isVoiceNotesEnabled")
    private int isVoiceNotesEnabled;
    /**
     * Read by UserLoginDetails.parseIsNotificationEnabled, where only exactly 1 counts as enabled.
     */
    @SerializedName("isNotificationEnabled")
    private int isNotificationEnabled;
    /**
     * An int flag with no helper here; callers compare the raw value themselves.
     */
    @SerializedName("isResourcesFeature")
    private int isResourcesFeature;

    public String getOrgName() {
        return orgName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public ArrayList<ToolbarItem> getToolbarItems() {
        return toolbarItems;
    }

    public int getToShowCategorySelection() {
        return toShowCategorySelection;
    }

    public ArrayList<AppSharingData> getAppSharingDataList() {
        return appSharingDataList;
    }

    /**
     * The only setter in this class, so the app-sharing list is the one field callers can swap
     * after parsing.
     */
    public void setAppSharingDataList(ArrayList<AppSharingData> appSharingDataList) {
        this.appSharingDataList = appSharingDataList;
    }

    public int getIsVoiceNotesEnabled() {
        return isVoiceNotesEnabled;
    }

    public int getIsNotificationEnabled() {
        return isNotificationEnabled;
    }

    public int getIsResourcesFeature() {
        return isResourcesFeature;
    }
}
