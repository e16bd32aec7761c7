/*
 * A batch's name, code and id, plus its days. batchId reads 0 when it is absent, and days starts
 * as an empty list.
 */
package co.classplus.app.data.model.batch.list

import co.classplus.app.data.model.days.Day
import com.google.gson.annotations.SerializedName

class BatchList {
    @SerializedName("name") val name: String? = null
    @SerializedName("batchCode") val batchCode: String? = null
    @SerializedName("batchId") val batchId: Int = 0
    @SerializedName("days") val days: ArrayList<Day> = ArrayList()
}
