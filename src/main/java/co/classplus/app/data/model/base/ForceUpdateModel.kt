/*
 * Wraps a nested forceUpdate object whose message, like the object itself, stays null when its key
 * is missing.
 */
package co.classplus.app.data.model.base

import com.google.gson.annotations.SerializedName

class ForceUpdateModel {
    @SerializedName("forceUpdate") val forceUpdate: ForceUpdate? = null

    class ForceUpdate {
        @SerializedName("message") val message: String? = null
    }
}
