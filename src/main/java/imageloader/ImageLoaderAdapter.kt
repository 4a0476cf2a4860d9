package imageloader

import androidx.annotation.DrawableRes

/**
 * The image loader that the image viewer and the album saver fetch pictures with, showing
 * [placeholder] while loading and on error. [originalSize] asks for the full picture.
 */
class ImageLoaderAdapter(
    @JvmField val originalSize: Boolean,
    @DrawableRes placeholder: Int
) : loader.ImageLoader(placeholder) {

    constructor(@DrawableRes placeholder: Int) : this(false, placeholder)
}
