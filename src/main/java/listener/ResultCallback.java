package listener;

import java.util.ArrayList;

/**
 * The items a picker returns, or that it was cancelled.
 */
public interface ResultCallback<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
