/*
 * Gson model holding "data" as a raw JsonObject and "newPosition" as a nullable Int, read by key.
 */
package co.classplus.app.data.model.dynamiccards.statsTilesCards

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class StatsTilesResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
