package rx;

/** A result or error consumer of a lifecycle-bound request, under the name some pages import. */
public interface RxConsumer<T> extends lifecycle.ThrowingConsumer<T> {
}
