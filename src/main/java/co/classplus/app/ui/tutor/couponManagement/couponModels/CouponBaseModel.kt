/*
 * Gson-mapped response wrapper holding an optional list of error messages and a raw JSON object
 * payload, each null when absent.
 */
package co.classplus.app.ui.tutor.couponManagement.couponModels

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CouponBaseModel {
    @SerializedName("errors") val errors: ArrayList<Error>? = null
    @SerializedName("data") val data: JsonObject? = null

    class Error {
        @SerializedName("msg") val msg: String? = null
    }
}
