package imageoption

import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy

/** The frame-cache choice used when an image that may be an animated WebP is loaded. */
object WebpDecodeOption {
    @JvmField
    val DEFAULT: WebpFrameCacheStrategy = WebpFrameCacheStrategy.AUTO
}
