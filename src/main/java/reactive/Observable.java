package reactive;

/**
 * RxJava's Observable under the renamed package some utilities use: its static factories
 * (interval, timer, ...) are reached through this name and build plain RxJava chains.
 */
public abstract class Observable<T> extends io.reactivex.Observable<T> {
}
