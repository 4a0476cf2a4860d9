package network

import app.network.errorCode
import app.network.errorMessage

/**
 * The error texts and codes of app.network's ErrorUtils.kt under the name these callers import.
 */
object ErrorHelper {

    @JvmStatic
    fun getErrorMessage(throwable: Throwable): String = throwable.errorMessage

    @JvmStatic
    fun getMessage(throwable: Throwable): String = throwable.errorMessage

    @JvmStatic
    fun getErrorCode(throwable: Throwable): Int = throwable.errorCode
}
