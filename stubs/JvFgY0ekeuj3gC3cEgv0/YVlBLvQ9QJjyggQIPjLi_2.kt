// Stand-in for RxJava 2's Observable (io.reactivex.Observable), called under this obfuscated name:
// JcLlMIV0FuVg0FPM99eQ = just, yHE0knuQI9k9LgiaBujB = subscribeOn, ECkXyIPlucyanuy0Q0PV = observeOn,
// qPk0F0Yygn9ykgevuuQk = delay, BJHPkB09BqP3M9QqPgVg = as (a lifecycle converter). Hands on to
// the real RxJava.
package JvFgY0ekeuj3gC3cEgv0

import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.Scheduler
import lifecycle.BoundObservable
import java.util.concurrent.TimeUnit

class YVlBLvQ9QJjyggQIPjLi_2<T : Any>(val observable: Observable<T>) {
    fun yHE0knuQI9k9LgiaBujB(scheduler: Scheduler) = YVlBLvQ9QJjyggQIPjLi_2(observable.subscribeOn(scheduler))

    fun ECkXyIPlucyanuy0Q0PV(scheduler: Scheduler) = YVlBLvQ9QJjyggQIPjLi_2(observable.observeOn(scheduler))

    fun qPk0F0Yygn9ykgevuuQk(time: Long, unit: TimeUnit) = YVlBLvQ9QJjyggQIPjLi_2(observable.delay(time, unit))

    fun BJHPkB09BqP3M9QqPgVg(converter: ObservableConverter<T, BoundObservable<T>>) =
        kBFXXIFJMk9vlCHyL0y9.yalXeqjCBFv9gJMXlE9M.Subscription(observable.`as`(converter))

    companion object {
        @JvmStatic
        fun <T : Any> JcLlMIV0FuVg0FPM99eQ(item: T) = YVlBLvQ9QJjyggQIPjLi_2(Observable.just(item))
    }
}
