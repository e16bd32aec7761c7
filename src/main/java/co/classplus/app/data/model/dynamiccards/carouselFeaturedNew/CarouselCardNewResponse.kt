/*
 * Gson model keeping "data" as a raw JsonObject and "newPosition" as a nullable Int, read by key.
 */
package co.classplus.app.data.model.dynamiccards.carouselFeaturedNew

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CarouselCardNewResponse {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
