package app.ui.common.ext

import app.ui.common.utils.ValidationUtils

/**
 * Same rule as ValidationUtils.isInvalid: 0 and negative values (the -1 marker) are invalid.
 */
fun Int.isInvalid(): Boolean = ValidationUtils.isInvalid(this)
