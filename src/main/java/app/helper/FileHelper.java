package app.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Files and folders by path. */
public final class FileHelper {
    private FileHelper() {
    }

    public static File getFileByPath(String path) {
        return path == null || path.isEmpty() ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        File file = getFileByPath(path);
        return file != null && file.exists();
    }

    public static String getFileName(String path) {
        File file = getFileByPath(path);
        return file == null ? "" : file.getName();
    }

    public static boolean createOrExistsDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /** Deletes everything inside this folder, keeping the folder; true when nothing is left. */
    public static boolean deleteAllInDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return dir == null || !dir.exists();
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= delete(child);
            }
        }
        return ok;
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    /** The files directly inside this folder (none for a missing folder). */
    public static List<File> listFilesInDir(String dirPath) {
        List<File> list = new ArrayList<>();
        File dir = getFileByPath(dirPath);
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                list.add(child);
            }
        }
        return list;
    }

    public static boolean copyFile(String source, String target) {
        return copyFile(getFileByPath(source), getFileByPath(target));
    }

    public static boolean copy(File source, File target) {
        return copyFile(source, target);
    }

    /** Copies the file, making the target's folder; false when the source is missing or on error. */
    public static boolean copyFile(File source, File target) {
        if (source == null || target == null || !source.isFile()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
