/*
 * Wraps a data object whose timings list holds Timing slots; the data object and the list may each
 * be null.
 */
package co.classplus.app.data.model.batch.batchtiming

import co.classplus.app.data.model.batch.overview.Timing
import com.google.gson.annotations.SerializedName

class BatchTimingModel {
    @SerializedName("data") val data: Data? = null

    class Data {
        @SerializedName("timings") val timings: ArrayList<Timing>? = null
    }
}
