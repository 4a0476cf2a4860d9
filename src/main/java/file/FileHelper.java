package file;

import java.io.File;

/** File helpers of the edit screens, on paths or files. */
public final class FileHelper {
    private FileHelper() {
    }

    public static File getFile(String path) {
        return app.helper.FileHelper.getFileByPath(path);
    }

    public static boolean exists(String path) {
        return app.helper.FileHelper.isFileExists(path);
    }

    /** Deletes the file or folder (with its contents) at path; true when nothing is left there. */
    public static boolean delete(String path) {
        File file = getFile(path);
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            app.helper.FileHelper.deleteAllInDir(path);
        }
        return file.delete();
    }

    /** The name of the file at path with its extension, e.g. "a.docx" for "/x/a.docx". */
    public static String getFileName(String path) {
        return app.helper.FileHelper.getFileName(path);
    }

    /** Copies source to target (folders made as needed); true when it worked. */
    public static boolean copy(File source, File target) {
        return app.helper.FileHelper.copy(source, target);
    }
}
