// Stand-in for RxJava's Function under the obfuscated name the code uses (RxJava 3 style: may throw any Throwable).
package jq3vHEce99yJMgX3FEL0;

public interface VH3FQnaCQQPVyieciJjL<T, R> {
    R apply(T t) throws Throwable;
}
