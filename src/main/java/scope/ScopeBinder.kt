package scope

import androidx.lifecycle.LifecycleOwner
import lifecycle.BindConverter

/** Binds a request to a page's lifecycle under the name these callers import (see lifecycle.AutoDispose). */
object ScopeBinder {

    @JvmStatic
    fun <T : Any> bind(owner: LifecycleOwner): BindConverter<T> = lifecycle.AutoDispose.bind(owner)
}
