/*
 * Gson model keeping the card's "data" untyped and its "newPosition" optional; missing keys leave
 * null.
 */
package co.classplus.app.data.model.dynamiccards.webview

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class WebViewBaseResponseModel {
    @SerializedName("data") val data: JsonObject? = null
    @SerializedName("newPosition") val newPosition: Int? = null
}
