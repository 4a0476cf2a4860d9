package callback;

import app.export.PdfCallback;

/**
 * Callback of an export task. Callers implement the forms they need: onStart before the work,
 * then the outcome (success, path of the written file), which onResult hands on to onFinish,
 * onComplete and onFinished, with onSuccess when it worked, and a last onFinish() without
 * arguments.
 */
public interface ExportCallback extends PdfCallback {
    @Override
    default void onStart() {
    }

    @Override
    default void onResult(boolean success, String path) {
        onFinish(success, path);
        onComplete(success, path);
        onFinished(success, path);
        if (success) {
            onSuccess();
        }
        onFinish();
    }

    default void onFinish(boolean success, String path) {
    }

    default void onComplete(boolean success, String path) {
    }

    default void onFinished(boolean success, String path) {
    }

    default void onSuccess() {
    }

    default void onFinish() {
    }
}
