/*
 * Drives a screen that creates or edits a scheduled class for a batch. fetchSubjects and
 * fetchBatchFaculties load option lists into subjectList and facultyList. When exactly one entry
 * arrives and nothing is chosen yet, it is selected automatically. The view then sets subject,
 * faculty and, for edits, startTime and endTime, and addClass or updateClass reads that shared
 * state to build a Gson request body, running the call on the io scheduler and reporting back on
 * the ui scheduler. Each failure stores its call arguments in a Bundle under a tag, and onRetry
 * rebuilds the same call from such a bundle.
 */
package app.classes.schedule

import android.os.Bundle
import app.data.repository.AbstractDataManager
import co.classplus.app.data.model.base.BaseResponseModel
import co.classplus.app.data.model.base.NameId
import co.classplus.app.data.model.base.NameIdModel
import co.classplus.app.data.model.days.DayV2
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.base.BasePresenter
import app.ui.common.utils.ValidationUtils
import app.utils.AppEnums
import app.utils.rx.SchedulerProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AddClassPresenter<V : AddClassView> @Inject constructor(
    dataManager: AbstractDataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), AddClassPresenterContract<V> {

    /**
     * Tags naming each request. The error handlers pass one along with the bundle, and onRetry
     * switches on the same values, so a tag and its bundle keys must stay in step.
     */
    companion object {
        private const val GET_BATCH_FACULTIES_API = "GET_BATCH_FACULTIES_API"
        private const val Get_Subjects_API = "Get_Subjects_API"

        private const val ADD_CLASS_API = "ADD_CLASS_API"
        /**
         * Bundle keys for the retry arguments: the day list, the batch id (an Int, except a String
         * for the faculty call) and the class id.
         */
        private const val PARAM_TIMINGS = "PARAM_TIMINGS"
        private const val PARAM_BATCH = "PARAM_BATCH"
        private const val PARAM_CLASS = "PARAM_CLASS"

        private const val UPDATE_CLASS_API = "UPDATE_CLASS_API"
    }

    override var faculty: NameId? = null
    override var subject: NameId? = null
    override var startTime: String = ""
    override var endTime: String = ""
    override var facultyList: ArrayList<NameId> = ArrayList()
    override var subjectList: ArrayList<NameId> = ArrayList()

    /**
     * Returns without loading when the batch id fails validation; otherwise the body comes from
     * buildAddClassRequest using the current subject and faculty.
     */
    override fun addClass(days: ArrayList<DayV2>, batchId: Int) {

        if (ValidationUtils.isInvalid(batchId)) {
            return
        }

        view.showLoading()

        val addClassRequest = buildAddClassRequest(batchId, days)

        // The subscription is held in compositeDisposable, and days and batchId are captured by
        // the error lambda so a failed add can be retried with the same input.
        compositeDisposable.add(dataManager.createBatchClass(dataManager.getAccessToken(), addClassRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ onAddClassSuccess(it) }, { onAddClassError(days, batchId, it) }))
    }

    /**
     * Both ids must pass validation; the body carries a single startTime and endTime rather than
     * per-day timings.
     */
    override fun updateClass(classId: Int, batchId: Int) {

        if (ValidationUtils.isInvalid(classId) || ValidationUtils.isInvalid(batchId)) {
            return
        }

        view.showLoading()
        val updateClassRequest = buildUpdateClassRequest(classId, batchId)

        compositeDisposable.add(dataManager.updateBatchClass(dataManager.getAccessToken(), updateClassRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ onUpdateClassSuccess(it) }, { onUpdateClassError(classId, batchId, it) }))
    }


    /**
     * Shows loading first; onSubjectsLoaded or onSubjectsError hides it.
     */
    override fun fetchSubjects(batchId: Int) {
        if (ValidationUtils.isInvalid(batchId)) {
            return
        }

        view.showLoading()
        compositeDisposable.add(dataManager.getBatchSubjects(dataManager.getAccessToken(), 0, batchId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ onSubjectsLoaded(it) }, { onSubjectsError(batchId, it) }))
    }

    /**
     * A null batchId makes this a no-op; unlike fetchSubjects it neither shows nor hides loading.
     */
    override fun fetchBatchFaculties(batchId: String?, teacherId: Int, batchOwnerName: String) {

        batchId?.apply {

            compositeDisposable.add(dataManager.getBatchCoowners(dataManager.getAccessToken(), this, 0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onFacultiesLoaded(it) }, { onFacultiesError(batchId, it) }))
        }

    }


    private fun onUpdateClassSuccess(response: BaseResponseModel) {

        // Results that arrive after the view has detached are dropped, so no view method runs
        // without a view.
        if (!isViewAttached()) {
            return
        }

        view.hideLoading()
        view.onClassUpdated()
        view.onRequestCompleted()
    }

    private fun onUpdateClassError(classId: Int, batchId: Int, throwable: Throwable) {
        if (!isViewAttached()) {
            return
        }

        // Saves both ids so onRetry's UPDATE_CLASS_API branch can call updateClass again with
        // them.
        val bundle = Bundle().apply {
            putInt(PARAM_CLASS, classId)
            putInt(PARAM_BATCH, batchId)
        }

        // A throwable that is not a RetrofitException is passed on as null.
        handleError(throwable as? RetrofitException, bundle, UPDATE_CLASS_API)

        view.hideLoading()
    }


    private fun onAddClassSuccess(response: BaseResponseModel) {

        if (!isViewAttached()) {
            return
        }

        view.hideLoading()
        view.onClassAdded()
        view.onRequestCompleted()
    }

    private fun onAddClassError(days: ArrayList<DayV2>, batchId: Int, throwable: Throwable) {
        if (!isViewAttached()) {
            return
        }

        val bundle = Bundle().apply {
            // The whole ArrayList is stored with putSerializable and cast back in onRetry.
            putSerializable(PARAM_TIMINGS, days)
            putInt(PARAM_BATCH, batchId)
        }

        handleError(throwable as? RetrofitException, bundle, ADD_CLASS_API)

        view.hideLoading()
    }


    private fun onFacultiesLoaded(nameDataModel: NameIdModel) {
        if (!isViewAttached()) {
            return
        }


        // A fresh list replaces the old one, so repeated loads do not stack entries.
        facultyList = ArrayList()
        facultyList.addAll(nameDataModel.data.getList())


        // Example: a batch with one co-owner has it selected at once; with two, or if a faculty
        // was already chosen, faculty stays as it was.
        if (faculty == null && facultyList.size == 1) {
            faculty = facultyList[0]
        }

        view.onFacultyListLoaded()

    }

    private fun onFacultiesError(batchId: String, throwable: Throwable?) {
        if (!isViewAttached()) {
            return
        }

        val bundle = Bundle().apply {
            // Stored as a String because fetchBatchFaculties takes a String id; onRetry reads it
            // back with getString.
            putString(PARAM_BATCH, batchId)
        }

        handleError(throwable as? RetrofitException, bundle, GET_BATCH_FACULTIES_API)
        // Clearing the list keeps stale faculties from showing alongside the empty state.
        facultyList = ArrayList()
        view.showEmptyList()
    }

    private fun onSubjectsLoaded(nameDataModel: NameIdModel) {
        if (!isViewAttached()) {
            return
        }

        view.hideLoading()

        subjectList = nameDataModel.data.getList()

        if (subjectList.size == 1 && subject == null) {
            subject = subjectList[0]
        }

        view.onSubjectListLoaded()
    }

    private fun onSubjectsError(batchId: Int, throwable: Throwable) {
        if (!isViewAttached()) {
            return
        }

        val bundle = Bundle().apply {
            putInt(PARAM_BATCH, batchId)
        }

        handleError(throwable as? RetrofitException, bundle, Get_Subjects_API)
        subjectList = ArrayList()
        view.showEmptyList()

        view.hideLoading()
    }

    /**
     * Builds the add body: ids at the top and one timings entry per day, each with its
     * classTimings. Example: one day with dayNumber 2 holding a single timing with start s and end
     * e gives timings [{day: 2, classTimings: [{start: s, end: e}]}]. With no subject or faculty
     * chosen, Gson writes subjectId or facultyId as JSON null.
     */
    fun buildAddClassRequest(batchId: Int, timings: ArrayList<DayV2>): JsonObject {

        val completeObject = JsonObject().apply {
            addProperty("batchId", batchId)
            addProperty("subjectId", subject?.id)
            addProperty("facultyId", faculty?.id)
        }

        val timingsArray = JsonArray()

        for (day in timings) {

            val eachDayObject = JsonObject()
            val dayTimings = JsonArray()

            for (dayTiming in day.timingList) {

                val timing = JsonObject().apply {
                    addProperty("start", dayTiming.dayStartTime)
                    addProperty("end", dayTiming.dayEndTime)
                }

                dayTimings.add(timing)
            }

            eachDayObject.addProperty("day", day.dayNumber)
            eachDayObject.add("classTimings", dayTimings)

            timingsArray.add(eachDayObject)
        }

        completeObject.add("timings", timingsArray)

        return completeObject
    }

    /**
     * Unlike the add body this one is flat: startTime and endTime are sent as set on the
     * presenter, which are empty strings if never set.
     */
    fun buildUpdateClassRequest(classId: Int, batchId: Int): JsonObject {

        return JsonObject().apply {
            addProperty("classId", classId)
            addProperty("batchId", batchId)
            addProperty("subjectId", subject?.id)
            addProperty("facultyId", faculty?.id)
            addProperty("startTime", startTime)
            addProperty("endTime", endTime)
        }
    }

    /**
     * A null tag does nothing, and an unknown tag matches no branch.
     */
    override fun onRetry(bundle: Bundle?, tag: String?) {
        tag?.apply {
            when (this) {
                ADD_CLASS_API -> {
                    val timings = bundle?.getSerializable(PARAM_TIMINGS) as? ArrayList<DayV2> ?: ArrayList()
                    // Bundle.getInt returns 0 for an absent key, so the INVALID fallback applies
                    // only when the bundle itself is null.
                    val batchId = bundle?.getInt(PARAM_BATCH) ?: AppEnums.IdState.INVALID.value

                    addClass(timings, batchId)
                }

                UPDATE_CLASS_API -> {

                    val classId = bundle?.getInt(PARAM_CLASS) ?: AppEnums.IdState.INVALID.value
                    val batchId = bundle?.getInt(PARAM_BATCH) ?: AppEnums.IdState.INVALID.value

                    updateClass(classId, batchId)
                }

                Get_Subjects_API -> {

                    val batchId = bundle?.getInt(PARAM_BATCH)

                    fetchSubjects(batchId ?: AppEnums.IdState.INVALID.value)
                }

                GET_BATCH_FACULTIES_API -> {

                    val batchId = bundle?.getString(PARAM_BATCH)

                    // Only the batch id comes from the bundle; the other two arguments are fixed.
                    fetchBatchFaculties(batchId, -1, "")
                }
            }
        }
    }

}
