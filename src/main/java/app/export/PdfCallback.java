package app.export;

/** Progress of a PDF export: onStart before writing, onResult with the outcome and the file's path. */
public interface PdfCallback {
    void onStart();

    void onResult(boolean success, String filePath);
}
