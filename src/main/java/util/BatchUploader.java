package util;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import app.util.UploadManager;

/**
 * Uploads the files of a count record (its image and its labels) one after another through
 * UploadManager. The callback hears onStart once, then onSuccess with the last file's URL, or
 * onFailed with the first failure, on the main thread (UploadManager answers on its own), as the
 * callers touch their views there. The name is the record's label; storage here needs no name.
 */
public final class BatchUploader {

    public interface BatchUploadCallback {
        default void onStart() {
        }

        default void onProgress(long bytesRead, long contentLength) {
        }

        default void onSuccess(String url) {
        }

        default void onFailed(String msg) {
        }
    }

    private static final BatchUploader INSTANCE = new BatchUploader();

    private BatchUploader() {
    }

    public static BatchUploader getInstance() {
        return INSTANCE;
    }

    public void upload(List<String> filePaths, String name, BatchUploadCallback callback) {
        callback.onStart();
        uploadFrom(filePaths, 0, null, callback);
    }

    private void uploadFrom(List<String> filePaths, int index, String lastUrl, BatchUploadCallback callback) {
        if (filePaths == null || index >= filePaths.size()) {
            if (lastUrl == null) {
                callback.onFailed("没有要上传的文件");
            } else {
                callback.onSuccess(lastUrl);
            }
            return;
        }
        UploadManager.getInstance().upload(filePaths.get(index), new UploadManager.UploadCallback() {
            @Override
            public void onProgress(long current, long total) {
                ThreadUtils.runOnUiThread(() -> callback.onProgress(current, total));
            }

            @Override
            public void onSuccess(String url) {
                ThreadUtils.runOnUiThread(() -> uploadFrom(filePaths, index + 1, url, callback));
            }

            @Override
            public void onFailed(String message) {
                ThreadUtils.runOnUiThread(() -> callback.onFailed(message));
            }
        });
    }
}
