/*
 * Holds an order id inside data, plus a status string. Both outer fields start non-null, with
 * empty defaults.
 */
package co.classplus.app.data.model.bundlerecommendation

import com.google.gson.annotations.SerializedName

class CartResponseModel {
    @SerializedName("data") val data: Data = Data()
    @SerializedName("status") val status: String = ""

    class Data {
        @SerializedName("orderId") val orderId: String? = null
    }
}
