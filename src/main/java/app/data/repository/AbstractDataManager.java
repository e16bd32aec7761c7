package app.data.repository;

import app.database.ContentItem;
import app.network.ApiService;
import app.prefs2.PreferenceHelper;

import java.util.HashSet;

/**
 * The single data access point of presenters and view models: every endpoint of ApiService and
 * every preference of PreferenceHelper under its own name, plus a few app-wide values and the
 * offline content records.
 */
public interface AbstractDataManager extends ApiService, PreferenceHelper {

    /**
     * Counts only calls of setAppLaunched(true); 0 before the first.
     */
    int getAppLaunchCount();

    /** Counts one more launch when launched is true. */
    void setAppLaunched(boolean launched);

    int getRetryCount();

    /** -1 when no course is selected. */
    int getSelectedCourseId();

    int getCourseSelectionMode();

    /**
     * Null when nothing is stored. Changing the returned set stores nothing; pass it to
     * setAppSharingShownKeys to persist it.
     */
    HashSet<String> getAppSharingShownKeys();

    void setAppSharingShownKeys(HashSet<String> keys);

    boolean isOnboardingDone();

    boolean isGuestAllowed();

    /** True when no subscriber activity is stored, so there is nothing to send. */
    boolean shouldResetSubscriberData();

    boolean isSubscriberResetPending();

    void setSubscriberResetPending(boolean pending);

    void setVoiceNotesEnabled(int flag);

    void setNotificationEnabled(int flag);

    void setUtmCaptured(boolean captured);

    void setLastSelectedIndex(int index);

    /** Today as java.util.Calendar.DAY_OF_WEEK numbers it (1 = Sunday ... 7 = Saturday). */
    int getCurrentDay();

    /** Number of offline content records. */
    int getItemCount();

    /** The device id this device was registered under, or null. */
    String getSavedDeviceId();

    /**
     * A record whose id is already stored is replaced.
     */
    void saveEnv(ContentItem item);

    void deleteConfig(String contentId);

    /**
     * Matches on the record id, not its name. The id is the key, so the result is 0 or 1.
     */
    int countByName(String contentId);

    /** Drops cached server data kept in the preferences (the cached organization details). */
    void clearCache();
}
