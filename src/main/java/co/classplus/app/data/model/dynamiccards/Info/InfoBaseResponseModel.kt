/*
 * Gson model reading "data" as an untyped JsonObject and "newPosition" as a nullable Int.
 */
package co.classplus.app.data.model.dynamiccards.Info

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class InfoBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
