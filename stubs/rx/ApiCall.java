// Stand-in for RxJava's Observable under another renamed package; the same wrapper as reactive.ApiCall.
package rx;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ApiCall<T> extends reactive.ApiCall<T> {

    protected ApiCall(Observable<T> source) {
        super(source);
    }

    public static <T> ApiCall<T> just(T item) {
        return new ApiCall<>(Observable.just(item));
    }

    /** timer: one item (0) after the delay, as a plain Observable. */
    public static Observable<Long> timer(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit);
    }
}
