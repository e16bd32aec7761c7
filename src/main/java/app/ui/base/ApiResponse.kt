package app.ui.base

/**
 * A call's state for a screen: loading, success with data, or error with the ApiError (or the
 * throwable when the failure was not a network error) and an optional message such as the value
 * the failed call was about.
 */
class ApiResponse<T> private constructor(
    val status: Status,
    val data: T?,
    val error: ApiError?,
    val message: String?,
    val throwable: Throwable?
) {

    enum class Status { LOADING, SUCCESS, ERROR }

    companion object {
        @JvmStatic
        fun <T> loading(): ApiResponse<T> = ApiResponse(Status.LOADING, null, null, null, null)

        @JvmStatic
        fun <T> success(data: T?): ApiResponse<T> = ApiResponse(Status.SUCCESS, data, null, null, null)

        /**
         * The message is taken from the ApiError, so message equals error.message.
         */
        @JvmStatic
        fun <T> error(error: ApiError): ApiResponse<T> = ApiResponse(Status.ERROR, null, error, error.message, null)

        /**
         * Here message may differ from error.message, such as the value the call was about.
         */
        @JvmStatic
        fun <T> error(error: ApiError, message: String?): ApiResponse<T> =
            ApiResponse(Status.ERROR, null, error, message, null)

        /**
         * error stays null here; screens read throwable and message instead.
         */
        @JvmStatic
        fun <T> error(throwable: Throwable): ApiResponse<T> =
            ApiResponse(Status.ERROR, null, null, throwable.message, throwable)
    }
}
