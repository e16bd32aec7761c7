/*
 * Declares failed-call handling and the saved-organization lookup, which BasePresenter2 implements
 * with retry events and cached JSON.
 */
package app.ui.base

import android.os.Bundle
import co.classplus.app.data.model.login_signup_otp.OrganizationDetails
import co.classplus.app.data.network.retrofit.RetrofitException

interface BaseViewModelContract {
    fun handleError(e: RetrofitException?, bundle: Bundle?, tag: String?)
    fun getSavedOrganizationDetails(): OrganizationDetails?
}
