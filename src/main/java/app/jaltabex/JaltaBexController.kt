/*
 * Connects a camera view to a document-scanning SDK that finds page borders in live preview
 * frames, draws the border, and captures and saves photos. switchCamera starts SDK setup on an IO
 * thread, and onPreview drops frames until that setup succeeds. Each accepted frame is copied into
 * previewData and posted to a "detect" thread. There, run() finds the border, feeds it to
 * frameManager, sets edgeStatus and requests a redraw, which onRender paints. The processing flag
 * is shared across these threads: it blocks new frames until run() ends, or until SaveImageTask
 * restarts the camera after a capture.
 */
package app.jaltabex

import app.resource.getColor
import app.util.BitmapFileUtils
import app.util.FileStorage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import android.os.Vibrator
import android.view.View

import com.blankj.utilcode.util.ThreadUtils
import com.intsig.libcamera.CameraStatusCallback
import com.intsig.libcamera.FrameManager
import com.intsig.libcamera.LegacyCameraView
import com.intsig.libcamera.SensorManagerHelper
import com.intsig.scanner.ScannerSDK
import com.intsig.scanner.utils.LogUtils

import camera.contract.CameraController
import camera.contract.PreviewView2

import java.io.IOException
import java.util.Arrays

class JaltaBexController(
    private val context: Context,
    private val cameraView: LegacyCameraView
) : CameraController, CameraStatusCallback, Runnable {
    private val strokeErrorColor = -0x10000
    private val fillColor = 0x66ffffff
    private val fillErrorColor = -0x10000
    /**
     * Starts white and is replaced in switchCamera by a resource color, which onRender uses for
     * the border lines.
     */
    private var lineColor = Color.WHITE
    private val shadowColor = 0x22000000

    /**
     * 是否绘制蒙层
     */
    private val drawOverlay = true

    /**
     * 是否做帧动画
     */
    private val useFrameAnimation = true

    private var strokeWidth = 2
    /**
     * Time of the last shake; run() reports status -4 for frames within shakeWindowMs of it, but
     * only while useShakeSensor is true.
     */
    private var shakeTime: Long = 0
    var sensorHelper: SensorManagerHelper? = null
    private var cameraVisible = false
    private var useShakeSensor = false
    private val shakeWindowMs = 200
    private val paint: Paint by lazy { Paint() }
    private val path: Path by lazy { Path() }
    private var cornerSize: Int = 18
    var frameManager: FrameManager? = null
    private val vibrator:Vibrator? by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    /**
     * 自动拍摄模式
     */
    private var autoCapture = false

    /**
     * Gates onPreview: frames are ignored until initSdk gets a zero result and sets this.
     */
    private var sdkReady = false
    /**
     * Handle from scanner.initThreadContext used by every detect and trim call here; it stays 0
     * until setup succeeds.
     */
    private var threadContext = 0
    /**
     * A single frame buffer that is allocated only while null; pause and destroy null it, so the
     * next frame allocates a new one.
     */
    private var previewData: ByteArray? = null
    /**
     * Stays true from the time a frame is queued until run() ends; during a capture it stays true
     * until restartCamera clears it 800 ms after saving.
     */
    var processing = false
    var previewWidth = 0
    var previewHeight = 0
    /**
     * 0 means no border and onRender draws nothing; 1 triggers auto capture; other values come
     * from frameManager.addFrame, and run() sets -4 itself for shakes.
     */
    var edgeStatus = 0
    /**
     * Time of the last valid border, used by run() to clear edgeStatus after 200 ms without one.
     */
    var lastDetectTime: Long = 0
    private val scanner: ScannerSDK by lazy {
        ScannerSDK().also {
            com.blankj.utilcode.util.LogUtils.d("sdkVersion: " + it.sdkVersion)
        }
    }
    /**
     * Null until setup succeeds, so the ?. posts in onPreview and openCamera do nothing before
     * then.
     */
    private var workHandler: Handler? = null
    /**
     * False only for the first openCamera; every later call also resumes the camera view and sends
     * empty message 100 after 100 ms.
     */
    private var resumeCameraPending = false
    private var listener: PreviewView2? = null

    @Throws(IOException::class)
    override fun releaseCamera() {
        cameraView.switchCamera()
    }

    override fun bindView(view: PreviewView2) {
        listener = view
    }

    /**
     * Turns dp values into pixels, sets the line color, optionally adds a shake listener and
     * starts SDK setup; no frame is analysed until that setup completes.
     */
    override fun switchCamera() {
        // Converts dp to pixels. At density 3, width 2 becomes 6 and cornerSize 18 becomes 54.
        // Each call starts again from the dp values.
        strokeWidth = (2 * context.resources.displayMetrics.density).toInt()
        paint.strokeWidth = strokeWidth.toFloat()
        cornerSize = (18 * context.resources.displayMetrics.density).toInt()
        lineColor = getColor(context, com.elvivan.module.res.R.color.c_3799FF)
        if (useShakeSensor) {
            // A new helper is made on each call, and a shake only records shakeTime for run() to
            // compare.
            sensorHelper = SensorManagerHelper(context).apply {
                setOnShakeListener(object : SensorManagerHelper.OnShakeListener {
                    override fun onShake() {
                        println("shake")
                        shakeTime = System.currentTimeMillis()
                    }

                    override fun onNoShake() {}
                })
            }
        }
        initSdk("YOUR_SDK_APP_KEY")
    }

    /**
     * scanner.initSDK runs inside iiii1ll1I1iillll on the IO pool, and lIliI11iili then handles
     * its Int result.
     */
    @SuppressLint("StaticFieldLeak")
    private fun initSdk(authKey: String?) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Int>() {
            override fun iiii1ll1I1iillll(): Int {
                return scanner.initSDK(context, authKey)
            }

            override fun lIliI11iili(result: Int?) {
                // A null or nonzero code closes the preview and leaves sdkReady false, so later
                // frames keep being dropped.
                if (result == null || result != 0) {
                    com.blankj.utilcode.util.LogUtils.d("$result" + "_init")
                    listener?.onCameraClosed()
                } else {
                    threadContext = scanner.initThreadContext()
                    // The thread is started before its looper is read, and the Handler then runs
                    // each posted run() on this thread instead of in onPreview's caller.
                    val workThread: HandlerThread = HandlerThread("detect").apply {
                        start()
                    }
                    workHandler = Handler(workThread.looper)
                    // Set only after threadContext and workHandler exist, because onPreview posts
                    // to workHandler and run() passes threadContext.
                    sdkReady = true
                    listener?.onPreviewReady()
                }
            }

            // A thrown failure closes the preview in the same way as a nonzero code.
            override fun IiI11iill1ili1(e: Throwable?) {
                listener?.onCameraClosed()
            }

            override fun Il1ll11I111() {
            }
        })
    }

    override fun onDestroy() {
        // Quitting the looper ends the detect thread, and any run() posts still queued are
        // discarded.
        if (workHandler?.looper != null) workHandler?.looper?.quit()
        sensorHelper?.stop()
        if (previewData != null) {
            previewData = null
        }
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null)
    }

    /**
     * Starts a capture: takePicture raises processing so onPreview drops frames meanwhile.
     */
    override fun startPreview() {
        takePicture()
    }

    /**
     * Starts the view with this controller as its callback; the preview size is copied if the view
     * already has one, and otherwise onPreview records it from the first frame.
     */
    override fun openCamera() {
        cameraView.boolOneshotPreviewCallback = false
        cameraView.start(this)
        cameraView.mPreviewSize?.let {
            previewWidth = it.width
            previewHeight = it.height
        }
        if (resumeCameraPending) {
            cameraView.setResumeCamera(cameraView)
            workHandler?.sendEmptyMessageDelayed(100, 100)
        }
        resumeCameraPending = true
    }

    /**
     * Stops the view and drops the frame buffer, so the next onPreview allocates a fresh one.
     */
    override fun onPause() {
        cameraView.stop()
        if (previewData != null) {
            previewData = null
        }
    }

    override fun onConnect(previewSize: Camera.Size?, pictureSIze: Camera.Size?) {

    }

    override fun onError(error: Int) {

    }

    override fun onClose() {

    }

    override fun getPreviewSize(): CameraStatusCallback.Size? {
        return null
    }

    /**
     * Always asks for a 1440x1080 picture.
     */
    override fun getPictureSize(): CameraStatusCallback.Size {
        return CameraStatusCallback.Size(1440, 1080)
    }

    /**
     * FrameManager is built from the first frame's size, before the busy check, so it exists by
     * the time run() or onRender uses it.
     */
    override fun onPreview(data: ByteArray?, width: Int, height: Int) {
        if (frameManager == null) {
            frameManager = FrameManager(width, height, cameraView)
        }
        if (processing || !sdkReady) {
            return
        }
        com.blankj.utilcode.util.LogUtils.d("preview w:" + width + " h:" + height + " camera:w:" + cameraView.width + " h:" + cameraView.height)
        previewWidth = width
        previewHeight = height
        // YUV 帧大小
        val size = width * height * 3 / 2
        // Full luma plus half as much chroma; for example, 1920x1080 gives 1920*1080*3/2 = 3110400
        // bytes.
        if (previewData == null) {
            previewData = ByteArray(size)
        }
        // Copies exactly size bytes, so data must hold at least that many; run() then reads this
        // copy instead of the camera's array.
        System.arraycopy(data, 0, previewData, 0, size)
        // Raised before posting, so frames that arrive before run() starts are dropped.
        processing = true
        workHandler?.post(this)
    }

    /**
     * Draws nothing while edgeStatus is 0 or before the first frame has created frameManager.
     */
    override fun onRender(canvas: Canvas) {
        if (edgeStatus == 0) {
            return
        }
        frameManager?.let {
            val w = canvas.width.toFloat()
            val h = canvas.height.toFloat()
            com.blankj.utilcode.util.LogUtils.d("onRender w:" + canvas.width + ",h:" + canvas.height + ",pw:" + previewWidth + ",ph:" + previewHeight)
            // 绘制边框，边框应先对预览图像做旋转和缩放，确保和预览界面的位置一致
            if (w < h && previewHeight < previewWidth) {
                // 预览界面是竖立的，且预览图像是横立的，则旋转90度并缩放
                canvas.rotate(90f, w / 2, w / 2)
                // Example: a 720x1280 canvas with a 1920x1080 preview scales by 1280/1920 and
                // 720/1080, both about 0.667, after turning 90 degrees around (360,360).
                canvas.scale(h / previewWidth, w / previewHeight)
            } else {
                // 旋转180度并按比例缩放
                val scaleW = w / previewWidth
                val scaleH = h / previewHeight
                canvas.rotate(180f, w / 2, h / 2)
                canvas.scale(scaleW, scaleH)
            }
            path.reset()
            // frame holds four corners as x,y pairs in preview pixels, and the canvas transform
            // above maps them onto the view.
            val frame = it.getFrame()
            path.moveTo(frame[0].toFloat(), frame[1].toFloat())
            path.lineTo(frame[2].toFloat(), frame[3].toFloat())
            path.lineTo(frame[4].toFloat(), frame[5].toFloat())
            path.lineTo(frame[6].toFloat(), frame[7].toFloat())
            path.close()
            paint.color = lineColor
            paint.isAntiAlias = true
            // The four lines join corners 0 to 1, 1 to 2, 2 to 3 and 3 back to 0, closing the
            // shape.
            canvas.drawLine(frame[0].toFloat(), frame[1].toFloat(), frame[2].toFloat(), frame[3].toFloat(), paint)
            canvas.drawLine(frame[2].toFloat(), frame[3].toFloat(), frame[4].toFloat(), frame[5].toFloat(), paint)
            canvas.drawLine(frame[4].toFloat(), frame[5].toFloat(), frame[6].toFloat(), frame[7].toFloat(), paint)
            canvas.drawLine(frame[6].toFloat(), frame[7].toFloat(), frame[0].toFloat(), frame[1].toFloat(), paint)
        }
    }

    /**
     * Runs on the detect thread once per posted frame: it detects and checks the border, updates
     * frameManager, asks for a redraw, then either captures or clears processing.
     */
    override fun run() {
        processing = true
        System.currentTimeMillis()
        val data = previewData
        if (data == null) {
            processing = false
            return
        }
        // Uses the width and height recorded by onPreview for this buffer, along with
        // threadContext from setup.
        val border = scanner.detectBorderYuv(threadContext, data, 7, previewWidth, previewHeight)
        // A non-empty result is read as four x,y corner pairs in its first eight entries.
        if (border != null && border.isNotEmpty()) {
            val coor = IntArray(8)
            for (i in 0..7) {
                coor[i] = border[i]
            }
            LogUtils.log("fox_first", "" + Arrays.toString(coor))
            if (isValidEdge(coor)) {
                val lastStatus=edgeStatus
                // frameManager is non-null here because onPreview creates it before posting run().
                edgeStatus = frameManager!!.addFrame(coor, null, context)
                // 抖动后的短时间内视为抖动过大
                if (useShakeSensor && System.currentTimeMillis() - shakeTime <= shakeWindowMs) {
                    edgeStatus = -4
                }
                // lastStatus 0 means no border was showing, so makeSureAnim runs only when a
                // border newly appears.
                if (lastStatus == 0) {
                    frameManager!!.makeSureAnim()
                }
                lastDetectTime = System.currentTimeMillis()
            }
        } else if (lastDetectTime != 0L && System.currentTimeMillis() - lastDetectTime >= 200) {
            edgeStatus = 0
            lastDetectTime = 0
        }
        cameraView.requestRender()

        // With autoCapture on and status 1, processing stays true through the capture until
        // SaveImageTask restarts the camera.
        if (autoCapture && edgeStatus==1) {
            takePicture()
        } else {
            processing = false
        }
    }

    /**
     * 判断检测到的边框坐标是否有效
     * @param coor 边框坐标
     */
    private fun isValidEdge(coor: IntArray?): Boolean {
        var valid = true
        // Any zero entry rejects the border. Example: corners (15,10),(300,10),(300,400),(15,400)
        // are also rejected, since x0 equals x3 at 15 and y0 equals y1 at 10, both within 20.
        if (coor != null && coor.isNotEmpty()) {
            for (i in coor) {
                if (i == 0) {
                    return false
                }
            }
        }
        // 左侧和上方的坐标重合且都靠近原点时视为无效边框
        if (coor!![0] == coor[6] && coor[0] <= 20 && coor[1] == coor[3] && coor[1] <= 20) {
            valid = false
        }
        return valid
    }

    private fun getStatusMessage(edgeStatus: Int): String? {
        return when (edgeStatus) {
            -1 -> {
                context.getString(com.intsig.imageprocessdemo.R.string.msg_too_small)
            }
            -3 -> {
                context.getString(com.intsig.imageprocessdemo.R.string.msg_less_corner)
            }
            -4 -> {
                context.getString(com.intsig.imageprocessdemo.R.string.msg_less_shake)
            }
            -5 -> {
                context.getString(com.elvivan.module.common.R.string.license_have_light_point)
            }
            -6 -> {
                context.getString(com.elvivan.module.common.R.string.no_origin_license)
            }
            -7 -> {
                context.getString(com.elvivan.module.common.R.string.license_ps)
            }
            -8 -> {
                context.getString(com.elvivan.module.common.R.string.license_blur)
            }
            -9 -> {
                context.getString(com.elvivan.module.common.R.string.license_deComplete)
            }
            -10 -> {
                context.getString(com.elvivan.module.common.R.string.pls_dont_move)
            }
            else -> null
        }
    }

    /**
     * processing is raised first so onPreview ignores frames while the view captures.
     */
    private fun takePicture() {
        processing = true
        cameraView.takePicture()
    }

    override fun onPicture(data: ByteArray?) {
        val startTime: Long = System.currentTimeMillis()
        // 按系统版本选择振动方式
        if (vibrator != null && vibrator!!.hasVibrator()) {
            // API 26 to 30 use Vibrator with a waveform of 10 ms off then 60 ms on, where -1 means
            // play once; API 31 and later go through VibratorManager; older versions use the
            // deprecated pattern call with the same timings.
            if (android.os.Build.VERSION.SDK_INT in (android.os.Build.VERSION_CODES.O..android.os.Build.VERSION_CODES.R)) {
                val vibrationEffect = android.os.VibrationEffect.createWaveform(
                    longArrayOf(
                        10,
                        60
                    ),
                    -1
                )
                vibrator!!.vibrate(vibrationEffect)
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    val vibratorManager: android.os.VibratorManager? =
                        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as android.os.VibratorManager?
                    val vibrationEffect: android.os.VibrationEffect =
                        android.os.VibrationEffect.createWaveform(longArrayOf(10, 60), -1)
                    vibratorManager?.vibrate(
                        android.os.CombinedVibration.createParallel(
                            vibrationEffect
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    vibrator!!.vibrate(
                        longArrayOf(
                            10,
                            60
                        ), -1
                    )
                }
            }
        }
        com.blankj.utilcode.util.LogUtils.d("vibrator_time:" + (System.currentTimeMillis() - startTime))
        if (data != null) {
            // The same array is passed as both jpeg and mData, so the decode covers its full
            // length.
            ThreadUtils.executeByIo(SaveImageTask(data, data, startTime, this))
        }
    }

    override fun setFacing(front: Boolean) {
    }

    /**
     * Only shows or hides the view's mRenderView; no torch call is made.
     */
    override fun setTorch(show: Boolean) {
        cameraVisible = show
        cameraView.mRenderView.visibility = if (cameraVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets autoCapture, which run() checks after each detection.
     */
    override fun setMuted(mute: Boolean) {
        autoCapture = mute
    }

    /**
     * Picks the flash mode from the remainder: 0 off, 1 on, 2 auto, so 4 gives on; a negative
     * level leaves a negative remainder and matches no branch.
     */
    override fun setZoomLevel(zoomLevel: Int) {
        when (zoomLevel % 3) {
            0 -> cameraView.turnLightOff()
            1 -> cameraView.turnLightOn()
            2 -> cameraView.turnLightAuto()
        }
    }

    /**
     * Decodes the file into an SDK image handle, trims it to its detected border and saves it as a
     * PNG at quality 100 in the picture directory, returning that path; a handle of 0 or a failed
     * trim returns null.
     */
    override fun resolveFilePath(filePathSrc: String): String? {
        val imagePointer: Int = scanner.decodeImageS(filePathSrc)
        if (imagePointer != 0) {
            val border: IntArray = scanner.detectBorder(threadContext, imagePointer)
            if (!scanner.trimImage(threadContext, imagePointer, border, 0)) {
                // The handle is released on both the failure and the success path.
                scanner.releaseImage(imagePointer)
                return null
            }
            val path = FileStorage.getPictureDir() + "pic-" + System.currentTimeMillis() + ".png"
            scanner.saveImage(imagePointer, path, 100)
            scanner.releaseImage(imagePointer)
            return path
        }
        return null
    }

    /**
     * Decodes the captured JPEG, rotates it 90 degrees, writes it as a timestamped .jpg and
     * restarts the camera whether saving succeeds or fails.
     */
    private class SaveImageTask(
        val  jpeg: ByteArray,
        private val mData: ByteArray,
        private val mStartTime: Long,
        private val controller: JaltaBexController
    ) : ThreadUtils.SimpleTask<String>() {
        override fun iiii1ll1I1iillll(): String {
            val options = BitmapFactory.Options()
            val bitmap: Bitmap = BitmapFileUtils.rotateBitmap(
                BitmapFactory.decodeByteArray(
                    jpeg,
                    0,
                    mData.size, options
                ), 90
            )
            val pictureDir = FileStorage.getPictureDir() + "picture-" + System.currentTimeMillis() + ".jpg"
            BitmapFileUtils.saveBitmap(bitmap, pictureDir)
            // The bitmap is recycled right after saving, and only its path is returned.
            bitmap.recycle()
            return pictureDir
        }

        /**
         * After 800 ms on the UI thread, clears processing and edgeStatus, so frames are accepted
         * again and no border is drawn until a new one is found.
         */
        fun restartCamera(controller:JaltaBexController) {
            ThreadUtils.runOnUiThreadDelayed({
                controller.processing = false
                controller.edgeStatus = 0
                controller.cameraView.restartCamera()
            }, 800L)
        }

        /**
         * Logs the time since the capture began, passes msg to the listener's showMessage, then
         * schedules the restart.
         */
        override fun lIliI11iili(msg: String?) {
            val allTime: Long = (System.currentTimeMillis() - mStartTime)
            com.blankj.utilcode.util.LogUtils.d("all_time:$allTime")
            controller.listener?.showMessage(msg)
            restartCamera(controller)
        }

        /**
         * A failure also schedules the restart, so processing is cleared there as well.
         */
        override fun IiI11iill1ili1(throwable: Throwable?) {
            restartCamera(controller)
        }

        override fun Il1ll11I111() {
        }
    }
}
