/*
 * Camera controller contract covering lifecycle, preview, torch, zoom, switching and recording. It
 * binds to a PreviewView2 for callbacks.
 */
package camera.contract

import java.io.IOException

/**
 * 相机控制器接口
 */
interface CameraController {
    fun onPause() {}
    fun onDestroy() {}
    fun setMuted(isMuted: Boolean)
    fun setRecording(isRecording: Boolean) {}
    fun startPreview()
    fun setTorch(enabled: Boolean)
    fun setZoomLevel(progress: Int)
    fun switchCamera()

    fun resolveFilePath(fileName: String): String? = null
    @Throws(IOException::class)
    fun releaseCamera()
    fun openCamera()
    fun bindView(view: PreviewView2)

    companion object {
        val rotationOrder = intArrayOf(2, 1, 0)
    }
}
