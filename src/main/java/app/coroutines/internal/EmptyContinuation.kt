/*
 * Marks a continuation that has already finished: reading its context or resuming it throws
 * IllegalStateException.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal object EmptyContinuation : Continuation<Any?> {
    /**
     * This is a getter, so even reading the context throws, not only resuming.
     */
    override val context: CoroutineContext get() = throw IllegalStateException("This continuation is already complete")
    override fun resumeWith(result: Result<Any?>) { throw IllegalStateException("This continuation is already complete") }
    override fun toString(): String = "This continuation is already complete"
}
