package app.ui.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.Process
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.AbstractDataManager
import app.utils.AppEnums
import app.utils.rx.SchedulerProvider
import co.classplus.app.data.model.base.UserBaseModel
import co.classplus.app.data.model.login_signup_otp.GuestLoginDetails
import co.classplus.app.data.model.login_signup_otp.OrganizationDetails
import co.classplus.app.data.model.login_signup_otp.ParentLoginDetails
import co.classplus.app.data.model.login_signup_otp.StudentLoginDetails
import co.classplus.app.data.model.login_signup_otp.TutorLoginDetails
import co.classplus.app.data.model.login_signup_otp.UserLoginDetails
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.base.BasePresenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import io.reactivex.disposables.CompositeDisposable
import q.a.c_2
import timber.log.Timber
import javax.inject.Inject

/**
 * The shared part of the view models: loading state and events (messages, errors, retries) that the
 * screen observes, and the signed-in session (user, organization, logout).
 */
class BasePresenter2 @Inject constructor(
    val dataManager: AbstractDataManager,
    val schedulerProvider: SchedulerProvider,
    val compositeDisposable: CompositeDisposable,
    private val application: Application
) : BaseViewModelContract {

    /**
     * LiveData keeps the last event and hands it again to an observer that subscribes anew, such
     * as after a screen is recreated.
     */
    sealed class Event {
        sealed class Ui : Event() {
            class ShowMessage(val message: String) : Ui()
            class ShowError(val message: String?) : Ui()
            /** A failed call the screen can offer to repeat; bundle and tag go back to onErrorRetry. */
            class Retry(val message: String, val bundle: Bundle?, val tag: String?) : Ui()
        }
    }

    private val loadingData = MutableLiveData<Boolean>()
    private val eventData = MutableLiveData<Event>()

    val loading: LiveData<Boolean>
        get() = loadingData
    val events: LiveData<Event>
        get() = eventData

    private var loginDetails: UserLoginDetails? = null
    private var organizationDetails: OrganizationDetails? = null

    fun setLoading(isLoading: Boolean) {
        // postValue may be called from any thread; several posts before the main thread runs keep
        // only the last value.
        loadingData.postValue(isLoading)
    }

    /** Sent at once on the main thread, so that events of one turn do not replace each other. */
    fun sendEvent(event: Event) {
        if (Looper.myLooper() == Looper.getMainLooper()) eventData.value = event else eventData.postValue(event)
    }

    fun showError(message: String?) {
        sendEvent(Event.Ui.ShowError(message))
    }

    fun showToast(message: String?) {
        showMessage(message)
    }

    fun showMessage(message: String?) {
        // A null message becomes an empty string, since ShowMessage takes a non-null one.
        sendEvent(Event.Ui.ShowMessage(message ?: ""))
    }

    /**
     * Shows the error with a retry; the screen hands bundle and tag back to onErrorRetry.
     */
    override fun handleError(e: RetrofitException?, bundle: Bundle?, tag: String?) {
        Timber.e(e, "%s failed", tag)
        // Uses the generic message when the exception or its text is null.
        sendEvent(Event.Ui.Retry(e?.errorMessage ?: BasePresenter.GENERIC_ERROR_MESSAGE, bundle, tag))
    }

    /** A failed background call: logged only. */
    fun logApiError(e: RetrofitException?, bundle: Bundle?, tag: String?) {
        Timber.e(e, "%s failed", tag)
    }

    fun logUserDetailsError(e: RetrofitException?, bundle: Bundle?, tag: String?) {
        // Shown with a retry through handleError, unlike logApiError.
        handleError(e, bundle, tag)
    }

    fun logOrgDetailsError(e: RetrofitException?, bundle: Bundle?, tag: String?) {
        handleError(e, bundle, tag)
    }

    fun onErrorRetry(params: Bundle?, tag: String?) {
        Timber.d("retrying %s", tag)
    }

    /** The body that names this device to the server; isActive is sent as 1 or 0. */
    fun buildDeviceBody(deviceId: String, isActive: Boolean): JsonObject {
        return JsonObject().apply {
            addProperty("deviceId", deviceId)
            // The YES/NO flag values are sent, not a JSON boolean.
            addProperty("isActive", if (isActive) AppEnums.YesNoFlag.YES.value else AppEnums.YesNoFlag.NO.value)
        }
    }

    /**
     * Ends the session: with shouldRemoveUser the server is first told to drop this device, then
     * the user preferences and the kept session are cleared; with shouldOpenMainActivity the app
     * starts again from its launcher screen.
     */
    fun logout(shouldOpenMainActivity: Boolean, shouldRemoveUser: Boolean) {
        // removeDevice reads the device id and access token before clearAll below; only the
        // request itself finishes later, on the io scheduler.
        if (shouldRemoveUser) {
            removeDevice()
        }
        dataManager.clearAll()
        loginDetails = null
        organizationDetails = null
        if (shouldOpenMainActivity) {
            // With no launch intent nothing starts. NEW_TASK is needed to start from the
            // application context, and CLEAR_TASK drops the screens already open.
            application.packageManager.getLaunchIntentForPackage(application.packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                application.startActivity(it)
            }
        }
    }

    private fun removeDevice() {
        // Without a saved device id there is nothing to remove on the server.
        val deviceId: String = dataManager.savedDeviceId ?: return
        // Errors are only logged; the logout goes on either way.
        compositeDisposable.add(dataManager.deleteUserDevicesWithBody(dataManager.getAccessToken(), buildDeviceBody(deviceId, false))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({}, { Timber.e(it) }))
    }

    fun hasPermission(permission: String?): Boolean {
        // A null permission counts as not granted; the check is made for this app's own process.
        return permission != null &&
                application.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermissions(vararg permissions: String?): Array<c_2> {
        // One result per requested permission, in the given order.
        return permissions.map { c_2(it, hasPermission(it)) }.toTypedArray()
    }

    /** The organization of this session, or the one saved when it was last loaded. */
    override fun getSavedOrganizationDetails(): OrganizationDetails? {
        // The in-memory copy wins; the saved JSON is parsed only when none is kept.
        organizationDetails?.let { return it }
        val saved = dataManager.getCachedOrgDetails()
        if (saved.isNullOrEmpty()) return null
        return try {
            // A parsed organization is kept, so later calls skip parsing. Malformed JSON throws
            // JsonSyntaxException, a JsonParseException, and gives null.
            Gson().fromJson(saved, OrganizationDetails::class.java).also { organizationDetails = it }
        } catch (e: JsonParseException) {
            Timber.e(e)
            null
        }
    }

    fun getOrgDetails(): OrganizationDetails? = getSavedOrganizationDetails()

    fun getCurrentOrganization(): OrganizationDetails? = getSavedOrganizationDetails()

    /**
     * Never null: an empty OrganizationDetails when none is known.
     */
    fun getOrganizationDetails(): OrganizationDetails = getSavedOrganizationDetails() ?: OrganizationDetails()

    fun getLoggedInUser(): UserBaseModel? = loginDetails?.getUser()

    /** Forgets the kept user and organization, including the saved organization. */
    fun resetUserData() {
        loginDetails = null
        organizationDetails = null
        // Also clears the saved copy, so getSavedOrganizationDetails cannot bring it back.
        dataManager.setCachedOrgDetails(null)
    }

    /** Forgets the kept user so that it is read again on its next load. */
    fun refreshUserData() {
        loginDetails = null
    }

    /** Loads the organization again and keeps it; a failure is shown with a retry. */
    fun retryOrgDetails() {
        compositeDisposable.add(dataManager.getOrgDetails(dataManager.getAccessToken())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // A response without organization details leaves the kept one unchanged.
                it?.orgDetailsData?.organizationDetails?.let { details -> onOrgDetailsLoaded(details) }
            }, {
                // A failure that is not a RetrofitException is passed as null, and handleError
                // then shows the generic message.
                logOrgDetailsError(it as? RetrofitException, null, API_ORG_DETAILS)
            }))
    }

    fun onBadgeUpdated(countUnread: Int?) {
        // A null count is stored as 0.
        dataManager.setNewNotiCount(countUnread ?: 0)
    }

    fun onLoginDetailsLoaded(userLoginDetails: UserLoginDetails?) {
        // All login kinds share this one field, and the last one loaded replaces any earlier one.
        loginDetails = userLoginDetails
    }

    fun onGuestLoginLoaded(guestLoginDetails: GuestLoginDetails?) {
        loginDetails = guestLoginDetails
    }

    fun onParentLoginLoaded(parentLoginDetails: ParentLoginDetails?) {
        loginDetails = parentLoginDetails
    }

    fun onStudentLoginLoaded(studentLoginDetails: StudentLoginDetails?) {
        loginDetails = studentLoginDetails
    }

    fun onTutorLoginLoaded(tutorLoginDetails: TutorLoginDetails?) {
        loginDetails = tutorLoginDetails
    }

    /** Keeps the organization for this session and saves it for the next screens and runs. */
    fun onOrgDetailsLoaded(organizationDetails: OrganizationDetails?) {
        this.organizationDetails = organizationDetails
        // A null organization saves null, which clears the saved copy.
        dataManager.setCachedOrgDetails(organizationDetails?.let { Gson().toJson(it) })
    }

    /**
     * Only checks that a token is stored, not that the server still accepts it.
     */
    fun isSessionValid(): Boolean = !dataManager.getAccessToken().isNullOrEmpty()

    /** Forced updates reach the screen through the force-update call, not through this flag. */
    fun isAppUpdateRequired(): Boolean = false

    @Suppress("DEPRECATION")
    fun isOffline(): Boolean {
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing ConnectivityManager or no active network counts as offline.
        return connectivityManager?.activeNetworkInfo?.isConnected != true
    }

    fun isSubscriptionActive(): Boolean =
        dataManager.getTutorPremiumStatus() == AppEnums.YesNoFlag.YES.value

    /** True once the user and the organization of this session are loaded. */
    fun isSplashComplete(): Boolean = loginDetails != null && getSavedOrganizationDetails() != null

    fun isVideoPlayerEnabled(): Boolean = true

    /**
     * A null or empty feature id is refused; otherwise any session with a token has access.
     */
    fun hasFeatureAccess(featureId: String?): Boolean = !featureId.isNullOrEmpty() && isSessionValid()

    companion object {
        // The tag passed with an organization failure, which comes back to onErrorRetry.
        const val API_ORG_DETAILS = "API_ORG_DETAILS"
    }
}
