package reactive;

/**
 * RxJava's Observer under the renamed package some utilities use: it hears the subscription as a
 * disposables.Disposable.
 */
public interface Observer<T> extends io.reactivex.Observer<T> {
    void onSubscribe(disposables.Disposable d);

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        onSubscribe(disposables.Disposable.wrap(d));
    }
}
