/*
 * Takes the same arguments as ExportTask and passes them straight through, so the export works
 * exactly as there.
 */
package export;

import android.content.Context;

import callback.ExportCallback;

import java.util.List;

/**
 * Images to one PDF file; see ExportTask.
 */
public class PdfExportTask extends ExportTask {
    public PdfExportTask(Context context, List<String> imagePaths, String dirPath, String fileName, ExportCallback callback) {
        super(context, imagePaths, dirPath, fileName, callback);
    }
}
