package app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import timber.log.Timber

object DeeplinkUtil {
    /**
     * These keys are the extras contract with the opened screen, which must read the same strings.
     */
    const val EXTRA_DEEPLINK_SCREEN = "PARAM_DEEPLINK_SCREEN"
    const val EXTRA_DEEPLINK_PARAM_ONE = "PARAM_DEEPLINK_PARAM_ONE"
    const val EXTRA_DEEPLINK_PARAM_TWO = "PARAM_DEEPLINK_PARAM_TWO"
    const val EXTRA_USER_TYPE = "PARAM_USER_TYPE"

    /**
     * A screen given as a URI (it has a scheme) is opened with ACTION_VIEW; any other screen word
     * opens the app's launcher screen. Either way the deeplink's screen, params and the user type
     * go along as extras. Nothing happens when the context or deeplink is null, and a screen that
     * no activity handles is only logged.
     */
    @JvmStatic
    fun openDeeplink(context: Context?, deeplink: DeeplinkModel?, userType: Int) {
        if (context == null || deeplink == null) return
        val screen: String? = deeplink.screen
        // A null or blank screen gives no URI; a plain word such as "home" parses but has no
        // scheme, so both open the launcher screen.
        val uri = screen?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
        val intent = if (uri?.scheme != null) {
            Intent(Intent.ACTION_VIEW, uri)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
        if (intent == null) {
            Timber.e("DEEPLINK: nothing to open for screen $screen")
            return
        }
        intent.putExtra(EXTRA_DEEPLINK_SCREEN, screen)
        intent.putExtra(EXTRA_DEEPLINK_PARAM_ONE, deeplink.paramOne)
        intent.putExtra(EXTRA_DEEPLINK_PARAM_TWO, deeplink.paramTwo)
        intent.putExtra(EXTRA_USER_TYPE, userType)
        // Needed because context may not be an Activity; starting an activity from a non-Activity
        // context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("DEEPLINK: no activity for screen $screen")
        }
    }
}
