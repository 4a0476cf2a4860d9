package helper

/** errors.NavigationHelper under the getter names the HD task's logging callback calls. */
object NavigationHelper {
    @JvmStatic
    fun getErrorCode(throwable: Throwable): Int = errors.NavigationHelper.errorCode(throwable)

    @JvmStatic
    fun getErrorMessage(throwable: Throwable): String = errors.NavigationHelper.errorMessage(throwable)

    @JvmStatic
    fun getErrorData(throwable: Throwable): Any? = errors.NavigationHelper.errorData(throwable)
}
