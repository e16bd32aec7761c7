/*
 * Gson model with a raw "data" JsonObject and a nullable Int "newPosition", both read by key.
 */
package co.classplus.app.data.model.dynamiccards.ShareCard

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ShareCardBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
