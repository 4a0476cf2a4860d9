package errors

import app.network.errorCode
import app.network.errorMessage

/**
 * The error code and text of app.network's ErrorUtils.kt under the name the HD task's callbacks
 * import; the envelope errors carry no data.
 */
object NavigationHelper {
    @JvmStatic
    fun errorCode(throwable: Throwable): Int = throwable.errorCode

    @JvmStatic
    fun errorMessage(throwable: Throwable): String = throwable.errorMessage

    @JvmStatic
    fun errorData(throwable: Throwable): Any? = null

    @JvmStatic
    fun getErrorCode(throwable: Throwable): Int = errorCode(throwable)

    @JvmStatic
    fun getErrorMessage(throwable: Throwable): String = errorMessage(throwable)

    @JvmStatic
    fun getErrorData(throwable: Throwable): Any? = errorData(throwable)
}
