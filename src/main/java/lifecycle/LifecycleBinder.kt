package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/**
 * Binds requests to a page's lifecycle: bind(call, owner).subscribe(...) drops the request's
 * callbacks and disposes it once the page is destroyed.
 */
object LifecycleBinder {

    @JvmStatic
    fun <T : Any> bind(observable: Observable<T>, owner: LifecycleOwner): BoundObservable<T> =
        BoundObservable(observable, owner.lifecycle)

    @JvmStatic
    fun <T : Any> bind(observable: Observable<T>, lifecycle: Lifecycle): BoundObservable<T> =
        BoundObservable(observable, lifecycle)

    /** The converter form, for call.autoDispose(LifecycleBinder.bind(owner)). */
    @JvmStatic
    fun <T : Any> bind(owner: LifecycleOwner): BindConverter<T> = BindConverter(owner.lifecycle)

    /** The converter form, for call.autoDispose(LifecycleBinder.bindLifecycle(owner)). */
    @JvmStatic
    fun <T : Any> bindLifecycle(owner: LifecycleOwner): BindConverter<T> = BindConverter(owner.lifecycle)

    @JvmStatic
    fun <T : Any> bindLifecycle(observable: Observable<T>, owner: LifecycleOwner): BoundObservable<T> =
        bind(observable, owner)
}

/** observable.bind(owner).subscribe(...): the request ends with the owner's lifecycle. */
fun <T : Any> Observable<T>.bind(owner: LifecycleOwner): BoundObservable<T> = BoundObservable(this, owner.lifecycle)

fun <T : Any> Observable<T>.bind(lifecycle: Lifecycle): BoundObservable<T> = BoundObservable(this, lifecycle)

fun <T : Any> Observable<T>.bindToLifecycle(owner: LifecycleOwner): BoundObservable<T> = bind(owner)

fun <T : Any> Observable<T>.bindLifecycle(owner: LifecycleOwner): BoundObservable<T> = bind(owner)

fun <T : Any> Observable<T>.bindLifecycle(lifecycle: Lifecycle): BoundObservable<T> = bind(lifecycle)

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): BoundObservable<T> = bind(owner)

fun <T : Any> Observable<T>.bindLife(owner: LifecycleOwner): BoundObservable<T> = bind(owner)
