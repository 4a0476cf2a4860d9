/*
 * Links a coroutine frame to its caller, with an optional stack element.
 */
package app.coroutines.internal

@SinceKotlin("1.3")
internal interface CoroutineStackFrame {
    public val callerFrame: CoroutineStackFrame?
    public val stackTraceElement: StackTraceElement?
}
