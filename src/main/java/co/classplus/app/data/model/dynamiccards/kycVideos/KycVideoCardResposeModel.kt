/*
 * Gson model keeping the card body in a raw "data" object and a nullable "newPosition".
 */
package co.classplus.app.data.model.dynamiccards.kycVideos

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class KycVideoCardResposeModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
