// Stand-in for RxJava's Observable factories under another renamed name (timer, fromCallable), as
// the other version's Documents tab calls them; the operators are reactive.ApiCall's, with RxJava 3's
// callback types, handing on to the real RxJava 2 Observable.
package reactive;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public final class ReactiveStream {
    private ReactiveStream() {
    }

    /** One item (0) after the delay. */
    public static ApiCall<Long> timer(long delay, TimeUnit unit) {
        return new ApiCall<>(Observable.timer(delay, unit));
    }

    /** The callable's value, computed when subscribed. */
    public static <T> ApiCall<T> fromCallable(Callable<? extends T> callable) {
        return new ApiCall<>(Observable.<T>fromCallable(callable));
    }
}
