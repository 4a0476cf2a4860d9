/*
 * Camera screen view contract; hideLoading and setCaptureEnabled default to no-ops, and
 * resolvePath defaults to null.
 */
package camera.contract

/**
 * 相机页面视图接口
 */
interface CameraView {
    fun showLoading()
    fun hideLoading() {}
    fun setTorchOn(on: Boolean)
    fun setCaptureEnabled(enabled: Boolean) {}
    fun setGridVisible(visible: Boolean)
    fun release()
    fun setFlashEnabled(enabled: Boolean)
    fun reset()
    fun resolvePath(path: String): String? = null
}
