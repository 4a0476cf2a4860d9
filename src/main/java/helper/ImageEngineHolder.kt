package helper

import com.luck.picture.lib.engine.ImageEngine

/** Holds the picture picker's image engine (the app's Glide engine). */
object ImageEngineHolder {
    val imageEngine: ImageEngine by lazy { app.util.ImageLoaderEngine.create() }

    /** The picker's Glide engine; see [app.util.ImageLoaderEngine]. */
    object ImageLoaderEngine {
        @JvmStatic
        fun create(): app.util.ImageLoaderEngine = app.util.ImageLoaderEngine.create()
    }
}
