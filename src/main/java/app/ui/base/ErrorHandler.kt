/*
 * Defaults do nothing, or answer false, null, an empty array or a new OrganizationDetails, so an
 * implementor that overrides nothing reports no session and no organization.
 */
package app.ui.base

import android.os.Bundle
import co.classplus.app.data.model.base.UserBaseModel
import co.classplus.app.data.model.login_signup_otp.OrganizationDetails
import co.classplus.app.data.network.retrofit.RetrofitException
import q.a.c_2

/**
 * Errors, session state and retries of a view model, each with a plain default so that an
 * implementor overrides only what it handles.
 */
interface ErrorHandler {
    /**
     * Parameters here are named error and func, unlike bundle and tag in BaseViewModelContract, so
     * Kotlin named arguments differ between the two.
     */
    fun handleError(e: RetrofitException?, error: Bundle?, func: String?) {}
    fun logOrgDetailsError(error: RetrofitException?, params: Bundle?, tag: String?) {}
    fun getCurrentOrganization(): OrganizationDetails? = null
    /**
     * Returns a freshly built OrganizationDetails instead of null, unlike getCurrentOrganization
     * above.
     */
    fun getOrganizationDetails(): OrganizationDetails = OrganizationDetails()
    fun getLoggedInUser(): UserBaseModel? = null
    fun onBadgeUpdated(countUnread: Int?) {}
    fun retryOrgDetails() {}
    fun isSessionValid(): Boolean = false
    fun isAppUpdateRequired(): Boolean = false
    fun isOffline(): Boolean = false
    fun showMessage(message: String?) {}
    fun isSubscriptionActive(): Boolean = false
    fun isSplashComplete(): Boolean = false
    /**
     * Returns an empty array whatever permissions are asked, so callers indexing the result per
     * permission must handle length zero.
     */
    fun checkPermissions(vararg permissions: String?): Array<c_2> = emptyArray()
    fun isVideoPlayerEnabled(): Boolean = false
    fun onErrorRetry(params: Bundle?, tag: String?) {}
}
