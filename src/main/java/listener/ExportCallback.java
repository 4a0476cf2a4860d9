package listener;

/**
 * Told when an export starts and how it ended: success, and the file written.
 */
public interface ExportCallback {
    void onStart();

    void onResult(boolean success, String filePath);
}
