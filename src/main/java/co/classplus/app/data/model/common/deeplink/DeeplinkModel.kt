/*
 * Holds deeplink fields: a screen string, two string params and a JsonObject of variables.
 * DeeplinkUtil.openDeeplink reads the screen and both params, but not the variables.
 */
package co.classplus.app.data.model.common.deeplink

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class DeeplinkModel {
    @SerializedName("screen") val screen: String? = null
    @SerializedName("paramOne") val paramOne: String? = null
    @SerializedName("paramTwo") val paramTwo: String? = null
    @SerializedName("variables") val variables: JsonObject? = null
}
