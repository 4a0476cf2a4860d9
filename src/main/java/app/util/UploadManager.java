package app.util;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes a local file reachable by URL for the server requests that take an image or file URL.
 * The object storage the app uploads to is not reachable here; the app's backend runs on this
 * machine, so the uploaded URL is the file's own file:// URI. Callbacks run on a background thread.
 */
public final class UploadManager {

    public interface UploadCallback {
        default void onStart() {}

        default void onProgress(long current, long total) {}

        default void onSuccess(String url) {}

        default void onFailed(String message) {}

        default void onComplete() {}

        default void onFinish() {}

        /** A batch upload: progress by file name, percent of that file, total of the batch. */
        default void onProgress(String key, long percent, long total) {}

        /** A batch upload: the URLs of all files, in the order given. */
        default void onSuccess(List<String> urls) {}

        /** A batch upload failed at one of its files. */
        default void onFailure(String message) {}
    }

    private static final UploadManager INSTANCE = new UploadManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private UploadManager() {}

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void upload(String filePath, UploadCallback callback) {
        executor.execute(() -> {
            callback.onStart();
            File file = filePath == null ? null : new File(filePath);
            if (file == null || !file.isFile()) {
                callback.onFailed("文件不存在");
                callback.onComplete();
                callback.onFinish();
                return;
            }
            callback.onProgress(file.length(), file.length());
            callback.onSuccess(Uri.fromFile(file).toString());
            callback.onComplete();
            callback.onFinish();
        });
    }

    /** Uploads every file in turn; the callback gets all URLs, or the first failure. */
    public void upload(List<String> filePaths, UploadCallback callback) {
        executor.execute(() -> {
            callback.onStart();
            List<String> urls = new ArrayList<>();
            for (String path : filePaths) {
                File file = path == null ? null : new File(path);
                if (file == null || !file.isFile()) {
                    callback.onFailure("文件不存在");
                    callback.onFinish();
                    return;
                }
                callback.onProgress(file.getName(), 100, filePaths.size());
                urls.add(Uri.fromFile(file).toString());
            }
            callback.onSuccess(urls);
            callback.onFinish();
        });
    }

    public void uploadFile(String filePath, UploadCallback callback) {
        upload(filePath, callback);
    }

    public void uploadImage(String filePath, UploadCallback callback) {
        upload(filePath, callback);
    }
}
