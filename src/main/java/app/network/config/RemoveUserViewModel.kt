/*
 * Removes this device from the user's account and then restarts the app session. removeUser shows
 * loading and, when a saved device id exists, calls deleteUserDevicesWithBody on the io scheduler
 * with results delivered on the ui scheduler. Success leads to restartApp; failure shows an error
 * and does not restart. With no saved device id it goes straight to restartApp. restartApp clears
 * the session, shows a message, logs out, then posts a RestartState through state for the UI to
 * act on.
 */
package app.network.config

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import app.data.repository.AbstractDataManager
import app.ui.base.BasePresenter2
import app.ui.base.ErrorHandler
import app.utils.rx.SchedulerProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.network.retrofit.RetrofitException
import javax.inject.Inject
import timber.log.Timber

class RemoveUserViewModel @Inject constructor(
        val base: BasePresenter2,
        private val dataManager: AbstractDataManager,
        private val schedulerProvider: SchedulerProvider,
        private val application: Application
) : ViewModel(), ErrorHandler {
    private val restartState = MutableLiveData<RestartState>()
    /**
     * Exposes the state read-only so only this class can post to it.
     */
    val state: LiveData<RestartState>
        get() = restartState
    fun removeUser(purpose: String) {
        base.setLoading(true)
        val deviceId = dataManager.savedDeviceId
        deviceId?.let {
            // Adding to base's composite disposable ties the call's lifetime to base; the response
            // body itself is ignored.
            base.compositeDisposable.add(dataManager.deleteUserDevicesWithBody(dataManager.accessToken, base.buildDeviceBody(deviceId, false))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ userDeleteResponse ->
                        base.setLoading(false)
                        restartApp(purpose)
                    }, { throwable ->
                        Timber.e(throwable)
                        base.setLoading(false)
                        base.showError("Failed to Remove User!!")
                    }))
        } ?: run {
            restartApp(purpose)
        }
    }

    private fun restartApp(purpose: String) {
        (application as ClassplusApplication).appSession().clear()
        base.sendEvent(BasePresenter2.Event.Ui.ShowMessage("Restarting Application!"))
        base.logout(shouldOpenMainActivity = false, shouldRemoveUser = false)
        // postValue delivers on the main thread, so this works from whichever thread restartApp
        // runs on.
        restartState.postValue(RestartState(true, purpose))
    }

    /**
     * Delegates all network errors to base unchanged.
     */
    override fun handleError(e: RetrofitException?, error: Bundle?, func: String?) {
        base.handleError(e, error, func)
    }
}
