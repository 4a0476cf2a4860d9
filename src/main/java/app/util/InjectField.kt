package app.util

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import java.io.File

/**
 * Fetches a picture (a URL, a content URI or a path) through Glide and writes it to a file. Runs on
 * the calling thread, so it is called from a background task.
 */
class InjectField {

    /**
     * Writes the picture at [imageUrl] to [desFilePath]. With [isOriginal] (or a size of 0) the
     * file is the source as fetched; otherwise the picture is scaled to [width] x [height] and
     * written as PNG when [isPng], else as JPEG. Throws when the picture can't be fetched or written.
     */
    fun saveImage(imageUrl: String?, desFilePath: String, width: Int, height: Int, isOriginal: Boolean, isPng: Boolean) {
        val dest = File(desFilePath)
        dest.parentFile?.mkdirs()
        val context = Utils.getApp()
        if (isOriginal || width <= 0 || height <= 0) {
            val source = Glide.with(context).asFile().load(imageUrl).submit().get()
            if (source.absolutePath != dest.absolutePath) source.copyTo(dest, overwrite = true)
            return
        }
        val bitmap = Glide.with(context).asBitmap().load(imageUrl).submit(width, height).get()
        dest.outputStream().use {
            bitmap.compress(
                if (isPng) android.graphics.Bitmap.CompressFormat.PNG else android.graphics.Bitmap.CompressFormat.JPEG,
                100, it
            )
        }
    }
}
