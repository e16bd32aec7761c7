/*
 * The tab names in the order the server lists them, or null when the key is absent.
 */
package co.classplus.app.data.model.batch.settings

import com.google.gson.annotations.SerializedName

class BatchTabsOrderSettings {
    @SerializedName("tabs") val tabs: ArrayList<String>? = null
}
