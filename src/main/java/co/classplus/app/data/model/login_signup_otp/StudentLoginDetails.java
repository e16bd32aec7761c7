/*
 * Adds the student's id and parents list to the shared login details, read by Gson from
 * "studentId" and "parents"; UserLoginDetails.parseUserDetails builds it for user type 1.
 */
package co.classplus.app.data.model.login_signup_otp;

import co.classplus.app.data.model.base.UserBaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentLoginDetails extends UserLoginDetails {
    @SerializedName("studentId")
    private int studentId;
    /**
     * Stays null, not an empty list, when the response has no "parents" key.
     */
    @SerializedName("parents")
    private ArrayList<UserBaseModel> parents;

    /**
     * An int, so an absent "studentId" reads as 0.
     */
    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public ArrayList<UserBaseModel> getParents() {
        return parents;
    }

    public void setParents(ArrayList<UserBaseModel> parents) {
        this.parents = parents;
    }
}
