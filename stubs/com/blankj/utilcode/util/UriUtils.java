// Stand-in for AndroidUtilCode's UriUtils (com.blankj.utilcode.util.UriUtils): uri2File, the
// member the app calls.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriUtils {

    private UriUtils() {
    }

    /**
     * The file behind a file: or content: uri. A content uri whose provider names no readable
     * file is copied into the cache directory. Null when the uri can't be read.
     */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        Application app = Utils.getApp();
        if (app == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        // Unlike the library, which maps document-provider uris for external storage, downloads
        // and media to their file paths, this stub only reads the provider's data column and
        // otherwise copies the content into the cache directory.
        String name = null;
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0) {
                    String path = cursor.getString(data);
                    if (path != null && new File(path).canRead()) {
                        return new File(path);
                    }
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                }
            }
        } catch (RuntimeException ignored) {
            // fall through to the copy
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() == null ? "uri_file" : new File(uri.getLastPathSegment()).getName();
        }
        File dir = new File(app.getCacheDir(), "uri2file");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = app.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }
}
