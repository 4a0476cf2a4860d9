// Stand-in for RxJava's Observable under this renamed package, for the one factory the main page
// calls: delay(time, unit) is Observable.timer (one item, 0L, after the delay).
package api;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public final class ApiCall {
    private ApiCall() {
    }

    public static Observable<Long> delay(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit);
    }
}
