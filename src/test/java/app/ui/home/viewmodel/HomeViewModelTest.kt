/*
 * Checks the tutor home screen reached through the splash. It covers signed-in content, the
 * sign-in prompt without a session, the update notice, and survey deeplinks that make a REST or
 * graph request. It also covers once-per-key app sharing, sending saved subscriber activity and
 * retrying failed user details. The home helper follows the screen the splash starts and casts it
 * to HomeActivity, so it fails if the splash goes elsewhere. Seed entries named survey-HOME are
 * added before home() so they are in place when the screen asks for its survey.
 */
package app.ui.home.viewmodel

import co.classplus.app.ui.common.splash.KSplashActivity
import co.classplus.app.ui.tutor.home.HomeActivity
import co.classplus.app.ui.base.BaseActivity
import com.google.gson.JsonParser
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun home(): HomeActivity {
        val splash = host.launch(KSplashActivity::class.java)
        return host.follow(splash) as HomeActivity
    }

    /**
     * The request log as "METHOD path" strings, for checking which call a deeplink made.
     */
    private fun paths() = host.backend.requests.map { "${it.method} ${it.path}" }

    @Test
    fun startShowsTheSignedInUsersHome() {
        host.start()
        val texts = AppHost.texts(home())
        for (text in listOf("Asha Rao", "Tutor #501", "Learnwell Academy", "Chat (3)", "Notifications",
                "Home", "Batches", "Store", "Profile", "Take our survey: home-survey-1",
                "Share the app with friends (share-1)")) {
            // The message lists the screen's texts, so a failing check shows what was on screen.
            assertTrue("$text in $texts", texts.contains(text))
        }
        assertFalse(texts.any { it.startsWith("Update required") })
    }

    @Test
    fun splashWithoutSessionAsksToSignIn() {
        host.start(signedIn = false)
        val splash = host.launch(KSplashActivity::class.java)
        assertTrue(AppHost.texts(splash).contains("Please sign in to continue"))
        // No activity is started; the splash itself shows the prompt.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun olderAppVersionIsToldToUpdate() {
        host.start()
        // Seeding latestVersion 1.5 makes home show the update notice naming that version.
        host.backend.seed.addProperty("latestVersion", "1.5")
        assertTrue(AppHost.texts(home()).contains("Update required: Version 1.5 is required"))
    }

    @Test
    fun surveyDeeplinkSendsItsRequestToTheUrlItCarriesOnce() {
        host.start()
        host.backend.seed.add("survey-HOME", JsonParser.parseString(
                """{"type": 1, "deeplinkHash": "d1", "deeplink": {"screen": "NOTICE", "paramOne": "POST", "paramTwo": "/v2/notices/read"}}"""))
        val texts = AppHost.texts(home())
        assertTrue(paths().contains("POST /v2/notices/read"))
        assertTrue(texts.contains("POST: Notice marked as read"))
        assertFalse(texts.any { it.startsWith("Take our survey") })
        host.backend.requests.clear()
        // A second home with the same hash d1 sends nothing, so the deeplink runs once.
        home()
        assertFalse(paths().contains("POST /v2/notices/read"))
    }

    @Test
    fun graphDeeplinkPostsItsQueryWithTheToken() {
        host.start()
        host.backend.seed.add("survey-HOME", JsonParser.parseString(
                """{"type": 2, "deeplinkHash": "g1", "deeplink": {"screen": "STORE", "paramOne": "GRAPH", "paramTwo": "query { storeTabs }", "variables": {"page": 1}}}"""))
        home()
        val graph = host.backend.requests.single { it.path == "/cams/graph-api" }
        val body = JsonParser.parseString(graph.body.readUtf8()).asJsonObject
        assertEquals("query { storeTabs }", body["query"].asString)
        // The query goes out with the saved token added to the deeplink's own variables.
        assertEquals(host.backend.token, body.getAsJsonObject("variables")["token"].asString)
        assertEquals(1, body.getAsJsonObject("variables")["page"].asInt)
    }

    @Test
    fun appSharingIsOfferedOncePerKey() {
        host.start()
        assertTrue(AppHost.texts(home()).contains("Share the app with friends (share-1)"))
        // A second launch with the same key share-1 no longer offers sharing.
        assertFalse(AppHost.texts(home()).any { it.startsWith("Share the app") })
    }

    @Test
    fun savedSubscriberActivityIsSentThenCleared() {
        host.start()
        val prefs = host.component.preferenceHelper()
        prefs.setSubscriberData("""{"courseId": 7, "contentId": 70, "contentType": 1, "activityType": "count", "sourceType": "app", "duration": 30}""", true)
        home()
        val sent = host.backend.requests.single { it.path == "/v2/course/content/updateSubscriberActivity" }
        val body = JsonParser.parseString(sent.body.readUtf8()).asJsonObject
        assertEquals(70, body["contentId"].asInt)
        // With activityType count, the duration of 30 is left out of the body. The saved data is
        // cleared to an empty string once sent.
        assertFalse("a count sends no duration", body.has("duration"))
        assertEquals("", prefs.getSubscriberData())
    }

    @Test
    fun failedUserDetailsOfferARetryThatLoadsThem() {
        host.start()
        host.component.preferenceHelper().setAccessToken("stale")
        val home = home()
        // The stale token makes the user-details call fail until the real token is restored.
        // statusText is read through BaseActivity.
        assertEquals("Session expired", (home as BaseActivity).statusText)
        host.component.preferenceHelper().setAccessToken(host.backend.token)
        host.click(home, "Retry")
        assertTrue(AppHost.texts(home).contains("Asha Rao"))
    }
}
