// Stands in for the video compression library that the other version's link-to-text screen calls
// (video.VideoCompressor): its encoder runs on the device's media codecs, which this host lacks.
// A plain stand-in: the video is copied to the output path as it is (no re-encoding) on a worker
// thread, and the callback hears of it on the main thread.
package video;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class VideoCompressor {
    private VideoCompressor() {
    }

    public interface CompressCallback {
        void onError(String message);

        void onSuccess(String outputPath);

        void onProgress(int progress);
    }

    public static void compress(String input, String output, CompressCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(() -> {
                    callback.onProgress(100);
                    callback.onSuccess(output);
                });
            } catch (IOException e) {
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        }, "video-compress").start();
    }
}
