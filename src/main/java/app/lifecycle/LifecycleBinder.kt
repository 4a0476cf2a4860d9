package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import i1lil111lIlI1i.iiii1ll1I1iillll_2

/**
 * Only ON_DESTROY disposes; every other event is ignored, so disposal follows the lifecycle's end.
 */
fun onLifecycleEvent(disposable: iiii1ll1I1iillll_2, owner: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
        Lifecycle.Event.ON_DESTROY -> disposable.dispose()
        else -> Unit
    }
}

// Disposes the receiver once the lifecycle is destroyed.
fun iiii1ll1I1iillll_2.bindToLifecycle(lifecycle: Lifecycle) {
    // This observer is never removed here.
    lifecycle.addObserver(LifecycleEventObserver { owner, event ->
        onLifecycleEvent(this, owner, event)
    })
}
