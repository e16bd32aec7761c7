/*
 * Gson model keeping "data" as an untyped JsonObject and "newPosition" as an Int, both nullable.
 */
package co.classplus.app.data.model.dynamiccards.onboarding

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class OnboardingProcessModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
