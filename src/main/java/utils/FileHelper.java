package utils;

import java.io.File;

/** File look-ups and copies by path; see app.util.FileUtils. */
public final class FileHelper {
    private FileHelper() {
    }

    public static File toFile(String path) {
        return path == null ? null : new File(path);
    }

    /** The name of the file at this path, or "" for none. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return new File(path).getName();
    }

    public static boolean copyFile(File source, File target) {
        return app.helper.FileHelper.copyFile(source, target);
    }
}
