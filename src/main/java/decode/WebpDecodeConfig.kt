package decode

import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy

/** The frame-cache choice for the camera's preview of picked images (which may be animated WebP). */
object WebpDecodeConfig {
    @JvmField
    val decodeOptions: WebpFrameCacheStrategy = WebpFrameCacheStrategy.AUTO
}
