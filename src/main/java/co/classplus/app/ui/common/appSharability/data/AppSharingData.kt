/*
 * Holds one nullable key that Gson fills from the JSON name "key".
 */
package co.classplus.app.ui.common.appSharability.data

import com.google.gson.annotations.SerializedName

class AppSharingData {
    @SerializedName("key") val key: String? = null
}
