/*
 * Gson model holding the card's "data" as an untyped JsonObject and a nullable "newPosition".
 */
package co.classplus.app.data.model.dynamiccards.coursefeedback

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CourseFeedbackBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
