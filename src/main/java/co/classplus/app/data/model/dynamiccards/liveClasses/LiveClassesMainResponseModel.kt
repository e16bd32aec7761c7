/*
 * Gson model reading "data" untyped as a JsonObject and "newPosition" as a nullable Int.
 */
package co.classplus.app.data.model.dynamiccards.liveClasses

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class LiveClassesMainResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
