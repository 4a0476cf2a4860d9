// Stand-in for the Kotlin standard library's BaseContinuationImpl (internal there), under the app's package: a
// continuation that keeps the continuation it completes.
package app.coroutines.internal

import kotlin.coroutines.Continuation

internal abstract class BaseContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?> {
    override fun toString(): String = "Continuation at ${javaClass.name}"
}
