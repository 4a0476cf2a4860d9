/*
 * File helpers keyed by path strings or File objects, with many alias methods that forward to a
 * few core ones. Each string-taking method goes through getFileByPath, so a null or empty path
 * behaves like a missing file. Checks, sizes, creation, deletion, listing and copying report
 * failure as false, 0, an empty list or null, with IOExceptions caught inside. delete,
 * deleteAllInDir, copy and dirSize recurse into folders, and moveFile falls back to copy then
 * delete when a rename fails.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's file helpers: paths, existence checks, copying, moving and deleting files and folders.
 * util.FileUtil hands on to this class.
 */
public class FileUtils {

    private static final String[] VIDEO_EXTENSIONS = {"mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv", "m4v", "webm", "ts"};
    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "webp", "bmp", "gif", "heic", "heif"};

    /**
     * Null or empty gives null, which callers treat as "no file"; any other text becomes a File
     * without touching the disk.
     */
    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    public static File toFile(String filePath) {
        return getFileByPath(filePath);
    }

    public static File getFile(String filePath) {
        return getFileByPath(filePath);
    }

    public static File uriToFile(Uri uri) {
        if (uri == null) return null;
        // Only the URI's path part is used; a content URI is not resolved through a content
        // resolver, it just becomes a File named after that path.
        String path = uri.getPath();
        return path == null ? null : new File(path);
    }

    // Name with extension, after the last separator
    public static String getFileName(String filePath) {
        if (TextUtils.isEmpty(filePath)) return "";
        // Only File.separatorChar is searched, so on Android "a/b/c.png" gives "c.png" and a name
        // without separators is returned whole.
        int index = filePath.lastIndexOf(File.separatorChar);
        return index == -1 ? filePath : filePath.substring(index + 1);
    }

    // Extension without the dot, or "" when the name has none
    public static String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) return "";
        int dot = filePath.lastIndexOf('.');
        // A dot before the last separator belongs to a folder name: "dir.v2/readme" gives "",
        // "a/b.tar.gz" gives "gz" and "a/b." gives "".
        int sep = filePath.lastIndexOf(File.separatorChar);
        return dot == -1 || sep >= dot ? "" : filePath.substring(dot + 1);
    }

    // The part after the last '/', e.g. "dir/sub/a.pdf" gives "a.pdf"
    public static String getFileNameFromUrl(String url) {
        return TextUtils.isEmpty(url) ? "" : url.substring(url.lastIndexOf('/') + 1);
    }

    public static String getCanonicalPath(String path) {
        // An empty path is returned as is; when the canonical form can't be worked out, the
        // absolute path is used, so comparisons still get a full path.
        if (TextUtils.isEmpty(path)) return path;
        try {
            return new File(path).getCanonicalPath();
        } catch (IOException e) {
            return new File(path).getAbsolutePath();
        }
    }

    public static String getExtension(String filePath) {
        return getFileExtension(filePath);
    }

    public static boolean isVideoFile(String filePath) {
        return hasExtension(filePath, VIDEO_EXTENSIONS);
    }

    public static boolean isVideo(String filePath) {
        return isVideoFile(filePath);
    }

    // Picture files the scanner can open
    public static boolean isSupported(String filePath) {
        // The file must exist as well as carry an image extension; a video or a missing path gives
        // false.
        return isFileExists(filePath) && hasExtension(filePath, IMAGE_EXTENSIONS);
    }

    private static boolean hasExtension(String filePath, String[] extensions) {
        // Lower-casing with Locale.ROOT lets "IMG.JPG" match "jpg" under any device locale; a name
        // with no extension gives "", which matches no entry.
        String ext = getFileExtension(filePath).toLowerCase(Locale.ROOT);
        for (String e : extensions) {
            if (e.equals(ext)) return true;
        }
        return false;
    }

    public static boolean isFileExists(String filePath) {
        return isFileExists(getFileByPath(filePath));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExist(String filePath) {
        return isFileExists(filePath);
    }

    public static boolean exists(String filePath) {
        return isFileExists(filePath);
    }

    public static boolean exists(File file) {
        return isFileExists(file);
    }

    public static boolean isExistingFile(String filePath) {
        return isFile(filePath);
    }

    public static boolean isPathExists(String filePath) {
        return isFileExists(filePath);
    }

    public static boolean isValidPath(String filePath) {
        return isFileExists(filePath);
    }

    public static boolean isFile(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.isFile();
    }

    public static boolean isDir(String dirPath) {
        File file = getFileByPath(dirPath);
        return file != null && file.isDirectory();
    }

    // A file that exists and is not empty
    public static boolean isFileValid(String filePath) {
        return isFileValid(getFileByPath(filePath));
    }

    public static boolean isFileValid(File file) {
        // Zero-length files fail, so an empty output file is not treated as usable.
        return file != null && file.isFile() && file.length() > 0;
    }

    public static long getFileSize(String filePath) {
        File file = getFileByPath(filePath);
        // Missing gives 0; a folder is measured by adding up every file below it through dirSize.
        if (file == null || !file.exists()) return 0L;
        return file.isDirectory() ? dirSize(file) : file.length();
    }

    // The length in bytes of the file at path, or 0 when there is none
    public static long getFileLength(String path) {
        File file = getFileByPath(path);
        return file != null && file.isFile() ? file.length() : 0L;
    }

    public static long getSize(String filePath) {
        return getFileSize(filePath);
    }

    private static long dirSize(File dir) {
        long size = 0L;
        File[] files = dir.listFiles();
        // A folder that can't be listed counts as 0 bytes rather than failing the whole sum.
        if (files == null) return 0L;
        for (File f : files) {
            size += f.isDirectory() ? dirSize(f) : f.length();
        }
        return size;
    }

    public static boolean createOrExistsDir(String dirPath) {
        return createOrExistsDir(getFileByPath(dirPath));
    }

    public static boolean createOrExistsDir(File dir) {
        // An existing regular file at the path gives false, because the path is taken but is not a
        // folder; a missing path is created with all its parents.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean createDir(String dirPath) {
        return createOrExistsDir(dirPath);
    }

    public static boolean makeDirs(String dirPath) {
        return createOrExistsDir(dirPath);
    }

    public static boolean ensureDir(String dirPath) {
        return createOrExistsDir(dirPath);
    }

    public static boolean createOrExistsFile(String filePath) {
        File file = getFileByPath(filePath);
        if (file == null) return false;
        // An existing file counts as success and an existing folder as failure; otherwise the
        // parent folders are made first, as createNewFile needs them.
        if (file.exists()) return file.isFile();
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    // Deletes a file, or a folder with all it holds
    public static boolean delete(String filePath) {
        return delete(getFileByPath(filePath));
    }

    public static boolean delete(File file) {
        if (file == null) return false;
        // A path that is already gone counts as deleted. A folder's contents must be removed
        // first, because File.delete fails on a non-empty folder.
        if (!file.exists()) return true;
        if (file.isDirectory() && !deleteAllInDir(file)) return false;
        return file.delete();
    }

    public static boolean deleteFile(String filePath) {
        return delete(filePath);
    }

    public static boolean deleteAllInDir(String dirPath) {
        return deleteAllInDir(getFileByPath(dirPath));
    }

    public static boolean deleteAllInDir(File dir) {
        if (dir == null) return false;
        File[] files = dir.listFiles();
        // A path that can't be listed, including one that is a plain file, is reported as emptied.
        if (files == null) return true;
        for (File f : files) {
            if (!delete(f)) return false;
        }
        return true;
    }

    // Deletes everything inside this folder, keeping the folder
    public static boolean clearDir(String dirPath) {
        return deleteAllInDir(dirPath);
    }

    // The files directly inside this folder (none for a missing folder)
    public static List<File> listFiles(String dirPath) {
        return listFilesInDirWithFilter(dirPath, null);
    }

    public static List<File> listFilesInDir(String dirPath) {
        return listFiles(dirPath);
    }

    public static List<File> listFilesInDirWithFilter(String dirPath, FileFilter filter) {
        List<File> list = new ArrayList<>();
        File dir = getFileByPath(dirPath);
        // A null filter lets listFiles return every entry, subfolders included.
        File[] files = dir == null ? null : dir.listFiles(filter);
        if (files != null) {
            for (File f : files) list.add(f);
        }
        return list;
    }

    // Copies a file, or a folder with all it holds; the destination is replaced
    public static boolean copy(File src, File dest) {
        if (src == null || dest == null || !src.exists()) return false;
        // equals compares the paths as written; copying a file onto itself would truncate it when
        // the output opens, so that case returns true untouched.
        if (src.equals(dest)) return true;
        if (src.isDirectory()) {
            if (!createOrExistsDir(dest)) return false;
            File[] files = src.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Each child is copied under its own name into dest; the first failure stops
                    // the walk and leaves a partial copy.
                    if (!copy(f, new File(dest, f.getName()))) return false;
                }
            }
            return true;
        }
        // A dest with no parent, such as a bare relative name, makes createOrExistsDir false and
        // so the copy fails.
        if (!createOrExistsDir(dest.getParentFile())) return false;
        // try-with-resources closes both streams; the output opens without append, so an existing
        // dest is overwritten, and an I/O error midway returns false with dest partly written.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Writes the stream to the file at path, replacing it; false when it can't be written
    public static boolean writeToFile(String path, InputStream in) {
        File dest = getFileByPath(path);
        // The caller's stream is read to its end but not closed here; only the output file is.
        if (dest == null || !createOrExistsDir(dest.getParentFile())) return false;
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copy(String srcPath, String destPath) {
        return copy(getFileByPath(srcPath), getFileByPath(destPath));
    }

    public static boolean copyFile(File src, File dest) {
        return copy(src, dest);
    }

    public static boolean copyFile(String srcPath, String destPath) {
        return copy(srcPath, destPath);
    }

    // Makes destPath hold the file at srcPath: true when both already name the same file, or when
    // srcPath could be copied to destPath
    public static boolean isSameFile(String srcPath, String destPath) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath)) return false;
        // Paths are compared in canonical form, so "a/../b.jpg" and "b.jpg" count as one file and
        // no copy is made; the result is then whether that file exists.
        if (getCanonicalPath(srcPath).equals(getCanonicalPath(destPath))) return new File(srcPath).exists();
        return copy(srcPath, destPath);
    }

    public static boolean moveFile(File src, File dest) {
        if (src == null || dest == null || !src.exists()) return false;
        if (src.equals(dest)) return true;
        // The rename is tried first; when it fails, for example across storage volumes, the file
        // is copied and the source deleted, and a failed copy leaves the source in place.
        createOrExistsDir(dest.getParentFile());
        if (src.renameTo(dest)) return true;
        return copy(src, dest) && delete(src);
    }

    public static boolean moveFile(String srcPath, String destPath) {
        return moveFile(getFileByPath(srcPath), getFileByPath(destPath));
    }

    public static Bitmap loadBitmap(Context context, String filePath) {
        // Null for a missing path or a folder, and also when decodeFile can't read the bytes.
        return isFile(filePath) ? BitmapFactory.decodeFile(filePath) : null;
    }
}
