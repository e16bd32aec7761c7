/*
 * Gson model holding "data" as a JsonObject and "newPosition" as an Int; either may be null.
 */
package co.classplus.app.data.model.dynamiccards.StaggeredText

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class StaggeredTextBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
