package util;

import android.content.Context;

/** Shrinks a picture file to fit maxWidth x maxHeight; answers the path of the file to use. */
public final class BitmapCompressUtils {
    private BitmapCompressUtils() {
    }

    public static String compress(Context context, String path, int maxWidth, int maxHeight) {
        return BitmapCompressor.compress(context, path, maxWidth, maxHeight);
    }
}
