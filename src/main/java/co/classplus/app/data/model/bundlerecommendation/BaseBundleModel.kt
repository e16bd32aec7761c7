/*
 * Carries a list of error messages beside a free-form data map. The map's values are typed only as
 * Any.
 */
package co.classplus.app.data.model.bundlerecommendation

import com.google.gson.annotations.SerializedName

class BaseBundleModel {
    @SerializedName("errors") val errors: ArrayList<Error>? = null
    @SerializedName("data") val data: Map<String, Any>? = null

    class Error {
        @SerializedName("message") val message: String? = null
    }
}
