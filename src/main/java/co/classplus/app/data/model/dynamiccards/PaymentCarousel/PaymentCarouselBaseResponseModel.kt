/*
 * Gson model keeping the card's "data" untyped and its "newPosition" nullable; absent keys leave
 * null.
 */
package co.classplus.app.data.model.dynamiccards.PaymentCarousel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class PaymentCarouselBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
