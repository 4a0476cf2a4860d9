package util;

import android.content.Context;

import app.util.ImageSaver;

/**
 * Saves an image file into the phone's album.
 */
public final class GallerySaver {

    private GallerySaver() {
    }

    /** Copies the image at path into the album; false when it could not be written. */
    public static boolean save(Context context, String path) {
        return ImageSaver.saveToAlbum(context, path);
    }
}
