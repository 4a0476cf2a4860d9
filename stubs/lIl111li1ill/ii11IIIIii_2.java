// Stand-in for RxJava's Consumer (io.reactivex.functions.Consumer), called under this obfuscated name
// and in RxJava 3's form (accept may throw any Throwable).
package lIl111li1ill;

public interface ii11IIIIii_2<T> {
    void accept(T t) throws Throwable;
}
