package app.imageoption

import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy

/** Load options of the camera modes' preview of the gathered shots. */
object ImageOptions {
    /** The frame-cache choice for a preview that may be an animated WebP. */
    @JvmField
    val PREVIEW_VALUE: WebpFrameCacheStrategy = WebpFrameCacheStrategy.AUTO

    /** The same choice for the text-recognition camera's preview of the latest shot. */
    @JvmField
    val DEFAULT: WebpFrameCacheStrategy = PREVIEW_VALUE
}
