/*
 * Drives the remove-user button on the settings screen and checks three outcomes. A known device
 * is deleted on the server before a signed-out restart. An unknown device id keeps the session and
 * shows an error. A missing device id restarts without any server call. Each test calls host.start
 * first, which saves the network config and signs in from the seed.
 */
package app.network.config

import android.content.Intent
import android.widget.Button
import co.classplus.app.ui.common.settings.SettingsActivity
import co.classplus.app.ui.common.splash.KSplashActivity
import co.loki.vibm.R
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemoveUserViewModelTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Launch already settles, but this second settle waits for the device request and its response
     * handler after the click; without it the asserts would run before the outcome.
     */
    private fun removeUser(): SettingsActivity {
        val screen = host.launch(SettingsActivity::class.java)
        screen.findViewById<Button>(R.id.btn_remove_user).performClick()
        host.settle()
        return screen
    }

    /**
     * Reads the live device list for user 101 from the backend seed, so a successful DELETE shows
     * up as a shorter list.
     */
    private fun devices() = host.backend.seed.getAsJsonObject("userDevices").getAsJsonArray("101").map { it.asString }

    private fun deviceRequests() = host.backend.requests.filter { it.path == "/users/devices" }

    /**
     * Shared checks for both restart paths. Token and device id are cleared, the splash starts as
     * a fresh task and this screen finishes. Following the splash reaches the sign-in prompt
     * because no session remains.
     */
    private fun assertRestartedSignedOut(screen: SettingsActivity) {
        assertNull(host.component.preferenceHelper().getAccessToken())
        assertNull(host.component.preferenceHelper().getFcmDeviceId())
        assertEquals("Restarting Application!", ShadowToast.getTextOfLatestToast())
        // Peeking leaves the intent queued, so host.follow below can still launch it.
        val next = shadowOf(screen).peekNextStartedActivity()
        assertEquals(KSplashActivity::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(screen.isFinishing)
        assertTrue(AppHost.texts(host.follow(screen)!!).contains("Please sign in to continue"))
    }

    @Test
    fun removeUserDropsThisDeviceOnTheServerAndRestartsSignedOut() {
        host.start()
        val screen = removeUser()
        val request = deviceRequests().single()
        assertEquals("DELETE", request.method)
        // signIn copied the token and device id from the seed into preferences, so these literals
        // must match what the seed holds.
        assertEquals("tok-7f3a", request.getHeader("x-access-token"))
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("device-101", body["deviceId"].asString)
        assertEquals(0, body["isActive"].asInt)
        assertEquals(listOf("device-101-tablet"), devices())
        assertRestartedSignedOut(screen)
    }

    @Test
    fun failedRemovalShowsTheErrorAndKeepsTheSession() {
        host.start()
        host.component.preferenceHelper().setFcmDeviceId("device-unknown")
        val screen = removeUser()
        assertEquals(1, deviceRequests().size)
        assertEquals("Failed to Remove User!!", screen.statusText)
        assertEquals("tok-7f3a", host.component.preferenceHelper().getAccessToken())
        assertEquals(listOf("device-101", "device-101-tablet"), devices())
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun withoutASavedDeviceIdItRestartsWithoutAskingTheServer() {
        host.start()
        host.component.preferenceHelper().setFcmDeviceId(null)
        val screen = removeUser()
        assertTrue(deviceRequests().isEmpty())
        assertEquals(listOf("device-101", "device-101-tablet"), devices())
        assertRestartedSignedOut(screen)
    }
}
