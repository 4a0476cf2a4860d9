package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import lifecycle.BindConverter
import lifecycle.BoundObservable

/** Binds a request to a page's lifecycle; see lifecycle.LifecycleBinder. */
object LifecycleBinder {

    @JvmStatic
    fun <T : Any> bind(observable: Observable<T>, owner: LifecycleOwner): BoundObservable<T> =
        BoundObservable(observable, owner.lifecycle)

    @JvmStatic
    fun <T : Any> bindLifecycle(observable: Observable<T>, owner: LifecycleOwner): BoundObservable<T> =
        bind(observable, owner)
}

/** observable.to(LifecycleConverter.of(owner)). */
object LifecycleConverter {

    @JvmStatic
    fun <T : Any> of(owner: LifecycleOwner): BindConverter<T> = BindConverter(owner.lifecycle)
}

fun <T : Any> Observable<T>.bind(owner: LifecycleOwner): BoundObservable<T> = BoundObservable(this, owner.lifecycle)

fun <T : Any> Observable<T>.bind(lifecycle: Lifecycle): BoundObservable<T> = BoundObservable(this, lifecycle)
