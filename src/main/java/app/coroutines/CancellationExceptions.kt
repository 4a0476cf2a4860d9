/*
 * Builds java.util.concurrent.CancellationException objects that carry a cause, attaching it via
 * initCause because the constructor takes only a message.
 */
package app.coroutines

import java.util.concurrent.CancellationException

object CancellationExceptions {
    @JvmStatic
    @SinceKotlin("1.4")
    fun CancellationException(message: String, cause: Throwable?): CancellationException {
        return CancellationException(message).apply { initCause(cause) }
    }

    @JvmStatic
    @SinceKotlin("1.4")
    fun CancellationException(cause: Throwable?): CancellationException {
        // The message is the cause's toString, or null when no cause is given.
        return CancellationException(cause?.toString()).apply { initCause(cause) }
    }
}
