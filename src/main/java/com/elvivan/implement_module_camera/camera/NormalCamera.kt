/*
 * Wraps CameraX behind CameraController. initCamera asks for a ProcessCameraProvider, and when
 * that future completes on the main thread a Preview is built. Once the view is laid out, the
 * preview and an ImageCapture are bound to the back camera under the context's lifecycle, and then
 * the listener is told. Taps on the preview start focus and metering and show a short-lived square
 * marker. startPreview saves a timestamped JPEG through the bound ImageCapture and hands the path
 * to the listener on the UI thread. Until binding finishes, camera and imageCapture are null, so
 * the safe calls make capture, focus and torch requests do nothing.
 */
package com.elvivan.implement_module_camera.camera

import annotations.CameraInit
import camera.contract.CameraController
import camera.contract.CameraController.FlashModes
import camera.contract.PreviewView2
import utils.FileUtils
import aop.NeedsPermission
import resource.getDimensionPixelSize
import app.util.FileStorage

import android.Manifest
import android.content.Context
import android.os.Vibrator
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.CameraSelector
import androidx.camera.core.MeteringPoint
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.google.common.util.concurrent.ListenableFuture
import com.elvivan.implement_module_camera.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The context must also be a LifecycleOwner, because bindUseCases casts it to bind the use cases;
 * any other context throws ClassCastException there.
 */
