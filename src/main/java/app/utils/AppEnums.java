/*
 * Groups the int and string codes that the app shares as nested enums, each wrapping one fixed
 * value that a getter returns. The codes are these wrapped values, not the ordinals. Reordering
 * constants leaves every getter's result unchanged, but editing a number or a string changes the
 * code that the constant stands for.
 */
package app.utils;

/**
 * Flags, states and type codes shared by the screens, the preferences and the network layer.
 */
public class AppEnums {

    /**
     * YES is 1, the value ValidationUtils.isSelectionEnabled accepts. INVALID is -1, which
     * ValidationUtils.isInvalid rejects, along with 0 and every other value below 1.
     */
    public enum YesNoFlag {
        YES(1),
        NO(0),
        INVALID(-1);

        private final int value;

        YesNoFlag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The codes run 0, 1, 2 for logged out, guest and logged in; getType returns these numbers,
     * not the ordinals.
     */
    public enum LoggedInMode {
        MODE_LOGGED_OUT(0),
        MODE_GUEST(1),
        MODE_LOGGED_IN(2);

        private final int type;

        LoggedInMode(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Has a single constant holding -1. ValidationUtils.isInvalid treats any id of 0 or below as
     * invalid, not only this marker.
     */
    public enum IdState {
        INVALID(-1);

        private final int value;

        IdState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The codes are not consecutive: 4 is skipped and GUEST is 5, so code that indexes by value
     * must not assume a gap-free range.
     */
    public enum UserType {
        STUDENT(1),
        PARENT(2),
        TUTOR(3),
        GUEST(5);

        private final int value;

        UserType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Defines just one media code, VIDEO with the value 1.
     */
    public enum MediaType {
        VIDEO(1);

        private final int value;

        MediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Card types of the dynamic cards screen; type is the string the server sends for a card.
     */
    public enum DynamicCardType {
        /**
         * For each constant here, the string passed in equals the constant's own name, so getType
         * and name() give the same text for every card type.
         */
        TEXT_LIST("TEXT_LIST"),
        STAGGERED_TEXT("STAGGERED_TEXT"),
        INFO_1("INFO_1"),
        FEEDBACK_CONTENT_RATING("FEEDBACK_CONTENT_RATING"),
        FEEDBACK_STAR("FEEDBACK_STAR"),
        COURSE_LISTING_FILTER_SORT_1("COURSE_LISTING_FILTER_SORT_1"),
        CONTINUE("CONTINUE"),
        FIXED("FIXED"),
        SHARE("SHARE"),
        FOCUS_CONTENT("FOCUS_CONTENT"),
        COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG("COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG"),
        LISTING_WITHOUT_FILTER_SORT("LISTING_WITHOUT_FILTER_SORT"),
        CAROUSEL_CARDS_WITH_TEXT_3("CAROUSEL_CARDS_WITH_TEXT_3"),
        CAROUSEL_CARDS_WITH_TEXT_1("CAROUSEL_CARDS_WITH_TEXT_1"),
        PAYMENT_CAROUSEL_CARDS("PAYMENT_CAROUSEL_CARDS"),
        EMPTY_RESOURCE("EMPTY_RESOURCE"),
        STATS("STATS"),
        ACTION_CAROUSEL("ACTION_CAROUSEL"),
        CAROUSEL_EVENTS("CAROUSEL_EVENTS"),
        BANNER_CAROUSEL("BANNER_CAROUSEL"),
        WEB_VIEW("WEB_VIEW"),
        EZ_CREDIT("EZ_CREDIT"),
        ONBOARDING_PROGESS("ONBOARDING_PROGESS"),
        SHARE_APP_NEW("SHARE_APP_NEW"),
        GAMES_LISTING("GAMES_LISTING"),
        SIMPLE_CTA_HEADING("SIMPLE_CTA_HEADING"),
        LISTING_VIDEOS("LISTING_VIDEOS"),
        COURSE_IMAGE_CAROUSEL_NEW("COURSE_IMAGE_CAROUSEL_NEW"),
        STATS_TILES_CARD("STATS_TILES_CARD"),
        UPCOMING_LIVE_CLASSES("UPCOMING_LIVE_CLASSES"),
        LIVE("LIVE"),
        JW_INLINE_LIST("JW_INLINE_LIST");

        /**
         * Holds the card type string; it is final and set only by the constructor.
         */
        private final String type;

        DynamicCardType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
