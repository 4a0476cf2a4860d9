package utils

/** Holds the picture picker's image engine. */
object ImageEngineHolder {
    /** The picker's Glide engine; see [app.util.ImageLoaderEngine]. */
    object ImageLoaderEngine {
        @JvmStatic
        fun create(): app.util.ImageLoaderEngine = app.util.ImageLoaderEngine.create()
    }
}
