package app.utils

/**
 * Time strings as the class and content screens use them: "HH:mm" clock times and "HH:mm:ss" or
 * "mm:ss" durations.
 */
object TimeUtils {

    /**
     * Adds whole hours to an "HH:mm" time, wrapping past midnight ("23:30" + 1 gives "00:30").
     * A time that does not start with an hour number is returned unchanged ("" for null).
     */
    @JvmStatic
    fun addTo(time: String?, hours: Int): String {
        if (time == null) return ""
        val colon = time.indexOf(':')
        val hour = (if (colon < 0) time else time.substring(0, colon)).trim().toIntOrNull() ?: return time
        // floorMod keeps the hour in 0..23 for negative sums too: "01:15" with -3 gives "22:15".
        val newHour = Math.floorMod(hour + hours, 24)
        // A bare hour gets minutes added: "7" with 2 gives "09:00".
        val rest = if (colon < 0) ":00" else time.substring(colon)
        return String.format("%02d", newHour) + rest
    }

    /**
     * "HH:mm:ss" or "mm:ss" to milliseconds. Throws IllegalArgumentException (NumberFormatException
     * for a non-number part) on anything else, including null.
     */
    @JvmStatic
    fun durationToMillis(duration: String?): Long {
        requireNotNull(duration) { "duration is null" }
        // Each part is trimmed before parsing; an empty string fails here with
        // NumberFormatException.
        val parts = duration.trim().split(":").map { it.trim().toLong() }
        require(parts.all { it >= 0 }) { "negative part in duration '$duration'" }
        val seconds = when (parts.size) {
            // "01:02:03" gives 3723 s, so 3723000 ms; minutes or seconds above 59 are accepted as
            // they are.
            3 -> parts[0] * 3600 + parts[1] * 60 + parts[2]
            2 -> parts[0] * 60 + parts[1]
            else -> throw IllegalArgumentException("duration '$duration' is not HH:mm:ss or mm:ss")
        }
        return seconds * 1000
    }
}
