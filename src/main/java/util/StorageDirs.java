package util;

import app.util.FileStorage;

import java.io.File;

/**
 * The app's folders for made documents (PDF, Word) and for images made for sharing. Each getter
 * creates the folder and returns its path with a trailing separator.
 */
public final class StorageDirs {
    private StorageDirs() {
    }

    public static String getDocumentDir() {
        return FileStorage.ensureDirPath(FileStorage.privateDocumentDir, false);
    }

    public static String getImageDir() {
        return FileStorage.ensureDirPath(FileStorage.pictureDir + File.separator + "Image", false);
    }
}
