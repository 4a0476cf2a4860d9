// Stand-in for glide-webpdecoder's WebpFrameCacheStrategy: the value type of the frame-cache option.
package com.bumptech.glide.integration.webp.decoder;

public final class WebpFrameCacheStrategy {
    public enum CacheControl { CACHE_NONE, CACHE_LIMITED, CACHE_AUTO, CACHE_ALL }

    public static final WebpFrameCacheStrategy NONE = new WebpFrameCacheStrategy(CacheControl.CACHE_NONE, 0);
    public static final WebpFrameCacheStrategy AUTO = new WebpFrameCacheStrategy(CacheControl.CACHE_AUTO, 0);
    public static final WebpFrameCacheStrategy ALL = new WebpFrameCacheStrategy(CacheControl.CACHE_ALL, 0);

    private final CacheControl cacheControl;
    private final int cacheSize;

    private WebpFrameCacheStrategy(CacheControl cacheControl, int cacheSize) {
        this.cacheControl = cacheControl;
        this.cacheSize = cacheSize;
    }

    public static WebpFrameCacheStrategy limited(int cacheSize) {
        return new WebpFrameCacheStrategy(CacheControl.CACHE_LIMITED, cacheSize);
    }

    public boolean noCache() {
        return cacheControl == CacheControl.CACHE_NONE;
    }

    public boolean cacheAll() {
        return cacheControl == CacheControl.CACHE_ALL;
    }

    public boolean cacheAuto() {
        return cacheControl == CacheControl.CACHE_AUTO;
    }

    public int getCacheSize() {
        return cacheSize;
    }
}
