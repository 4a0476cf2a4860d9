// Stand-in for RxJava's Consumer under the obfuscated name the code uses (RxJava 3 style: may throw any Throwable).
package jq3vHEce99yJMgX3FEL0;

public interface H0iuvLgaQLjHV9q3Eguu_2<T> {
    void accept(T t) throws Throwable;
}
