// Stand-in for RxLife's lifecycle converter (the ObservableConverter handed to a request's
// as/autoDispose), called here under this obfuscated name: the result reaches the subscriber only
// while the owner's lifecycle lasts, and the request is disposed when the owner is destroyed
// (lifecycle.BoundObservable).
package ii1IIllliillIi1;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;
import lifecycle.BoundObservable;

public final class IIiI1i1Iiii_2 {
    private IIiI1i1Iiii_2() {
    }

    public static <T> ObservableConverter<T, BoundObservable<T>> lI1llIlI1IIi(LifecycleOwner owner) {
        return upstream -> new BoundObservable<>(upstream, owner.getLifecycle());
    }
}
