/*
 * Robolectric tests of opening an announcement's attachment. On success the screen downloads the
 * file from the backend, saves it under the app's files directory and hands it to an outside
 * viewer. On failure it opens the in-app PDF viewer with the full URL instead.
 */
package app.content.list

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import app.network.config.UrlProvider
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.classplus.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity
import co.loki.vibm.R
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AttachmentDownloadListenerTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Launches the preview with a title and a backend-relative path, then checks that the title is
     * shown. It taps the attachment button and settles, so the download finishes before the test
     * inspects the results.
     */
    private fun openAttachment(path: String): AnnouncementPreviewActivity {
        val extras = Bundle().apply {
            putString("PARAM_NOTICE_TITLE", "April timetable")
            putString("PARAM_ATTACHMENT_URL", path)
        }
        val screen = host.launch(AnnouncementPreviewActivity::class.java, extras)
        assertTrue(AppHost.texts(screen).contains("April timetable"))
        screen.findViewById<Button>(R.id.btn_attachment).performClick()
        host.settle()
        return screen
    }

    @Test
    fun openingTheAttachmentSavesTheFileAndOpensIt() {
        host.start()
        val screen = openAttachment("files/notices/timetable.pdf")
        assertEquals("GET /files/notices/timetable.pdf", host.backend.requests.last().let { "${it.method} ${it.path}" })
        assertEquals("File successfully downloaded", ShadowToast.getTextOfLatestToast())
        val saved = File(screen.filesDir, "attachments/timetable.pdf")
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads back byte for byte.
        val content = saved.readText(Charsets.ISO_8859_1)
        assertTrue(content.startsWith("%PDF-1.4") && content.contains("Class timetable for April"))
        val view = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The file is shared through a content URI under the attachments path. It carries a read
        // grant, so the viewer app can open it.
        assertEquals("content://co.loki.vibm.fileprovider/attachments/timetable.pdf", view.data.toString())
        assertEquals("application/pdf", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun failedDownloadFallsBackToTheViewer() {
        host.start()
        val screen = openAttachment("files/notices/missing.pdf")
        assertEquals("Downloading failed, try again", ShadowToast.getTextOfLatestToast())
        assertFalse(File(screen.filesDir, "attachments/missing.pdf").exists())
        val url = UrlProvider.baseUrl + "files/notices/missing.pdf"
        // Peeking leaves the intent queued, so host.follow can still launch the viewer. The viewer
        // then shows the URL built from baseUrl plus the path.
        val next = shadowOf(screen).peekNextStartedActivity()
        assertEquals(PdfViewerActivity::class.java.name, next.component?.className)
        assertEquals(url, next.getStringExtra("PARAM_DOC_URL"))
        assertTrue(AppHost.texts(host.follow(screen)!!).contains(url))
    }
}
