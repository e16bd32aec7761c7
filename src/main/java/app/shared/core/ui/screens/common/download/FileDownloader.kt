package app.shared.core.ui.screens.common.download

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a URL into a file on OkHttp's background threads and reports to the callback on the
 * main thread: success with the saved file's path, failure with a message (an HTTP error status
 * is a failure, and a partly written file is deleted).
 */
class FileDownloader @JvmOverloads constructor(private val client: OkHttpClient = OkHttpClient()) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(url: String, destFile: File, callback: DownloadCallback) {
        // Request.Builder throws on a malformed URL; this is reported through the callback, still
        // posted, instead of escaping download().
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            postFailure(callback, "Invalid download URL: $url")
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postFailure(callback, e.message ?: "Download failed")
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response, and so its body, on every path, including the early
                // returns.
                response.use {
                    val body = it.body()
                    // A non-2xx status such as 404, or a missing body, is a failure, and nothing
                    // is written.
                    if (!it.isSuccessful || body == null) {
                        postFailure(callback, "Download failed: HTTP ${it.code()} ${it.message()}")
                        return
                    }
                    try {
                        // If the folders cannot be made, opening the output throws, and that is
                        // handled below as an IOException.
                        destFile.parentFile?.mkdirs()
                        body.byteStream().use { input ->
                            destFile.outputStream().use { output -> input.copyTo(output) }
                        }
                    } catch (e: IOException) {
                        // Removes the partly written file, so no truncated download is left at
                        // destFile.
                        destFile.delete()
                        postFailure(callback, e.message ?: "Download failed")
                        return
                    }
                    // Posted only after both streams are closed, so the file is complete when the
                    // callback reads it.
                    mainHandler.post { callback.onDownloadSuccess(destFile.absolutePath) }
                }
            }
        })
    }

    private fun postFailure(callback: DownloadCallback, message: String) {
        mainHandler.post { callback.onDownloadFailed(message) }
    }
}
