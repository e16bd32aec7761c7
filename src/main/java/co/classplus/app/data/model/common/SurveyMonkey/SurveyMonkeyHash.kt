package co.classplus.app.data.model.common.SurveyMonkey

import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import com.google.gson.annotations.SerializedName

class SurveyMonkeyHash {
    @SerializedName("data") val data: Data? = null

    /**
     * type 0 carries a survey hash, type > 0 a deeplink (type 1 is shown once per deeplinkHash).
     */
    class Data {
        /**
         * Defaults to -1 when absent, which matches neither the survey type 0 nor any deeplink
         * type.
         */
        @SerializedName("type") val type: Int = -1
        @SerializedName("deeplinkHash") val deeplinkHash: String? = null
        @SerializedName("deeplink") val deeplink: DeeplinkModel? = null
        @SerializedName("surveyHash") val surveyHash: String? = null
    }
}
