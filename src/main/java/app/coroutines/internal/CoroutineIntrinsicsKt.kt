/*
 * Both probes do nothing, and intercepted returns its argument unchanged, so no dispatcher is ever
 * inserted.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation

@SinceKotlin("1.3")
@Suppress("UNUSED_PARAMETER")
public fun probeCoroutineCreated(frame: Continuation<*>) {}

@SinceKotlin("1.3")
public fun <T> intercepted(completion: Continuation<T>): Continuation<T> = completion

@SinceKotlin("1.3")
@Suppress("UNUSED_PARAMETER")
public fun probeCoroutineResumed(frame: Continuation<*>) {}
