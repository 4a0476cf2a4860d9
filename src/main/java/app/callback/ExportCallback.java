package app.callback;

import app.export.PdfCallback;

/** Progress of a document export (PDF, Word, text): onStart, then onFinish with the file's path. */
public interface ExportCallback extends PdfCallback {
    void onFinish(boolean success, String filePath);

    @Override
    default void onResult(boolean success, String filePath) {
        onFinish(success, filePath);
    }
}
