/*
 * Every public entry here ends in one started intent or in a silent return. Single-file shares
 * funnel into the three-argument shareFile, and list shares go through shareMultiple; both then
 * pass through startChooser. openFile and shareToApp start their intents directly. Paths that are
 * null or point to no existing file are dropped before any intent is built. A call whose paths are
 * all dropped returns without starting anything.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Hands files, images and text to other apps through the system share sheet. */
public final class ShareHelper {

    private ShareHelper() {}

    // Files go out through the app's FileProvider, as CommonToolUtils does
    private static Uri uriOf(Context context, String path) {
        // The authority is the package name plus ".fileprovider". FileProvider.getUriForFile
        // throws IllegalArgumentException for a file outside the paths that provider is configured
        // to serve.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    // MIME type from the extension, or from a short type name such as "pdf"
    private static String mimeOf(String pathOrType) {
        String ext = pathOrType;
        int dot = pathOrType.lastIndexOf('.');
        if (dot != -1) ext = pathOrType.substring(dot + 1);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        return mime == null ? "*/*" : mime;
    }

    private static void startChooser(Context context, Intent intent) {
        // Without the read grant, the receiving app can't open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享");
        // NEW_TASK lets the chooser start from a context that isn't an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void shareFile(Context context, String path) {
        // The path doubles as the type, so the MIME type comes from the file's own extension.
        shareFile(context, path, path);
    }

    public static void shareFile(Context context, String path, String type) {
        if (path == null || !new File(path).exists()) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeOf(type == null ? path : type));
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(context, path));
        startChooser(context, intent);
    }

    public static void shareWord(Context context, String path) {
        shareFile(context, path, "docx");
    }

    public static void shareWordFile(Context context, String path) {
        shareFile(context, path, "docx");
    }

    // One image
    public static void share(Context context, String path) {
        shareFile(context, path, "jpg");
    }

    public static void shareImages(Context context, List<String> paths) {
        shareMultiple(context, paths, "image/*");
    }

    public static void shareFiles(Context context, List<String> paths) {
        shareMultiple(context, paths, "*/*");
    }

    private static void shareMultiple(Context context, List<String> paths, String mime) {
        if (paths == null || paths.isEmpty()) return;
        ArrayList<Uri> uris = new ArrayList<>();
        for (String p : paths) {
            // Missing entries are skipped rather than failing the batch; the share goes ahead with
            // whatever files remain.
            if (p != null && new File(p).exists()) uris.add(uriOf(context, p));
        }
        if (uris.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(mime);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startChooser(context, intent);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent);
    }

    // Opens the file in an app that views its type
    public static void openFile(Context context, String path) {
        if (path == null || !new File(path).exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uriOf(context, path), mimeOf(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Sends the files straight to one app (its package and activity), as the app list's pick. */
    public static void shareToApp(Context context, List<String> paths, String mime, String packageName, String activityName) {
        if (paths == null || paths.isEmpty()) return;
        ArrayList<Uri> uris = new ArrayList<>();
        for (String p : paths) {
            if (p != null && new File(p).exists()) uris.add(uriOf(context, p));
        }
        if (uris.isEmpty()) return;
        // A single URI goes out as ACTION_SEND with one stream extra; two or more go out as
        // ACTION_SEND_MULTIPLE with a list.
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType(mime);
        if (uris.size() == 1) intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        else intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // With an activity name the intent targets that exact component. Otherwise only the
        // package is fixed, and that app's matching activity receives it.
        if (activityName != null && !activityName.isEmpty()) intent.setClassName(packageName, activityName);
        else intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
