/*
 * Gson model holding "data" as a JsonObject and "newPosition" as an Int, both null when absent.
 */
package co.classplus.app.data.model.dynamiccards.inlineVideo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class InlineVideoResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
