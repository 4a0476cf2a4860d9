package lifecycle

import androidx.lifecycle.LifecycleOwner

/**
 * Converters for call.autoDispose(...) / observable.to(...): the result's subscriptions are
 * disposed when the owner is destroyed.
 */
object AutoDispose {

    @JvmStatic
    fun <T : Any> bind(owner: LifecycleOwner): BindConverter<T> = BindConverter(owner.lifecycle)

    @JvmStatic
    fun <T : Any> bindTo(owner: LifecycleOwner): BindConverter<T> = bind(owner)

    @JvmStatic
    fun <T : Any> autoDisposable(owner: LifecycleOwner): BindConverter<T> = bind(owner)

    /** Requests already deliver on the main thread, so this is [bind]. */
    @JvmStatic
    fun <T : Any> bindOnMain(owner: LifecycleOwner): BindConverter<T> = bind(owner)

    @JvmStatic
    fun <T : Any> bindLifecycle(owner: LifecycleOwner): BindConverter<T> = bind(owner)
}
