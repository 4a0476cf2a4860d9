// Stand-in for RxJava's Observable, called under this renamed package with RxJava 3's callback
// types (functions.Function / functions.Consumer). A thin wrapper handing each operator on to the
// real RxJava 2 Observable.
package reactive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import functions.Consumer;
import functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public class ApiCall<T> {

    protected final Observable<T> source;

    protected ApiCall(Observable<T> source) {
        this.source = source;
    }

    public Observable<T> toObservable() {
        return source;
    }

    public static <T> ApiCall<T> just(T item) {
        return new ApiCall<>(Observable.just(item));
    }

    public static <T> ApiCall<T> from(Observable<T> source) {
        return new ApiCall<>(source);
    }

    /** timer: one item (0) after the delay, as a plain Observable. */
    public static Observable<Long> timer(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit);
    }

    /** The same as timer, under the name the main page calls. */
    public static Observable<Long> delay(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit);
    }

    /** The values of all calls as they arrive; complete once every call has completed. */
    public static <T> ApiCall<T> merge(Iterable<? extends ApiCall<? extends T>> calls) {
        List<Observable<? extends T>> sources = new ArrayList<>();
        for (ApiCall<? extends T> call : calls) {
            sources.add(call.toObservable());
        }
        return new ApiCall<>(Observable.merge(sources));
    }

    public static <T> ApiCall<T> fromIterable(Iterable<? extends T> items) {
        return new ApiCall<>(Observable.<T>fromIterable(items));
    }

    public static <T> ApiCall<T> of(Iterable<? extends T> items) {
        return fromIterable(items);
    }

    /** Observable.wrap: the call of an observable source (a request, a download). */
    public static <T> ApiCall<T> wrap(ObservableSource<T> source) {
        return new ApiCall<>(Observable.wrap(source));
    }

    /** The items of each call in turn: the next call starts once the previous one has completed. */
    public static <T> ApiResult<T> concat(Iterable<? extends ApiCall<? extends T>> calls) {
        List<Observable<? extends T>> sources = new ArrayList<>();
        for (ApiCall<? extends T> call : calls) {
            sources.add(call.source);
        }
        return new ApiResult<>(Observable.concat(sources));
    }

    /** Fails with a TimeoutException when no item comes within the time. */
    public ApiResult<T> timeout(long time, TimeUnit unit) {
        return new ApiResult<>(source.timeout(time, unit));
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
