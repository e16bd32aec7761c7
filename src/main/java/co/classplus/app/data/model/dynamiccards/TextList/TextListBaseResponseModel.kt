/*
 * Gson model with the card body in a raw "data" JsonObject and a nullable "newPosition" Int.
 */
package co.classplus.app.data.model.dynamiccards.TextList

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class TextListBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
