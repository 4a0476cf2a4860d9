/*
 * Keeps memory low with two decoding passes: a bounds-only pass reads the size, a power-of-two
 * sample size shrinks the real decode, and an exact scale then fits the result within the bounds.
 * Each failure it checks falls back to returning the input path.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares a picture for counting: decodes it no larger than the given bounds and saves that copy
 * as a JPEG in the app's crop folder, whose path it returns. On failure the original path is
 * returned.
 */
public final class PicCropUtils {
    private PicCropUtils() {
    }

    public static String cropImage(Context context, String imagePath, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return imagePath;
        }
        int sample = 1;
        // Doubles the sample while halving again would still meet a bound: 4000x3000 into
        // 1000x1000 stops at 4 and decodes about 1000x750, needing no further scale; 1500x1000
        // keeps sample 1 and is scaled to 1000x667.
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return imagePath;
        }
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap may hand back the same bitmap, which must not be recycled then.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), "crop");
        if (!dir.exists() && !dir.mkdirs()) {
            return imagePath;
        }
        File out = new File(dir, "crop_" + System.currentTimeMillis() + "_" + Math.abs(imagePath.hashCode()) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return imagePath;
        } finally {
            // The bitmap is freed after the JPEG is written, on success and failure alike.
            bitmap.recycle();
        }
    }
}
