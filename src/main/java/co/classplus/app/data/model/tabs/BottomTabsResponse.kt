/*
 * Gson model for a "data" array of tabs, each with a name and type string, all null when absent.
 */
package co.classplus.app.data.model.tabs

import com.google.gson.annotations.SerializedName

class BottomTabsResponse {
    @SerializedName("data") val data: ArrayList<Tab>? = null

    class Tab {
        @SerializedName("name") val name: String? = null
        @SerializedName("type") val type: String? = null
    }
}
