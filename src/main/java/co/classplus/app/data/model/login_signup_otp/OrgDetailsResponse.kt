/*
 * Gson wrapper that reaches an OrganizationDetails through orgDetailsData.organizationDetails;
 * either level is null when the response omits it.
 */
package co.classplus.app.data.model.login_signup_otp

import com.google.gson.annotations.SerializedName

class OrgDetailsResponse {
    @SerializedName("orgDetailsData") val orgDetailsData: OrgDetailsData? = null

    class OrgDetailsData {
        @SerializedName("organizationDetails") val organizationDetails: OrganizationDetails? = null
    }
}
