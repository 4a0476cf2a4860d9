package app.rx

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import lifecycle.BindConverter
import lifecycle.BoundObservable

/** observable.to(AutoDispose.bindTo(owner)): subscriptions end when the owner is destroyed. */
object AutoDispose {

    @JvmStatic
    fun <T : Any> bindTo(owner: LifecycleOwner): BindConverter<T> = BindConverter(owner.lifecycle)
}

fun <T : Any> Observable<T>.bind(owner: LifecycleOwner): BoundObservable<T> = BoundObservable(this, owner.lifecycle)

fun <T : Any> Observable<T>.bindLife(owner: LifecycleOwner): BoundObservable<T> = bind(owner)
