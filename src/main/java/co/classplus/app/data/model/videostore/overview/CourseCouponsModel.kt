/*
 * Gson model that pairs an optional "errors" list, each entry with a message, with an untyped
 * "data" object; either may be null.
 */
package co.classplus.app.data.model.videostore.overview

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CourseCouponsModel {
    @SerializedName("errors") val errors: ArrayList<Error>? = null
    @SerializedName("data") val data: JsonObject? = null

    class Error {
        @SerializedName("message") val message: String? = null
    }
}
