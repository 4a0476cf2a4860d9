// Stand-in for the Kotlin standard library's SuspendFunction marker (internal there), under the app's package.
package app.coroutines.internal

internal interface SuspendFunction
