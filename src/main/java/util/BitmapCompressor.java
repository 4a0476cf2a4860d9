/*
 * Decodes the image through BitmapFileUtils, scales it down by a single factor so both sides fit,
 * and writes it as a JPEG at quality 90 into the picture temp folder; a failed write falls back to
 * the source path.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.BitmapFileUtils;
import app.util.FileStorage;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a copy of an image scaled down to fit maxWidth x maxHeight and returns the copy's path;
 * the source path when the image can't be read or written.
 */
public final class BitmapCompressor {
    private BitmapCompressor() {
    }

    public static String compress(Context context, String path, int maxWidth, int maxHeight) {
        Bitmap bitmap = BitmapFileUtils.loadBitmap(context, path);
        if (bitmap == null) {
            return path;
        }
        // The factor is the tighter of the two fits, capped at 1: a 4000x3000 image with a
        // 2000x2000 bound gives min(0.5, 0.667) = 0.5, so 2000x1500, while a smaller image keeps
        // its size.
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true)
                : bitmap;
        String out = FileStorage.getPictureTempDir() + "compress_" + System.currentTimeMillis() + "_" + new File(path).getName();
        // The output is always JPEG, so other names gain the extension: a.png becomes
        // compress_<millis>_a.png.jpg.
        if (!out.toLowerCase().endsWith(".jpg") && !out.toLowerCase().endsWith(".jpeg")) {
            out = out + ".jpg";
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        } finally {
            // With no scaling, scaled is the same bitmap, so it must be recycled only once.
            if (scaled != bitmap) {
                scaled.recycle();
            }
            bitmap.recycle();
        }
        return out;
    }
}
