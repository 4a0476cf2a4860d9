package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import app.util.FileStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders every page of the given PDF files to JPEG files, on a background thread, and hands the
 * image paths, in page order, to the callback on the main thread (an empty list when none could
 * be rendered).
 */
public final class PdfUtils {
    public interface ImagesCallback {
        void onImages(ArrayList<String> images);
    }

    private PdfUtils() {
    }

    public static void convertPdfToImages(List<File> pdfFiles, Context context, ImagesCallback callback) {
        new Thread(() -> {
            ArrayList<String> images = new ArrayList<>();
            for (File pdf : pdfFiles) {
                renderPages(pdf, images);
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onImages(images));
        }).start();
    }

    private static void renderPages(File pdf, ArrayList<String> images) {
        if (pdf == null || !pdf.isFile()) {
            return;
        }
        String dir = FileStorage.getPictureTempDir();
        long stamp = System.currentTimeMillis();
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Two pixels per PDF point, about 144 dpi.
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    String out = dir + "pdf_" + stamp + "_" + (i + 1) + ".jpg";
                    try (FileOutputStream stream = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    }
                    bitmap.recycle();
                    images.add(out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
