package app.utils.wrapper

/**
 * A result handed to a screen: whether the call succeeded, and its value (null on failure).
 */
class ResultWrapper<T>(val isSuccess: Boolean, val data: T?)
