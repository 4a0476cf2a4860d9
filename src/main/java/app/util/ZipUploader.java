package app.util;

import java.util.List;

/**
 * Uploads the files of a count record one after another (see util.BatchUploader) for the pages
 * that import it under this name.
 */
public final class ZipUploader {

    public interface Callback extends util.BatchUploader.BatchUploadCallback {
    }

    private static final ZipUploader INSTANCE = new ZipUploader();

    private ZipUploader() {
    }

    public static ZipUploader getInstance() {
        return INSTANCE;
    }

    public void uploadFiles(List<String> filePaths, String name, Callback callback) {
        util.BatchUploader.getInstance().upload(filePaths, name, callback);
    }
}
