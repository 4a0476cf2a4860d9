package app.export;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.BitmapFileUtils;

/**
 * Loads a picture file for the export tasks; null when the path is no readable image.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap load(Context context, String path) {
        return BitmapFileUtils.loadBitmap(context, path);
    }
}
