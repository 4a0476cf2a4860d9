package app.error

import app.network.errorCode
import app.network.errorMessage

/**
 * The error texts and codes of app.network's ErrorUtils.kt under the name these callers import.
 */
object ErrorParser {

    @JvmStatic
    fun getMessage(throwable: Throwable): String = throwable.errorMessage

    @JvmStatic
    fun getCode(throwable: Throwable): Int = throwable.errorCode
}
