/*
 * Shows a RecyclerView of days, each with its own nested TimingAdapter list of start and end
 * timings. Edits flow inward to the DayV2 objects held in days, which are mutated in place, and
 * outward through Listener. setDays snapshots the first current day's timings into copiedTimings
 * before swapping in the new days. Binding then fills any day that has no timings from that
 * snapshot.
 */
package app.classes.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.days.DayV2
import co.loki.vibm.R
import app.utils.TimeUtils

class DayTimingAdapter(
    var days: ArrayList<DayV2>,
    var listener: Listener
) : RecyclerView.Adapter<DayTimingAdapter.DayViewHolder>() {

    /**
     * onTimingChanged receives the day, the timing index, the day's adapter position and the
     * nested adapter's isUpdate flag; onRemoveDay only asks the owner to remove the day.
     */
    interface Listener {
        fun onTimingChanged(dayV2: DayV2, index: Int, dayPosition: Int, isUpdate: Boolean)
        fun onRemoveDay(dayNumber: Int, dayName: String)
    }

    /**
     * Template timings for empty days; the list stays empty until setDays first runs.
     */
    private val copiedTimings = ArrayList<DayV2.Timing>()

    override fun getItemCount() = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_day_new, parent, false)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val dayV2 = days[position]


        holder.dayLayout.visibility = View.VISIBLE
        holder.dayName.text = dayV2.dayText

        // Binding mutates the model: an empty day gains the same Timing objects held in
        // copiedTimings, so several days can share them.
        if (dayV2.timingList.size <= 0) {
            dayV2.timingList.addAll(copiedTimings)
        }

        // A new TimingAdapter is created on every bind over the day's own timingList, so changes
        // from either adapter edit the same list.
        val timingAdapter = TimingAdapter(dayV2.timingList, object : TimingAdapter.Listener {
            override fun onTimingRemoved(index: Int) {

                dayV2.timingList.removeAt(index)

                // Rebinds every day; if the removal emptied this day, the rebind refills it from
                // copiedTimings.
                notifyDataSetChanged()
            }

            override fun onTimingChanged(timing: DayV2.Timing, index: Int, isUpdate: Boolean) {

                dayV2.timingList[index] = timing
                listener.onTimingChanged(dayV2, index, position, isUpdate)
            }
        })

        holder.timingList.apply {
            layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
            adapter = timingAdapter
        }

        holder.addTimingButton.setOnClickListener { onAddTiming(dayV2, timingAdapter, it) }

        holder.removeButton.setOnClickListener { onRemoveDayClick(dayV2, it) }

    }

    /**
     * Example: if the last timing ends at E, the new one runs from E to TimeUtils.addTo(E, 1) with
     * the flag false; an empty day gets a default Timing().
     */
    private fun onAddTiming(dayV2: DayV2, timingAdapter: TimingAdapter, view: View) {

        if (dayV2.timingList.size <= 0) {
            dayV2.timingList.add(DayV2.Timing())
        } else {
            with(dayV2.timingList.last()) {

                dayV2.timingList.add(DayV2.Timing(dayEndTime, TimeUtils.addTo(dayEndTime, 1), false))
            }
        }

        timingAdapter.notifyDataSetChanged()
    }

    private fun onRemoveDayClick(dayV2: DayV2, view: View) {
        listener.onRemoveDay(dayV2.dayNumber, dayV2.dayText)
    }

    // The first current day's timings become the defaults for days that have none
    fun setDays(list: Collection<DayV2>) {


        // With no current days the template becomes one default Timing.
        if (days.size > 0) {
        copiedTimings.clear()
        days[0].timingList.forEach {

            copiedTimings.add(DayV2.Timing(it.dayStartTime, it.dayEndTime, false))
        }
        }
        else{
        copiedTimings.clear()
        copiedTimings.add(DayV2.Timing())
        }


        // days is the list given to the constructor, so the caller's list is cleared and refilled
        // too.
        days.clear()
        days.addAll(list)
        notifyDataSetChanged()
    }

    fun updateDay(day: DayV2, position: Int) {

        // position must be within days; ArrayList.set throws otherwise.
        days[position] = day
        notifyDataSetChanged()
    }

    inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val dayName: TextView = itemView.findViewById(R.id.tv_day_name)
        val timingList: RecyclerView = itemView.findViewById(R.id.rv_timing)
        val addTimingButton: TextView = itemView.findViewById(R.id.tv_add_new)
        val dayLayout: RelativeLayout = itemView.findViewById(R.id.ll_day)
        val removeButton: TextView = itemView.findViewById(R.id.tv_remove_day)
    }
}
