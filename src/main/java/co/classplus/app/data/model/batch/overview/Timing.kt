package co.classplus.app.data.model.batch.overview

import com.google.gson.annotations.SerializedName

/**
 * A class slot of a batch on one day; id is the class id used to delete it. The subject and
 * faculty names are shown beside the times.
 */
class Timing(
    @SerializedName("dayNumber") val dayNumber: Int = 0,
    @SerializedName("dayStartTime") val dayStartTime: String? = null,
    @SerializedName("dayEndTime") val dayEndTime: String? = null,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("subjectName") val subjectName: String? = null,
    @SerializedName("facultyName") val facultyName: String? = null
)
