package callback;

/**
 * Listener of a PdfExporter: onExportStart before the work, onExportComplete with the outcome and
 * the written file's path. The export task reports through ExportCallback's onStart and
 * onFinish, which are handed on here.
 */
public interface ExportListener extends ExportCallback {

    void onExportStart();

    void onExportComplete(boolean success, String filePath);

    @Override
    default void onStart() {
        onExportStart();
    }

    @Override
    default void onFinish(boolean success, String path) {
        onExportComplete(success, path);
    }
}
