/*
 * Runs the home screen's network requests and publishes their results to observers. Each fetch
 * method calls dataManager on the io scheduler, handles the result on the ui scheduler, and adds
 * the subscription to compositeDisposable. The matching onXxxSuccess or onXxxError handler then
 * either posts to a private MutableLiveData, which is exposed read-only below, or calls baseView
 * to show loading, toasts or logs. The main chain is fetchUserDetails, then onUserDetailsSuccess,
 * then fetchOrgDetails, then onOrgDetailsSuccess, which hands the user off by type and stores
 * organization settings. ErrorHandler calls are forwarded to baseView, and onErrorRetry re-runs
 * fetches by their log tag.
 */
package app.ui.home.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.repository.AbstractDataManager
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.base.BaseResponseModel
import co.classplus.app.data.model.base.ForceUpdateModel
import co.classplus.app.data.model.base.StudentBaseModel
import co.classplus.app.data.model.base.ToolbarItem
import co.classplus.app.data.model.base.UserBaseModel
import co.classplus.app.data.model.batch.list.BatchDetailResponseModel
import co.classplus.app.data.model.batch.list.BatchList
import co.classplus.app.data.model.common.SurveyMonkey.SurveyMonkeyHash
import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import co.classplus.app.data.model.dynamicStore.FetchStoreTabsResponseModel
import co.classplus.app.data.model.jwplayer.SubscriberData
import co.classplus.app.data.model.jwplayer.SubscriberUpdateResponse
import co.classplus.app.data.model.login_signup_otp.GuestLoginDetails
import co.classplus.app.data.model.login_signup_otp.OrgDetailsResponse
import co.classplus.app.data.model.login_signup_otp.OrganizationDetails
import co.classplus.app.data.model.login_signup_otp.ParentLoginDetails
import co.classplus.app.data.model.login_signup_otp.StudentLoginDetails
import co.classplus.app.data.model.login_signup_otp.TutorLoginDetails
import co.classplus.app.data.model.login_signup_otp.UserLoginDetails
import co.classplus.app.data.model.tabs.BottomTabsResponse
import co.classplus.app.data.model.utm.UtmModel
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.common.appSharability.data.AppSharingData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.ui.base.ApiError
import app.ui.base.ApiResponse
import app.ui.base.BasePresenter2
import app.ui.base.ErrorHandler
import app.ui.common.utils.ValidationUtils
import app.utils.AppEnums
import app.utils.cache.CacheCleaner
import app.utils.rx.SchedulerProvider
import app.utils.wrapper.ResultWrapper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import q.a.c_2

/**
 * The constructor parameters without val are copied into the private fields of the same name in
 * init. Only dataManager is a property directly.
 */
