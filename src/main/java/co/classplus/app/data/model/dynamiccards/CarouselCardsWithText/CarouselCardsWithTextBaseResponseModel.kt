/*
 * Gson model keeping a card's "data" as a raw JsonObject plus an optional Int "newPosition".
 */
package co.classplus.app.data.model.dynamiccards.CarouselCardsWithText

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CarouselCardsWithTextBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
