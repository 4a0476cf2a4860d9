package export;

import android.content.Context;

import callback.ExportListener;

import java.util.List;

/** Writes the images, one a page, into dirPath/fileName.pdf in the background; see ExportTask. */
public class PdfExporter extends PdfExportTask {
    public PdfExporter(Context context, List<String> imagePaths, String dirPath, String fileName, ExportListener listener) {
        super(context, imagePaths, dirPath, fileName, listener);
    }
}
