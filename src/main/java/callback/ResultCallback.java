package callback;

/** A page's result for its caller: the result code and the data that came back. */
public interface ResultCallback<C, D> {
    void invoke(C resultCode, D data);
}
