// Stands in for RxLife's converter (com.rxjava.rxlife.RxLife.to), called under this renamed name:
// scopeFor / bindToLifecycle(owner). The emissions reach the subscriber only while the owner's
// lifecycle lasts (lifecycle.BoundObservable).
package rx

import androidx.lifecycle.LifecycleOwner
import io.reactivex.ObservableConverter
import lifecycle.BoundObservable

object RealmTransactions {
    @JvmStatic
    fun <T : Any> scopeFor(owner: LifecycleOwner): ObservableConverter<T, BoundObservable<T>> =
        ObservableConverter { upstream -> BoundObservable(upstream, owner.lifecycle) }

    @JvmStatic
    fun <T : Any> bindToLifecycle(owner: LifecycleOwner): ObservableConverter<T, BoundObservable<T>> = scopeFor(owner)
}
