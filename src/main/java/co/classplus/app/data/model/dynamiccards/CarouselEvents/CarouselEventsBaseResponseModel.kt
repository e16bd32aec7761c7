/*
 * Gson model holding the card's "data" object untyped and its "newPosition" as a nullable Int.
 */
package co.classplus.app.data.model.dynamiccards.CarouselEvents

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CarouselEventsBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
