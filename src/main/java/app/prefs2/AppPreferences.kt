/*
 * Keeps session, profile, feature-flag and survey state in two SharedPreferences files and serves
 * it through PreferenceHelper. Almost every method reads or writes a single key. Setters open an
 * editor and call apply(), so the in-memory value changes at once and the disk write happens in
 * the background. Getters return a fixed default when the key is absent. Structured values (UTM
 * model, permission map, help videos, shown-dialog set) are stored as Gson JSON strings. The three
 * shouldShow*Survey methods share a small state machine with setSurveyHashForType, which marks a
 * hash as completed. clearAll empties only the user file, so values written to appPrefs outlive
 * it.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import co.classplus.app.data.model.jwplayer.HelpVideoData
import co.classplus.app.data.model.utm.UtmModel
import co.classplus.app.data.model.videostore.overview.GetOverviewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.utils.AppEnums
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class holds no state of its own beyond the two SharedPreferences handles, and all values
 * live in the files. Because it is a singleton, every caller shares the same handles and sees
 * other callers' apply() writes in memory straight away.
 */
@Singleton
class AppPreferences @Inject constructor(context: Context, userPrefFileName: String?, appPrefFileName: String?) : PreferenceHelper {


    /**
     * userPrefs holds per-user data: tokens, ids, profile fields, settings, survey counters and
     * raw keys from setIntForKey and setVideoIntValue. clearAll empties this file.
     */
    private val userPrefs: SharedPreferences = context.getSharedPreferences(userPrefFileName, Context.MODE_PRIVATE)
    /**
     * appPrefs holds only the AMS session id, the permission-status map and the screen-cast
     * restriction. Nothing in this class clears it, so these values survive clearAll.
     */
    private val appPrefs: SharedPreferences = context.getSharedPreferences(appPrefFileName, Context.MODE_PRIVATE)

    override fun setWebSocketEnable(enable: Int) = userPrefs.edit()
            .putInt(PREF_KEY_WEB_SOCKET_ENABLE, enable).apply()

    /**
     * An absent key yields YesNoFlag.YES.value, so the flag reads as enabled until another value
     * is written.
     */
    override fun getWebSocketEnable(): Int = userPrefs.getInt(PREF_KEY_WEB_SOCKET_ENABLE, AppEnums.YesNoFlag.YES.value)

    /**
     * Reads false until setFcmSubscribeTopicsChecked(true) has stored the flag.
     */
    override fun isFcmSubscribeTopicsChecked(): Boolean = userPrefs.getBoolean(PREF_FCM_SUBSCRIBE_TOPICS_CHECK_V35, false)

    override fun setFcmSubscribeTopicsChecked(checked: Boolean) = userPrefs.edit()
            .putBoolean(PREF_FCM_SUBSCRIBE_TOPICS_CHECK_V35, checked).apply()

    /**
     * Read from appPrefs rather than userPrefs, so the session id stays across clearAll. Returns
     * null when it was never set.
     */
    override fun getAmsSessionId(): String? = appPrefs
            .getString(PREF_KEY_AMS_SESSION_ID, null)

    override fun setAmsSessionId(sessionId: String?) = appPrefs.edit()
            .putString(PREF_KEY_AMS_SESSION_ID, sessionId).apply()

    /**
     * expiry must be non-null, because the !! throws NullPointerException before anything is
     * written. The first edit removes the key whatever type its current value has, and the second
     * writes the Long. Both apply() calls update the shared in-memory map in that order.
     */
    override fun setTutorPremiumExpiry(expiry: Long?) {
        userPrefs.edit().remove(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY).apply()
        userPrefs.edit()
                .putLong(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, expiry!!).apply()
    }

    /**
     * If the key holds a String, on which getLong would throw ClassCastException, the entry is
     * deleted and 0 is returned. Otherwise the stored Long is returned, or 0 when absent. So 0
     * covers both "no expiry" and a value of the wrong type.
     */
    override fun getTutorPremiumExpiry(): Long? {
        return if (userPrefs.all[PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY] is String) {
            userPrefs.edit().remove(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY).apply()
            0L
        } else {
            userPrefs.getLong(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, 0)
        }
    }

    override fun setCurrentTutorPremiumType(type: String?) = userPrefs.edit()
            .putString(PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE, type).apply()

    /**
     * Unlike most string getters here, the default is an empty string rather than null.
     */
    override fun getTutorPremiumType(): String? = userPrefs.getString(PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE, "")

    override fun setAccessToken(accessToken: String?) = userPrefs.edit()
            .putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()

    /**
     * Returns null when no token is stored. setAccessToken(null) also removes the key, since
     * SharedPreferences treats putString with null as a removal.
     */
    override fun getAccessToken(): String? = userPrefs.getString(PREF_KEY_ACCESS_TOKEN, null)

    override fun setCurrentUserId(userId: Int) = userPrefs.edit()
            .putInt(PREF_KEY_CURRENT_USER_ID, userId).apply()

    /**
     * -1 is the unset value here and in the other id getters (tutor, guest, student, parent,
     * parent-viewing student and both caretaker ids), so callers must test for -1 rather than 0.
     */
    override fun getCurrentUserId(): Int = userPrefs.getInt(PREF_KEY_CURRENT_USER_ID, -1)

    override fun setCurrentTutorId(tutorId: Int) = userPrefs.edit()
            .putInt(PREF_KEY_CURRENT_TUTOR_ID, tutorId).apply()

    override fun getCurrentTutorId(): Int = userPrefs.getInt(PREF_KEY_CURRENT_TUTOR_ID, -1)

    override fun setGuestId(guestId: Int) = userPrefs.edit()
            .putInt(PREF_KEY_GUEST_ID, guestId).apply()

    override fun getGuestId(): Int = userPrefs.getInt(PREF_KEY_GUEST_ID, -1)

    override fun setCurrentUserType(userType: Int) = userPrefs.edit()
            .putInt(PREF_KEY_CURRENT_USER_TYPE, userType).apply()