class HomeViewModel @Inject constructor(
        private val dataManager: AbstractDataManager,
        compositeDisposable: CompositeDisposable,
        schedulerProvider: SchedulerProvider,
        baseView: BasePresenter2,
        application: Application
) : ViewModel(), ErrorHandler {

    private val compositeDisposable: CompositeDisposable
    private val schedulerProvider: SchedulerProvider
    private val baseView: BasePresenter2
    /**
     * Each MutableLiveData here stays private and is published through a matching LiveData getter
     * further down. Only this class can post to them; observers can only read.
     */
    private val orgDetails: MutableLiveData<ApiResponse<OrgDetailsResponse>>
    private val userDetails: MutableLiveData<ResultWrapper<UserLoginDetails>>
    private val appSharingData: MutableLiveData<ResultWrapper<AppSharingData>>
    private val batchDetail: MutableLiveData<ApiResponse<String>>
    private val forceUpdate: MutableLiveData<ResultWrapper<ForceUpdateModel.ForceUpdate>>
    private val batchCode: MutableLiveData<ApiResponse<String>>
    private val bottomTabs: MutableLiveData<ApiResponse<BottomTabsResponse>>
    private val categorySelection: MutableLiveData<Boolean>
    private val organizationLoaded: MutableLiveData<Boolean>
    private val surveyHash: MutableLiveData<String>
    private val deeplink: MutableLiveData<DeeplinkModel>
    /**
     * This is only set by setLoginDetails, which onOrgDetailsError calls. onErrorRetry checks that
     * it is non-null before retrying org details.
     */
    private var loginDetails: UserLoginDetails? = null
    /**
     * This starts true and is cleared by the first survey response whose type is above zero. After
     * that, later responses of that kind return early, so at most one deeplink per view model
     * instance can come from survey data.
     */
    private var deeplinkPending: Boolean = true
    private val toolbarItems: MutableLiveData<ResultWrapper<ArrayList<ToolbarItem>>>
    private val application: Application

    init {
        this.compositeDisposable = compositeDisposable
        this.schedulerProvider = schedulerProvider
        this.baseView = baseView
        this.application = application
        orgDetails = MutableLiveData()
        userDetails = MutableLiveData()
        appSharingData = MutableLiveData()
        batchDetail = MutableLiveData()
        forceUpdate = MutableLiveData()
        batchCode = MutableLiveData()
        deeplink = MutableLiveData()
        categorySelection = MutableLiveData()
        bottomTabs = MutableLiveData()
        toolbarItems = MutableLiveData()
        organizationLoaded = MutableLiveData()
        surveyHash = MutableLiveData()
    }

    fun setAppLaunchedFlag(appLaunched: Boolean) {
        dataManager.setAppLaunched(appLaunched)
    }

    /**
     * Null orgCode or appVersion are sent as empty strings. The raw values, which may be null, are
     * passed on to onForceUpdateError so they can be logged.
     */
    fun fetchForceUpdate(orgCode: String?, appVersion: String?) {
        compositeDisposable.add(
                dataManager.getForceUpdate(dataManager.accessToken, orgCode.orEmpty(), appVersion.orEmpty())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            onForceUpdateSuccess(it)
                        }, {
                            onForceUpdateError(orgCode, appVersion, it)
                        })
        )
    }

    fun setLoginDetails(loginDetails: UserLoginDetails?) {
        this.loginDetails = loginDetails
    }

    fun resetUserData() {
        baseView.resetUserData()
    }

    /**
     * Calling this with null throws NullPointerException at the first property. Five properties
     * are always added. duration and lastSeek are added only when activityType is not "count", so
     * a "count" activity gives five fields and any other type gives seven.
     */
    fun buildSubscriberParams(subscriberData: SubscriberData?): JsonObject {
        val params = JsonObject()

        params.addProperty("courseId", subscriberData!!.courseId)
        params.addProperty("contentId", subscriberData!!.contentId)
        params.addProperty("contentType", subscriberData!!.contentType)
        params.addProperty("activityType", subscriberData!!.activityType)
        params.addProperty("sourceType", subscriberData!!.sourceType)

        if (subscriberData!!.activityType != "count") {
            params.addProperty("duration", subscriberData!!.duration)
            params.addProperty("lastSeek", subscriberData!!.lastSeek)
        }

        return params
    }

    /**
     * Loading is posted before the request starts, so observers see a progress state before
     * onBatchDetailSuccess or onBatchDetailError posts the outcome.
     */
    fun fetchBatchDetail(batchCode: String?) {
        batchDetail.postValue(ApiResponse.loading())
        compositeDisposable.add(
                dataManager.getBatchOverview(dataManager.accessToken, batchCode)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            onBatchDetailSuccess(it)
                        }, {
                            onBatchDetailError(batchCode, it)
                        })
        )
    }

    /**
     * The screen argument is fixed to "HOME". A success goes to onSurveyHashSuccess, which may
     * publish either a survey hash or a deeplink. A failure is only logged.
     */
    fun fetchSurveyHash(orgCode: String) {
        compositeDisposable.add(
                dataManager.getSurveyMonkeyHash(dataManager.accessToken, orgCode, "HOME", "")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            onSurveyHashSuccess(it)
                        }, {
                            onSurveyMonkeyError(orgCode, it)
                        })
        )
    }

    /**
     * When selectedCourseId is -1 it is sent as null. Loading turns on here and is turned off by
     * both onUpdateProfileSuccess and onUpdateProfileError.
     */
    fun updateUserProfile(batchCode: String?) {
        baseView.setLoading(true)
        compositeDisposable.add(
                // -1 means no course is selected
                dataManager.requestBatchJoin(dataManager.accessToken, batchCode.orEmpty(), if (dataManager.selectedCourseId == -1) null else dataManager.selectedCourseId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            onUpdateProfileSuccess(it)
                        }, {
                            onUpdateProfileError(it)
                        })
        )
    }

    /**
     * This is the entry point of the user and organization chain. Loading is switched on here, but
     * onUserDetailsSuccess switches it off right after starting fetchOrgDetails, without waiting
     * for the org response.
     */
    fun fetchUserDetails() {
        baseView.setLoading(true)
        compositeDisposable.add(dataManager.getUserDetails(dataManager.accessToken)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onUserDetailsSuccess(it)
                }, {
                    onUserDetailsError(it)
                })
        )
    }

    /**
     * This works like fetchBatchDetail but calls the student overview endpoint. It sends the
     * selected course id, or null when that id is -1, and reports through batchCodeLiveData.
     */
    fun fetchBatchCode(batchCode: String?) {
        this.batchCode.postValue(ApiResponse.loading())
        compositeDisposable.add(
                dataManager.getStudentBatchOverview(
                        dataManager.accessToken,
                        batchCode,
                        if (dataManager.selectedCourseId != -1) dataManager.selectedCourseId else null
                )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            onBatchCodeSuccess(it)
                        }, {
                            onBatchCodeError(batchCode, it)
                        })
        )
    }

    /**
     * paramOne picks the request kind and paramTwo holds the URL or query. Every matched branch
     * subscribes and returns, so its own handler clears loading later. The final setLoading(false)
     * runs only when the deeplink or paramOne is null or no branch matches. For example, paramOne
     * "PATCH" turns loading on and then straight off.
     */
    fun executeDeeplinkRequest(deeplink: DeeplinkModel?) {
        baseView.setLoading(true)
        if (deeplink != null && deeplink!!.paramOne != null) {
            when (deeplink!!.paramOne) {
                "GET" -> {
                    compositeDisposable.add(
                            dataManager.getUrl(deeplink!!.paramTwo.orEmpty())
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe({
                                        onGetRequestSuccess(it)
                                    }, {
                                        onGetRequestError(it)
                                    })
                    )
                    return
                }
                "POST" -> {
                    compositeDisposable.add(
                            dataManager.postUrl(deeplink!!.paramTwo.orEmpty())
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe({
                                        onPostRequestSuccess(it)
                                    }, {
                                        onPostRequestError(it)
                                    })
                    )
                    return
                }
                "PUT" -> {
                    compositeDisposable.add(
                            dataManager.putUrl(deeplink!!.paramTwo.orEmpty())
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe({
                                        onPutRequestSuccess(it)
                                    }, {
                                        onPutRequestError(it)
                                    })
                    )
                    return
                }
                "DELETE" -> {
                    compositeDisposable.add(
                            dataManager.deleteUrl(deeplink!!.paramTwo.orEmpty())
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe({
                                        onDeleteRequestSuccess(it)
                                    }, {
                                        onDeleteRequestError(it)
                                    })
                    )
                    return
                }
                "GRAPH" -> {
                    // This builds a body of the form {"query": paramTwo, "variables": {...,
                    // "token": accessToken}}. When the deeplink already carries variables, the
                    // token is written into that same JsonObject. If it already has a token key,
                    // that key is replaced.
                    val params = JsonObject()
                    params.addProperty("query", deeplink!!.paramTwo)
                    val variables = deeplink!!.variables ?: JsonObject()
                    variables.addProperty("token", dataManager.accessToken)
                    params.add("variables", variables)

                    compositeDisposable.add(
                            dataManager.fetchStoreTabs(params)
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe({
                                        onGraphRequestSuccess(it)
                                    }, {
                                        onGraphRequestError(it)
                                    })
                    )
                    return
                }
            }
        }
        baseView.setLoading(false)
    }

    /**
     * On error, onBottomTabsError logs under "FETCH_BOTTOM_TABS", which is the tag onErrorRetry
     * maps back to this method.
     */
    fun fetchBottomTabs() {
        bottomTabs.postValue(ApiResponse.loading())
        compositeDisposable.add(
                dataManager.getBottomTabs(dataManager.accessToken)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            onBottomTabsSuccess(it)
                        }, {
                            onBottomTabsError(it)
                        })
        )
    }

    /**
     * There are three cases. If dataManager asks for a reset, the stored data is overwritten. If a
     * reset is pending, the flag is cleared first and then the data is overwritten. Otherwise the
     * stored JSON is parsed and sent. Any exception thrown while parsing or building params is
     * caught and dropped here. Network errors go to ignoreError, so the stored data is kept; only
     * onSubscriberUpdated overwrites it after a success.
     */
    fun fetchSubscriberData() {
        try {
            if (dataManager.shouldResetSubscriberData()) {
                dataManager.setSubscriberData("", true)
            } else {
                if (dataManager.isSubscriberResetPending) {
                    dataManager.setSubscriberResetPending(false)
                    dataManager.setSubscriberData("", true)
                } else {
                    val data: SubscriberData? = Gson().fromJson<SubscriberData>(dataManager.getSubscriberData(), SubscriberData::class.java)
                    compositeDisposable.add(
                            dataManager.updateSubscriberActivity(dataManager.accessToken, buildSubscriberParams(data))
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe({
                                        onSubscriberUpdated(it)
                                    }, {
                                        ignoreError(it)
                                    })
                    )
                }
            }
        } catch (exception: Exception) {
        }
    }

    private fun ignoreError(throwable: Throwable) { // ignore any network error while updating subscriber
    }

    /**
     * Like the other build methods, this assembles the details from values cached in dataManager,
     * with no network call. Parents are stored as a JSON string and decoded with UserBaseListType
     * so that Gson keeps the list's element type.
     */
    fun buildStudentLoginDetails(): StudentLoginDetails? {
        val studentLoginModel: StudentLoginDetails = StudentLoginDetails()
        studentLoginModel.setUser(buildUserBaseModel())
        studentLoginModel.setStudentId(dataManager.currentStudentId)
        studentLoginModel.setParents(Gson().fromJson(dataManager.currentStudentParents, UserBaseListType().type))
        return studentLoginModel
    }

    /**
     * This fills the shared user fields from buildUserBaseModel plus the tutor id and the three
     * premium values cached in dataManager.
     */
    fun buildTutorLoginDetails(): TutorLoginDetails? {
        val tutor: TutorLoginDetails = TutorLoginDetails()
        tutor.setUser(buildUserBaseModel())
        tutor.setTutorId(dataManager.currentTutorId)
        tutor.setPremiumType(dataManager.tutorPremiumType)
        tutor.setPremiumExpiry(dataManager.tutorPremiumExpiry)
        tutor.setPremiumStatus(dataManager.tutorPremiumStatus)
        return tutor
    }

    /**
     * Children are stored as a JSON string and decoded through StudentBaseListType into a list of
     * StudentBaseModel.
     */
    fun buildParentLoginDetails(): ParentLoginDetails? {
        val parent: ParentLoginDetails = ParentLoginDetails()
        parent.setUser(buildUserBaseModel())
        parent.setParentId(dataManager.currentParentId)
        parent.setChildren(Gson().fromJson(dataManager.currentParentChildren, StudentBaseListType().type))
        return parent
    }

    /**
     * The guest id goes into the constructor, and the shared user fields are added afterwards.
     */
    fun buildGuestLoginDetails(): GuestLoginDetails? {
        val guestLoginDetails: GuestLoginDetails = GuestLoginDetails(dataManager.guestId)
        guestLoginDetails.setUser(buildUserBaseModel())
        return guestLoginDetails
    }

    /**
     * All four login builders share this. It copies each cached current-user field from
     * dataManager into a new model.
     */
    fun buildUserBaseModel(): UserBaseModel? {
        val user: UserBaseModel = UserBaseModel()
        user.setBio(dataManager.currentUserBio)
        user.setDob(dataManager.currentUserDob)
        user.setEmail(dataManager.currentUserEmail)
        user.setId(dataManager.currentUserId)
        user.setImageUrl(dataManager.currentUserImgUrl)
        user.setMobile(dataManager.currentUserMobile)
        user.setName(dataManager.currentUserName)
        user.setType(dataManager.currentUserType)
        return user
    }

    /**
     * A failure is posted first as ResultWrapper(false, null), then logged. A throwable that is
     * not a RetrofitException is logged with a null exception and only the bundle of org code and
     * version.
     */
    fun onForceUpdateError(orgCode: String?, appVersion: String?, error: Throwable?) {
        val params = Bundle()
        params.putString("PARAM_ORG_CODE", orgCode)
        params.putString("PARAM_VERSION_NAME", appVersion)

        val retrofitException = error as? RetrofitException
        forceUpdate.postValue(ResultWrapper(false, null))
        logApiError(retrofitException, params, "API_FORCE_UPDATE")
    }

    /**
     * A null model throws at the non-null assertion. That exception is caught and printed, so
     * nothing is posted for that response.
     */
    fun onForceUpdateSuccess(forceUpdateModel: ForceUpdateModel?) {
        try {
            forceUpdate.postValue(ResultWrapper(true, forceUpdateModel!!.forceUpdate))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a RetrofitException leads to a post; any other throwable returns early. A 404 attaches
     * batchCode to the error, while every other status posts the error alone.
     */
    fun onBatchDetailError(batchCode: String?, error: Throwable?) {
        val retrofitException: RetrofitException = error as? RetrofitException ?: return

        if (retrofitException.statusCode == 404)
            batchDetail.postValue(ApiResponse.error(ApiError(retrofitException), batchCode))
        else
            batchDetail.postValue(ApiResponse.error(ApiError(retrofitException)))
    }

    /**
     * Survey failures post nothing to LiveData. They are only logged under "API_SURVEY_MONKEY"
     * with the org code.
     */
    fun onSurveyMonkeyError(orgCode: String?, error: Throwable?) {
        val params = Bundle()
        params.putString("PARAM_ORG_CODE", orgCode)

        val retrofitException = error as? RetrofitException

        logApiError(retrofitException, params, "API_SURVEY_MONKEY")
    }

    /**
     * Only the response's code is passed on, turned into a String.
     */
    fun onBatchDetailSuccess(batchDetailResponseModel: BatchDetailResponseModel<BatchList>?) {
        batchDetail.postValue(ApiResponse.success(batchDetailResponseModel!!.code.toString()))
    }

    /**
     * A type above zero takes the deeplink path, type 0 posts surveyHash, and negative types do
     * nothing. On the deeplink path, the first such response clears deeplinkPending whether or not
     * it goes on to publish. For type 1, a deeplinkHash equal to the value stored in slot 1 stops
     * here, so the same type 1 deeplink is published once per distinct hash. Any other type above
     * zero skips that check. When the deeplink has a valid screen, its hash is stored in slot 1
     * and the deeplink is posted.
     */
    fun onSurveyHashSuccess(surveyMonkeyHash: SurveyMonkeyHash?) {
        if (surveyMonkeyHash != null && surveyMonkeyHash!!.data != null) {
            try {
                val data: SurveyMonkeyHash.Data = surveyMonkeyHash!!.data

                if (data.type > 0) {
                    if (!deeplinkPending) return
                    deeplinkPending = false

                    if (data.type == 1 && dataManager.getSurveyHashCp(1) == data.deeplinkHash)
                        return

                    val deeplink: DeeplinkModel? = data.deeplink

                    if (deeplink != null && ValidationUtils.isValid(deeplink.screen)) {
                        dataManager.setSurveyHashCp(data.deeplinkHash, 1)
                        this@HomeViewModel.deeplink.postValue(data.deeplink)
                    }
                } else if (data.type == 0)
                    surveyHash.postValue(data.surveyHash)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This mirrors onBatchDetailError but posts to batchCode. Only a RetrofitException leads to a
     * post, and a 404 attaches the batch code it was requested with.
     */
    fun onBatchCodeError(batchCode: String?, error: Throwable?) {
        val retrofitException: RetrofitException = error as? RetrofitException ?: return

        if (retrofitException.statusCode == 404)
            this@HomeViewModel.batchCode.postValue(ApiResponse.error(ApiError(retrofitException), batchCode))
        else
            this@HomeViewModel.batchCode.postValue(ApiResponse.error(ApiError(retrofitException)))
    }

    /**
     * Only a RetrofitException is logged, under "API_USER_DETAILS", which onErrorRetry maps back
     * to fetchUserDetails. Loading is cleared in every case.
     */
    fun onUserDetailsError(error: Throwable?) {
        if (error is RetrofitException) {
            logUserDetailsError(error, null, "API_USER_DETAILS")
        }
        baseView.setLoading(false)
    }

    /**
     * If the parser returns null, loading is cleared and the chain stops. Otherwise org details
     * are requested with the parsed object, and loading is cleared without waiting for that second
     * request.
     */
    fun onUserDetailsSuccess(response: JsonObject?) {
        val userLoginDetails: UserLoginDetails? = UserLoginDetails.parseUserDetails(response)
        userLoginDetails ?: return baseView.setLoading(false)
        fetchOrgDetails(userLoginDetails)
        baseView.setLoading(false)
    }

    /**
     * The server accepted the activity, so the stored subscriber data is overwritten. The response
     * itself is not read.
     */
    fun onSubscriberUpdated(response: SubscriberUpdateResponse?) {
        dataManager.setSubscriberData("", true)
    }

    /**
     * Each deeplink request handler follows the same pattern. An error only clears loading and
     * shows no message. A success clears loading and toasts the server's message; the GRAPH
     * success handler only clears loading.
     */
    fun onGetRequestError(error: Throwable?) {
        baseView.setLoading(false)
    }

    fun onGetRequestSuccess(baseResponseModel: BaseResponseModel?) {
        baseView.setLoading(false)
        baseView.showToast(baseResponseModel!!.message)
    }

    fun onDeleteRequestError(error: Throwable?) {
        baseView.setLoading(false)
    }

    fun onDeleteRequestSuccess(baseResponseModel: BaseResponseModel?) {
        baseView.setLoading(false)
        baseView.showToast(baseResponseModel!!.message)
    }

    fun onPutRequestError(error: Throwable?) {
        baseView.setLoading(false)
    }

    fun onPutRequestSuccess(baseResponseModel: BaseResponseModel?) {
        baseView.setLoading(false)
        baseView.showToast(baseResponseModel!!.message)
    }

    fun onPostRequestError(error: Throwable?) {
        baseView.setLoading(false)
    }

    fun onPostRequestSuccess(baseResponseModel: BaseResponseModel?) {
        baseView.setLoading(false)
        baseView.showToast(baseResponseModel!!.message)
    }

    fun onGraphRequestError(error: Throwable?) {
        baseView.setLoading(false)
    }

    fun onGraphRequestSuccess(baseResponseModel: FetchStoreTabsResponseModel?) {
        baseView.setLoading(false)
    }

    fun onBottomTabsSuccess(response: BottomTabsResponse?) {
        bottomTabs.postValue(ApiResponse.success(response))
    }

    /**
     * A throwable that is not a RetrofitException still posts an error, built from a null
     * exception, and is logged under "FETCH_BOTTOM_TABS".
     */
    fun onBottomTabsError(throwable: Throwable) {
        val retrofitException = throwable as? RetrofitException
        bottomTabs.postValue(ApiResponse.error(ApiError(retrofitException)))
        logUserDetailsError(retrofitException, null, "FETCH_BOTTOM_TABS")
    }

    fun onBatchCodeSuccess(batchDetailResponseModel: BatchDetailResponseModel<BatchList>?) {
        this.batchCode.postValue(ApiResponse.success(batchDetailResponseModel!!.code.toString()))
    }

    fun onUpdateProfileSuccess(baseResponseModel: BaseResponseModel?) {
        baseView.setLoading(false)
        baseView.showToast(baseResponseModel!!.message)
    }

    fun onUpdateProfileError(error: Throwable?) {
        baseView.setLoading(false)
    }

    /**
     * userLoginDetails is stored so that onErrorRetry's "API_ORG_DETAILS" branch passes its
     * non-null check and retries. The error is always posted, but it is logged only when it is a
     * RetrofitException.
     */
    fun onOrgDetailsError(userLoginDetails: UserLoginDetails?, error: Throwable?) {
        setLoginDetails(userLoginDetails)
        val retrofitException: RetrofitException? = error as? RetrofitException
        orgDetails.postValue(ApiResponse.error(ApiError(retrofitException)))
        retrofitException?.let {
            logOrgDetailsError(it, null, "API_ORG_DETAILS")
        }
    }

    /**
     * A missing response, data block or organizationDetails posts a generic error and stops.
     * Otherwise the details are attached to the user and baseView is notified. The user is then
     * handed to the handler for its type; each cast expects the matching subclass and throws
     * ClassCastException on a mismatch, and an unknown type matches no branch. The settings are
     * saved next, and orgDetails success is posted last, after userDetails.
     */
    fun onOrgDetailsSuccess(userLoginDetails: UserLoginDetails, orgDetailsResponse: OrgDetailsResponse?) {
        val organizationDetails: OrganizationDetails? = orgDetailsResponse?.orgDetailsData?.organizationDetails ?: kotlin.run {
            orgDetails.postValue(ApiResponse.error(Exception("Error Occurred")))
            return
        }
        organizationDetails?.let {
            userLoginDetails.setOrganizationDetails(it)
            onLoginDetailsLoaded(userLoginDetails)
            when (userLoginDetails.getUser()?.getType()) {
                AppEnums.UserType.TUTOR.value -> {
                    onTutorLoginLoaded(userLoginDetails as TutorLoginDetails?)
                }
                AppEnums.UserType.STUDENT.value -> {
                    onStudentLoginLoaded(userLoginDetails as StudentLoginDetails?)
                }
                AppEnums.UserType.PARENT.value -> {
                    onParentLoginLoaded(userLoginDetails as ParentLoginDetails?)
                }
                AppEnums.UserType.GUEST.value -> {
                    onGuestLoginLoaded(userLoginDetails as GuestLoginDetails?)
                }
            }
            showCategorySelectionIfNeeded(organizationDetails)
            dataManager.setVoiceNotesEnabled(UserLoginDetails.parseIsVoiceNotesEnabled(organizationDetails))
            dataManager.setNotificationEnabled(UserLoginDetails.parseIsNotificationEnabled(organizationDetails))
            toolbarItems.postValue(ResultWrapper(true,organizationDetails.toolbarItems))
            dataManager.setNewNotiCount(UserLoginDetails.parseNotificationCount(userLoginDetails))
            onOrgDetailsLoaded(it)
            this@HomeViewModel.organizationLoaded.postValue(true)
            userDetails.postValue(ResultWrapper(true, userLoginDetails))
            orgDetails.postValue(ApiResponse.success(orgDetailsResponse))
        }
    }

    /**
     * These getters expose the private MutableLiveData fields as read-only LiveData, so only this
     * class can post values.
     */
    val orgDetailsLiveData: LiveData<ApiResponse<OrgDetailsResponse>>
        get() = orgDetails
    val userDetailsLiveData: LiveData<ResultWrapper<UserLoginDetails>>
        get() = userDetails
    val appSharingDataLiveData: LiveData<ResultWrapper<AppSharingData>>
        get() = appSharingData
    val batchDetailLiveData: LiveData<ApiResponse<String>>
        get() = batchDetail
    val batchCodeLiveData: LiveData<ApiResponse<String>>
        get() = batchCode
    val forceUpdateLiveData: LiveData<ResultWrapper<ForceUpdateModel.ForceUpdate>>
        get() = forceUpdate
    val bottomTabsLiveData: LiveData<ApiResponse<BottomTabsResponse>>
        get() = bottomTabs
    val toolbarItemsLiveData: LiveData<ResultWrapper<ArrayList<ToolbarItem>>>
        get() = toolbarItems
    val categorySelectionLiveData: LiveData<Boolean>
        get() = categorySelection
    val deeplinkLiveData: LiveData<DeeplinkModel>
        get() = deeplink
    val surveyHashLiveData: LiveData<String>
        get() = surveyHash

    fun resetNotificationCount() {
        dataManager.setNewNotiCount(0)
    }

    val profileImageUrl: String?
        get() = dataManager.currentUserImgUrl

    /**
     * The captured flag is set before the UTM data and install referrer are saved.
     */
    fun saveUtmParams(utmModel: UtmModel?, installReferrer: String?) {
        dataManager.setUtmCaptured(true)
        dataManager.saveUtm(utmModel, installReferrer)
    }

    fun saveLastSelectedIndex(lastSelectedIndex: Int) {
        dataManager.setLastSelectedIndex(lastSelectedIndex)
    }

    /**
     * This only ever posts true. A flag other than YES leaves categorySelection at whatever value
     * it last held.
     */
    fun showCategorySelectionIfNeeded(organizationDetails: OrganizationDetails) {
        if (organizationDetails.toShowCategorySelection == AppEnums.YesNoFlag.YES.value) categorySelection.postValue(true)
    }

    val currentBaseView: BasePresenter2
        get() = baseView

    /**
     * Null entries are removed and the filtered list is written back into organizationDetails. If
     * shown keys already exist, the first entry whose key is not in the set is chosen, and its key
     * is added and saved. Otherwise the first entry is chosen and a new set holding its key is
     * saved. For example, keys [A, B, C] with {A} already shown picks B and saves {A, B}. Once
     * every key has been shown, nothing is posted.
     */
    fun setupAppSharing(organizationDetails: OrganizationDetails) {
        if (organizationDetails.getAppSharingDataList() == null) return
        var dataToShow: AppSharingData? = null
        var shownKeys: HashSet<String?>? = dataManager.appSharingShownKeys
        val newAppSharingList: ArrayList<AppSharingData?> = ArrayList()
        for (data in organizationDetails.appSharingDataList) if (data != null) newAppSharingList.add(data)
        organizationDetails.appSharingDataList = newAppSharingList
        if (shownKeys != null) {
            for (sharingData in organizationDetails.appSharingDataList) if (sharingData != null && !shownKeys!!.contains(sharingData!!.key)) {
                dataToShow = sharingData
                sharingData!!.key?.let { shownKeys!!.add(it) }
                dataManager.setAppSharingShownKeys(shownKeys)
                break
            }
        } else if (organizationDetails.appSharingDataList.size > 0) {
            dataToShow = organizationDetails.appSharingDataList[0]
            if (dataToShow != null) {
                shownKeys = HashSet()
                dataToShow!!.key?.let { shownKeys!!.add(it) }
                dataManager.setAppSharingShownKeys(shownKeys)
            }
        }
        if (dataToShow != null) {
            appSharingData.postValue(ResultWrapper(true, dataToShow))
        }
    }

    val dataManagerInstance: AbstractDataManager
        get() = dataManager

    val isCourseSelectionAvailable: Boolean
        get() = ValidationUtils.isSelectionEnabled(dataManager.courseSelectionMode)

    fun isOnboardingDone(): Boolean {
        return dataManager.isOnboardingDone
    }

    fun isGuestAllowed(): Boolean {
        return dataManager.isGuestAllowed
    }

    /**
     * This does nothing unless the application is a ClassplusApplication with a non-null
     * unreadBadgeManager. The old badge state is cleared before the new unread count is sent with
     * the access token.
     */
    fun updateChatBadge(countUnread: Int) {
        val myApp: ClassplusApplication? = application as? ClassplusApplication
        myApp?.let {
            it.unreadBadgeManager?.let { badgeManager ->
                badgeManager.clear()
                badgeManager.update(dataManager.accessToken, countUnread)
            }
        }
    }

    /**
     * The three log methods pass their arguments unchanged to baseView. The tag they receive is
     * what onErrorRetry later matches on.
     */
    fun logApiError(error: RetrofitException?, params: Bundle?, tag: String?) {
        baseView.logApiError(error, params, tag)
    }

    fun logUserDetailsError(error: RetrofitException?, params: Bundle?, tag: String?) {
        baseView.logUserDetailsError(error, params, tag)
    }

    override fun logOrgDetailsError(error: RetrofitException?, params: Bundle?, tag: String?) {
        baseView.logOrgDetailsError(error, params, tag)
    }

    /**
     * This override and the ErrorHandler overrides below only forward to baseView and return its
     * result unchanged.
     */
    override fun getCurrentOrganization(): OrganizationDetails? {
        return baseView.getCurrentOrganization()
    }

    override fun getOrganizationDetails(): OrganizationDetails {
        return baseView.getOrganizationDetails()
    }

    override fun getLoggedInUser(): UserBaseModel? {
        return baseView.getLoggedInUser()
    }

    val userType: Int
        get() = dataManager.currentUserType
    val authToken: String
        get() = dataManager.accessToken
    val appLaunchCount: Int
        get() = dataManager.appLaunchCount
    val retryCount: Int
        get() = dataManager.retryCount

    override fun onBadgeUpdated(countUnread: Int?) {
        baseView.onBadgeUpdated(countUnread)
    }

    fun onGuestLoginLoaded(guestLoginDetails: GuestLoginDetails?) {
        baseView.onGuestLoginLoaded(guestLoginDetails)
    }

    fun onOrgDetailsLoaded(organizationDetails: OrganizationDetails?) {
        baseView.onOrgDetailsLoaded(organizationDetails)
    }

    fun onLoginDetailsLoaded(userLoginDetails: UserLoginDetails?) {
        baseView.onLoginDetailsLoaded(userLoginDetails)
    }

    fun onParentLoginLoaded(parentLoginDetails: ParentLoginDetails?) {
        baseView.onParentLoginLoaded(parentLoginDetails)
    }

    fun onStudentLoginLoaded(studentLoginDetails: StudentLoginDetails?) {
        baseView.onStudentLoginLoaded(studentLoginDetails)
    }

    fun onTutorLoginLoaded(tutorLoginDetails: TutorLoginDetails?) {
        baseView.onTutorLoginLoaded(tutorLoginDetails)
    }

    override fun retryOrgDetails() {
        baseView.retryOrgDetails()
    }

    override fun isSessionValid(): Boolean {
        return baseView.isSessionValid()
    }

    override fun isAppUpdateRequired(): Boolean {
        return baseView.isAppUpdateRequired()
    }

    fun refreshUserData() {
        baseView.refreshUserData()
    }

    override fun isOffline(): Boolean {
        return baseView.isOffline()
    }

    override fun showMessage(message: String?) {
        baseView.showMessage(message)
    }

    fun hasFeatureAccess(featureId: String?): Boolean {
        return baseView.hasFeatureAccess(featureId)
    }

    override fun isSubscriptionActive(): Boolean {
        return baseView.isSubscriptionActive()
    }

    override fun isSplashComplete(): Boolean {
        return baseView.isSplashComplete()
    }

    override fun checkPermissions(vararg permissions: String?): Array<c_2> {
        return baseView.checkPermissions(*permissions)
    }

    override fun isVideoPlayerEnabled(): Boolean {
        return baseView.isVideoPlayerEnabled()
    }

    /**
     * Three tags re-run a local fetch first. "API_ORG_DETAILS" retries only after
     * onOrgDetailsError has stored login details. Every tag, matched or not, is then forwarded to
     * baseView. For example, "FETCH_BOTTOM_TABS" calls fetchBottomTabs and then
     * baseView.onErrorRetry.
     */
    override fun onErrorRetry(params: Bundle?, tag: String?) {
        when (tag) {
            "API_USER_DETAILS" -> fetchUserDetails()
            "FETCH_BOTTOM_TABS" -> fetchBottomTabs()
            "API_ORG_DETAILS" -> {
                if (loginDetails != null) retryOrgDetails()
            }
        }
        baseView.onErrorRetry(params, tag)
    }

    val selectedCourseId: Int
        get() = dataManager.selectedCourseId

    fun clearCachedData() {
        CacheCleaner.clear(dataManager)
    }

    /**
     * Both lambdas capture userLoginDetails, so onOrgDetailsSuccess attaches the organization to
     * the same object that onUserDetailsSuccess parsed.
     */
    fun fetchOrgDetails(userLoginDetails: UserLoginDetails) {
        orgDetails.postValue(ApiResponse.loading())
        compositeDisposable.add(
                dataManager.getOrgDetails(dataManager.accessToken)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            onOrgDetailsSuccess(userLoginDetails, it)
                        }, {
                            onOrgDetailsError(userLoginDetails, it)
                        })
        )
    }

    /**
     * The user counts as logged in only when the stored mode equals MODE_LOGGED_IN's type; any
     * other mode gives false.
     */
    val isLoggedIn: Boolean
        get() = dataManager.loggedInMode == AppEnums.LoggedInMode.MODE_LOGGED_IN.type
    val organizationLoadedLiveData: LiveData<Boolean>
        get() = organizationLoaded

    /**
     * Gson needs these TypeToken subclasses to learn the list's element type, because type erasure
     * removes it from a plain class reference. Without them the JSON lists would not decode into
     * StudentBaseModel or UserBaseModel items.
     */
    class StudentBaseListType : TypeToken<ArrayList<StudentBaseModel?>?>()
    class UserBaseListType : TypeToken<ArrayList<UserBaseModel?>?>()

    companion object
}
