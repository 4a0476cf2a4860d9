package reactive;

/**
 * RxJava's SingleObserver under the renamed package some utilities use: it hears the subscription
 * as a disposables.Disposable.
 */
public interface SingleObserver<T> extends io.reactivex.SingleObserver<T> {
    void onSubscribe(disposables.Disposable d);

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        onSubscribe(disposables.Disposable.wrap(d));
    }
}
