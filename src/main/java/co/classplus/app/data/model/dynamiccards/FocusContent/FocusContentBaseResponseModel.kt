/*
 * Gson model with the card body as a raw "data" JsonObject and a nullable "newPosition".
 */
package co.classplus.app.data.model.dynamiccards.FocusContent

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class FocusContentBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
