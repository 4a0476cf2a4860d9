package callback;

import app.export.ImageCallback;

/**
 * Callback of a long-image merge: onFinish gets whether the image was written and its path.
 */
public interface MergeCallback extends ImageCallback {
    void onFinish(boolean success, String path);

    @Override
    default void onResult(Boolean success, String path) {
        onFinish(success != null && success, path);
    }
}
