/*
 * Checks that the UXCam tracker takes the user identity and the user properties from the signed-in
 * user's preferences.
 */
package app.analytics

import com.uxcam.UXCam
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UxCamTrackerTest {
    private val host = AppHost().start()

    @After
    fun stop() = host.stop()

    @Test
    fun identityAndPropertiesComeFromTheSignedInUsersPreferences() {
        // The preferences are written before the tracker is obtained and started, so
        // setUserProperties reads these values.
        UXCam.reset()
        host.component.preferenceHelper().setTutorPremiumStatus(1)
        host.component.preferenceHelper().setSignedUpCount(12)
        val tracker = host.component.uxCamTracker()
        tracker.start()
        tracker.setUserProperties(host.app)
        // The values 101, 3 and "classes" come from the host's signed-in user, not from anything
        // this test sets.
        assertEquals("101", UXCam.getUserIdentity())
        val properties = UXCam.getUserProperties()
        assertEquals(101, properties["User_ID"])
        assertEquals(3, properties["USER_TYPE"])
        assertEquals(1, properties["PREMIUM_STATUS"])
        assertEquals(12, properties["SIGNED_UP_COUNT"])
        assertEquals("classes", properties["ORG_CODE"])
    }
}
