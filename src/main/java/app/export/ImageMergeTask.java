/*
 * Merges a list of images into one tall JPEG, each image scaled to a common width and stacked top
 * to bottom, as an AsyncTask. doInBackground reads every path twice: once to add up the scaled
 * heights so the output bitmap can be sized, then again to draw each image below the last. The
 * result flag and the output path are kept in fields, so onPostExecute can pass both to the
 * callback on the main thread.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;

import app.export.ImageCallback;

import java.io.File;
import java.io.FileOutputStream;

public class ImageMergeTask extends AsyncTask<String, Void, Void> {
    public String fileName;
    public String dirPath;
    public final ImageCallback callback;
    public int targetWidth;
    /**
     * Boxed flag that onPreExecute sets to false; only the compress result can turn it true.
     */
    public Boolean succeeded;
    public final Context context;
    public ImageMergeTask(Context context, String fileName, String dirPath, ImageCallback callback) {
        this.fileName = fileName;
        this.dirPath = dirPath;
        this.callback = callback;
        // Without an explicit width, images are scaled to 1920 pixels wide.
        this.targetWidth = 1920;
        this.context = context;
    }

    public ImageMergeTask(Context context, String fileName, String dirPath, int width, ImageCallback callback) {
        this.fileName = fileName;
        this.dirPath = dirPath;
        this.callback = callback;
        this.targetWidth = width;
        this.context = context;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        succeeded = false;
        callback.onStart();
    }

    @Override
    public void onPostExecute(Void r) {
        super.onPostExecute(r);
        // If the write step was reached, dirPath now holds the full file path; after an early
        // return it is still the bare directory.
        callback.onResult(succeeded, dirPath);
    }

    @Override
    public Void doInBackground(String... paths) {
        int targetHeight = 0;
        int maxWidth = targetWidth;
        // First pass: measure the total height of all images scaled to the target width
        for (String path : paths) {
            Bitmap bitmap = BitmapLoader.load(context, path);
            if (bitmap != null) {
                // Height keeps the aspect ratio with integer division, e.g. a 1000x500 image at
                // width 1920 gives 500*1920/1000 = 960.
                Bitmap dst = Bitmap.createScaledBitmap(bitmap, targetWidth, bitmap.getHeight() * targetWidth / bitmap.getWidth(), true);
                targetHeight += dst.getHeight();
                bitmap.recycle();
                dst.recycle();
            }
        }

        // If no path loaded, nothing is written and the callback gets false with the directory
        // path.
        if (targetHeight == 0)
            return null;
        // RGB_565 stores no alpha, so transparent areas come out opaque in the merged image.
        Bitmap res = Bitmap.createBitmap(maxWidth, targetHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(res);

        int currPos = 0;

        // Second pass: draw the scaled images one below another
        for (String path : paths) {
            Bitmap bitmap = BitmapLoader.load(context, path);
            if (bitmap == null)
                continue;
            Bitmap dst = Bitmap.createScaledBitmap(bitmap, targetWidth, bitmap.getHeight() * targetWidth / bitmap.getWidth(), true);
            canvas.drawBitmap(dst, 0, currPos, null);
            currPos += dst.getHeight();
            bitmap.recycle();
            dst.recycle();
        }

        // The directory is joined straight to the name, so it must end with a separator for the
        // file to land inside it.
        dirPath = dirPath + fileName + ".jpg";

        File file = new File(dirPath);


        try {
            if (!file.exists()) {
                // Parent directories are created before the empty file, so a missing folder tree
                // does not make the open fail.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);

            try {
                // The outcome is whatever compress reports at full JPEG quality; a later exception
                // still resets it to false.
                succeeded = res.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws.
                out.close();
            }
        } catch (Exception ex) {
            succeeded = false;
            ex.printStackTrace();
        }
        return null;
    }
}
