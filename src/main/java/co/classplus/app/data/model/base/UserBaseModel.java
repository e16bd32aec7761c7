/*
 * A mutable user record that Gson fills from the SerializedName keys. Each field has a plain
 * getter and setter, and nothing in between checks or changes a value, so callers see exactly what
 * was parsed or last set.
 */
package co.classplus.app.data.model.base;

import com.google.gson.annotations.SerializedName;

public class UserBaseModel {
    /**
     * A primitive int, so a missing id reads as 0, which ValidationUtils.isInvalid counts as
     * invalid.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * This also reads as 0 when absent, and no AppEnums.UserType constant has the value 0.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("bio")
    private String bio;
    /**
     * Stays the raw string from the response; nothing in this class parses or checks its format.
     */
    @SerializedName("dob")
    private String dob;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
