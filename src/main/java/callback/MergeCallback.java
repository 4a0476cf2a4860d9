package callback;

import app.export.ImageCallback;

/**
 * Callback of a long-image merge: onStart before the work; onFinish (or onComplete, which it hands
 * on to) gets whether the image was written and its path.
 */
public interface MergeCallback extends ImageCallback {
    @Override
    default void onStart() {
    }

    default void onFinish(boolean success, String path) {
        onComplete(success, path);
    }

    default void onComplete(boolean success, String path) {
    }

    @Override
    default void onResult(Boolean success, String path) {
        onFinish(success != null && success, path);
    }
}
