/*
 * Gson model that keeps "data" as a raw JsonObject and "newPosition" as an Int, each null when
 * absent.
 */
package co.classplus.app.data.model.dynamiccards.CarouselFeaturedCard

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CarouselFeaturedCardBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
