/*
 * Adds the parent's id and children list to the shared login details, read by Gson from "parentId"
 * and "children"; UserLoginDetails.parseUserDetails builds it for user type 2.
 */
package co.classplus.app.data.model.login_signup_otp;

import co.classplus.app.data.model.base.StudentBaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ParentLoginDetails extends UserLoginDetails {
    @SerializedName("parentId")
    private int parentId;
    /**
     * Stays null, not an empty list, when the response has no "children" key.
     */
    @SerializedName("children")
    private ArrayList<StudentBaseModel> children;

    /**
     * An int, so an absent "parentId" reads as 0.
     */
    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public ArrayList<StudentBaseModel> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<StudentBaseModel> children) {
        this.children = children;
    }
}
