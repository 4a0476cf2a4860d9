// Stand-in for RxJava's Flowable under a renamed name: a thin wrapper that hands each operator on
// to the real RxJava 2 Flowable (callbacks in RxJava 3's form, which may throw any Throwable).
package reactive;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.List;

import functions.Consumer;
import functions.Function;

public final class ImageFlowable<T> {

    private final Flowable<T> source;

    private ImageFlowable(Flowable<T> source) {
        this.source = source;
    }

    public static <T> ImageFlowable<T> fromIterable(Iterable<? extends T> items) {
        return new ImageFlowable<>(Flowable.fromIterable(items));
    }

    public ImageFlowable<T> subscribeOn(Scheduler scheduler) {
        return new ImageFlowable<>(source.subscribeOn(scheduler));
    }

    public ImageFlowable<T> observeOn(Scheduler scheduler) {
        return new ImageFlowable<>(source.observeOn(scheduler));
    }

    public <R> ImageFlowable<R> map(Function<? super T, ? extends R> mapper) {
        return new ImageFlowable<>(source.map(t -> {
            try {
                return mapper.apply(t);
            } catch (Exception | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }));
    }

    public ImageFlowable<List<T>> toList() {
        return new ImageFlowable<>(source.toList().toFlowable());
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return source.subscribe(v -> accept(onNext, v), e -> accept(onError, e));
    }

    private static <V> void accept(Consumer<? super V> consumer, V value) throws Exception {
        try {
            consumer.accept(value);
        } catch (Exception | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
