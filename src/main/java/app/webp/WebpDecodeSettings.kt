package app.webp

import app.imageoption.ImageOptions
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy

/** The frame-cache choice of the camera's preview of the latest shot (it may be an animated WebP). */
object WebpDecodeSettings {
    @JvmField
    val FRAME_OPTION_VALUE: WebpFrameCacheStrategy = ImageOptions.PREVIEW_VALUE
}
