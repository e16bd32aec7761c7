/*
 * A name and integer id pair; the id defaults to 0 when the key is missing.
 */
package co.classplus.app.data.model.base

import com.google.gson.annotations.SerializedName

class NameId {
    @SerializedName("id") val id: Int = 0
    @SerializedName("name") val name: String? = null
}
