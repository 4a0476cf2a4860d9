package functions;

/** Maps one value of a reactive chain (see reactive.ApiCall), under the name some pages use. */
public interface MapFunction<T, R> extends Function<T, R> {
}
