/*
 * Gson model reading a single "message" string from a response, null when absent.
 */
package co.classplus.app.data.model.jwplayer

import com.google.gson.annotations.SerializedName

class SubscriberUpdateResponse {
    @SerializedName("message") val message: String? = null
}