    /**
     * Returns -1 when no user type has been stored, the same sentinel as the id getters.
     */
    override fun getCurrentUserType(): Int = userPrefs.getInt(PREF_KEY_CURRENT_USER_TYPE, -1)

    override fun setCurrentUserName(name: String?) = userPrefs.edit()
            .putString(PREF_KEY_CURRENT_USER_NAME, name).apply()

    override fun getCurrentUserName(): String? = userPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null)

    override fun setCurrentUserBio(bio: String?) = userPrefs.edit()
            .putString(PREF_KEY_CURRENT_USER_BIO, bio).apply()

    override fun getCurrentUserBio(): String? = userPrefs.getString(PREF_KEY_CURRENT_USER_BIO, null)


    override fun setNewNotiCount(count: Int) = userPrefs.edit()
            .putInt(PREF_KEY_NEW_NOTI_COUNT, count).apply()

    /**
     * Starts at 0 when absent. The setter overwrites the value, so incrementing is the caller's
     * job: read, add, then write.
     */
    override fun getNewNotiCount(): Int = userPrefs.getInt(PREF_KEY_NEW_NOTI_COUNT, 0)

    override fun setCurrentUserMobile(mobile: String?) = userPrefs.edit()
            .putString(PREF_KEY_CURRENT_USER_MOBILE, mobile).apply()

    override fun getCurrentUserMobile(): String? = userPrefs.getString(PREF_KEY_CURRENT_USER_MOBILE, null)

    override fun setCurrentUserEmail(email: String?) = userPrefs.edit()
            .putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply()

    override fun getCurrentUserEmail(): String? = userPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null)

    override fun setCurrentUserDob(dob: String?) = userPrefs.edit()
            .putString(PREF_KEY_CURRENT_USER_DOB, dob).apply()

    override fun getCurrentUserDob(): String? = userPrefs.getString(PREF_KEY_CURRENT_USER_DOB, null)

    override fun setCurrentUserImgUrl(url: String?) = userPrefs.edit()
            .putString(PREF_KEY_CURRENT_USER_IMG_URL, url).apply()

    override fun getCurrentUserImgUrl(): String? = userPrefs.getString(PREF_KEY_CURRENT_USER_IMG_URL, null)

    override fun setCurrentUserWatermarkActive(active: Int) = userPrefs.edit()
            .putInt(PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE, active)
            .apply()

    /**
     * The watermark flag is stored as an Int rather than a Boolean and reads -1 until written.
     */
    override fun getCurrentUserWatermarkActive(): Int = userPrefs.getInt(PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE, -1)

    override fun setCurrentStudentId(studentId: Int) = userPrefs.edit()
            .putInt(PREF_KEY_CURRENT_STUDENT_ID, studentId).apply()

    override fun getCurrentStudentId(): Int = userPrefs.getInt(PREF_KEY_CURRENT_STUDENT_ID, -1)

    override fun setCurrentParentId(parentId: Int) = userPrefs.edit()
            .putInt(PREF_KEY_CURRENT_PARENT_ID, parentId).apply()

    override fun getCurrentParentId(): Int = userPrefs.getInt(PREF_KEY_CURRENT_PARENT_ID, -1)

    override fun setCurrentParentViewingStudentId(studentId: Int) = userPrefs.edit()
            .putInt(PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID, studentId).apply()

    /**
     * Kept under its own key, independent of getCurrentStudentId. Reads -1 until written.
     */
    override fun getCurrentParentViewingStudentId(): Int = userPrefs.getInt(PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID, -1)

    /**
     * The children arrive as an already-serialised string, and this class neither parses nor
     * checks them.
     */
    override fun setCurrentParentChildren(children: String?) = userPrefs.edit()
            .putString(PREF_KEY_CURRENT_PARENT_CHILDREN, children).apply()

    override fun getCurrentParentChildren(): String? = userPrefs.getString(PREF_KEY_CURRENT_PARENT_CHILDREN, null)

    override fun setUpdateSubscriberLoading(update: Boolean) = userPrefs.edit()
            .putBoolean(PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING, update).apply()

    /**
     * Reads false when the key is absent.
     */
    override fun isUpdateSubscriberLoading(): Boolean = userPrefs.getBoolean(PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING, false)

    override fun setCurrentStudentParents(studentParents: String?) = userPrefs.edit()
            .putString(PREF_KEY_CURRENT_STUDENT_PARENTS, studentParents).apply()

    override fun getCurrentStudentParents(): String? = userPrefs.getString(PREF_KEY_CURRENT_STUDENT_PARENTS, null)

    override fun setAttestationData(data: String?) = userPrefs.edit()
            .putString(ATTESTATION_DATA, data).apply()

    override fun getAttestationData(): String? = userPrefs.getString(ATTESTATION_DATA, null)

    /**
     * Stores the enum's getType() Int rather than the enum, so the getter returns that raw Int.
     * The default is MODE_LOGGED_OUT's type, so a fresh or cleared file reads as logged out.
     */
    override fun setLoggedInMode(mode: AppEnums.LoggedInMode) = userPrefs.edit()
            .putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply()

    override fun getLoggedInMode(): Int = userPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, AppEnums.LoggedInMode.MODE_LOGGED_OUT.getType())

    /**
     * Writes the four backup fields with four separate editors. Each apply() updates memory at
     * once, so a reader between the calls can see some new and some old fields. The backup keys
     * are distinct from the current-user keys, so setCurrentUser* calls leave them alone, while
     * clearAll removes them.
     */
    override fun setBackupUser(name: String?, mobile: String?, email: String?, lastUsedNumber: String?) {
        userPrefs.edit().putString(PREF_KEY_BACKUP_CURRENT_USER_NAME, name).apply()
        userPrefs.edit().putString(PREF_KEY_BACKUP_CURRENT_USER_MOBILE, mobile).apply()
        userPrefs.edit().putString(PREF_KEY_BACKUP_CURRENT_USER_EMAIL, email).apply()
        userPrefs.edit().putString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER, lastUsedNumber).apply()
    }

    override fun getBackupUserName(): String? = userPrefs.getString(PREF_KEY_BACKUP_CURRENT_USER_NAME, null)

    override fun getBackupUserMobile(): String? = userPrefs.getString(PREF_KEY_BACKUP_CURRENT_USER_MOBILE, null)

    override fun getBackupUserEmail(): String? = userPrefs.getString(PREF_KEY_BACKUP_CURRENT_USER_EMAIL, null)

    override fun getBackupUserLastUsedNumber(): String? = userPrefs.getString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER, null)

    override fun setGuestTotalOrgStudents(totalOrgStudents: String?) = userPrefs.edit()
            .putString(PREF_KEY_GUEST_TOTAL_ORG_STUDENTS, totalOrgStudents).apply()

    override fun getGuestTotalOrgStudents(): String? = userPrefs.getString(PREF_KEY_GUEST_TOTAL_ORG_STUDENTS, null)

    override fun setOrgDrawerData(orgDrawerData: String?) = userPrefs.edit()
            .putString(PREF_KEY_ORG_DRAWER_DATA, orgDrawerData).apply()

    override fun getOrgDrawerData(): String? = userPrefs.getString(PREF_KEY_ORG_DRAWER_DATA, null)

    /**
     * Returns -1 when the key is absent.
     */
    override fun getGuestNotifEnabled(): Int = userPrefs.getInt(PREF_KEY_GUEST_NOTIF_ENABLED, -1)

    override fun setEnquiryCaretakerTutorId(enquiryCaretakerTutorId: Int) = userPrefs.edit()
            .putInt(ENQUIRY_CARETAKER_TUTOR_ID, enquiryCaretakerTutorId).apply()

    override fun getEnquiryCaretakerTutorId(): Int = userPrefs.getInt(ENQUIRY_CARETAKER_TUTOR_ID, -1)

    override fun setCaretakerTutorId(tutorId: Int) = userPrefs.edit()
            .putInt(CARETAKER_TUTOR_ID, tutorId).apply()

    override fun getCaretakerTutorId(): Int = userPrefs.getInt(CARETAKER_TUTOR_ID, -1)

    override fun setRemovedGuestToken(removedGuestToken: String?) = userPrefs.edit()
            .putString(PREF_KEY_REMOVED_GUEST_TOKEN, removedGuestToken).apply()

    override fun getRemovedGuestToken(): String? = userPrefs.getString(PREF_KEY_REMOVED_GUEST_TOKEN, null)

    override fun setTokenExpiryTime(tokenExpiryTime: String?) = userPrefs.edit()
            .putString(PREF_KEY_TOKEN_EXPIRY_TIME, tokenExpiryTime).apply()

    /**
     * The Int key becomes its decimal string, so key 5 is stored as "5" in the same file as the
     * named keys. getIntForKey reads it back with default 0 and throws ClassCastException if that
     * string holds a non-Int value.
     */
    override fun setIntForKey(key: Int, value: Int) = userPrefs.edit().putInt(key.toString(), value).apply()

    override fun getIntForKey(key: Int): Int = userPrefs.getInt(key.toString(), 0)

    override fun setUserSettingsNotifications(updateCount: Int) = userPrefs.edit()
            .putInt(PREF_KEY_USER_SETTINGS_NOTIFICATIONS, updateCount).apply()

    override fun setUserSettingsEmail(updateCount: Int) = userPrefs.edit()
            .putInt(PREF_KEY_USER_SETTINGS_EMAIL, updateCount).apply()

    /**
     * Defaults differ across the settings getters: email and SMS read -1 when absent, while
     * content store reads 0.
     */
    override fun getUserSettingsEmail(): Int = userPrefs.getInt(PREF_KEY_USER_SETTINGS_EMAIL, -1)

    override fun setUserSettingsSms(updateCount: Int) = userPrefs.edit()
            .putInt(PREF_KEY_USER_SETTINGS_SMS, updateCount).apply()

    override fun setUserSettingsContentStore(updateCount: Int) = userPrefs.edit()
            .putInt(PREF_KEY_USER_SETTINGS_CONTENT_STORE, updateCount).apply()

    override fun getUserSettingsContentStore(): Int = userPrefs.getInt(PREF_KEY_USER_SETTINGS_CONTENT_STORE, 0)

    override fun setFreeStudyMaterialCount(freeStudyMaterialCount: Int) = userPrefs.edit()
            .putInt(PREF_KEY_FREE_STUDY_MATERIAL_COUNT, freeStudyMaterialCount).apply()

    override fun setSignedUpCount(signedUpCount: Int) = userPrefs.edit()
            .putInt(PREF_KEY_SIGNED_UP_COUNT, signedUpCount).apply()

    override fun setTooltipCount(tooltipCount: Int) = userPrefs.edit()
            .putInt(PREF_KEY_TOOLTIP_COUNT, tooltipCount).apply()

    /**
     * Tooltip count and date live under separate keys. The count defaults to 0 and the date to
     * null, and the caller decides how the two combine.
     */
    override fun getTooltipCount(): Int = userPrefs.getInt(PREF_KEY_TOOLTIP_COUNT, 0)

    override fun setTooltipDate(tooltipDate: String?) = userPrefs.edit()
            .putString(PREF_KEY_TOOLTIP_DATE, tooltipDate).apply()

    override fun getTooltipDate(): String? = userPrefs.getString(PREF_KEY_TOOLTIP_DATE, null)

    override fun setCachedOrgDetails(cachedOrgDetails: String?) = userPrefs.edit()
            .putString(CACHED_ORG_DETAILS, cachedOrgDetails).apply()

    /**
     * Returns "" rather than null when nothing is cached.
     */
    override fun getCachedOrgDetails(): String? = userPrefs.getString(CACHED_ORG_DETAILS, "")
    /**
     * Decides whether the batch survey with this hash may be shown, and records each showing. A
     * hash equal to the completed one, written by setSurveyHashForType("BATCH"), always gives
     * false. A new hash resets the counter and is shown at once. The same hash is shown again only
     * after at least 86400000 ms and while the counter is at most 3. Example for hash "a": the
     * first call resets count to 0, shows and stores 1. A repeat inside the window returns false
     * and writes nothing. Later repeats reach 2, 3, then 4, after which "a" is refused.
     */
    override fun shouldShowBatchSurvey(surveyHash: String?): Boolean {
        val mCompletedSurveyHash = userPrefs.getString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH, "")
        if (mCompletedSurveyHash != surveyHash) {
            val shouldShow: Boolean
            // A null surveyHash never equals the stored strings: putString with null removes the
            // key, and getString then returns "". So a null hash takes the reset branch and
            // returns true on every call.
            val mSurveyHash = userPrefs.getString(PREF_KEY_SM_SURVEY_HASH_BATCH, "")
            if (mSurveyHash == surveyHash) {
                // Both tests read in-memory values. With the 0 defaults, a missing timestamp
                // passes the time test and a missing counter passes the count test.
                shouldShow = System.currentTimeMillis() - userPrefs.getLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH, 0) >= 86400000 && userPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH, 0) <= 3
            } else {
                // The reset must come before the increment below. apply() updates memory at once,
                // so the later getInt sees 0 and stores 1.
                userPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH, 0).apply()
                shouldShow = true
            }

            // Timestamp, hash and count are written only when the survey is shown. A refused call
            // therefore keeps the 86400000 ms window measured from the last showing.
            if (shouldShow) {
                userPrefs.edit().putLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH, System.currentTimeMillis()).apply()
                userPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_BATCH, surveyHash).apply()
                userPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH, userPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH, 0) + 1).apply()
            }

            return shouldShow
        }
        return false
    }

    /**
     * Same state machine as shouldShowBatchSurvey, but on the home keys. The completed hash it
     * checks is the one setSurveyHashForType("HOME") writes. The three survey methods are
     * independent copies, so a change to one rule leaves the other two unchanged.
     */
    override fun shouldShowHomeSurvey(surveyHash: String?): Boolean {
        val mCompletedSurveyHash = userPrefs.getString(PREF_KEY_SM_COMPLETED_SURVEY_HASH, "")

        if (mCompletedSurveyHash != surveyHash) {
            val shouldShow: Boolean
            val mSurveyHash = userPrefs.getString(PREF_KEY_SM_SURVEY_HASH, "")

            if (mSurveyHash == surveyHash) {
                // The <= 3 bound still passes when the count is 3, so each hash is shown at most
                // four times here too.
                shouldShow = System.currentTimeMillis() - userPrefs.getLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP, 0) >= 86400000 && userPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT, 0) <= 3
            } else {
                userPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT, 0).apply()
                shouldShow = true
            }

            if (shouldShow) {
                userPrefs.edit().putLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP, System.currentTimeMillis()).apply()
                userPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH, surveyHash).apply()
                userPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT, userPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT, 0) + 1).apply()
            }

            return shouldShow
        }

        return false
    }

    /**
     * Course copy of the same state machine, reading the key that setSurveyHashForType("COURSE")
     * writes. Its counter and timestamp are independent of the home and batch ones.
     */
    override fun shouldShowCourseSurvey(surveyHash: String?): Boolean {
        val mCompletedSurveyHash = userPrefs.getString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE, "")

        if (mCompletedSurveyHash != surveyHash) {
            val shouldShow: Boolean
            val mSurveyHash = userPrefs.getString(PREF_KEY_SM_SURVEY_HASH_COURSE, "")

            if (mSurveyHash == surveyHash) {
                shouldShow = System.currentTimeMillis() - userPrefs.getLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE, 0) >= 86400000 && userPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE, 0) <= 3
            } else {
                userPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE, 0).apply()
                shouldShow = true
            }

            if (shouldShow) {
                userPrefs.edit().putLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE, System.currentTimeMillis()).apply()
                userPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_COURSE, surveyHash).apply()
                userPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE, userPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE, 0) + 1).apply()
            }

            return shouldShow

        }

        return false
    }

    /**
     * A null or empty set is ignored, so it cannot clear a stored list. A non-empty set replaces
     * the stored JSON array as a whole; it is not merged with it.
     */
    override fun setAlreadyShownDialogs(alreadyShownDialogs: HashSet<String>?) {
        if (alreadyShownDialogs != null && alreadyShownDialogs.isNotEmpty()) {
            userPrefs.edit().putString(PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST, Gson().toJson(alreadyShownDialogs)).apply()
        }
    }

    /*1 -> home
    * 2 -> batch
    * 3 -> store*/
    override fun setSurveyHashCp(surveyHash: String?, screenType: Int) {
        // Screen types 1, 2 and 3 select the home, batch and store keys, and any other value
        // writes nothing. These keys are separate from the ones the shouldShow*Survey methods
        // read.
        when (screenType) {
            1 -> userPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_HOME_CP, surveyHash).apply()
            2 -> userPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_BATCH_CP, surveyHash).apply()
            3 -> userPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_STORE_CP, surveyHash).apply()
        }
    }
    /**
     * Unknown screen types return "", the same as an unset known type, so callers cannot tell the
     * two cases apart.
     */
    override fun getSurveyHashCp(screenType: Int): String? {
        return when (screenType) {
            1 -> userPrefs.getString(PREF_KEY_SM_SURVEY_HASH_HOME_CP, "")
            2 -> userPrefs.getString(PREF_KEY_SM_SURVEY_HASH_BATCH_CP, "")
            3 -> userPrefs.getString(PREF_KEY_SM_SURVEY_HASH_STORE_CP, "")
            else -> ""
        }
    }

    /**
     * Marks a hash as completed, so the matching shouldShow*Survey call with that hash then
     * returns false. Matching is exact and case-sensitive; null or any other string writes
     * nothing.
     */
    override fun setSurveyHashForType(surveyHash: String?, type: String?) {
        when (type) {
            "HOME" -> userPrefs.edit().putString(PREF_KEY_SM_COMPLETED_SURVEY_HASH, surveyHash).apply()
            "COURSE" -> userPrefs.edit().putString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE, surveyHash).apply()
            "BATCH" -> userPrefs.edit().putString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH, surveyHash).apply()
        }
    }

    override fun setStoreEnabled(status: Int) = userPrefs.edit().putInt(PREF_KEY_IS_STORE_ENABLED, status).apply()

    /**
     * Store and group-study flags default to YesNoFlag.NO, unlike the web-socket flag, which
     * defaults to YES.
     */
    override fun getStoreEnabled(): Int = userPrefs.getInt(PREF_KEY_IS_STORE_ENABLED, AppEnums.YesNoFlag.NO.value)

    override fun setGroupStudyEnabled(status: Int) = userPrefs.edit().putInt(PREF_KEY_IS_GROUP_STUDY_ENABLED, status).apply()

    override fun getGroupStudyEnabled(): Int = userPrefs.getInt(PREF_KEY_IS_GROUP_STUDY_ENABLED, AppEnums.YesNoFlag.NO.value)

    override fun setLastUsedMobileNumber(mobile: String?) = userPrefs.edit().putString(PREF_KEY_LAST_USED_MOBILE_NUMBER, mobile).apply()

    /**
     * Returns "" when absent, unlike getBackupUserLastUsedNumber, which returns null.
     */
    override fun getLastUsedMobileNumber(): String? = userPrefs.getString(PREF_KEY_LAST_USED_MOBILE_NUMBER, "")

    override fun setNotificationFlag(flag: Int) = userPrefs.edit().putInt(PREF_KEY_NOTIFICATION_FLAG, flag).apply()

    override fun getNotificationFlag(): Int = userPrefs.getInt(PREF_KEY_NOTIFICATION_FLAG, AppEnums.YesNoFlag.NO.getValue())

    override fun setVoiceNoteFlag(flag: Int) = userPrefs.edit().putInt(PREF_KEY_VOICE_NOTE_FLAG, flag).apply()

    override fun getVoiceNoteFlag(): Int = userPrefs.getInt(PREF_KEY_VOICE_NOTE_FLAG, AppEnums.YesNoFlag.NO.getValue())

    override fun setPip(isPip: Boolean) = userPrefs.edit().putBoolean(PREF_KEY_PIP, isPip).apply()

    /**
     * Defaults to true, so it reads as on until setPip(false) is stored.
     */
    override fun isPip(): Boolean = userPrefs.getBoolean(PREF_KEY_PIP, true)

    override fun setTutorUpgradeToPro(upgradeToPro: String?) = userPrefs.edit().putString(PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO, upgradeToPro).apply()

    override fun getTutorUpgradeToPro(): String? = userPrefs.getString(PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO, null)

    override fun setFcmDeviceId(fcmDeviceId: String?) = userPrefs.edit().putString(PREF_KEY_FCM_DEVICE_ID, fcmDeviceId).apply()

    override fun getFcmDeviceId(): String? = userPrefs.getString(PREF_KEY_FCM_DEVICE_ID, null)

    override fun setFcmDeviceIdSent(isFcmDeviceIdSent: Boolean) = userPrefs.edit()
            .putBoolean(PREF_KEY_FCM_DEVICE_ID_SENT, isFcmDeviceIdSent).apply()

    /**
     * Reads false until setFcmDeviceIdSent(true). The id and this flag are separate keys, so
     * storing a new id does not reset the flag.
     */
    override fun isFcmDeviceIdSent(): Boolean = userPrefs.getBoolean(PREF_KEY_FCM_DEVICE_ID_SENT, false)

    override fun setYoutubeHtmlScript(script: String?) = userPrefs.edit().putString(PREF_KEY_YOUTUBE_HTML_SCRIPT, script).apply()

    override fun getYoutubeHtmlScript(): String? = userPrefs.getString(PREF_KEY_YOUTUBE_HTML_SCRIPT, "")

    /**
     * Key and name go through two editors. A reader between the two apply() calls may see the new
     * key with the old name.
     */
    override fun setStateKeyName(key: String?, value: String?) {
        userPrefs.edit().putString(PREF_KEY_STATE_KEY, key).apply()
        userPrefs.edit().putString(PREF_KEY_STATE_NAME, value).apply()

    }

    /**
     * Always returns a new States object. A missing key or name becomes "", so the !! cannot fail
     * on an absent key.
     */
    override fun getStates(): GetOverviewModel.States {
        val states = GetOverviewModel.States()
        states.key = userPrefs.getString(PREF_KEY_STATE_KEY, "")!!
        states.name = userPrefs.getString(PREF_KEY_STATE_NAME, "")!!
        return states
    }

    /**
     * A null or empty api is ignored, leaving any earlier value stored.
     */
    override fun setGoogleApi(api: String?) {
        if (!TextUtils.isEmpty(api)) {
            userPrefs.edit().putString(PREF_KEY_GOOGLE_API, api).apply()
        }
    }

    override fun setRefreshToken(token: String?) {
        userPrefs.edit().putString(PREF_KEY_REFRESH_TOKEN, token).apply()

    }

    override fun getRefreshToken(): String? {
        // Returns null when absent, as the access token getter does.
        return userPrefs.getString(PREF_KEY_REFRESH_TOKEN,null)
    }

    /**
     * videoId is used directly as the key in userPrefs, sharing one namespace with the named keys
     * and with setIntForKey. getVideoIntValue returns 0 when absent and throws ClassCastException
     * if that key holds a non-Int value.
     */
    override fun setVideoIntValue(videoId: String, value: Int) {
        userPrefs.edit().putInt(videoId,value).apply()
    }

    override fun getVideoIntValue(videoId: String): Int {
        return userPrefs.getInt(videoId, 0)
    }

    override fun setFacebookAppId(fbAuthId: String?) {
        userPrefs.edit().putString(PREF_KEY_CURRENT_FACEBOOK_APP_ID, fbAuthId).apply()
    }

    override fun setUxcamEnable(enable: Int) {
        userPrefs.edit().putInt(PREF_KEY_UXCAM_ENABLE, enable).apply()
    }

    /**
     * Reads YesNoFlag.NO when the key is absent.
     */
    override fun getUxcamEnable(): Int {
        return userPrefs.getInt(PREF_KEY_UXCAM_ENABLE, AppEnums.YesNoFlag.NO.getValue())
    }

    override fun setUtmDataSync(sync: Boolean) {
        userPrefs.edit().putBoolean(PREF_KEY_UTM_DATA_SYNC, sync).apply()
    }

    override fun isUtmDataSync(): Boolean {
        return userPrefs.getBoolean(PREF_KEY_UTM_DATA_SYNC, false)
    }

    override fun setShowInfoHint(show: Boolean) {
        userPrefs.edit().putBoolean(PREF_KEY_TO_SHOW_INFO_HINT, show).apply()
    }

    /**
     * Defaults to true, so the hint counts as wanted until false is stored.
     */
    override fun getShowInfoHint(): Boolean {
        return userPrefs.getBoolean(PREF_KEY_TO_SHOW_INFO_HINT, true)
    }

    /**
     * Both UTM entries go through one editor, so a single apply() commits the model JSON and the
     * string together. A null model is stored as the JSON text "null".
     */
    override fun saveUtm(model: UtmModel?, utmStr: String?) {
        userPrefs.edit().putString(PREF_KEY_UTM_DATA, Gson().toJson(model)).putString(PREF_KEY_UTM_STR, utmStr).apply()
    }

    /**
     * With nothing stored, the default "" is parsed, and Gson returns null for it. A stored null
     * model also comes back as null.
     */
    override fun getUtmData(): UtmModel? {
        return Gson().fromJson(userPrefs.getString(PREF_KEY_UTM_DATA, ""), UtmModel::class.java)
    }

    override fun getUtmStr(): String? {
        return userPrefs.getString(PREF_KEY_UTM_STR, "")
    }

    /**
     * data must be non-null, because the !! throws otherwise. Non-empty data is stored together
     * with the flag. Empty data removes both keys, after which isSubscriberData falls back to
     * true.
     */
    override fun setSubscriberData(data: String?, isSubscriber: Boolean) {
        if (data!!.isNotEmpty()) {
            userPrefs.edit().putString(PREF_KEY_SUBSCRIBER_DATA, data).apply()
            userPrefs.edit().putBoolean(PREF_KEY_IS_SUBSCRIBER_DATA, isSubscriber).apply()
        } else {
            userPrefs.edit().remove(PREF_KEY_SUBSCRIBER_DATA).apply()
            userPrefs.edit().remove(PREF_KEY_IS_SUBSCRIBER_DATA).apply()
        }

    }

    /**
     * Updates only the flag and leaves the stored data unchanged.
     */
    override fun setSubscriberDataFlag(isSubscriber: Boolean) {
        userPrefs.edit().putBoolean(PREF_KEY_IS_SUBSCRIBER_DATA, isSubscriber).apply()
    }

    /**
     * Returns "" when absent, and the !! cannot fail because the default is non-null.
     */
    override fun getSubscriberData(): String {
        return userPrefs.getString(PREF_KEY_SUBSCRIBER_DATA, "")!!
    }

    override fun isSubscriberData(): Boolean {
        return userPrefs.getBoolean(PREF_KEY_IS_SUBSCRIBER_DATA, true)
    }

    override fun setUserPermissionAccepted(isAccepted: Boolean) = userPrefs.edit()
            .putBoolean(PREF_KEY_USER_PERMISSION_ACCEPTED, isAccepted).apply()

    override fun isUserPermissionAccepted(): Boolean = userPrefs.getBoolean(
            PREF_KEY_USER_PERMISSION_ACCEPTED, false)

    override fun setAppUsageStartDate(startDate: String?) {
        userPrefs.edit().putString(PREF_KEY_APP_USAGE_START_DATE, startDate).apply()
    }

    /**
     * A null map is ignored. The map is stored in appPrefs, so it survives clearAll.
     */
    override fun setAppPermissionsStatus(permissionsStatus: Map<String, Boolean>?) {
        if (permissionsStatus != null) {
            appPrefs.edit().putString(PREF_KEY_APP_PERMISSIONS_STATUS, Gson().toJson(permissionsStatus)).apply()

        }
    }

    /**
     * Gson rebuilds the map with the TypeToken's type. It returns null when nothing was stored,
     * because "" parses to null.
     */
    override fun getAppPermissionsStatus(): Map<String, Boolean>? {
        val type = object : TypeToken<Map<String, Boolean>>() {}.type
        return Gson().fromJson(appPrefs.getString(PREF_KEY_APP_PERMISSIONS_STATUS, ""), type)
    }

    /**
     * Same "" to null rule, so callers get null rather than an empty set until the first non-empty
     * save.
     */
    override fun getAlreadyShownDialogs(): HashSet<String>? {
        val type = object : TypeToken<HashSet<String>>() {}.type
        return Gson().fromJson(userPrefs.getString(PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST, ""), type)
    }

    override fun setRestrictScreenCast(status: Int) {
        // Written to appPrefs, so the value survives clearAll. The getter reads 0 when absent.
        appPrefs.edit().putInt(PREF_KEY_RESTRICT_SCREEN_CAST, status).apply()
    }

    override fun getRestrictScreenCast(): Int {
        return appPrefs.getInt(PREF_KEY_RESTRICT_SCREEN_CAST, 0)
    }

    /**
     * Only a non-empty list is saved; null and empty lists keep the previous JSON.
     */
    override fun setHelpVideos(helpVideos: ArrayList<HelpVideoData>?) {
         if (helpVideos?.isNotEmpty() == true) {
             userPrefs.edit().putString(PREF_KEY_HELP_VIDEOS, Gson().toJson(helpVideos)).apply()
         }
    }

    override fun getHelpVideos(): ArrayList<HelpVideoData>? {
        // The TypeToken keeps the HelpVideoData element type, so Gson builds HelpVideoData items
        // rather than generic maps. Returns null when nothing is stored.
        val type = object : TypeToken<ArrayList<HelpVideoData>>() {}.type
        return Gson().fromJson(userPrefs.getString(PREF_KEY_HELP_VIDEOS, ""), type)
    }

    override fun setTutorTaxAmount(amount: Float) {
        userPrefs.edit().putFloat(PREF_KEY_TUTOR_TAX_AMOUNT, amount).apply()
    }

    override fun getTutorTaxAmount(): Float {
        // Reads -1.0f when absent, so a stored 0.0f stays distinct from unset.
        return userPrefs.getFloat(PREF_KEY_TUTOR_TAX_AMOUNT, -1.0f)
    }

    /**
     * Clears every key in userPrefs, including backup fields, survey state and the raw keys from
     * setIntForKey and setVideoIntValue. appPrefs is left untouched.
     */
    override fun clearAll() = userPrefs.edit().clear().apply()

    override fun getTutorPremiumStatus(): Int {
        // Reads -1 when absent, the same sentinel as the id getters.
        return userPrefs.getInt(PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS, -1)
    }

    override fun setTutorPremiumStatus(status: Int) {
        return userPrefs.edit().putInt(PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS, status).apply()
    }

    override fun getUserSettingsSms(): Int {
        return userPrefs.getInt(PREF_KEY_USER_SETTINGS_SMS, -1)
    }

    override fun setNotificationsSound(notificationsSound: Boolean) = userPrefs.edit()
            .putBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND, notificationsSound).apply()

    /**
     * Sound and vibrate both default to true, so notifications make sound and vibrate until false
     * is stored.
     */
    override fun getNotificationsSound(): Boolean = userPrefs.getBoolean(
            PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND, true)

    override fun setNotificationsVibrate(notificationsVibrate: Boolean) = userPrefs.edit()
            .putBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE, notificationsVibrate)
            .apply()

    override fun getNotificationsVibrate(): Boolean = userPrefs.getBoolean(
            PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE, true)

    /**
     * Both created dates are stored as the strings passed in, with no parsing or format check.
     */
    override fun setUserCreatedDate(userCreatedDate: String?) {
        userPrefs.edit().putString(PREF_KEY_USER_CREATED_DATE, userCreatedDate).apply()
    }

    override fun setOrgCreatedDate(orgCreatedDate: String?) {
        userPrefs.edit().putString(PREF_KEY_ORG_CREATED_DATE, orgCreatedDate).apply()
    }

    /**
     * Each key's string equals its constant's name. The strings are what sits on disk, so changing
     * a string makes existing values unreachable, while renaming only the constant does not. The
     * constants are private, so other classes reach these values only through the methods above.
     */
    companion object {
        private const val PREF_KEY_WEB_SOCKET_ENABLE = "PREF_KEY_WEB_SOCKET_ENABLE"
        private const val PREF_FCM_SUBSCRIBE_TOPICS_CHECK_V35 = "PREF_FCM_SUBSCRIBE_TOPICS_CHECK_V35"
        private const val PREF_KEY_AMS_SESSION_ID = "PREF_KEY_AMS_SESSION_ID"
        private const val PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY = "PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY"
        private const val PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE = "PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE"
        private const val PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS = "PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS"
        private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        private const val PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
        private const val PREF_KEY_TOKEN_EXPIRY_TIME = "PREF_KEY_TOKEN_EXPIRY_TIME"
        private const val PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID"
        private const val PREF_KEY_CURRENT_TUTOR_ID = "PREF_KEY_CURRENT_TUTOR_ID"
        private const val PREF_KEY_GUEST_ID = "PREF_KEY_GUEST_ID"
        private const val PREF_KEY_CURRENT_USER_TYPE = "PREF_KEY_CURRENT_USER_TYPE"
        private const val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
        private const val PREF_KEY_CURRENT_USER_BIO = "PREF_KEY_CURRENT_USER_BIO"
        private const val PREF_KEY_NEW_NOTI_COUNT = "PREF_KEY_NEW_NOTI_COUNT"
        private const val PREF_KEY_CURRENT_USER_MOBILE = "PREF_KEY_CURRENT_USER_MOBILE"
        private const val PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL"
        private const val PREF_KEY_CURRENT_USER_DOB = "PREF_KEY_CURRENT_USER_DOB"
        private const val PREF_KEY_CURRENT_USER_IMG_URL = "PREF_KEY_CURRENT_USER_IMG_URL"
        private const val PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE = "PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE"
        private const val PREF_KEY_CURRENT_STUDENT_ID = "PREF_KEY_CURRENT_STUDENT_ID"
        private const val PREF_KEY_CURRENT_PARENT_ID = "PREF_KEY_CURRENT_PARENT_ID"
        private const val PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID = "PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID"
        private const val PREF_KEY_CURRENT_PARENT_CHILDREN = "PREF_KEY_CURRENT_PARENT_CHILDREN"
        private const val PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING = "PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING"
        private const val PREF_KEY_CURRENT_STUDENT_PARENTS = "PREF_KEY_CURRENT_STUDENT_PARENTS"
        private const val ATTESTATION_DATA = "ATTESTATION_DATA"
        private const val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"
        private const val PREF_KEY_BACKUP_CURRENT_USER_NAME = "PREF_KEY_BACKUP_CURRENT_USER_NAME"
        private const val PREF_KEY_BACKUP_CURRENT_USER_MOBILE = "PREF_KEY_BACKUP_CURRENT_USER_MOBILE"
        private const val PREF_KEY_BACKUP_CURRENT_USER_EMAIL = "PREF_KEY_BACKUP_CURRENT_USER_EMAIL"
        private const val PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER = "PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER"
        private const val PREF_KEY_GUEST_TOTAL_ORG_STUDENTS = "PREF_KEY_GUEST_TOTAL_ORG_STUDENTS"
        private const val PREF_KEY_ORG_DRAWER_DATA = "PREF_KEY_ORG_DRAWER_DATA"
        private const val PREF_KEY_GUEST_NOTIF_ENABLED = "PREF_KEY_GUEST_NOTIF_ENABLED"
        private const val ENQUIRY_CARETAKER_TUTOR_ID = "ENQUIRY_CARETAKER_TUTOR_ID"
        private const val CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID"
        private const val PREF_KEY_REMOVED_GUEST_TOKEN = "PREF_KEY_REMOVED_GUEST_TOKEN"
        private const val PREF_KEY_USER_SETTINGS_NOTIFICATIONS = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS"
        private const val PREF_KEY_USER_SETTINGS_EMAIL = "PREF_KEY_USER_SETTINGS_EMAIL"
        private const val PREF_KEY_USER_SETTINGS_SMS = "PREF_KEY_USER_SETTINGS_SMS"
        private const val PREF_KEY_USER_SETTINGS_CONTENT_STORE = "PREF_KEY_USER_SETTINGS_CONTENT_STORE"
        private const val PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND"
        private const val PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE"
        private const val PREF_KEY_FREE_STUDY_MATERIAL_COUNT = "PREF_KEY_FREE_STUDY_MATERIAL_COUNT"
        private const val PREF_KEY_SIGNED_UP_COUNT = "PREF_KEY_SIGNED_UP_COUNT"
        private const val PREF_KEY_TOOLTIP_COUNT = "PREF_KEY_TOOLTIP_COUNT"
        private const val PREF_KEY_TOOLTIP_DATE = "PREF_KEY_TOOLTIP_DATE"
        private const val CACHED_ORG_DETAILS = "CACHED_ORG_DETAILS"
        private const val PREF_KEY_SM_COMPLETED_SURVEY_HASH = "PREF_KEY_SM_COMPLETED_SURVEY_HASH"
        private const val PREF_KEY_SM_SURVEY_HASH = "PREF_KEY_SM_SURVEY_HASH"
        private const val PREF_KEY_SM_SURVEY_HASH_TIMESTAMP = "PREF_KEY_SM_SURVEY_HASH_TIMESTAMP"
        private const val PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT"
        private const val PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH"
        private const val PREF_KEY_SM_SURVEY_HASH_BATCH = "PREF_KEY_SM_SURVEY_HASH_BATCH"
        private const val PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH = "PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH"
        private const val PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH"
        private const val PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE"
        private const val PREF_KEY_SM_SURVEY_HASH_COURSE = "PREF_KEY_SM_SURVEY_HASH_COURSE"
        private const val PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE = "PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE"
        private const val PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE"
        private const val PREF_KEY_SM_SURVEY_HASH_HOME_CP = "PREF_KEY_SM_SURVEY_HASH_HOME_CP"
        private const val PREF_KEY_SM_SURVEY_HASH_BATCH_CP = "PREF_KEY_SM_SURVEY_HASH_BATCH_CP"
        private const val PREF_KEY_SM_SURVEY_HASH_STORE_CP = "PREF_KEY_SM_SURVEY_HASH_STORE_CP"
        private const val PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST = "PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST"
        private const val PREF_KEY_IS_STORE_ENABLED = "PREF_KEY_IS_STORE_ENABLED"
        private const val PREF_KEY_IS_GROUP_STUDY_ENABLED = "PREF_KEY_IS_GROUP_STUDY_ENABLED"
        private const val PREF_KEY_LAST_USED_MOBILE_NUMBER = "PREF_KEY_LAST_USED_MOBILE_NUMBER"
        private const val PREF_KEY_NOTIFICATION_FLAG = "PREF_KEY_NOTIFICATION_FLAG"
        private const val PREF_KEY_VOICE_NOTE_FLAG = "PREF_KEY_VOICE_NOTE_FLAG"
        private const val PREF_KEY_PIP = "PREF_KEY_PIP"
        private const val PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO = "PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO"
        private const val PREF_KEY_FCM_DEVICE_ID = "PREF_KEY_FCM_DEVICE_ID"
        private const val PREF_KEY_FCM_DEVICE_ID_SENT = "PREF_KEY_FCM_DEVICE_ID_SENT"
        private const val PREF_KEY_YOUTUBE_HTML_SCRIPT = "PREF_KEY_YOUTUBE_HTML_SCRIPT"
        private const val PREF_KEY_STATE_KEY = "PREF_KEY_STATE_KEY"
        private const val PREF_KEY_STATE_NAME = "PREF_KEY_STATE_NAME"
        private const val PREF_KEY_GOOGLE_API = "PREF_KEY_GOOGLE_API"
        private const val PREF_KEY_CURRENT_FACEBOOK_APP_ID = "PREF_KEY_CURRENT_FACEBOOK_APP_ID"
        private const val PREF_KEY_UXCAM_ENABLE = "PREF_KEY_UXCAM_ENABLE"
        private const val PREF_KEY_UTM_DATA_SYNC = "PREF_KEY_UTM_DATA_SYNC"
        private const val PREF_KEY_TO_SHOW_INFO_HINT = "PREF_KEY_TO_SHOW_INFO_HINT"
        private const val PREF_KEY_UTM_DATA = "PREF_KEY_UTM_DATA"
        private const val PREF_KEY_UTM_STR = "PREF_KEY_UTM_STR"
        private const val PREF_KEY_SUBSCRIBER_DATA = "PREF_KEY_SUBSCRIBER_DATA"
        private const val PREF_KEY_IS_SUBSCRIBER_DATA = "PREF_KEY_IS_SUBSCRIBER_DATA"
        private const val PREF_KEY_USER_PERMISSION_ACCEPTED = "PREF_KEY_USER_PERMISSION_ACCEPTED"
        private const val PREF_KEY_APP_USAGE_START_DATE = "PREF_KEY_APP_USAGE_START_DATE"
        private const val PREF_KEY_APP_PERMISSIONS_STATUS = "PREF_KEY_APP_PERMISSIONS_STATUS"
        private const val PREF_KEY_RESTRICT_SCREEN_CAST = "PREF_KEY_RESTRICT_SCREEN_CAST"
        private const val PREF_KEY_HELP_VIDEOS = "PREF_KEY_HELP_VIDEOS"
        private const val PREF_KEY_TUTOR_TAX_AMOUNT = "PREF_KEY_TUTOR_TAX_AMOUNT"
        private const val PREF_KEY_USER_CREATED_DATE = "PREF_KEY_USER_CREATED_DATE"
        private const val PREF_KEY_ORG_CREATED_DATE = "PREF_KEY_ORG_CREATED_DATE"
    }

}
