/*
 * Receives download progress: bytes downloaded, speed, remaining time and total bytes.
 */
package callbacks;

public interface ProgressListener {
    void onProgress(
        long downloadedBytes,
        long downloadSpeed,
        long remainingTime,
        long totalBytes
    );
}
