package dispose

import androidx.lifecycle.LifecycleOwner
import lifecycle.BindConverter

/** Binds a request to a page's lifecycle under the name the home presenter imports (see lifecycle.AutoDispose). */
object AutoDisposer {

    @JvmStatic
    fun <T : Any> autoDisposable(owner: LifecycleOwner): BindConverter<T> = lifecycle.AutoDispose.bind(owner)
}
