package app.imagecache

import app.imageoption.ImageOptions
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy

/** The frame-cache choice of the homework camera's preview of the gathered shots. */
object FrameCacheOptions {
    @JvmField
    val DEFAULT: WebpFrameCacheStrategy = ImageOptions.PREVIEW_VALUE
}
