// Stand-in for RxJava's Function under another renamed name; the same as functions.Function.
package functions;

public interface RxFunction<T, R> extends Function<T, R> {
}
