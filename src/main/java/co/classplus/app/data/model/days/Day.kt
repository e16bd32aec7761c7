/*
 * A day with start and end times and a mutable isSelected flag. getSelectedDaysCount counts only
 * the flagged days, so it gives 0 for an empty list or when no day is selected.
 */
package co.classplus.app.data.model.days

import com.google.gson.annotations.SerializedName

class Day(
    @SerializedName("dayNumber") val dayNumber: Int = 0,
    @SerializedName("dayStartTime") val dayStartTime: String? = null,
    @SerializedName("dayEndTime") val dayEndTime: String? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false
) {
    companion object {
        @JvmStatic
        fun getSelectedDaysCount(days: ArrayList<Day>): Int = days.count { it.isSelected }
    }
}
