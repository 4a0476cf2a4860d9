package callback;

/**
 * Callback of an ExportTask. Callers implement the forms they need: onStart before the work, then
 * the outcome (success, path of the written file) through onFinish, onComplete and onResult, and
 * a last onFinish() without arguments.
 */
public interface ExportCallback {
    default void onStart() {
    }

    default void onFinish(boolean success, String path) {
    }

    default void onComplete(boolean success, String path) {
    }

    default void onResult(boolean success, String path) {
    }

    default void onFinish() {
    }
}
