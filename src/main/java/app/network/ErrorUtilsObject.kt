package app.network

/**
 * Java-style access to the error texts and codes of ErrorUtils.kt.
 */
object ErrorUtils {

    @JvmStatic
    fun getErrorMessage(throwable: Throwable): String = throwable.errorMessage

    @JvmStatic
    fun getErrorCode(throwable: Throwable): Int = throwable.errorCode
}
