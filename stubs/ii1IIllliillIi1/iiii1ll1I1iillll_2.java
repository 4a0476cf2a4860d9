// Stand-in for RxLife's binding of a request to a lifecycle (rxhttp's life extension), called here under
// this obfuscated name: the request's result reaches the subscriber only while the lifecycle lasts, and
// the request is disposed when it is destroyed (lifecycle.BoundObservable).
package ii1IIllliillIi1;

import androidx.lifecycle.Lifecycle;

import io.reactivex.Observable;
import lifecycle.BoundObservable;

public final class iiii1ll1I1iillll_2 {
    private iiii1ll1I1iillll_2() {
    }

    public static <T> BoundObservable<T> Il11ilIiI11i(Observable<T> observable, Lifecycle lifecycle) {
        return new BoundObservable<>(observable, lifecycle);
    }
}
