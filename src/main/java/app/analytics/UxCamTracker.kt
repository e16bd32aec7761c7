/*
 * Sends app analytics to the UXCam SDK: start begins recording with the key, setUserProperties
 * tags the session with user details read from the "classplus_pref" shared preferences and two
 * string resources, and logEvent passes named events straight through.
 */
package app.analytics

import android.content.Context
import co.loki.vibm.R
import com.uxcam.UXCam
import java.util.HashMap
import javax.inject.Inject

class UxCamTracker @Inject constructor() {
    private val appKey = "YOUR_UXCAM_APP_KEY"

    fun start() {
        UXCam.startWithKey(appKey)
    }

    fun setUserProperties(ctx: Context) {
        val pref = ctx.getSharedPreferences("classplus_pref", Context.MODE_PRIVATE)
        // A missing stored user id falls back to -1, so the identity becomes the string "-1".
        UXCam.setUserIdentity("${pref.getInt("PREF_KEY_CURRENT_USER_ID", -1)}")
        UXCam.setUserProperty("User_ID", pref.getInt("PREF_KEY_CURRENT_USER_ID", -1))
        UXCam.setUserProperty("ORG_CODE", ctx.resources.getString(R.string.classplus_org_code))
        UXCam.setUserProperty("SIGNED_UP_COUNT", pref.getInt("PREF_KEY_SIGNED_UP_COUNT", -1))
        UXCam.setUserProperty("USER_TYPE", pref.getInt("PREF_KEY_CURRENT_USER_TYPE", -1))
        UXCam.setUserProperty("PREMIUM_STATUS", pref.getInt("PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS", -1))
        UXCam.setUserProperty("ORG_ID", ctx.resources.getString(R.string.classplus_org_id))
    }

    fun logEvent(eventName: String,properties:HashMap<String, Any>?) {
        UXCam.logEvent(eventName,properties)
    }
}
