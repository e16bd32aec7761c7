/*
 * Gson model with an untyped "data" JsonObject and a nullable "newPosition"; missing keys leave
 * nulls.
 */
package co.classplus.app.data.model.dynamiccards.ContentCarousel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ContentCarouselBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
