/*
 * A day of the week with its number and display text, fixed at construction, plus a list of time
 * slots. Callers edit the slots through the list that the getter returns. The class and its nested
 * Timing both implement Serializable, so a whole day with its slots can pass through Java
 * serialization.
 */
package co.classplus.app.data.model.days;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A day of the week chosen for a class, with its time slots ("HH:mm").
 */
public class DayV2 implements Serializable {
    private final int dayNumber;
    private final String dayText;
    /**
     * The field is final but the list is not read-only. getTimingList hands out this same list, so
     * a caller's additions or removals change this day's slots directly.
     */
    private final ArrayList<Timing> timingList = new ArrayList<>();

    public DayV2(int dayNumber, String dayText) {
        this.dayNumber = dayNumber;
        this.dayText = dayText;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public String getDayText() {
        return dayText;
    }

    public ArrayList<Timing> getTimingList() {
        return timingList;
    }

    public static class Timing implements Serializable {
        private String dayStartTime;
        private String dayEndTime;
        private boolean isUpdate;

        /**
         * This constructor leaves both times null and isUpdate false. Timing has no setters, so a
         * Timing built this way keeps those values.
         */
        public Timing() {
        }

        public Timing(String dayStartTime, String dayEndTime, boolean isUpdate) {
            this.dayStartTime = dayStartTime;
            this.dayEndTime = dayEndTime;
            this.isUpdate = isUpdate;
        }

        public String getDayStartTime() {
            return dayStartTime;
        }

        public String getDayEndTime() {
            return dayEndTime;
        }

        public boolean isUpdate() {
            return isUpdate;
        }
    }
}
