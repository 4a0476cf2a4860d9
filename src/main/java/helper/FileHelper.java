package helper;

import java.io.File;

/**
 * The app's file helpers (utils.FileUtils) under the name the tool screens import, with those of
 * app.util.FileUtils that they call on it: free space, appending text, a file's MD5.
 */
public final class FileHelper extends utils.FileUtils {

    private FileHelper() {
    }

    public static boolean hasSpaceAtLeast(int mb) {
        return app.util.FileUtils.hasSpaceAtLeast(mb);
    }

    public static void writeStringToFileUtf8(File file, String text, boolean append) {
        app.util.FileUtils.writeStringToFileUtf8(file, text, append);
    }

    public static String getFileMd5(String path) {
        return app.util.FileUtils.getFileMd5(path);
    }
}
