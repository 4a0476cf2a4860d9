// Stand-in for RxJava 2's Consumer (io.reactivex.functions.Consumer), called under this obfuscated
// name; it extends the real one, so it is handed to RxJava's subscribe as it is.
package jq3vHEce99yJMgX3FEL0;

public interface H0iuvLgaQLjHV9q3Eguu_2<T> extends io.reactivex.functions.Consumer<T> {
}
