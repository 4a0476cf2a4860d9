// Stand-in for RxJava's Observable, called under this obfuscated name with renamed operators:
// a thin wrapper that hands each operator on to the real RxJava 2 Observable.
package JvFgY0ekeuj3gC3cEgv0;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lifecycle.BoundObservable;

import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2;
import jq3vHEce99yJMgX3FEL0.VH3FQnaCQQPVyieciJjL;

public final class YVlBLvQ9QJjyggQIPjLi_2<T> {

    private final Observable<T> source;

    private YVlBLvQ9QJjyggQIPjLi_2(Observable<T> source) {
        this.source = source;
    }

    /** just */
    public static <T> YVlBLvQ9QJjyggQIPjLi_2<T> JcLlMIV0FuVg0FPM99eQ(T item) {
        return new YVlBLvQ9QJjyggQIPjLi_2<>(Observable.just(item));
    }

    /** fromIterable */
    public static <T> YVlBLvQ9QJjyggQIPjLi_2<T> gcvvVaECVCvgIgnnLuLn(Iterable<? extends T> items) {
        return new YVlBLvQ9QJjyggQIPjLi_2<>(Observable.fromIterable(items));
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

    /** map */
    public <R> YVlBLvQ9QJjyggQIPjLi_2<R> CQcvkBJqvcvVC9XJFaaF(VH3FQnaCQQPVyieciJjL<? super T, ? extends R> mapper) {
        return new YVlBLvQ9QJjyggQIPjLi_2<>(source.map(t -> {
            try {
                return mapper.apply(t);
            } catch (Exception | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }));
    }

    /** toList: the one list comes as the single item of the result. */
    public YVlBLvQ9QJjyggQIPjLi_2<List<T>> BeqJPLaPjI0qju3LXY0L() {
        return new YVlBLvQ9QJjyggQIPjLi_2<>(source.toList().toObservable());
    }

    /** subscribe(onNext) */
    public Disposable kB3XqCjXXuyigjXHcFg9(H0iuvLgaQLjHV9q3Eguu_2<? super T> onNext) {
        return source.subscribe(consumer(onNext));
    }

    /** subscribe(onNext, onError) */
    public Disposable Lk0lqjVJEYIQY9LHqJPn(H0iuvLgaQLjHV9q3Eguu_2<? super T> onNext, H0iuvLgaQLjHV9q3Eguu_2<? super Throwable> onError) {
        return source.subscribe(consumer(onNext), consumer(onError));
    }

    private static <V> Consumer<V> consumer(H0iuvLgaQLjHV9q3Eguu_2<? super V> consumer) {
        return v -> {
            try {
                consumer.accept(v);
            } catch (Exception | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        };
    }
}
