/*
 * Base continuation for restricted suspension; it reports EmptyCoroutineContext as its context and
 * rejects any completion that has a different context.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Continuation whose completion, if any, must run in the empty coroutine context.
 */
@SinceKotlin("1.3")
internal abstract class RestrictedContinuationImpl(
    completion: Continuation<Any?>?
) : BaseContinuationImpl(completion) {
    /**
     * A null completion skips the check; a mismatch makes require throw IllegalArgumentException
     * while the object is being constructed.
     */
    init {
        if (completion != null) {
            require(completion.context == EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
