package cameracontrol

/** What the other version's camera tells its page. */
interface CameraCallback {
    fun onInitSuccess()
    fun onInitFailed()
    /** A shot, saved at [imagePath]. */
    fun onImageSelected(imagePath: String)
    /** The shot could not be taken; the user may shoot again. */
    fun onRetryRequested()
}
