// Stand-in for RxJava's Observable, called under this obfuscated name with renamed operators:
// a thin wrapper that hands each operator on to the real RxJava 2 Observable. Its as
// (BJHPkB09BqP3M9QqPgVg) gives the RxLife stand-in's Subscription, whose subscribe takes the
// Throwable-style consumer of jq3vHEce99yJMgX3FEL0.
package JvFgY0ekeuj3gC3cEgv0;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import lifecycle.BoundObservable;

public final class YVlBLvQ9QJjyggQIPjLi_2<T> {

    private final Observable<T> source;

    private YVlBLvQ9QJjyggQIPjLi_2(Observable<T> source) {
        this.source = source;
    }

    /** just */
    public static <T> YVlBLvQ9QJjyggQIPjLi_2<T> JcLlMIV0FuVg0FPM99eQ(T item) {
        return new YVlBLvQ9QJjyggQIPjLi_2<>(Observable.just(item));
    }

    /** timer */
    public static YVlBLvQ9QJjyggQIPjLi_2<Long> ngB3VjuyYX3eaH0CEyuC(long delay, TimeUnit unit) {
        return new YVlBLvQ9QJjyggQIPjLi_2<>(Observable.timer(delay, unit));
    }

    /** subscribeOn */
    public YVlBLvQ9QJjyggQIPjLi_2<T> yHE0knuQI9k9LgiaBujB(Scheduler scheduler) {
        return new YVlBLvQ9QJjyggQIPjLi_2<>(source.subscribeOn(scheduler));
    }

    /** observeOn */
    public YVlBLvQ9QJjyggQIPjLi_2<T> ECkXyIPlucyanuy0Q0PV(Scheduler scheduler) {
        return new YVlBLvQ9QJjyggQIPjLi_2<>(source.observeOn(scheduler));
    }

    /** delay */
    public YVlBLvQ9QJjyggQIPjLi_2<T> qPk0F0Yygn9ykgevuuQk(long time, TimeUnit unit) {
        return new YVlBLvQ9QJjyggQIPjLi_2<>(source.delay(time, unit));
    }

    /** as (a lifecycle converter) */
    public com.rxjava.rxlife.ObservableLife<T> BJHPkB09BqP3M9QqPgVg(ObservableConverter<T, BoundObservable<T>> converter) {
        return new com.rxjava.rxlife.ObservableLife<>(source.as(converter));
    }
}
