package rendering

import app.imageoption.ImageOptions as PreviewOptions
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy

/** The frame-cache choice of the text-recognition camera's preview of the latest shot. */
object ImageOptions {
    @JvmField
    val DEFAULT: WebpFrameCacheStrategy = PreviewOptions.PREVIEW_VALUE
}
