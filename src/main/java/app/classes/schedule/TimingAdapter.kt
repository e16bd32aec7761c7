/*
 * Shows a list of DayV2.Timing slots as rows built in code and turns clicks into listener calls;
 * the adapter itself never changes its list. A click on the start or end time reads the row's
 * current position and opens a TimePickerDialog at the stored "HH:mm" time, or at the clock time
 * when that text cannot be parsed. The picked time goes into a new Timing, which is handed to
 * onTimingChanged before the row is redrawn. A click on Remove passes the row's position to
 * onTimingRemoved.
 */
package app.classes.schedule

import android.app.TimePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.days.DayV2
import java.util.Calendar
import java.util.Locale

/**
 * The time slots of one day: each row shows the start and end time ("HH:mm"); a click on either
 * opens a time picker, and "Remove" drops the slot. The rows are built in code.
 */
class TimingAdapter(
    private val timings: List<DayV2.Timing>,
    private val listener: Listener
) : RecyclerView.Adapter<TimingAdapter.TimingViewHolder>() {

    interface Listener {
        fun onTimingRemoved(index: Int)
        fun onTimingChanged(timing: DayV2.Timing, index: Int, isUpdate: Boolean)
    }

    override fun getItemCount() = timings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimingViewHolder {
        val context = parent.context
        // 8 dp converted to pixels and truncated; at density 2.0 this is 16 px on each side of
        // each text.
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // RecyclerView.LayoutParams, because the row is attached directly to the RecyclerView.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val startTime = TextView(context).apply { setPadding(padding, padding, padding, padding) }
        val separator = TextView(context).apply { text = "-" }
        val endTime = TextView(context).apply { setPadding(padding, padding, padding, padding) }
        val remove = TextView(context).apply {
            text = "Remove"
            setPadding(padding, padding, padding, padding)
        }
        row.addView(startTime)
        row.addView(separator)
        row.addView(endTime)
        row.addView(remove)
        return TimingViewHolder(row, startTime, endTime, remove)
    }

    override fun onBindViewHolder(holder: TimingViewHolder, position: Int) {
        val timing = timings[position]
        // A null time shows a placeholder; parseTime then falls back to the clock when the picker
        // opens.
        holder.startTime.text = timing.dayStartTime ?: "Start time"
        holder.endTime.text = timing.dayEndTime ?: "End time"

        // Holders are reused, so the listeners are set again on every bind, and they look up the
        // position at click time rather than capturing position.
        holder.startTime.setOnClickListener { pickTime(holder, true) }
        holder.endTime.setOnClickListener { pickTime(holder, false) }
        holder.remove.setOnClickListener {
            // NO_POSITION while the row is being removed or is not yet laid out; such clicks are
            // dropped.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) listener.onTimingRemoved(index)
        }
    }

    /**
     * Opens a picker at the current start or end time (now, when it is not set); the chosen time
     * replaces that end of the slot and the new slot goes to the listener.
     */
    private fun pickTime(holder: TimingViewHolder, isStart: Boolean) {
        val index = holder.bindingAdapterPosition
        if (index == RecyclerView.NO_POSITION) return
        val timing = timings[index]
        val current = parseTime(if (isStart) timing.dayStartTime else timing.dayEndTime)
        TimePickerDialog(holder.itemView.context, { _, hourOfDay, minute ->
            val picked = String.format(Locale.US, "%02d:%02d", hourOfDay, minute)
            val changed = if (isStart) {
                // Only the picked end changes; the other end is copied from the slot as it was
                // when the picker opened.
                DayV2.Timing(picked, timing.dayEndTime, true)
            } else {
                DayV2.Timing(timing.dayStartTime, picked, true)
            }
            listener.onTimingChanged(changed, index, true)
            notifyItemChanged(index)
        }, current[0], current[1], true).show()
    }

    /**
     * Splits on ":" and takes the first two parts as hour and minute, so "09:05" gives [9, 5]; for
     * null, a single part or non-numeric parts it returns the current hour and minute.
     */
    private fun parseTime(time: String?): IntArray {
        val parts = time?.split(":")
        val hour = parts?.getOrNull(0)?.trim()?.toIntOrNull()
        val minute = parts?.getOrNull(1)?.trim()?.toIntOrNull()
        if (hour != null && minute != null) return intArrayOf(hour, minute)
        val now = Calendar.getInstance()
        return intArrayOf(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
    }

    class TimingViewHolder(
        itemView: View,
        val startTime: TextView,
        val endTime: TextView,
        val remove: TextView
    ) : RecyclerView.ViewHolder(itemView)
}
