/*
 * Preview callbacks; onCameraClosed defaults to a no-op and the rest must be implemented.
 */
package camera.contract

/**
 * 预览视图
 */
interface PreviewView2 {
    fun onPreviewReady()
    fun onCameraClosed() {}
    fun showMessage(message: String?)
}
