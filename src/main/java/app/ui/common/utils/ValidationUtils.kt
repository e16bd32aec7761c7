package app.ui.common.utils

object ValidationUtils {

    /**
     * Ids and day numbers are positive; 0 and the -1 "invalid" marker are both invalid.
     */
    @JvmStatic
    fun isInvalid(value: Int): Boolean = value <= 0

    /**
     * Null, empty and whitespace-only strings all count as not valid.
     */
    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()

    /**
     * A selection mode of 1 (YES) turns selection on; any other value leaves it off.
     */
    @JvmStatic
    fun isSelectionEnabled(value: Int): Boolean = value == 1
}
