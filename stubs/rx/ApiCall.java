// Stand-in for RxJava's Observable under another renamed package; the same wrapper as reactive.ApiCall.
package rx;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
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

    public static <T> ApiCall<T> from(Observable<T> source) {
        return new ApiCall<>(source);
    }

    /** The values of all calls as they arrive; complete once every call has completed. */
    public static <T> ApiCall<T> merge(Iterable<? extends reactive.ApiCall<? extends T>> calls) {
        List<Observable<? extends T>> sources = new ArrayList<>();
        for (reactive.ApiCall<? extends T> call : calls) {
            sources.add(call.toObservable());
        }
        return new ApiCall<>(Observable.merge(sources));
    }
}
