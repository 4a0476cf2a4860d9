// Stand-in for RxJava's Consumer (io.reactivex.rxjava3.functions.Consumer), called under this renamed
// package; RxJava 3's form: accept may throw any Throwable.
package functions;

public interface Consumer<T> {
    void accept(T t) throws Throwable;
}
