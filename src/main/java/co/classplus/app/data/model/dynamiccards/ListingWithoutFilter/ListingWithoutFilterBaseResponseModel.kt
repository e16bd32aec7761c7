/*
 * Gson model holding "data" as a raw JsonObject and an optional Int "newPosition"; both stay null
 * when missing.
 */
package co.classplus.app.data.model.dynamiccards.ListingWithoutFilter

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ListingWithoutFilterBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
