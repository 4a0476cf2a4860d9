// Stand-in for RxJava's Function (io.reactivex.functions.Function), called under this obfuscated name
// and in RxJava 3's form (apply may throw any Throwable).
package lIl111li1ill;

public interface liiliiliI1ilill1_2<T, R> {
    R apply(T t) throws Throwable;
}
