/*
 * Gson wrapper around batchContentModel, which holds a list of ContentBaseModel items and a
 * totalCount that reads as 0 when absent.
 */
package co.classplus.app.data.model.videostore.content

import com.google.gson.annotations.SerializedName

class GetBatchContentModel {
    @SerializedName("batchContentModel") val batchContentModel: BatchContentModel? = null

    class BatchContentModel {
        /**
         * Stays null, not empty, when the response has no "contentList"; totalCount is read
         * separately and is not derived from this list's size.
         */
        @SerializedName("contentList") val contentList: ArrayList<ContentBaseModel>? = null
        @SerializedName("totalCount") val totalCount: Int = 0
    }
}
