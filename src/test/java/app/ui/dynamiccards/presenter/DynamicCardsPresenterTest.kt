/*
 * Tests the dynamic card screen, which shows a row per card and loads each card's body by its
 * type. Each card request names its card through the cacheKey query parameter. The tests check row
 * order, types and bodies, and that a failed card's retry reloads only that card in place. They
 * also check that three types retry through their own loaders, that cards lacking a query or cache
 * key fail without a request, and that queries carry the token plus a student id only for
 * students. Seed objects are edited in place before launch to change what the backend serves.
 */
package app.ui.dynamiccards.presenter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.utils.AppEnums
import co.classplus.app.ui.common.dynamicscreen.DynamicScreenActivity
import co.loki.vibm.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.AppHost
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicCardsPresenterTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Rows are the direct children of the card list in screen order, so an index is the row's
     * position.
     */
    private fun rows(screen: DynamicScreenActivity): List<View> {
        val list = screen.findViewById<LinearLayout>(R.id.ll_cards)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun row(screen: DynamicScreenActivity, title: String) = rows(screen).first { text(it, R.id.tv_card_title) == title }

    private fun body(request: RecordedRequest) = JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject

    /**
     * Card requests are told apart by their cacheKey query parameter, and requests without one
     * drop out.
     */
    private fun cardKeys() = host.backend.requests.mapNotNull { it.requestUrl?.queryParameter("cacheKey") }

    /**
     * Returns the live seed object, so edits made before launch change what the backend serves;
     * first throws if no card has the key.
     */
    private fun seedCard(key: String): JsonObject = host.backend.seed.getAsJsonArray("homeCards")
            .map { it.asJsonObject }.first { it["cacheKey"].asString == key }

    @Test
    fun screenLoadsEachCardByItsTypeMarksTheFailedOneAndKeepsTheAttestation() {
        host.start()
        val screen = host.launch(DynamicScreenActivity::class.java)
        // "Announcement" asks for newPosition 0.
        assertEquals(listOf("Announcement", "This week", "Notices", "Continue learning", "Invite friends", "Support",
                "Live now", "Upcoming live classes", "Featured videos"),
                rows(screen).map { text(it, R.id.tv_card_title) })
        assertEquals(listOf("FIXED", "STATS", "TEXT_LIST", "CONTINUE", "SHARE", "INFO_1", "LIVE", "UPCOMING_LIVE_CLASSES", "JW_INLINE_LIST"),
                rows(screen).map { text(it, R.id.tv_card_type) })
        // The last three bodies come from ownLoaderBodies in insertion order, which linkedMapOf
        // keeps.
        assertEquals(listOf("heading: New batch starts Monday", "heading: Your classes\n• Classes taken — 12\n• Hours — 18",
                "• Fees due on the 10th\n• Holiday on Friday", "Card 'Continue learning' could not be loaded",
                "heading: Share Learnwell\ncode: ASHA101", "heading: Need help?\nphone: 1800-200-300") + ownLoaderBodies.values,
                rows(screen).map { text(it, R.id.tv_card_body) })
        // Only the failed fourth card shows its retry button.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE),
                rows(screen).map { it.findViewById<View>(R.id.btn_card_retry).visibility })
        // The attestation data saved in preferences must still hold the nonce once the cards have
        // loaded.
        val attestation = JsonParser.parseString(host.component.preferenceHelper().attestationData).asJsonObject
        assertEquals("nonce-5c1d", attestation["nonce"].asString)
    }

    @Test
    fun retryOfAFailedCardReloadsTheSameCardInItsRow() {
        host.start()
        val screen = host.launch(DynamicScreenActivity::class.java)
        // Clearing the log isolates the retry, so single() below sees only its request.
        host.backend.requests.clear()
        row(screen, "Continue learning").findViewById<View>(R.id.btn_card_retry).performClick()
        host.settle()
        assertEquals(listOf("continue-course"), cardKeys())
        assertEquals(seedCard("continue-course")["query"].asString, body(host.backend.requests.single())["query"].asString)
        val retried = row(screen, "Continue learning")
        assertEquals("heading: Algebra basics\nprogress: 40% done", text(retried, R.id.tv_card_body))
        assertEquals(View.GONE, retried.findViewById<View>(R.id.btn_card_retry).visibility)
        // Index 3 shows that the reloaded card replaced its own row instead of being appended.
        assertEquals(3, rows(screen).indexOf(retried))
    }

    // The card types that retryRequest has no branch for, by cache key, with the body each shows.
    private val ownLoaderBodies = linkedMapOf("live-now" to "heading: Physics doubts\nteacher: Ms. Rao",
            "live-upcoming" to "• Chemistry revision — Mon 17:00", "videos-inline" to "• Fractions in 5 minutes — 5:12")

    @Test
    fun liveUpcomingAndInlineVideoCardsRetryThroughTheirOwnLoaders() {
        host.start()
        // A failuresBeforeSuccess of 1 makes each of these cards fail on first load, so each
        // starts with the error body and a retry button.
        ownLoaderBodies.keys.forEach { seedCard(it).addProperty("failuresBeforeSuccess", 1) }
        val screen = host.launch(DynamicScreenActivity::class.java)
        ownLoaderBodies.forEach { (key, body) ->
            val title = seedCard(key)["title"].asString
            assertEquals("Card '$title' could not be loaded", text(row(screen, title), R.id.tv_card_body))
            host.backend.requests.clear()
            host.click(row(screen, title).findViewById(R.id.btn_card_retry))
            // Each retry sends exactly one request, for this card's own key.
            assertEquals(listOf(key), cardKeys())
            assertEquals(body, text(row(screen, title), R.id.tv_card_body))
        }
    }

    @Test
    fun cardWithoutQueryOrCacheKeyIsMarkedFailedWithoutARequest() {
        host.start()
        // An empty cacheKey or an empty query is enough to mark a card failed. The sorted keys
        // show that neither card was requested while the rest were.
        seedCard("stats-week").addProperty("cacheKey", "")
        seedCard("notices-latest").addProperty("query", "")
        val screen = host.launch(DynamicScreenActivity::class.java)
        assertEquals("Could not load this card", text(row(screen, "This week"), R.id.tv_card_body))
        assertEquals("Could not load this card", text(row(screen, "Notices"), R.id.tv_card_body))
        assertEquals(listOf("continue-course", "fixed-banner", "info-support", "live-now", "live-upcoming", "safety-net",
                "share-app", "videos-inline"), cardKeys().sorted())
    }

    @Test
    fun queriesCarryTheTokenAndTheStudentIdOnlyForAStudent() {
        host.start()
        host.launch(DynamicScreenActivity::class.java)
        val tutorVariables = host.backend.requests.map { body(it).getAsJsonObject("variables") }
        // A tutor launch sends eleven requests, all with the token and none with a studentId. The
        // student launch below must send the same number.
        assertEquals(11, tutorVariables.size)
        assertTrue(tutorVariables.all { it["token"].asString == host.backend.token })
        assertFalse(tutorVariables.any { it.has("studentId") })

        host.backend.requests.clear()
        // Switching the saved user type to student and setting id 77 adds studentId to every
        // variables object.
        host.component.preferenceHelper().setCurrentUserType(AppEnums.UserType.STUDENT.value)
        host.component.preferenceHelper().setCurrentStudentId(77)
        host.launch(DynamicScreenActivity::class.java)
        val studentVariables = host.backend.requests.map { body(it).getAsJsonObject("variables") }
        assertEquals(11, studentVariables.size)
        assertTrue(studentVariables.all { it["token"].asString == host.backend.token && it["studentId"].asString == "77" })
    }
}
