/*
 * Gson model keeping the card body in "data" as a raw JsonObject, plus a nullable "newPosition".
 */
package co.classplus.app.data.model.dynamiccards.CourseListingCard

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CourseListingCardBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
