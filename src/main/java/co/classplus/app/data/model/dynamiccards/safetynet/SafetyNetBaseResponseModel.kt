/*
 * Gson model reading an "apiKey" string and a "nonce" string from the "data" object; each is null
 * when absent.
 */
package co.classplus.app.data.model.dynamiccards.safetynet

import com.google.gson.annotations.SerializedName

class SafetyNetBaseResponseModel {
    @SerializedName("data") val data: Data? = null

    class Data {
        @SerializedName("apiKey") val apiKey: String? = null
        @SerializedName("nonce") val nonce: String? = null
    }
}
