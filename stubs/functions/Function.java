// Stand-in for RxJava's Function (io.reactivex.rxjava3.functions.Function), called under this renamed
// package; RxJava 3's form: apply may throw any Throwable.
package functions;

public interface Function<T, R> {
    R apply(T t) throws Throwable;
}
