/*
 * Adds a guestId to the shared login details; Gson fills it from "guestId", or the constructor
 * sets it directly.
 */
package co.classplus.app.data.model.login_signup_otp;

import com.google.gson.annotations.SerializedName;

public class GuestLoginDetails extends UserLoginDetails {
    @SerializedName("guestId")
    private int guestId;

    public GuestLoginDetails(int guestId) {
        this.guestId = guestId;
    }

    public int getGuestId() {
        return guestId;
    }
}
