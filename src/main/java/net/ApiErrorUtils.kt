package net

import app.network.errorCode

/**
 * The error code of app.network's ErrorUtils.kt under the name these callers import.
 */
object ApiErrorUtils {

    @JvmStatic
    fun getCode(throwable: Throwable): Int = throwable.errorCode
}
