/*
 * Drives a batch's class-timings screen: it fetches the timings for one batch and day, and deletes
 * a class by id. When handleError's retry calls back with the tag and bundle it was given, it
 * re-runs either request. Each request runs on the io scheduler, is observed on the ui scheduler
 * and is kept in the CompositeDisposable. The fetch and delete callbacks return early when the
 * view is detached. Fetched timings are cached in a field that the view reads through getTimings
 * after showTimings.
 */
package app.ui.batch.timing

import android.os.Bundle
import app.data.repository.AbstractDataManager
import app.ui.common.ext.isInvalid
import app.utils.AppEnums
import app.utils.rx.SchedulerProvider
import co.classplus.app.data.model.base.BaseResponseModel
import co.classplus.app.data.model.batch.batchtiming.BatchTimingModel
import co.classplus.app.data.model.batch.overview.Timing
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TimingPresenter<V : TimingView> @Inject constructor(
    dataManager: AbstractDataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), TimingMvpPresenter<V> {


    /**
     * Replaced only by a fetch that returns a non-empty list; empty or failed fetches keep the
     * previous list.
     */
    private var timings = arrayListOf<Timing>()


    override fun isToday(day: Int): Boolean = day == dataManager.getCurrentDay()


    override fun deleteClass(timingId: Int) {
        view.showDeleteLoading()
        compositeDisposable.add(
            dataManager.deleteBatchClass(dataManager.getAccessToken(), timingId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onClassDeleted(it)
                }, {
                    onDeleteClassError(timingId, it)
                })
        )
    }

    private fun onDeleteClassError(timingId: Int, throwable: Throwable) {
        if (!isViewAttached) return
        val bundle = Bundle()
        // The key matches what retryApiCall reads back for "DELETE_CLASS_API".
        bundle.putInt("PARAM_CLASS_ID", timingId)
        handleError(throwable as? RetrofitException, bundle, "DELETE_CLASS_API")

        view.hideLoading()
    }


    /**
     * The response body is not read; the deletion is reported and onDataLoaded is called.
     */
    private fun onClassDeleted(baseResponseModel: BaseResponseModel) {
        if (!isViewAttached) return
        view.showLoading()
        view.showDeleted()
        view.onDataLoaded()
    }

    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        // A missing bundle or key falls back to the INVALID value; fetchClassTiming then returns
        // without a request, while deleteClass still runs with that id.
        if ("FETCH_CLASS_TIMING" == tag) {
            val day = bundle?.getInt("PARAM_DAY", AppEnums.YesNoFlag.INVALID.value)
                ?: AppEnums.YesNoFlag.INVALID.value
            val batchId = bundle?.getInt("PARAM_BATCH_ID", AppEnums.YesNoFlag.INVALID.value)
                ?: AppEnums.YesNoFlag.INVALID.value
            fetchClassTiming(day, batchId)
        } else if ("DELETE_CLASS_API" == tag) {
            val classId = bundle?.getInt("PARAM_CLASS_ID", AppEnums.YesNoFlag.INVALID.value)
                ?: AppEnums.YesNoFlag.INVALID.value
            deleteClass(classId)
        }
    }

    override fun fetchClassTiming(day: Int, batchId: Int) {
        // Returns before showing progress when either argument fails isInvalid, so the view sees
        // no change.
        if (day.isInvalid() || batchId.isInvalid()) return
        view.showProgress()
        compositeDisposable.add(
            dataManager.getBatchTiming(dataManager.getAccessToken(), batchId, day)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onTimingsFetched(it)
                }, {
                    onTimingsFetchError(day, batchId, it)
                })
        )
    }

    private fun onTimingsFetchError(
        day: Int,
        batchId: Int,
        throwable: Throwable?
    ) {
        if (!isViewAttached) return
        view.showEmptyState()

        val bundle = Bundle()
        // These keys match what retryApiCall reads for "FETCH_CLASS_TIMING".
        bundle.putInt("PARAM_DAY", day)
        bundle.putInt("PARAM_BATCH_ID", batchId)
        handleError(throwable as? RetrofitException, bundle, "FETCH_CLASS_TIMING")
        view.hideProgress()
    }

    private fun onTimingsFetched(batchTimingModel: BatchTimingModel?) {
        if (!isViewAttached) return
        // A null model, null data, null timings or a list of size 0 all show the empty state and
        // leave the cached timings unchanged.
        if (batchTimingModel?.data == null || batchTimingModel.data?.timings == null || batchTimingModel.data?.timings?.size == 0) {
            view.showEmptyState()
        } else {
            timings = batchTimingModel.data?.timings ?: arrayListOf()
            view.showTimings()
        }
        // Progress is hidden and onDataLoaded is called on both branches.
        view.hideProgress()
        view.onDataLoaded()
    }

    override fun getTimings(): ArrayList<Timing> = timings
}
