/*
 * Gson model keeping "data" as a raw JsonObject and "newPosition" as an Int.
 */
package co.classplus.app.data.model.dynamiccards.ezcred

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class EzCredCardResposeModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
