/*
 * Gson model keeping "data" untyped and "newPosition" optional; a response without either leaves
 * null.
 */
package co.classplus.app.data.model.dynamiccards.StatsCard

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class StatsCardBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
