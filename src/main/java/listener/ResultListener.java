package listener;

/**
 * A result in two parts, such as a result code and its data.
 */
public interface ResultListener<A, B> {
    void onResult(A first, B second);
}
