package app.ui.base

import co.classplus.app.data.network.retrofit.RetrofitException

/**
 * The part of a failed call a screen shows: the HTTP status code (-1 when there is none) and the
 * server's message.
 */
class ApiError(exception: RetrofitException?) {
    /**
     * A null exception gives NO_STATUS_CODE and a null message.
     */
    val code: Int = exception?.code ?: RetrofitException.NO_STATUS_CODE
    val message: String? = exception?.errorMessage
}
