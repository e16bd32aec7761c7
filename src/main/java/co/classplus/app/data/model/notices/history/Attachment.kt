/*
 * A mutable url and name pair with null defaults, which can be built with no arguments or filled
 * by Gson.
 */
package co.classplus.app.data.model.notices.history

import com.google.gson.annotations.SerializedName

class Attachment(
    @SerializedName("url") var url: String? = null,
    @SerializedName("name") var name: String? = null
)
