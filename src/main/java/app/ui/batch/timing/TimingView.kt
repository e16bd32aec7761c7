/*
 * Callbacks the timing presenter calls to switch the screen between progress, empty, timings and
 * deletion states.
 */
package app.ui.batch.timing

import app.ui.base.MvpView

interface TimingView : MvpView {
    override fun showLoading()
    fun showTimings()
    fun showDeleted()
    fun showEmptyState()
    fun showDay(day: Int)
    fun showDeleteLoading()
}