class NormalCamera @CameraInit constructor(private val context: Context, val previewView: PreviewView) :
    CameraController {
    /**
     * Assigned in initCamera; while it is null, capture feedback skips the vibration.
     */
    private var vibrator: Vibrator? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var listener: PreviewView2? = null
    /**
     * Replaced on every bind. onPause leaves the old reference in place, but the camera it points
     * to is unbound by then.
     */
    var camera: Camera? = null
    var imageCapture: ImageCapture? = null
    /**
     * Created on first use. Being single-threaded, it runs image-saved callbacks one after another
     * rather than in parallel.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    init {
        // Only ACTION_DOWN triggers focus and feedback. Returning true for every event consumes
        // the whole gesture, so no other touch handling on the view sees it.
        previewView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                startFocusMetering(event)
                showTapFeedback(event)
            }
            true
        }
    }

    // 添加对焦和测光功能
    private fun startFocusMetering(event: MotionEvent) {
        val x = event.x
        val y = event.y
        val factory: MeteringPointFactory = previewView.getMeteringPointFactory()
        // The PreviewView factory maps view pixel coordinates onto the camera's sensor space, so a
        // tap at the centre of the view meters the centre of the frame.
        val point: MeteringPoint = factory.createPoint(x, y)
        val action: FocusMeteringAction = FocusMeteringAction.Builder(point).build()

        camera?.cameraControl?.startFocusAndMetering(action)
    }

    private fun setupPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // Posting defers binding until pending layout has run; without it, measuredWidth and
        // measuredHeight can still be 0 and the target resolution would be 0x0.
        previewView.post {
            bindUseCases(cameraProvider, preview)
        }
    }

    private fun bindUseCases(cameraProvider: ProcessCameraProvider, preview: Preview) {
        // 获取PreviewView的真实宽高
        val viewWidth = previewView.measuredWidth
        val viewHeight = previewView.measuredHeight

        // Requests a capture size matching the view's pixels, e.g. 1080x1920; CameraX picks the
        // nearest size the camera supports.
        imageCapture = ImageCapture.Builder()
            .setTargetResolution(Size(viewWidth, viewHeight))
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        // Starts at index 0 of FlashModes.modes, the same array that setZoomLevel indexes.
        imageCapture!!.setFlashMode(FlashModes.modes[0])
        // 解绑所有用例
        cameraProvider.unbindAll()
        // 绑定预览和拍照用例
        camera = cameraProvider.bindToLifecycle(
            context as LifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA,
            imageCapture, preview
        )

        // 回调预览准备完成
        listener?.onPreviewReady()
    }

    /**
     * Each tap creates its own popup with its own timers, so quick repeated taps can show several
     * squares at once.
     */
    private fun showTapFeedback(event: MotionEvent) {
        val dp40 = me.charity.core.R.dimen.dp_40
        val iconSize = previewView.getDimensionPixelSize(dp40)
        val popupWindow = PopupWindow(iconSize, iconSize)
        val imageView = ImageView(context)
        // 显示正方形图标用于聚焦反馈
        imageView.setImageResource(R.mipmap.main_icon_camera_suqare)
        popupWindow.contentView = imageView
        // 显示在触摸的位置
        popupWindow.showAtLocation(previewView, Gravity.TOP or Gravity.LEFT,
            event.x.toInt(), event.y.toInt() + 320)
        // 0.8秒后将图标改为绿色
        previewView.postDelayed({ imageView.setImageResource(R.mipmap.main_icon_camera_suqare_green) }, 800)
        // 1.2秒后自动消失
        previewView.postDelayed({ popupWindow.dismiss() }, 1200)
        previewView.playSoundEffect(SoundEffectConstants.CLICK)
    }

    /**
     * Despite its name, this takes one still picture rather than starting a preview.
     */
    override fun startPreview() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA)
        // Names resolve to the millisecond, so captures within the same second get distinct
        // file names.
        val name = "picture-" + simpleDateFormat.format(System.currentTimeMillis()) + ".jpg"
        val outFile = File(FileStorage.getPictureDir(), name)

        // 配置输出文件选项
        val outputOptions: ImageCapture.OutputFileOptions =
            ImageCapture.OutputFileOptions.Builder(outFile).build()
        // 开始拍摄
        imageCapture?.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {

            override fun onError(exception: ImageCaptureException) {
                // Failures are only logged; the listener is never notified.
                LogUtils.e("ttt", "onError:" + exception);
            }

            // This runs on the single-thread executor, not the main thread; the listener is only
            // reached inside ThreadUtils.runOnUiThread.
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // 提供触觉反馈
                vibrator?.takeIf { it.hasVibrator() }
                    ?.vibrate(longArrayOf(10, 60), -1)
                val savedUri = outputFileResults.savedUri
                // Turns the saved Uri back into a filesystem path, and that path is what the
                // listener receives.
                val filePathFromUri = FileStorage.getFilePathFromUri(context, savedUri)

                val fileUri = FileUtils.getFileUri(filePathFromUri);
                LogUtils.d(fileUri);
                ThreadUtils.runOnUiThread {
                    // 传递文件路径给监听器
                    listener?.showMessage(filePathFromUri)
                }
            }
        })
    }

    /**
     * For non-negative values, value % 3 picks the case: 4 gives 1, so the torch turns on and the
     * flash mode is left unchanged; 5 gives 2, so the torch turns off and the flash mode becomes
     * modes[2].
     */
    override fun setZoomLevel(value: Int) {
        when (value % 3) {
            1 -> {
                camera?.cameraControl?.enableTorch(true)
            }

            else -> {
                camera?.cameraControl?.enableTorch(false)
                imageCapture?.flashMode = FlashModes.modes[value % 3]
            }
        }
    }

    /**
     * Only stops the capture executor; saves already queued still finish. The camera stays bound
     * until onPause or the end of the lifecycle.
     */
    override fun releaseCamera() {
        executor.shutdown()
    }

    override fun setRecording(isRecording: Boolean) {
    }

    override fun setMuted(muted: Boolean) {
    }

    override fun setTorch(enabled: Boolean) {
    }

    override fun setListener(listener: PreviewView2) {
        this.listener = listener
    }

    /**
     * get() does not block here, because this runs from the future's completion listener.
     * cameraProvider is stored only after setupPreview returns; on failure the stack trace is
     * printed and nothing is bound.
     */
    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        try {
            val cameraProvider = cameraProviderFuture.get()
            setupPreview(cameraProvider)
            this.cameraProvider = cameraProvider
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun initCamera() {
        previewView.visibility = View.VISIBLE
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val future = ProcessCameraProvider.getInstance(context)
        // Using the main executor means preview setup and its posts to previewView run on the UI
        // thread.
        future.addListener(
            { onCameraProviderReady(future) },
            ContextCompat.getMainExecutor(context))
        cameraProviderFuture = future
    }

    /**
     * Unbinding releases the camera. Rebinding happens only through initCamera, so it must be
     * called again to resume.
     */
    override fun onPause() {
        previewView.visibility = View.GONE
        cameraProvider?.unbindAll()
    }
}
