/*
 * Holds one toolbar entry's name, which is null when the server omits it.
 */
package co.classplus.app.data.model.base

import com.google.gson.annotations.SerializedName

class ToolbarItem {
    @SerializedName("name") val name: String? = null
}
