package picture

/** The picture picker's Glide engine; see [app.util.ImageLoaderEngine]. */
object ImageLoaderEngine {
    @JvmStatic
    fun getEngine(): app.util.ImageLoaderEngine = app.util.ImageLoaderEngine.getEngine()
}
