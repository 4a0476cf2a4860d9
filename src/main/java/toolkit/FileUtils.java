package toolkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Folders and copies by path; see app.helper.FileHelper. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes everything inside this folder, keeping the folder. */
    public static boolean clearDir(String dirPath) {
        return app.helper.FileHelper.deleteAllInDir(dirPath);
    }

    public static boolean makeDirs(String dirPath) {
        return app.helper.FileHelper.createOrExistsDir(dirPath);
    }

    public static boolean copyFile(String source, String target) {
        return app.helper.FileHelper.copyFile(source, target);
    }

    /** The files directly inside this folder (none for a missing folder). */
    public static List<File> listFiles(String dirPath) {
        return app.helper.FileHelper.listFilesInDir(dirPath);
    }
}
