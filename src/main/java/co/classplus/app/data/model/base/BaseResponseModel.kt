/*
 * A response body reduced to a single field, the server's message, which is null when absent.
 */
package co.classplus.app.data.model.base

import com.google.gson.annotations.SerializedName

class BaseResponseModel {
    @SerializedName("message") val message: String? = null
}
