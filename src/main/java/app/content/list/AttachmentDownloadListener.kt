/*
 * Reacts to how an attachment download ends. On failure it shows a toast and opens the
 * attachment's remote URL in the PDF viewer screen. On success it shows a toast and passes the
 * saved file to FileUtils to open.
 */
package app.content.list

import android.content.Context
import android.content.Intent
import android.widget.Toast
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.loki.vibm.R
import app.shared.core.ui.screens.common.download.DownloadCallback
import app.shared.core.utils.FileUtils
import java.io.File

class AttachmentDownloadListener(private val context: Context, private val attachment: Attachment) : DownloadCallback {

    override fun onDownloadFailed(errorMessage: String) {
        Toast.makeText(
            context, context.getString(R.string.downloading_failed_try_again),
            Toast.LENGTH_SHORT
        ).show()
        // Falling back to the viewer still shows the document from its remote URL after a failed
        // download.
        val intent = Intent(context, PdfViewerActivity::class.java)
        intent.putExtra("PARAM_DOC_URL", attachment.url)
        context.startActivity(intent)
    }

    override fun onDownloadSuccess(downloadFilePath: String) {
        Toast.makeText(
            context, context.getString(R.string.file_successfully_downloaded_msg),
            Toast.LENGTH_SHORT
        ).show()
        val dest = File(downloadFilePath)
        FileUtils.openFile(context, dest)
    }
}
