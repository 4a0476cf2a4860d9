// Stand-in for the frame loader of Glide's WebP decoder integration (glide-webpdecoder), called here under
// this obfuscated class name: only its frame-cache option. With no animated-WebP decoder registered, Glide
// reads the option and leaves it unused; static WebP images decode through Android itself.
package com.bumptech.glide.integration.webp.decoder;

import com.bumptech.glide.load.Option;

public final class il11iiIIl1I_2 {
    /** How many decoded frames of an animated WebP are kept. */
    public static final Option<WebpFrameCacheStrategy> iI1iI1I1iiIl = Option.memory(
            "com.bumptech.glide.integration.webp.decoder.WebpFrameLoader.CacheStrategy", WebpFrameCacheStrategy.AUTO);

    private il11iiIIl1I_2() {
    }
}
