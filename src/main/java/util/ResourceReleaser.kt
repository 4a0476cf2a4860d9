package util

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide

/**
 * Lets go of the memory a page full of covers and previews held: the image loader's memory cache
 * is emptied when such a page closes. Call on the main thread.
 */
object ResourceReleaser {

    @JvmStatic
    fun release() {
        Glide.get(Utils.getApp()).clearMemory()
    }
}
