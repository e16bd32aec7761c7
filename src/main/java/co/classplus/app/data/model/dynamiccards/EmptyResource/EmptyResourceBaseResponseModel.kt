/*
 * Gson model with a raw "data" JsonObject and an optional "newPosition"; both default to null.
 */
package co.classplus.app.data.model.dynamiccards.EmptyResource

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class EmptyResourceBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
