/*
 * Gson model keeping "data" as a JsonObject and "newPosition" as an Int, both nullable.
 */
package co.classplus.app.data.model.dynamiccards.Fixed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class FixedBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
