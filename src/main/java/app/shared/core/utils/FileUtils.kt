package app.shared.core.utils

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

object FileUtils {

    /**
     * Opens the file in whichever app views its type; the MIME type comes from the file's
     * extension (any type when unknown). The file goes out as a content Uri of the app's
     * FileProvider, readable by the viewer, as Android 7+ refuses file:// Uris.
     */
    @JvmStatic
    fun openFile(context: Context, file: File) {
        val extension = file.extension.lowercase()
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match the manifest's FileProvider; getUriForFile throws
        // IllegalArgumentException for files outside its configured paths.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file), mimeType)
        // NEW_TASK lets a non-Activity context start the viewer; without a matching app,
        // startActivity throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
