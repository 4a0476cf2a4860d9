package app.util;

import android.content.Context;
import android.net.Uri;

/**
 * Turns what the screens hold for a picture (a file path, a file:// or content:// URI) into a
 * file path.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String resolvePath(Context context, String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("content://")) {
            String resolved = FileStorage.INSTANCE.getFilePathFromUri(context, Uri.parse(path));
            return resolved == null ? path : resolved;
        }
        if (path.startsWith("file://")) {
            return Uri.parse(path).getPath();
        }
        return path;
    }
}
