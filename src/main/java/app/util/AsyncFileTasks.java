/*
 * Runs image saves on the IO thread pool through ThreadUtils.executeByIo and reports to a
 * caller-supplied FileTaskCallback. onStart fires on the calling thread before the task is
 * scheduled, then exactly one of onSuccess or onError follows, both carrying the destination path.
 * A null callback is accepted, and each notification checks for it.
 */
package app.util;

import com.blankj.utilcode.util.ThreadUtils;

public class AsyncFileTasks {

    // 回调接口
    public interface FileTaskCallback {
        void onSuccess(String filePath);
        void onError(String filePath );

        void onProgress(int progress);

        void onStart();
    }

    public static  void processFile(String sourcePath, String targetDirectory, String targetFileName, FileTaskCallback callback) {
    }

    public static void saveFileAsync(String imageUrl, String desFilePath, FileTaskCallback fileTaskCallback) {
        if (fileTaskCallback != null) {
            fileTaskCallback.onStart();
        }
        ThreadUtils.executeByIo(new ThreadUtils.ii11IIIIii_2<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // The return value of saveImage is ignored, so only a thrown exception routes the
                // task to onFail instead of onSuccess.
                new InjectField().saveImage(imageUrl, desFilePath, 0, 0, true, false);
                return desFilePath;
            }

            @Override
            public void onFail(Throwable cause) {
                if (fileTaskCallback != null) {
                    // The Throwable is dropped; the callback learns only which path failed.
                    fileTaskCallback.onError(desFilePath);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (fileTaskCallback != null) {
                    fileTaskCallback.onSuccess(result);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Same flow as saveFileAsync, except that onSuccess reports desFilePath directly instead of
     * the background result, which here is the same string.
     */
    public static void writeFileAsync(String imageUrl, String desFilePath, FileTaskCallback fileTaskCallback ) {
        if (fileTaskCallback != null) {
            fileTaskCallback.onStart();
        }
        ThreadUtils.executeByIo(new ThreadUtils.ii11IIIIii_2<String>() {
            @Override
            public String doInBackground() throws Throwable {
                new InjectField().saveImage(imageUrl, desFilePath, 0, 0, true, false);
                return desFilePath;
            }

            @Override
            public void onFail(Throwable cause) {
                if (fileTaskCallback != null) {
                    fileTaskCallback.onError(desFilePath);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (fileTaskCallback != null) {
                    fileTaskCallback.onSuccess(desFilePath);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


}
