package app.ui.base

/**
 * What every presenter-driven screen shows: loading, errors with an optional retry, and the end of
 * a request.
 */
interface MvpView {
    fun showLoading()
    fun hideLoading()
    fun showError(message: String?)
    fun onRequestCompleted() {}
    fun onDataLoaded() {}
    fun showProgress() = showLoading()
    fun hideProgress() = hideLoading()
    /**
     * By default the retry is ignored and only the error shows; override this to offer the repeat.
     */
    fun showRetry(message: String?, retry: Runnable) = showError(message)
}
