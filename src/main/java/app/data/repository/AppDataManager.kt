/*
 * Implements AbstractDataManager by Kotlin interface delegation: each ApiService and
 * PreferenceHelper member that is not overridden here is forwarded to the injected apiService or
 * preferences object. The members written out here do one of three things. They read and write a
 * SharedPreferences file of their own, forward to PreferenceHelper methods that have other names,
 * or call ConfigDao for the offline content rows.
 */
package app.data.repository

import android.content.Context
import android.content.SharedPreferences
import app.database.ConfigDao
import app.database.ContentItem
import app.network.ApiService
import app.prefs2.PreferenceHelper
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands each endpoint on to ApiService and each preference on to PreferenceHelper; the few
 * app-wide values of its own live in the user preferences file, the offline content records in
 * ConfigDao.
 */
@Singleton
class AppDataManager @Inject constructor(
    context: Context,
    apiService: ApiService,
    private val preferences: PreferenceHelper,
    private val configDao: ConfigDao
) : AbstractDataManager, ApiService by apiService, PreferenceHelper by preferences {

    /**
     * Opened with PREF_FILE, the same file name ApplicationModule gives AppPreferences for its
     * user preferences, so these keys sit in the same file as the ones PreferenceHelper writes
     * there.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    override fun getAppLaunchCount(): Int = prefs.getInt(KEY_APP_LAUNCH_COUNT, 0)

    override fun setAppLaunched(launched: Boolean) {
        // Reads the stored count and writes count + 1, so 4 becomes 5; apply() saves in the
        // background, and false changes nothing.
        if (launched) prefs.edit().putInt(KEY_APP_LAUNCH_COUNT, getAppLaunchCount() + 1).apply()
    }

    override fun getRetryCount(): Int = prefs.getInt(KEY_RETRY_COUNT, 0)

    override fun getSelectedCourseId(): Int = prefs.getInt(KEY_SELECTED_COURSE_ID, -1)

    override fun getCourseSelectionMode(): Int = prefs.getInt(KEY_COURSE_SELECTION_MODE, 0)

    override fun getAppSharingShownKeys(): HashSet<String?>? =
        prefs.getStringSet(KEY_APP_SHARING_SHOWN_KEYS, null)?.let { HashSet<String?>(it) }

    /**
     * A null set given to putStringSet removes the key, so the getter then returns null.
     */
    override fun setAppSharingShownKeys(keys: HashSet<String?>?) {
        // putStringSet keeps the set it is given, so a copy without nulls is stored.
        prefs.edit().putStringSet(KEY_APP_SHARING_SHOWN_KEYS, keys?.filterNotNull()?.toHashSet()).apply()
    }

    override fun isOnboardingDone(): Boolean = prefs.getBoolean(KEY_ONBOARDING_DONE, false)

    override fun isGuestAllowed(): Boolean = prefs.getBoolean(KEY_GUEST_ALLOWED, false)

    /**
     * Goes to PreferenceHelper's stored subscriber data, not to prefs.
     */
    override fun shouldResetSubscriberData(): Boolean = preferences.getSubscriberData().isEmpty()

    override fun isSubscriberResetPending(): Boolean = prefs.getBoolean(KEY_SUBSCRIBER_RESET_PENDING, false)

    override fun setSubscriberResetPending(pending: Boolean) =
        prefs.edit().putBoolean(KEY_SUBSCRIBER_RESET_PENDING, pending).apply()

    /**
     * Both flag setters forward to PreferenceHelper under its own method names.
     */
    override fun setVoiceNotesEnabled(flag: Int) = preferences.setVoiceNoteFlag(flag)

    override fun setNotificationEnabled(flag: Int) = preferences.setNotificationFlag(flag)

    override fun setUtmCaptured(captured: Boolean) = prefs.edit().putBoolean(KEY_UTM_CAPTURED, captured).apply()

    override fun setLastSelectedIndex(index: Int) = prefs.edit().putInt(KEY_LAST_SELECTED_INDEX, index).apply()

    override fun getCurrentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /**
     * Blocks the calling thread until every row has been read and mapped, only to count them; a
     * null Single or a null list counts as 0.
     */
    override fun getItemCount(): Int = configDao.allEnvs?.blockingGet()?.size ?: 0

    override fun getSavedDeviceId(): String? = preferences.getFcmDeviceId()

    override fun saveEnv(item: ContentItem?) = configDao.saveEnv(item)

    override fun deleteConfig(contentId: String?) = configDao.deleteConfig(contentId)

    override fun countByName(contentId: String?): Int = configDao.countByName(contentId)

    /**
     * Clears the cached value by storing null through PreferenceHelper.
     */
    override fun clearCache() = preferences.setCachedOrgDetails(null)

    /**
     * Key names in the prefs file; renaming one leaves the values already saved under the old name
     * unread.
     */
    companion object {
        const val PREF_FILE = "classplus_pref"
        private const val KEY_APP_LAUNCH_COUNT = "PREF_KEY_APP_LAUNCH_COUNT"
        private const val KEY_RETRY_COUNT = "PREF_KEY_RETRY_COUNT"
        private const val KEY_SELECTED_COURSE_ID = "PREF_KEY_SELECTED_COURSE_ID"
        private const val KEY_COURSE_SELECTION_MODE = "PREF_KEY_COURSE_SELECTION_MODE"
        private const val KEY_APP_SHARING_SHOWN_KEYS = "PREF_KEY_APP_SHARING_SHOWN_KEYS"
        private const val KEY_ONBOARDING_DONE = "PREF_KEY_ONBOARDING_DONE"
        private const val KEY_GUEST_ALLOWED = "PREF_KEY_GUEST_ALLOWED"
        private const val KEY_SUBSCRIBER_RESET_PENDING = "PREF_KEY_SUBSCRIBER_RESET_PENDING"
        private const val KEY_UTM_CAPTURED = "PREF_KEY_UTM_CAPTURED"
        private const val KEY_LAST_SELECTED_INDEX = "PREF_KEY_LAST_SELECTED_INDEX"
    }
}
