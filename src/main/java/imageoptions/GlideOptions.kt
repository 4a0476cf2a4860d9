package imageoptions

import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy

/** Glide load options of the camera's to-Word mode. */
object GlideOptions {
    /** The frame-cache choice for a preview that may be an animated WebP. */
    @JvmField
    val WEBP_FRAME_CACHE: WebpFrameCacheStrategy = WebpFrameCacheStrategy.AUTO
}
