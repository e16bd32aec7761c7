/*
 * Opens the batch details screen by batch code and checks what it renders, the survey request it
 * makes and the once-only survey deeplink. AppHost.texts walks the visible TextViews top to
 * bottom, so order matters in the list comparisons.
 */
package app.ui.batch.detail

import android.os.Bundle
import co.classplus.app.ClassplusApplication
import co.classplus.app.ui.tutor.batchdetails.BatchDetailsActivity
import com.google.gson.JsonParser
import host.AppHost
import host.AppHost.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BatchDetailViewModelTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun details(code: String?) = host.launch(BatchDetailsActivity::class.java,
            Bundle().apply { putString("batchCode", code) })

    @Test
    fun batchShowsItsDetailTabsDaysAndSurvey() {
        host.start()
        host.component.preferenceHelper().setCachedOrgDetails(host.backend.seed["org"].toString())
        val texts = texts(details("MATH10"))
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Builds the expected day line with two spaces between name and hours. The today marker is
        // added only for the current weekday; on a Monday, for example, the first line ends in "
        // (today)".
        fun line(day: Int, name: String, hours: String) = "$name  $hours" + if (day == today) "  (today)" else ""
        assertEquals(listOf(line(Calendar.MONDAY, "Monday", "08:00 - 18:00"), line(Calendar.WEDNESDAY, "Wednesday", "16:00 - 17:00")),
                texts.filter { it.contains(" - ") })
        assertTrue(texts.containsAll(listOf("Maths Class 10", "Code: MATH10", "Overview  |  Students  |  Timings  |  Resources",
                "Resources: on", "Add students from contacts: needs permission", "Take our survey: batch-survey-1")))
        assertTrue(host.backend.requests.any { it.path == "/v2/org/monkey?orgCode=learnwell&screen=BATCH&screenParam=MATH10" })
    }

    @Test
    fun emptyCodeShowsTheErrorState() {
        host.start()
        // An empty code stops before any request is made, so the request log stays empty.
        assertEquals("No batch found for code \"\"", details("").statusText)
        assertEquals(emptyList<Any>(), host.backend.requests)
    }

    @Test
    fun surveyDeeplinkOpensOnce() {
        host.start()
        host.backend.seed.add("survey-BATCH", JsonParser.parseString(
                """{"type": 1, "deeplinkHash": "b1", "deeplink": {"screen": "https://example.org/survey/b1"}}"""))
        // With the flag set, the seeded type 1 survey opens as an intent on the application
        // carrying the URL as data, instead of the in-screen survey text.
        ClassplusApplication.canShowSurvey = true
        assertFalse(texts(details("MATH10")).any { it.startsWith("Take our survey") })
        assertEquals("https://example.org/survey/b1", shadowOf(host.app).nextStartedActivity.dataString)
        details("MATH10")
        // Re-enabling the flag rules it out as the reason nothing opens, so the saved hash b1 is
        // what stops the third launch.
        ClassplusApplication.canShowSurvey = true
        details("MATH10")
        assertNull(shadowOf(host.app).nextStartedActivity)
    }
}
