package cameracontrol

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.hardware.Camera
import com.intsig.libcamera.CameraStatusCallback
import com.intsig.libcamera.LegacyCameraView
import app.util.BitmapFileUtils
import utils.cameraShotDir
import java.io.File

/**
 * The other version's camera: runs the camera view, saves each shot under the camera's shot folder
 * and hands its path to the page; the flash follows the page's choice.
 */
class CameraController(private val host: Any, private val view: LegacyCameraView) : CameraStatusCallback {

    private var callback: CameraCallback? = null
    private var ready = false
    /** The settings popup's auto-crop switch, on at first as the popup shows it. */
    private var autoCrop = true

    fun setCallback(callback: CameraCallback) {
        this.callback = callback
    }

    fun init() = view.start(this)

    fun startPreview() = view.restartCamera()

    fun resume() = view.restartCamera()

    fun onPause() = view.stop()

    fun takePicture() = view.takePicture()

    fun setAutoCropEnabled(enabled: Boolean) {
        autoCrop = enabled
    }

    /** true: the flash fires when the light is low; false: it stays off. */
    fun setFlashAuto(auto: Boolean) = if (auto) view.turnLightAuto() else view.turnLightOff()

    override fun onConnect(previewSize: Camera.Size?, pictureSize: Camera.Size?) {
        if (ready) return
        ready = true
        callback?.onInitSuccess()
    }

    override fun onError(error: Int) {
        callback?.onInitFailed()
    }

    override fun onPicture(data: ByteArray?) {
        if (data == null || data.isEmpty()) {
            callback?.onRetryRequested()
            return
        }
        val file = File(cameraShotDir(), "shot-${System.currentTimeMillis()}.jpg")
        // The sensor's frame lies on its side: turned 90 degrees before saving, as the program's camera does.
        val shot = BitmapFileUtils.rotateBitmap(BitmapFactory.decodeByteArray(data, 0, data.size), 90)
        BitmapFileUtils.saveBitmap(shot, file.path)
        callback?.onImageSelected(file.path)
    }

    override fun onClose() {}

    override fun getPreviewSize(): CameraStatusCallback.Size? = null

    override fun getPictureSize(): CameraStatusCallback.Size? = null

    override fun onPreview(data: ByteArray?, width: Int, height: Int) {}

    override fun onRender(canvas: Canvas) {}
}
