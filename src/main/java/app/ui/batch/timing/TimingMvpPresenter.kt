package app.ui.batch.timing

import app.ui.base.BaseView
import co.classplus.app.data.model.batch.overview.Timing

/**
 * Presenter side of a batch's class timings for one day.
 */
interface TimingMvpPresenter<V : TimingView> : BaseView<V> {
    fun isToday(day: Int): Boolean
    fun deleteClass(timingId: Int)
    fun fetchClassTiming(day: Int, batchId: Int)
    /**
     * A concrete ArrayList, so callers receive a mutable java.util list.
     */
    fun getTimings(): ArrayList<Timing>
}
