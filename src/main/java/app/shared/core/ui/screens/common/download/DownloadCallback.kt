/*
 * Receives FileDownloader's result on the main thread: error message or saved path.
 */
package app.shared.core.ui.screens.common.download

interface DownloadCallback {
    fun onDownloadFailed(errorMessage: String)

    fun onDownloadSuccess(downloadFilePath: String)
}
