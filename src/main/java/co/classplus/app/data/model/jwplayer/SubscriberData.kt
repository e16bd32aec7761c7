package co.classplus.app.data.model.jwplayer

import com.google.gson.annotations.SerializedName

/**
 * A viewer's progress on a content, kept in preferences as JSON until it is sent.
 */
class SubscriberData {
    /**
     * These are vals with no constructor parameters, so only Gson reflection sets them. Kotlin
     * code can only read them, and any of them may be null.
     */
    @SerializedName("courseId") val courseId: Int? = null
    @SerializedName("contentId") val contentId: Int? = null
    @SerializedName("contentType") val contentType: Int? = null
    @SerializedName("activityType") val activityType: String? = null
    @SerializedName("sourceType") val sourceType: String? = null
    @SerializedName("duration") val duration: Long? = null
    @SerializedName("lastSeek") val lastSeek: Long? = null
}
