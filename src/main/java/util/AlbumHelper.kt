package util

import android.content.Context

/** Copies a saved file into the system album. */
object AlbumHelper {

    @JvmStatic
    fun saveVideoToAlbum(context: Context, path: String): Boolean =
        app.util.ImageSaver.saveVideoToAlbum(context, path)
}
