// Stands in for RxLife's converter (com.rxjava.rxlife.RxLife.to), not served here: as with
// com.rxjava.rxlife.life, the request is bound to the owner's lifecycle by the app's own binder.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.functions.Function
import lifecycle.BoundObservable

object RxLife {
    @JvmStatic
    fun <T : Any> to(owner: LifecycleOwner): Function<Observable<T>, BoundObservable<T>> =
        Function { it.life(owner) }
}
