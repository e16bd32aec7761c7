/*
 * Loads a batch's overview, its tab-order settings and a survey hash, and publishes each as a
 * Resource on its own LiveData. Each fetch checks its key first and posts error(null) without a
 * request when the key is null or empty; otherwise it posts loading, runs the Rx call on the io
 * scheduler, observes on the ui scheduler and adds the subscription to the shared
 * CompositeDisposable. Failures go to the delegated handleError with a Bundle and tag, then are
 * posted as error wrapping the RetrofitException. Smaller helpers check permissions, the current
 * day and the resources flag, and turn selected days into Timing entries.
 */
package app.ui.batch.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.repository.AbstractDataManager
import app.ui.base.ApiError
import app.ui.base.BasePresenter2
import app.ui.base.BaseViewModelContract
import app.ui.base.Resource
import app.utils.AppEnums
import app.utils.DeeplinkUtil
import app.utils.rx.SchedulerProvider
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.batch.list.BatchDetailResponseModel
import co.classplus.app.data.model.batch.list.BatchList
import co.classplus.app.data.model.batch.overview.Timing
import co.classplus.app.data.model.batch.settings.BatchTabsOrderSettings
import co.classplus.app.data.model.common.SurveyMonkey.SurveyMonkeyHash
import co.classplus.app.data.model.days.Day
import co.classplus.app.data.network.retrofit.RetrofitException
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * BatchDetailViewModel is the viewmodel layer used for fetching batch detail data.
 * It holds all the logic for fetching the batch detail data
 */
