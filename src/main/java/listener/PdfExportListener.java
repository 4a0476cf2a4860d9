package listener;

/**
 * Told when a PDF export starts and how it ended: success, and the PDF written.
 */
public interface PdfExportListener {
    void onStart();

    void onResult(boolean success, String pdfPath);
}
