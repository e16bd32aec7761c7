/*
 * Exposes stored session and settings values as setter and getter pairs of matching type, with the
 * exceptions noted on their lines; some values are keyed by an int key, a video id or a screen
 * type, and structured items such as parent children, drawer data and organization details pass
 * through as plain Strings whose format is left to callers.
 */
package app.prefs2;

import app.utils.AppEnums;
import co.classplus.app.data.model.jwplayer.HelpVideoData;
import co.classplus.app.data.model.utm.UtmModel;
import co.classplus.app.data.model.videostore.overview.GetOverviewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * Session and settings values kept across restarts; AppPreferences stores them. Declared in Java
 * so that Kotlin callers can read each getter both as getX() and as a property.
 */
public interface PreferenceHelper {
    /**
     * Web socket state is stored as an int rather than a boolean, and this interface sets no range
     * for it.
     */
    void setWebSocketEnable(int enable);

    int getWebSocketEnable();

    boolean isFcmSubscribeTopicsChecked();

    void setFcmSubscribeTopicsChecked(boolean checked);

    String getAmsSessionId();

    void setAmsSessionId(String sessionId);

    /**
     * Boxed Long, so getTutorPremiumExpiry may return null by its type, and unboxing it into a
     * long without a check can throw NullPointerException.
     */
    void setTutorPremiumExpiry(Long expiry);

    Long getTutorPremiumExpiry();

    void setCurrentTutorPremiumType(String type);

    String getTutorPremiumType();

    void setAccessToken(String accessToken);

    String getAccessToken();

    void setCurrentUserId(int userId);

    int getCurrentUserId();

    void setCurrentTutorId(int tutorId);

    int getCurrentTutorId();

    void setGuestId(int guestId);

    int getGuestId();

    void setCurrentUserType(int userType);

    int getCurrentUserType();

    void setCurrentUserName(String name);

    String getCurrentUserName();

    void setCurrentUserBio(String bio);

    String getCurrentUserBio();

    void setNewNotiCount(int count);

    int getNewNotiCount();

    void setCurrentUserMobile(String mobile);

    String getCurrentUserMobile();

    void setCurrentUserEmail(String email);

    String getCurrentUserEmail();

    void setCurrentUserDob(String dob);

    String getCurrentUserDob();

    void setCurrentUserImgUrl(String url);

    String getCurrentUserImgUrl();

    void setCurrentUserWatermarkActive(int active);

    int getCurrentUserWatermarkActive();

    void setCurrentStudentId(int studentId);

    int getCurrentStudentId();

    void setCurrentParentId(int parentId);

    int getCurrentParentId();

    void setCurrentParentViewingStudentId(int studentId);

    int getCurrentParentViewingStudentId();

    void setCurrentParentChildren(String children);

    String getCurrentParentChildren();

    void setUpdateSubscriberLoading(boolean update);

    boolean isUpdateSubscriberLoading();

    void setCurrentStudentParents(String studentParents);

    String getCurrentStudentParents();

    void setAttestationData(String data);

    String getAttestationData();

    /**
     * Takes the LoggedInMode enum, yet getLoggedInMode returns an int, so a caller reading the
     * mode gets a number and maps it back itself.
     */
    void setLoggedInMode(AppEnums.LoggedInMode mode);

    int getLoggedInMode();

    /**
     * Sets four backup-user values in one call; each comes back through its own getter below, and
     * there is no single getter for all four.
     */
    void setBackupUser(String name, String mobile, String email, String lastUsedNumber);

    String getBackupUserName();

    String getBackupUserMobile();

    String getBackupUserEmail();

    String getBackupUserLastUsedNumber();

    void setGuestTotalOrgStudents(String totalOrgStudents);

    String getGuestTotalOrgStudents();

    void setOrgDrawerData(String orgDrawerData);

    String getOrgDrawerData();

    int getGuestNotifEnabled();

    void setEnquiryCaretakerTutorId(int enquiryCaretakerTutorId);

    int getEnquiryCaretakerTutorId();

    void setCaretakerTutorId(int tutorId);

    int getCaretakerTutorId();

    void setRemovedGuestToken(String removedGuestToken);

    String getRemovedGuestToken();

    void setTokenExpiryTime(String tokenExpiryTime);

    /**
     * Int values keyed by an int rather than a String; getIntForKey reads the value stored under
     * the same key.
     */
    void setIntForKey(int key, int value);

    int getIntForKey(int key);

    void setUserSettingsNotifications(int updateCount);

    void setUserSettingsEmail(int updateCount);

    int getUserSettingsEmail();

    void setUserSettingsSms(int updateCount);

    void setUserSettingsContentStore(int updateCount);

    int getUserSettingsContentStore();

    void setFreeStudyMaterialCount(int freeStudyMaterialCount);

