package co.classplus.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import app.injection.ApplicationComponent
import app.utils.AppEnums
import co.classplus.app.data.model.dynamiccards.safetynet.SafetyNetBaseResponseModel
import timber.log.Timber
import java.util.UUID

class ClassplusApplication : Application() {

    lateinit var applicationComponent: ApplicationComponent

    var unreadBadgeManager: UnreadBadgeManager? = UnreadBadgeManager()

    /** The last safety-net card answer, kept for the attestation that follows it. */
    var safetyNetResponse: SafetyNetBaseResponseModel.Data? = null

    override fun onCreate() {
        super.onCreate()
        // Set before the component is built, so getInstance and getDeviceId work from this point
        // on.
        instance = this
        context = applicationContext
        // Drops any cached id, so the first getDeviceId call reads it again.
        Companion.deviceId = null
        // Plants only when no tree exists, so log lines are not printed twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
        applicationComponent = ApplicationComponent.create(this)
        // A missing or unreadable network config is logged instead of stopping start, and the app
        // still launches.
        try {
            applicationComponent.envManager().init()
        } catch (e: Exception) {
            Timber.e(e, "ENV: no readable network config at start")
        }
        // Only the YES value (1) starts the tracker; NO, INVALID or any other number leaves it
        // off.
        if (applicationComponent.preferenceHelper().getUxcamEnable() == AppEnums.YesNoFlag.YES.value) {
            val tracker = applicationComponent.uxCamTracker()
            tracker.start()
            tracker.setUserProperties(this)
        }
    }

    /**
     * Builds a new session object on each call; it holds nothing but the component.
     */
    fun appSession(): AppSession = AppSession(applicationComponent)

    /** The signed-in user's session, kept in the user preferences file "classplus_pref". */
    class AppSession(private val component: ApplicationComponent) {
        /** Ends the session: wipes the user preferences (app-wide preferences stay). */
        fun clear() {
            component.preferenceHelper().clearAll()
        }
    }

    /** Keeps the unread chat message count shown on the chat badge. */
    class UnreadBadgeManager {
        var unreadCount: Int = 0
            private set

        fun clear() {
            unreadCount = 0
        }

        fun update(token: String?, count: Int) {
            unreadCount = count
        }
    }

    companion object {
        private const val APP_PREF_FILE = "classplus_app_pref"
        private const val KEY_DEVICE_ID = "PREF_KEY_GENERATED_DEVICE_ID"

        private var instance: ClassplusApplication? = null

        /** Read once: every request sends it as a header. */
        @Volatile
        private var deviceId: String? = null

        @JvmStatic
        var context: Context? = null

        /** Cleared once a survey deeplink has been tried, so at most one opens until it is set again. */
        @JvmStatic
        var canShowSurvey: Boolean = true

        @JvmStatic
        fun getInstance(): ClassplusApplication =
                instance ?: throw IllegalStateException("ClassplusApplication has not been created")

        /**
         * The device's ANDROID_ID; when the device has none, a random id generated once and kept
         * in the app preferences (which survive a logout).
         */
        @JvmStatic
        fun getDeviceId(): String = deviceId ?: readDeviceId().also { deviceId = it }

        @SuppressLint("HardwareIds")
        private fun readDeviceId(): String {
            // Throws if called before onCreate has set the context.
            val ctx = context ?: throw IllegalStateException("ClassplusApplication has not been created")
            val androidId: String? = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
            // A blank ANDROID_ID counts as missing, the same as null.
            if (!androidId.isNullOrBlank()) return androidId
            val prefs = ctx.getSharedPreferences(APP_PREF_FILE, Context.MODE_PRIVATE)
            // apply writes in the background, but the new id is returned at once; later calls
            // reuse it from deviceId or the file.
            return prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString(KEY_DEVICE_ID, it).apply()
            }
        }
    }
}
