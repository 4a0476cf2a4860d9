package app.camera.tips

/**
 * Whether the camera's hint strip (cameraTipsGroup) is still to be shown on this run: it shows
 * until the user closes it or a countdown ends it.
 */
object CameraTipsState {
    private var showTips = true

    @JvmStatic
    fun shouldShowTips(): Boolean = showTips

    @JvmStatic
    fun setShowTips(show: Boolean) {
        showTips = show
    }
}
