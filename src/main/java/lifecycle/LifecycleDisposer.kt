package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.disposables.Disposable

/**
 * Converters for call.autoDispose(...): the request is disposed when the activity is destroyed,
 * and the result is handed on with onSuccess.
 */
object LifecycleDisposer {

    @JvmStatic
    fun <T : Any> forActivity(owner: LifecycleOwner): ObservableConverter<T, Bound<T>> =
        ObservableConverter { upstream -> Bound(BoundObservable(upstream, owner.lifecycle)) }

    class Bound<T : Any>(private val observable: BoundObservable<T>) {
        /** Errors are dropped: the caller has nothing to show for them. */
        fun onSuccess(onNext: ThrowingConsumer<in T>): Disposable = observable.subscribe(onNext, ThrowingConsumer { })
    }
}
