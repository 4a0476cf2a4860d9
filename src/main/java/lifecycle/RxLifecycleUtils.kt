package lifecycle

import androidx.lifecycle.LifecycleOwner

/** Converters that end a stream when its owner is destroyed: `.to(bindLifecycle(owner))`. */
object RxLifecycleUtils {
    @JvmStatic
    fun <T : Any> bindLifecycle(owner: LifecycleOwner): BindConverter<T> = LifecycleBinder.bindLifecycle(owner)
}
