package app.ui.base

/**
 * A value a screen observes while it loads: loading, success with data, or error.
 */
class Resource<T> private constructor(val status: Status, val data: T?, val error: ApiError?) {

    enum class Status { LOADING, SUCCESS, ERROR }

    companion object {
        @JvmStatic
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * Unlike ApiResponse, the error here may be null, and there is no message or throwable.
         */
        @JvmStatic
        fun <T> error(error: ApiError?): Resource<T> = Resource(Status.ERROR, null, error)
    }
}
