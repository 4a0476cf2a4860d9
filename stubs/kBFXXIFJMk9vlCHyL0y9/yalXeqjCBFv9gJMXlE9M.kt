// Stands in for RxHttp's request facade (rxhttp.RxHttp), called under this obfuscated name:
// PggacHM3e3niBqgnIkuc = postJson(url), BY9jiXPVEqYiuaY0QMC3 = add(key, value),
// PXeEu9EqEQkaMyViJqaQ / nP3cvHjyuI3Ykck0PIng = asClass / toObservable(type),
// BJHPkB09BqP3M9QqPgVg = to(lifecycle converter), CIHnBJFYljkeJ3Vk3Paq / MCeyq9gI3ceVjlBnMEjl =
// subscribe. Hands on to the app's own HTTP client (app.http) and lifecycle binder.
package kBFXXIFJMk9vlCHyL0y9

import app.http.EnvelopeParser
import app.http.HttpClient
import app.http.ObservableCall
import app.http.Request
import io.reactivex.ObservableConverter
import io.reactivex.disposables.Disposable
import lifecycle.BoundObservable
import java.lang.reflect.Type

object yalXeqjCBFv9gJMXlE9M {
    @JvmStatic
    fun PggacHM3e3niBqgnIkuc(url: String): Param = Param(HttpClient.postJson(url))

    class Param(private val request: Request) {
        fun BY9jiXPVEqYiuaY0QMC3(key: String, value: Any?): Param = apply { request.add(key, value) }

        fun <T : Any> PXeEu9EqEQkaMyViJqaQ(type: Class<T>): Call<T> = Call(request.asClass(type))

        fun <T : Any> nP3cvHjyuI3Ykck0PIng(type: Type): Call<T> = Call(request.toObservable(EnvelopeParser<T>(type)))
    }

    class Call<T : Any>(val call: ObservableCall<T>) {
        fun BJHPkB09BqP3M9QqPgVg(converter: ObservableConverter<T, BoundObservable<T>>): Subscription<T> =
            Subscription(call.`as`(converter))
    }

    class Subscription<T : Any>(private val bound: BoundObservable<T>) {
        fun CIHnBJFYljkeJ3Vk3Paq(onNext: (T?) -> Unit, onError: (Throwable?) -> Unit): Disposable =
            bound.subscribe({ onNext(it) }, { onError(it) })

        fun MCeyq9gI3ceVjlBnMEjl(onNext: (T?) -> Unit): Disposable = bound.subscribe { onNext(it) }

        fun MCeyq9gI3ceVjlBnMEjl(onNext: jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2<in T>): Disposable = bound.subscribe { onNext.accept(it) }
    }
}
