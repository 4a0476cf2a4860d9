package errors

import app.network.errorMessage

/**
 * The error text of app.network's ErrorUtils.kt under the name these callers import.
 */
object ErrorMessages {

    @JvmStatic
    fun messageOf(throwable: Throwable): String = throwable.errorMessage
}