class BatchDetailViewModel @Inject constructor(
    val dataManager: AbstractDataManager,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider,
    val base: BasePresenter2
) :
    ViewModel(), BaseViewModelContract by base {

    /**
     * Mutable holders that only this class posts to; observers get the read-only LiveData views
     * declared below.
     */
    private val batchDetailData = MutableLiveData<Resource<BatchList>>()
    private val tabsOrderData = MutableLiveData<Resource<BatchTabsOrderSettings>>()
    private val surveyHashData = MutableLiveData<Resource<String>>()

    val batchDetail: LiveData<Resource<BatchList>> = batchDetailData
    val tabsOrder: LiveData<Resource<BatchTabsOrderSettings>> = tabsOrderData
    val surveyHash2: LiveData<Resource<String>> = surveyHashData


    /**
     * For example, "" posts error(null) and stops, while a non-empty code posts loading and then
     * success or error once the request finishes.
     */
    fun fetchTabsOrder(batchCode: String?) {
        if (batchCode.orEmpty().isEmpty()) {
            tabsOrderData.postValue(Resource.error(null))
            return
        }
        tabsOrderData.postValue(Resource.loading())
        compositeDisposable.add(
            dataManager
                .getBatchTabs(
                    dataManager.getAccessToken(),
                    batchCode.orEmpty()
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onTabsOrderLoaded(tabsOrder = it)
                }, {
                    // The batch code is passed on so it is stored in the error bundle given to
                    // handleError.
                    onTabsOrderError(batchCode, it)
                })
        )
    }

    /**
     * Sends the saved organization's code (empty if none is saved), the literal "BATCH" and
     * surveyFor; the result may open a deeplink instead of posting to surveyHash2.
     */
    fun fetchSurveyHash(surveyFor: String?) {
        if (surveyFor.orEmpty().isEmpty()) {
            surveyHashData.postValue(Resource.error(null))
            return
        }

        surveyHashData.postValue(Resource.loading())
        compositeDisposable.add(
            dataManager.getSurveyMonkeyHash(
                dataManager.getAccessToken(), getSavedOrganizationDetails()?.orgCode.orEmpty(),
                "BATCH",
                surveyFor.orEmpty()
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onSurveyHashLoaded(it)
                }, {
                    onSurveyHashError(it)
                })
        )
    }


    /**
     * postValue is used, so callers need not be on the main thread.
     */
    fun fetchBatchDetail(batchCode: String?) {
        if (batchCode.orEmpty().isEmpty()) {
            batchDetailData.postValue(Resource.error(null))
            return
        }
        batchDetailData.postValue(Resource.loading())
        compositeDisposable.add(
            dataManager
                .getBatchOverview(dataManager.getAccessToken(), batchCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onBatchDetailLoaded(it)
                }, {
                    onBatchDetailError(batchCode, it)
                })
        )
    }


    /**
     * A response with null data becomes error(null), so observers cannot count on an ApiError
     * being present.
     */
    private fun onBatchDetailLoaded(batchDetail: BatchDetailResponseModel<BatchList>) {
        if (batchDetail.data != null) {
            batchDetailData.postValue(Resource.success(batchDetail.data))
        } else {
            batchDetailData.postValue(Resource.error(null))
        }
    }

    /**
     * A throwable that is not a RetrofitException becomes null, so both handleError and ApiError
     * receive null.
     */
    private fun onBatchDetailError(batchCode: String?, throwable: Throwable) {
        val e: RetrofitException? = throwable as? RetrofitException
        val bundle = Bundle()
        bundle.putString("EXTRA_BATCH_CODE", batchCode)
        handleError(e, bundle, "API_BATCH_DETAIL")
        batchDetailData.postValue(Resource.error(ApiError(e)))
    }

    private fun onTabsOrderLoaded(tabsOrder: BatchTabsOrderSettings) {
        tabsOrderData.postValue(Resource.success(tabsOrder))
    }

    private fun onTabsOrderError(batchCode: String?, throwable: Throwable) {
        val e: RetrofitException? = throwable as? RetrofitException
        val bundle = Bundle()
        // Stores the code under "BATCH_TABS" but reuses the batch-detail tag for handleError.
        bundle.putString("BATCH_TABS", batchCode)
        handleError(e, bundle, "API_BATCH_DETAIL")
        tabsOrderData.postValue(Resource.error(ApiError(e)))
    }

    /**
     * Nothing is posted when data is null, so surveyHash2 stays in its loading state.
     */
    private fun onSurveyHashLoaded(surveyMonkeyHash: SurveyMonkeyHash) {
        if (null == surveyMonkeyHash.data) {
            return
        }
        // A null type throws inside this try and ends in the catch, so nothing is posted; a
        // negative type matches neither branch and also posts nothing.
        try {
            // Positive types open the survey deeplink once; type 1 is skipped when its hash is already stored
            if (null != ClassplusApplication.context && surveyMonkeyHash.data?.type!! > 0) {
                // The process-wide flag is cleared before the type-1 check, so a skipped type-1
                // survey still uses up the one chance to show a survey.
                if (!ClassplusApplication.canShowSurvey) return
                ClassplusApplication.canShowSurvey = false
                if (surveyMonkeyHash.data?.type == 1 && dataManager.getSurveyHashCp(
                        2
                    ) == surveyMonkeyHash.data?.deeplinkHash
                ) {
                    return
                }
                // Stores the hash in slot 2 before opening the deeplink; a later type-1 response
                // with the same hash then returns at the check above.
                dataManager.setSurveyHashCp(
                    surveyMonkeyHash.data?.deeplinkHash,
                    2
                )
                DeeplinkUtil.openDeeplink(
                    ClassplusApplication.context, surveyMonkeyHash.data.deeplink,
                    dataManager.getCurrentUserType()
                )

            } else if (surveyMonkeyHash.data?.type == 0) {
                // Only type 0 reaches observers, and it carries just the surveyHash string.
                surveyHashData.postValue(Resource.success(surveyMonkeyHash.data?.surveyHash))
            }
        } catch (e: Exception) {
            // Exceptions are only printed, and no error is posted.
            e.printStackTrace()

        }
    }

    /**
     * Passes no bundle, so handleError gets no request parameters for this call.
     */
    private fun onSurveyHashError(throwable: Throwable?) {
        val e: RetrofitException? = throwable as? RetrofitException
        handleError(e, null, "API_BATCH_DETAIL")
        surveyHashData.postValue(Resource.error(ApiError(e)))
    }

    fun isPermitted(permissionCode: String?): Boolean {
        return base.hasPermission(permissionCode)
    }

    fun isPrimaryDay(dayNumber: Int?) =
        dayNumber == dataManager.getCurrentDay() && dayNumber == dataManager.getCurrentDay()

    fun isResourcesEnabled(): Boolean {
        // Missing organization details count as disabled.
        val organizationDetails = base.getOrgDetails() ?: return false
        return organizationDetails.isResourcesFeature == AppEnums.YesNoFlag.YES.value
    }

    /**
     * Copies the day number and the start and end times of each selected day, in input order. For
     * example, if Mon and Wed are selected and Tue is not, the result holds two Timings. No
     * selection gives an empty list.
     */
    fun buildTimings(days: ArrayList<Day>): ArrayList<Timing> {
        val timingList = arrayListOf<Timing>()
        if (Day.getSelectedDaysCount(days) > 0) {
            days.forEach {
                if (it.isSelected) {
                    timingList.add(
                        Timing(
                            dayNumber = it.dayNumber,
                            dayStartTime = it.dayStartTime,
                            dayEndTime = it.dayEndTime
                        )
                    )
                }
            }
        }
        return timingList
    }


}
