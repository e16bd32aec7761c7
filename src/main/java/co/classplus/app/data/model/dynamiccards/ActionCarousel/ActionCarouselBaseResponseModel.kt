/*
 * Keeps the card data as a raw JsonObject, plus an optional newPosition that is null when the
 * server sends none.
 */
package co.classplus.app.data.model.dynamiccards.ActionCarousel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ActionCarouselBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
