// Stand-in for RxJava's Observable (io.reactivex.Observable), called under this obfuscated name with
// renamed operators. A thin wrapper that hands each operator on to the real RxJava 2 Observable.
package lI1i1ll11illiI;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import lIl111li1ill.RxBridge;
import lIl111li1ill.ii11IIIIii_2;
import lIl111li1ill.liiliiliI1ilill1_2;

public final class IilI1i111IiI_2<T> {

    private final Observable<T> source;

    private IilI1i111IiI_2(Observable<T> source) {
        this.source = source;
    }

    /** Wraps an Observable, so that the renamed operators apply to it. */
    public static <T> IilI1i111IiI_2<T> from(Observable<T> source) {
        return new IilI1i111IiI_2<>(source);
    }

    public Observable<T> toObservable() {
        return source;
    }

    /** just */
    public static <T> IilI1i111IiI_2<T> Ii1il1IIIllill(T item) {
        return new IilI1i111IiI_2<>(Observable.just(item));
    }

    /** fromIterable */
    public static <T> IilI1i111IiI_2<T> ilIili1ill(Iterable<? extends T> items) {
        return new IilI1i111IiI_2<>(Observable.fromIterable(items));
    }

    /** subscribeOn */
    public IilI1i111IiI_2<T> iIii1l1III1(Scheduler scheduler) {
        return new IilI1i111IiI_2<>(source.subscribeOn(scheduler));
    }

    /** observeOn */
    public IilI1i111IiI_2<T> IlIII1Iiil(Scheduler scheduler) {
        return new IilI1i111IiI_2<>(source.observeOn(scheduler));
    }

    /** map */
    public <R> IilI1i111IiI_2<R> l1lil11I1lIIi(liiliiliI1ilill1_2<? super T, ? extends R> mapper) {
        return new IilI1i111IiI_2<>(source.map(RxBridge.function(mapper)));
    }

    /** toList: the one list comes as the single item of the result. */
    public IilI1i111IiI_2<java.util.List<T>> I1Ill1liIl() {
        return new IilI1i111IiI_2<>(source.toList().toObservable());
    }

    /** subscribe(onNext) */
    public Disposable ii11I1i1ilili1li(ii11IIIIii_2<? super T> onNext) {
        return source.subscribe(RxBridge.consumer(onNext));
    }

    /** subscribe(onSuccess) of the list that I1Ill1liIl gives. */
    public Disposable I1111liii1I(ii11IIIIii_2<? super T> onSuccess) {
        return source.subscribe(RxBridge.consumer(onSuccess));
    }

    /** subscribe(onNext, onError) */
    public Disposable ii1liilli1l(ii11IIIIii_2<? super T> onNext, ii11IIIIii_2<? super Throwable> onError) {
        return source.subscribe(RxBridge.consumer(onNext), RxBridge.consumer(onError));
    }
}
