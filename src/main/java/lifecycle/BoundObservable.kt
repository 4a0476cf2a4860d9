package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.onLifecycleEvent
import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.plugins.RxJavaPlugins

/** A result or error callback of a lifecycle-bound subscription; it may throw anything. */
fun interface ThrowingConsumer<T> {
    @Throws(Throwable::class)
    fun accept(t: T)
}

/** The completion callback of a lifecycle-bound subscription. */
fun interface ThrowingAction {
    @Throws(Throwable::class)
    fun run()
}

/**
 * An observable bound to a lifecycle: each subscribe subscribes [upstream] and disposes it once
 * the lifecycle reaches ON_DESTROY; after that point nothing is subscribed at all.
 */
class BoundObservable<T : Any>(
    private val upstream: Observable<T>,
    private val lifecycle: Lifecycle
) {

    fun subscribe(): Disposable = subscribe({}, null, null)

    fun subscribe(onNext: ThrowingConsumer<in T>): Disposable = subscribe(onNext, null, null)

    fun subscribe(onNext: ThrowingConsumer<in T>, onError: ThrowingConsumer<in Throwable>): Disposable =
        subscribe(onNext, onError, null)

    /** subscribe under the name some pages use. */
    fun execute(): Disposable = subscribe()

    fun execute(onNext: ThrowingConsumer<in T>, onError: ThrowingConsumer<in Throwable>): Disposable =
        subscribe(onNext, onError, null)

    fun subscribe(
        onNext: ThrowingConsumer<in T>,
        onError: ThrowingConsumer<in Throwable>?,
        onComplete: ThrowingAction?
    ): Disposable {
        val observer = LambdaObserver<T>(
            Consumer { onNext.accept(it) },
            Consumer { e ->
                if (onError != null) onError.accept(e)
                else RxJavaPlugins.onError(OnErrorNotImplementedException(e))
            },
            Action { onComplete?.run() },
            Consumer { }
        )
        subscribe(observer)
        return observer
    }

    fun subscribe(observer: Observer<in T>) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            observer.onSubscribe(Disposables.disposed())
            return
        }
        upstream.subscribe(LifecycleObserver(observer, lifecycle))
    }

    /** Passes everything on to [downstream] and disposes the upstream when the lifecycle ends. */
    private class LifecycleObserver<T : Any>(
        private val downstream: Observer<in T>,
        private val lifecycle: Lifecycle
    ) : Observer<T>, Disposable, LifecycleEventObserver {

        private var upstream: Disposable? = null

        /** Set only by [dispose]: an upstream that ends marks itself disposed before it calls onError. */
        @Volatile
        private var disposed = false

        override fun onSubscribe(d: Disposable) {
            upstream = d
            // As RxLife does, a subscription made off the main thread (an upload's callback)
            // starts watching the lifecycle from the main thread.
            onMain { lifecycle.addObserver(this) }
            downstream.onSubscribe(this)
        }

        override fun onNext(t: T) {
            if (!isDisposed) downstream.onNext(t)
        }

        override fun onError(e: Throwable) {
            if (isDisposed) return
            stopWatching()
            downstream.onError(e)
        }

        override fun onComplete() {
            if (isDisposed) return
            stopWatching()
            downstream.onComplete()
        }

        override fun dispose() {
            disposed = true
            upstream?.dispose()
            stopWatching()
        }

        override fun isDisposed(): Boolean = disposed

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            onLifecycleEvent(this, source, event)
        }

        private fun stopWatching() {
            onMain { lifecycle.removeObserver(this) }
        }

        private fun onMain(block: () -> Unit) {
            val main = android.os.Looper.getMainLooper()
            if (android.os.Looper.myLooper() == main) {
                block()
            } else {
                android.os.Handler(main).post(block)
            }
        }
    }
}

/**
 * Turns an observable into a [BoundObservable] of [lifecycle]: usable with Observable.as / to and
 * with the http calls' autoDispose.
 */
class BindConverter<T : Any>(private val lifecycle: Lifecycle) :
    ObservableConverter<T, BoundObservable<T>>, Function<Observable<T>, BoundObservable<T>> {

    override fun apply(upstream: Observable<T>): BoundObservable<T> = BoundObservable(upstream, lifecycle)
}
