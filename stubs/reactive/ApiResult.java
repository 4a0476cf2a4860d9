// Stand-in for RxJava's Observable (the result of timeout / concat) under this renamed package: an
// ApiCall that can also be bound to a page's lifecycle with autoDispose (Observable.as).
package reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public class ApiResult<T> extends ApiCall<T> {

    protected ApiResult(Observable<T> source) {
        super(source);
    }

    public <R> R autoDispose(ObservableConverter<T, ? extends R> converter) {
        return source.as(converter);
    }
}
