/*
 * AsyncTask that builds an A4 PDF from image paths. onPreExecute reports onStart. doInBackground
 * loads each image, re-encodes it as JPEG and places it on its own zero-margin page. onPostExecute
 * then passes success and outputPath to the callback. outputPath is set on the worker thread and
 * read afterwards on the main thread.
 */
package export;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.export.BitmapLoader;
import callback.ExportCallback;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the images, one per A4 page, scaled to fit and centred, into dirPath + fileName + ".pdf".
 * The callback gets whether the file was written and its path.
 */
public class ExportTask extends AsyncTask<String, Void, Boolean> {
    public final Context context;
    public final List<String> imagePaths;
    public final String dirPath;
    public final String fileName;
    public final ExportCallback callback;
    public String outputPath;

    public ExportTask(Context context, List<String> imagePaths, String dirPath, String fileName, ExportCallback callback) {
        this.context = context;
        // The paths are copied, so later changes to the caller's list do not reach the export.
        this.imagePaths = new ArrayList<>(imagePaths);
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public Boolean doInBackground(String... strings) {
        // A separator is added only when it is missing, e.g. "/docs" and "scan" give
        // "/docs/scan.pdf".
        String dir = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        outputPath = dir + fileName + ".pdf";
        File file = new File(outputPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Zero margins let a fitted image fill the whole page.
        Document document = new Document(PageSize.A4, 0, 0, 0, 0);
        int pages = 0;
        try (FileOutputStream out = new FileOutputStream(file)) {
            PdfWriter.getInstance(document, out);
            document.open();
            for (String path : imagePaths) {
                Bitmap bitmap = BitmapLoader.load(context, path);
                // Paths that load as null are skipped and are not counted as pages.
                if (bitmap == null) {
                    continue;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The bitmap is recycled right after compressing, so only the JPEG bytes are used
                // from here on.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                bitmap.recycle();
                Image image = Image.getInstance(bytes.toByteArray());
                Rectangle page = PageSize.A4;
                // Fits the image inside the page while keeping its aspect ratio, then centres it.
                // For example, a 400-wide image on the 595-wide page sits at x 97.5.
                image.scaleToFit(page.getWidth(), page.getHeight());
                image.setAbsolutePosition((page.getWidth() - image.getScaledWidth()) / 2,
                        (page.getHeight() - image.getScaledHeight()) / 2);
                document.newPage();
                document.add(image);
                pages++;
            }
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (document.isOpen()) {
                try {
                    document.close();
                } catch (Exception ignored) {
                }
            }
            // Any failure closes the document if it is open, deletes the partial file and reports
            // false.
            file.delete();
            return false;
        }
        // When no image loaded, the empty file is deleted and the task fails.
        if (pages == 0) {
            file.delete();
            return false;
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        if (callback == null) {
            return;
        }
        // A null result counts as failure, and the path is still passed either way.
        boolean ok = success != null && success;
        callback.onResult(ok, outputPath);
    }
}
