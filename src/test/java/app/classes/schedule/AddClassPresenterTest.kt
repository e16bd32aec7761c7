/*
 * Robolectric tests that drive the class-scheduling screens through their visible texts. They
 * check the JSON bodies the host's backend receives at /v2/batch/class. Each test starts the host,
 * launches a screen with extras and clicks as a user would. It then follows the started activity
 * to check the resulting timetable.
 */
package app.classes.schedule

import android.os.Bundle
import android.widget.RadioButton
import app.classes.schedule.ScheduleViews.inRow
import app.classes.schedule.ScheduleViews.pickTime
import host.AppHost.Companion.view
import co.classplus.app.ui.tutor.batchTimings.BatchTimingActivity
import co.classplus.app.ui.tutor.createclass.CreateClassActivity
import co.classplus.app.ui.tutor.createclass.UpdateClassActivity
import com.google.gson.JsonParser
import host.AppHost
import host.AppHost.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AddClassPresenterTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun create(vararg extras: Pair<String, Any>) = host.launch(CreateClassActivity::class.java, bundle(*extras))

    private fun bundle(vararg extras: Pair<String, Any>) = Bundle().apply {
        // Int values go in with putInt and everything else is cast to String, so any other type
        // throws ClassCastException.
        extras.forEach { (k, v) -> if (v is Int) putInt(k, v) else putString(k, v as String) }
    }

    /**
     * Parses each matching body in arrival order. The clone reads a copy, so the recorded buffer
     * stays readable for later calls.
     */
    private fun bodies(method: String) = host.backend.requests.filter { it.method == method && it.path == "/v2/batch/class" }
            .map { JsonParser.parseString(it.body.clone().readUtf8()) }

    private fun checked(activity: android.app.Activity, name: String) = (view(activity, name) as RadioButton).isChecked

    /**
     * Monday gets a 10:00-11:00 slot, and a second timing row showing 12:00 is added and then
     * removed. Wednesday and Friday are added, and Friday is removed again. The expected body
     * holds days 2 and 4, so Monday is sent as 2. Wednesday, added after the slot was set, carries
     * that same slot. Ravi Kumar's click supplies facultyId 502.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun formDaysAndTimingsBecomeClasses() {
        host.start()
        val form = create("batchId" to 1)
        host.click(view(form, "Mon"))
        assertTrue(texts(form).containsAll(listOf("Monday", "Start time", "End time")))
        host.click(view(form, "Start time"))
        pickTime(host, 10, 0)
        host.click(view(form, "End time"))
        pickTime(host, 11, 0)
        host.click(view(form, "Add timing"))
        host.click(inRow(form, "12:00", "Remove"))
        host.click(view(form, "Wed"))
        host.click(view(form, "Fri"))
        host.click(inRow(form, "Friday", "Remove day"))
        host.click(view(form, "Ravi Kumar"))
        host.click(view(form, "Add class"))
        val slot = """{"start": "10:00", "end": "11:00"}"""
        assertEquals(listOf(JsonParser.parseString("""{"batchId": 1, "subjectId": 11, "facultyId": 502, "timings": [
                {"day": 2, "classTimings": [$slot]}, {"day": 4, "classTimings": [$slot]}]}""")), bodies("POST"))
        val monday = host.follow(form) as BatchTimingActivity
        assertTrue(texts(monday).containsAll(listOf("Monday", "10:00 - 11:00", "Algebra · Ravi Kumar")))
    }

    /**
     * Both timings of the extra, split on ';', fall under the single day 2. With no faculty
     * clicked, the body has no facultyId. The timetable lists the new classes among the existing
     * 08:00 and 17:00 ones, in start-time order.
     */
    @Test
    fun twoTimingsOnOneDayAreOneDayOfTheBody() {
        host.start()
        val form = create("batchId" to 1, "day" to 2, "timings" to "10:00-11:00;12:00-13:00")
        host.click(view(form, "Add class"))
        assertEquals(listOf(JsonParser.parseString("""{"batchId": 1, "subjectId": 11, "timings": [{"day": 2,
                "classTimings": [{"start": "10:00", "end": "11:00"}, {"start": "12:00", "end": "13:00"}]}]}""")), bodies("POST"))
        val texts = texts(host.follow(form)!!)
        assertEquals(listOf("08:00 - 09:00", "10:00 - 11:00", "12:00 - 13:00", "17:00 - 18:00"), texts.filter { it.contains(" - ") })
    }

    /**
     * Batch 1 offers one subject and two faculties, and batch 2 the reverse. Only an option that
     * stands alone starts checked.
     */
    @Test
    fun aSingleSubjectOrFacultyIsSelectedByItself() {
        host.start()
        val one = create("batchId" to 1)
        assertTrue(checked(one, "Algebra"))
        assertFalse(checked(one, "Asha Rao") || checked(one, "Ravi Kumar"))
        val two = create("batchId" to 2)
        assertTrue(checked(two, "Asha Rao"))
        assertFalse(checked(two, "Physics") || checked(two, "Chemistry"))
    }

    /**
     * An expired token makes the add fail with the server's message. After the real token is
     * restored, Retry posts a body identical to the first, and day 3 then shows as Tuesday.
     */
    @Test
    fun aFailedAddIsRetriedWithTheSameBody() {
        host.start()
        val form = create("batchId" to 1, "day" to 3, "timings" to "09:00-10:00")
        host.component.preferenceHelper().setAccessToken("expired")
        host.click(view(form, "Add class"))
        assertEquals("Session expired", form.statusText)
        host.component.preferenceHelper().setAccessToken(host.backend.token)
        host.click(view(form, "Retry"))
        val posts = bodies("POST")
        assertEquals(2, posts.size)
        assertEquals(posts[0], posts[1])
        assertTrue(texts(host.follow(form)!!).containsAll(listOf("Tuesday", "09:00 - 10:00")))
    }

    /**
     * Each launch lacks a required id, and the backend records no request at all, not even to load
     * the screens.
     */
    @Test
    fun invalidIdsSendNoRequest() {
        host.start()
        host.launch(BatchTimingActivity::class.java, bundle("day" to 2))
        host.click(view(create("day" to 2, "timings" to "09:00-10:00"), "Add class"))
        host.click(view(host.launch(UpdateClassActivity::class.java, bundle("startTime" to "09:00", "endTime" to "10:00")), "Save class"))
        assertEquals(emptyList<Any>(), host.backend.requests.map { it.path })
    }

    /**
     * The time buttons show the class's current times, so clicking 08:00 and 09:00 opens the start
     * and end pickers. The PATCH carries the new times, and the old 08:00 class is no longer
     * listed.
     */
    @Test
    fun editedClassShowsItsNewTimes() {
        host.start()
        val form = host.launch(UpdateClassActivity::class.java,
                bundle("classId" to 1, "batchId" to 1, "day" to 2, "startTime" to "08:00", "endTime" to "09:00"))
        host.click(view(form, "08:00"))
        pickTime(host, 15, 0)
        host.click(view(form, "09:00"))
        pickTime(host, 16, 30)
        host.click(view(form, "Save class"))
        assertEquals(JsonParser.parseString("""{"classId": 1, "batchId": 1, "subjectId": 11, "startTime": "15:00", "endTime": "16:30"}"""),
                bodies("PATCH").single())
        val texts = texts(host.follow(form)!!)
        assertEquals(listOf("15:00 - 16:30", "17:00 - 18:00"), texts.filter { it.contains(" - ") })
    }
}
