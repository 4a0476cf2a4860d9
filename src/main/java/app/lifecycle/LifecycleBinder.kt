/*
 * Ties an RxJava Disposable to an Android Lifecycle. bindToLifecycle registers an observer that
 * forwards every event to onLifecycleEvent, which disposes only on ON_DESTROY and ignores the
 * owner.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

fun onLifecycleEvent(disposable: Disposable, owner: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
        Lifecycle.Event.ON_DESTROY -> disposable.dispose()
        else -> Unit
    }
}

// Disposes the receiver once the lifecycle is destroyed.
fun Disposable.bindToLifecycle(lifecycle: Lifecycle) {
    lifecycle.addObserver(LifecycleEventObserver { owner, event ->
        onLifecycleEvent(this, owner, event)
    })
}
