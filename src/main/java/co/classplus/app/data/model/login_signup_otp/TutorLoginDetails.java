/*
 * Adds the tutor's id and premium fields to the shared login details, filled by Gson from the same
 * "data" object; UserLoginDetails.parseUserDetails builds it for user type 3, and setters let
 * callers change any field later.
 */
package co.classplus.app.data.model.login_signup_otp;

import com.google.gson.annotations.SerializedName;

public class TutorLoginDetails extends UserLoginDetails {
    @SerializedName("tutorId")
    private int tutorId;
    @SerializedName("premiumType")
    private String premiumType;
    /**
     * Boxed Long, so an absent expiry stays null; unboxing it to a primitive long without a check
     * would throw.
     */
    @SerializedName("premiumExpiry")
    private Long premiumExpiry;
    /**
     * A primitive int, unlike premiumExpiry, so an absent status reads as 0 rather than null.
     */
    @SerializedName("premiumStatus")
    private int premiumStatus;

    /**
     * An absent "tutorId" gives 0 here.
     */
    public int getTutorId() {
        return tutorId;
    }

    public void setTutorId(int tutorId) {
        this.tutorId = tutorId;
    }

    public String getPremiumType() {
        return premiumType;
    }

    public void setPremiumType(String premiumType) {
        this.premiumType = premiumType;
    }

    public Long getPremiumExpiry() {
        return premiumExpiry;
    }

    public void setPremiumExpiry(Long premiumExpiry) {
        this.premiumExpiry = premiumExpiry;
    }

    public int getPremiumStatus() {
        return premiumStatus;
    }

    public void setPremiumStatus(int premiumStatus) {
        this.premiumStatus = premiumStatus;
    }
}