    void setSignedUpCount(int signedUpCount);

    void setTooltipCount(int tooltipCount);

    int getTooltipCount();

    void setTooltipDate(String tooltipDate);

    String getTooltipDate();

    void setCachedOrgDetails(String cachedOrgDetails);

    String getCachedOrgDetails();

    /**
     * Each of these three checks takes a survey hash and returns whether to show that survey on
     * its screen; the rule behind the answer belongs to the implementor.
     */
    boolean shouldShowBatchSurvey(String surveyHash);

    boolean shouldShowHomeSurvey(String surveyHash);

    boolean shouldShowCourseSurvey(String surveyHash);

    /**
     * Takes the full set of shown dialog ids; to add one id, a caller reads
     * getAlreadyShownDialogs, adds to that set and passes it back.
     */
    void setAlreadyShownDialogs(HashSet<String> alreadyShownDialogs);

    /**
     * Survey hash keyed by an int screen type and read back by getSurveyHashCp;
     * setSurveyHashForType below keys by a String type instead.
     */
    void setSurveyHashCp(String surveyHash, int screenType);

    String getSurveyHashCp(int screenType);

    void setSurveyHashForType(String surveyHash, String type);

    void setStoreEnabled(int status);

    int getStoreEnabled();

    void setGroupStudyEnabled(int status);

    int getGroupStudyEnabled();

    void setLastUsedMobileNumber(String mobile);

    String getLastUsedMobileNumber();

    void setNotificationFlag(int flag);

    int getNotificationFlag();

    void setVoiceNoteFlag(int flag);

    int getVoiceNoteFlag();

    void setPip(boolean isPip);

    boolean isPip();

    void setTutorUpgradeToPro(String upgradeToPro);

    String getTutorUpgradeToPro();

    void setFcmDeviceId(String fcmDeviceId);

    String getFcmDeviceId();

    void setFcmDeviceIdSent(boolean isFcmDeviceIdSent);

    boolean isFcmDeviceIdSent();

    void setYoutubeHtmlScript(String script);

    String getYoutubeHtmlScript();

    /**
     * Takes one key and value as Strings, while getStates returns a GetOverviewModel.States
     * object.
     */
    void setStateKeyName(String key, String value);

    GetOverviewModel.States getStates();

    void setGoogleApi(String api);

    void setRefreshToken(String token);

    String getRefreshToken();

    /**
     * Int value per video, keyed by the video id String and read back with the same id.
     */
    void setVideoIntValue(String videoId, int value);

    int getVideoIntValue(String videoId);

    void setFacebookAppId(String fbAuthId);

    void setUxcamEnable(int enable);

    int getUxcamEnable();

    void setUtmDataSync(boolean sync);

    boolean isUtmDataSync();

    /**
     * A boolean getter named with get, like getNotificationsSound and getNotificationsVibrate,
     * appears in Kotlin as showInfoHint rather than isShowInfoHint.
     */
    void setShowInfoHint(boolean show);

    boolean getShowInfoHint();

    /**
     * Takes the UTM data both as a model and as a String; getUtmData and getUtmStr return the two
     * forms separately.
     */
    void saveUtm(UtmModel model, String utmStr);

    UtmModel getUtmData();

    String getUtmStr();

    /**
     * Takes the data String and a boolean together, while setSubscriberDataFlag takes the boolean
     * alone; getSubscriberData and isSubscriberData return each part.
     */
    void setSubscriberData(String data, boolean isSubscriber);

    void setSubscriberDataFlag(boolean isSubscriber);

    String getSubscriberData();

    boolean isSubscriberData();

    void setUserPermissionAccepted(boolean isAccepted);

    boolean isUserPermissionAccepted();

    void setAppUsageStartDate(String startDate);

    void setAppPermissionsStatus(Map<String, Boolean> permissionsStatus);

    Map<String, Boolean> getAppPermissionsStatus();

    HashSet<String> getAlreadyShownDialogs();

    void setRestrictScreenCast(int status);

    int getRestrictScreenCast();

    /**
     * ArrayList on both sides, so callers pass and receive that concrete class rather than any
     * List.
     */
    void setHelpVideos(ArrayList<HelpVideoData> helpVideos);

    ArrayList<HelpVideoData> getHelpVideos();

    void setTutorTaxAmount(float amount);

    float getTutorTaxAmount();

    void clearAll();

    int getTutorPremiumStatus();

    void setTutorPremiumStatus(int status);

    int getUserSettingsSms();

    void setNotificationsSound(boolean notificationsSound);

    boolean getNotificationsSound();

    void setNotificationsVibrate(boolean notificationsVibrate);

    boolean getNotificationsVibrate();

    void setUserCreatedDate(String userCreatedDate);

    void setOrgCreatedDate(String orgCreatedDate);
}
