// Stand-in for RxJava's Observable, called under this renamed package with RxJava 3's callback
// types (functions.Function / functions.Consumer, which may throw any Throwable). A thin wrapper
// handing each operator on to the real RxJava 2 Observable. Kept for the callers whose callbacks
// call methods declared to throw Throwable, which RxJava 2's Consumer and Function do not allow.
package reactive;

import java.util.List;

import functions.Consumer;
import functions.Function;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public class ApiCall<T> {

    protected final Observable<T> source;

    protected ApiCall(Observable<T> source) {
        this.source = source;
    }

    public static <T> ApiCall<T> just(T item) {
        return new ApiCall<>(Observable.just(item));
    }

    /** Observable.fromIterable. */
    public static <T> ApiCall<T> of(Iterable<? extends T> items) {
        return new ApiCall<>(Observable.<T>fromIterable(items));
    }

    public ApiCall<T> subscribeOn(Scheduler scheduler) {
        return new ApiCall<>(source.subscribeOn(scheduler));
    }

    public ApiCall<T> observeOn(Scheduler scheduler) {
        return new ApiCall<>(source.observeOn(scheduler));
    }

    public <R> ApiCall<R> map(Function<? super T, ? extends R> mapper) {
        return new ApiCall<>(source.map(t -> {
            try {
                return mapper.apply(t);
            } catch (Exception | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }));
    }

    /** The one list comes as the single item of the result. */
    public ApiCall<List<T>> toList() {
        return new ApiCall<>(source.toList().toObservable());
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return source.subscribe(adapt(onNext));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return source.subscribe(adapt(onNext), adapt(onError));
    }

    private static <V> io.reactivex.functions.Consumer<V> adapt(Consumer<? super V> consumer) {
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
