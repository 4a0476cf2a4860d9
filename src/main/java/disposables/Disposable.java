package disposables;

/** RxJava's Disposable under the renamed package some utilities use. */
public interface Disposable extends io.reactivex.disposables.Disposable {

    /** This RxJava subscription under this name. */
    static Disposable wrap(io.reactivex.disposables.Disposable disposable) {
        if (disposable instanceof Disposable) {
            return (Disposable) disposable;
        }
        return new Disposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
