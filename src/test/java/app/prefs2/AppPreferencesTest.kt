/*
 * Checks AppPreferences rules directly on Robolectric's SharedPreferences. Raw keys are written
 * into the user file to move saved timestamps into the past.
 */
package app.prefs2

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(context, "classplus_pref", "classplus_app_pref")
    private val userFile = context.getSharedPreferences("classplus_pref", Context.MODE_PRIVATE)

    @Test
    fun surveyIsShownOncePerDayAndNeverOnceCompleted() {
        assertTrue(prefs.shouldShowHomeSurvey("h1"))
        assertFalse(prefs.shouldShowHomeSurvey("h1"))
        // Moving the timestamp 25 hours back passes the one-day gap, so the same hash may show
        // again.
        userFile.edit().putLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP", System.currentTimeMillis() - 25 * 3600_000L).apply()
        assertTrue(prefs.shouldShowHomeSurvey("h1"))
        prefs.setSurveyHashForType("h1", "HOME")
        // With the timestamp zeroed the daily gap cannot refuse, so the false that follows comes
        // from h1 being recorded as done, while h2 is still shown.
        userFile.edit().putLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP", 0L).apply()
        assertFalse(prefs.shouldShowHomeSurvey("h1"))
        assertTrue(prefs.shouldShowHomeSurvey("h2"))
    }

    @Test
    fun surveyStopsAfterFourShowsOfOneHash() {
        // Each round resets the batch timestamp, so only the per-hash count can refuse, and the
        // fifth call is refused.
        repeat(4) {
            userFile.edit().putLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH", 0L).apply()
            assertTrue(prefs.shouldShowBatchSurvey("b1"))
        }
        userFile.edit().putLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH", 0L).apply()
        assertFalse(prefs.shouldShowBatchSurvey("b1"))
    }

    @Test
    fun clearAllKeepsTheAppLevelFile() {
        prefs.setAccessToken("token")
        prefs.setAmsSessionId("session")
        // The token lives in the first named file and the session id evidently in the second,
        // which clearAll leaves untouched.
        prefs.clearAll()
        assertEquals(null, prefs.getAccessToken())
        assertEquals("session", prefs.getAmsSessionId())
    }

    @Test
    fun premiumExpiryLeftAsStringReadsAsZero() {
        userFile.edit().putString("PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY", "2020-01-01").apply()
        assertEquals(0L, prefs.getTutorPremiumExpiry())
        prefs.setTutorPremiumExpiry(42L)
        assertEquals(42L, prefs.getTutorPremiumExpiry())
    }
}
