/*
 * Turns a login response into the details subclass chosen by the user's type code, and offers
 * helpers that read flags and counts without failing on null. parseUserDetails decodes the "user"
 * object once just to read its type, then decodes the whole "data" object again into the tutor,
 * student, parent or guest subclass or this base class, so the user field and any role id come
 * from the same object. organizationDetails has no annotation, so the plain Gson used here reads
 * it from a key of that exact name.
 */
package co.classplus.app.data.model.login_signup_otp;

import co.classplus.app.data.model.base.UserBaseModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's details; the user's type decides the subclass.
 */
public class UserLoginDetails {
    /**
     * Type codes matched against user.getType(); 4 has no case, so a type of 4 falls to the
     * default branch and yields a plain UserLoginDetails.
     */
    private static final int USER_TYPE_STUDENT = 1;
    private static final int USER_TYPE_PARENT = 2;
    private static final int USER_TYPE_TUTOR = 3;
    private static final int USER_TYPE_GUEST = 5;
    /**
     * Results of the flag helpers below; any stored flag other than YES collapses to NO.
     */
    private static final int YES = 1;
    private static final int NO = 0;

    @SerializedName("user")
    private UserBaseModel user;
    /**
     * An int, so a response without "notificationCount" gives 0.
     */
    @SerializedName("notificationCount")
    private int notificationCount;
    private OrganizationDetails organizationDetails;

    public UserBaseModel getUser() {
        return user;
    }

    public void setUser(UserBaseModel user) {
        this.user = user;
    }

    public OrganizationDetails getOrganizationDetails() {
        return organizationDetails;
    }

    public void setOrganizationDetails(OrganizationDetails organizationDetails) {
        this.organizationDetails = organizationDetails;
    }

    /**
     * Reads {"data": {"user": {...}, "tutorId"|"studentId"|"parentId"|"guestId": ...}}; returns
     * null when there is no data or no user.
     */
    public static UserLoginDetails parseUserDetails(JsonObject response) {
        // Each guard returns null instead of throwing; for example {"data": []} fails the object
        // check and returns null, as does {"data": {"user": "x"}}.
        if (response == null) return null;
        JsonElement data = response.get("data");
        if (data == null || !data.isJsonObject()) return null;
        JsonElement userJson = data.getAsJsonObject().get("user");
        if (userJson == null || !userJson.isJsonObject()) return null;
        // A new default Gson is built on each call, so no custom type adapters or naming policies
        // apply.
        Gson gson = new Gson();
        // Decoding only the user first lets its type choose the class before the full object is
        // read; for example, type 3 sends data to TutorLoginDetails, which then also fills tutorId
        // and the premium fields.
        UserBaseModel user = gson.fromJson(userJson, UserBaseModel.class);
        switch (user.getType()) {
            case USER_TYPE_TUTOR:
                return gson.fromJson(data, TutorLoginDetails.class);
            case USER_TYPE_STUDENT:
                return gson.fromJson(data, StudentLoginDetails.class);
            case USER_TYPE_PARENT:
                return gson.fromJson(data, ParentLoginDetails.class);
            case USER_TYPE_GUEST:
                return gson.fromJson(data, GuestLoginDetails.class);
            // Unrecognised types still give a base object carrying user and notificationCount but
            // no role-specific id.
            default:
                return gson.fromJson(data, UserLoginDetails.class);
        }
    }

    /**
     * Returns YES only for a non-null organization whose flag is exactly 1; a null organization, 0
     * or 2 all give NO.
     */
    public static int parseIsVoiceNotesEnabled(OrganizationDetails organizationDetails) {
        return organizationDetails != null && organizationDetails.getIsVoiceNotesEnabled() == YES ? YES : NO;
    }

    /**
     * The same rule for the notification flag: null or any value other than 1 gives NO.
     */
    public static int parseIsNotificationEnabled(OrganizationDetails organizationDetails) {
        return organizationDetails != null && organizationDetails.getIsNotificationEnabled() == YES ? YES : NO;
    }

    /**
     * A null details object gives 0, the same count as a response that omitted the key.
     */
    public static int parseNotificationCount(UserLoginDetails userLoginDetails) {
        return userLoginDetails == null ? 0 : userLoginDetails.notificationCount;
    }
}
