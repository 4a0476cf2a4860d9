// Stands in for RxLife (com.rxjava.rxlife.RxLife and its Kotlin extension life), called under
// these obfuscated names: eFFcPF0IVQnq9cHg3kgv = RxLife.to(owner), unQY9yevMPvknMcMgMQg = life(owner).
// The request's answer reaches the subscriber only while the owner's lifecycle lasts
// (lifecycle.BoundObservable).
package X9L9JjMqMBeYjiLLal3n

import androidx.lifecycle.LifecycleOwner
import io.reactivex.ObservableConverter
import lifecycle.BoundObservable

object yalXeqjCBFv9gJMXlE9M {
    @JvmStatic
    fun <T : Any> eFFcPF0IVQnq9cHg3kgv(owner: LifecycleOwner): ObservableConverter<T, BoundObservable<T>> =
        ObservableConverter { upstream -> BoundObservable(upstream, owner.lifecycle) }
}

fun <T : Any> kBFXXIFJMk9vlCHyL0y9.yalXeqjCBFv9gJMXlE9M.Call<T>.unQY9yevMPvknMcMgMQg(owner: LifecycleOwner) =
    BJHPkB09BqP3M9QqPgVg(yalXeqjCBFv9gJMXlE9M.eFFcPF0IVQnq9cHg3kgv(owner))
