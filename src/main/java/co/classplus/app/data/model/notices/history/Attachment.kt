package co.classplus.app.data.model.notices.history

import com.google.gson.annotations.SerializedName

class Attachment {
    @SerializedName("url") val url: String? = null
}
