/*
 * Tests the timing screen for one batch and weekday. The header marks today, and slots are listed
 * and deleted through the backend. A failed load or delete is redone by Retry. An "expired" access
 * token makes calls fail with the session error, and the real token is restored before retrying.
 */
package app.ui.batch.timing

import android.os.Bundle
import app.classes.schedule.ScheduleViews.inRow
import host.AppHost.Companion.view
import co.classplus.app.ui.tutor.batchTimings.BatchTimingActivity
import host.AppHost
import host.AppHost.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimingPresenterTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun day(batchId: Int, day: Int) = host.launch(BatchTimingActivity::class.java,
            Bundle().apply { putInt("batchId", batchId); putInt("day", day) })

    /**
     * Slots are the texts containing a spaced dash, which keeps the header and button labels out.
     */
    private fun slots(activity: BatchTimingActivity) = texts(activity).filter { it.contains(" - ") }

    @Test
    fun dayListsItsClassesMarksTodayAndDeletes() {
        host.start()
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        assertEquals(BatchTimingActivity.dayName(today) + " (today)", texts(day(2, today))[0])
        // In Calendar numbering, today % 7 + 1 is the next weekday and wraps Saturday (7) to
        // Sunday (1), so this header has no today marker.
        assertEquals(BatchTimingActivity.dayName(today % 7 + 1), texts(day(2, today % 7 + 1))[0])

        val monday = day(1, Calendar.MONDAY)
        assertEquals(listOf("08:00 - 09:00", "17:00 - 18:00"), slots(monday))
        host.click(inRow(monday, "08:00 - 09:00", "Delete"))
        assertTrue(host.backend.requests.any { it.method == "DELETE" && it.path == "/v2/batch/class/1" })
        assertEquals(listOf("17:00 - 18:00"), slots(monday))
        host.click(inRow(monday, "17:00 - 18:00", "Delete"))
        assertTrue(texts(monday).contains("No classes on this day"))
        // A fresh launch after both deletions shows the server no longer holds the slots.
        assertTrue(slots(day(1, Calendar.MONDAY)).isEmpty())
    }

    @Test
    fun failedListIsLoadedAgainOnRetry() {
        host.start()
        host.component.preferenceHelper().setAccessToken("expired")
        val wednesday = day(1, Calendar.WEDNESDAY)
        assertEquals("Session expired", wednesday.statusText)
        assertTrue(texts(wednesday).contains("No classes on this day"))
        host.component.preferenceHelper().setAccessToken(host.backend.token)
        host.click(view(wednesday, "Retry"))
        assertNull(wednesday.statusText)
        assertEquals(listOf("16:00 - 17:00"), slots(wednesday))
        // Wednesday is Calendar day 4, as the query shows. Two requests prove Retry fetched again
        // instead of reusing the failed result.
        assertEquals(2, host.backend.requests.count { it.path == "/v2/batch/class/?batchId=1&day=4" })
    }

    @Test
    fun failedDeleteShowsItsErrorAndIsSentAgainOnRetry() {
        host.start()
        val monday = day(1, Calendar.MONDAY)
        host.component.preferenceHelper().setAccessToken("expired")
        host.click(inRow(monday, "08:00 - 09:00", "Delete"))
        assertEquals("Session expired", monday.statusText)
        host.component.preferenceHelper().setAccessToken(host.backend.token)
        host.click(view(monday, "Retry"))
        // The two DELETEs are the failed one and the retry, which targets the same class id.
        assertEquals(2, host.backend.requests.count { it.method == "DELETE" && it.path == "/v2/batch/class/1" })
        assertEquals(listOf("17:00 - 18:00"), slots(monday))
    }
}
