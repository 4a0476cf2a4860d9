package helper;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The app's file helpers (utils.FileUtils), with those of the tool screens: free space, appending text, a file's MD5. */
public final class FileHelper extends utils.FileUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private FileHelper() {
    }

    /** Free space of the external storage in MiB; 0 when it is not mounted. */
    public static long getAvailableSpaceMb() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBytes() / (1024 * 1024);
    }

    /** mb is in MiB. */
    public static boolean hasSpaceAtLeast(int mb) {
        return getAvailableSpaceMb() >= mb;
    }

    /** Writes text in UTF-8 to the file, after its present content when append is true. */
    public static void writeStringToFileUtf8(File file, String text, boolean append) {
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file's MD5 as uppercase hex, or null on any error, including a missing file. */
    public static String getFileMd5(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            byte[] bytes = digest.digest();
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(HEX_DIGITS[(b & 0xF0) >>> 4]).append(HEX_DIGITS[b & 0x0F]);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
