/*
 * Wraps a LifecycleOwner's lifecycle in a BindConverter, tying an observable's disposal to that
 * lifecycle.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import lifecycle.BindConverter

/** observable.to(LifecycleConverter.of(owner)). */
object LifecycleConverter {

    @JvmStatic
    fun <T : Any> of(owner: LifecycleOwner): BindConverter<T> = BindConverter(owner.lifecycle)
}
