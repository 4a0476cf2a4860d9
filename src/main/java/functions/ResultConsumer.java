package functions;

/** Takes the result of a reactive chain (see reactive.ApiCall), under the name some pages use. */
public interface ResultConsumer<T> extends Consumer<T> {
}
