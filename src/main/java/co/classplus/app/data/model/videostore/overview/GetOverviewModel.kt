/*
 * Holds only a nested States class, a mutable key and name pair that Gson fills by key.
 */
package co.classplus.app.data.model.videostore.overview

import com.google.gson.annotations.SerializedName

class GetOverviewModel {

    class States {
        @SerializedName("key") var key: String? = null
        @SerializedName("name") var name: String? = null
    }
}
