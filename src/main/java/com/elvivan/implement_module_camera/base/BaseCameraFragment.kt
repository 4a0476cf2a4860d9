package com.elvivan.implement_module_camera.base

import android.Manifest
import android.content.pm.ActivityInfo
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import camera.CameraMode
import camera.contract.CameraController
import camera.contract.CameraView
import camera.contract.CountView
import camera.contract.PreviewView2
import me.charity.core.base.fragment.BaseMvpFragment
import mvp.BaseMvpPresenter
import mvp.BaseView
import aop.NeedsPermission
import app.util.ImageLoaderEngine
import app.util.PictureSelectorUtil
import utils.FileUtils
import event.MessageEvent
import launcher.ActivityLauncher

/**
 * Subclasses supply the controller, the presenter and the hooks that the presenter and preview
 * callbacks forward to.
 */
abstract class BaseCameraFragment<VB : ViewBinding, V : BaseView, P : BaseMvpPresenter<V>> :
    BaseMvpFragment<VB, V, P>() {
    var callback: Callback? = null

    override fun onFirstResume() {}

    abstract fun hasPermission(): Boolean

    override fun onResumeHook() {
        super.onResumeHook()
        // The presenter follows the fragment's resume and pause. Both calls are skipped while
        // getPresenter2() returns null.
        getPresenter2()?.resume()
    }

    abstract fun getCameraController(): CameraController

    override fun onPauseHook() {
        super.onPauseHook()
        getPresenter2()?.pause()
    }

    open fun stopCamera() {
        getPresenter2()?.playShutter()
    }

    open fun reloadData() {
        getCameraController().startPreview()
    }

    fun setOrientation(zoom: Int) {
        getCameraController().setZoomLevel(zoom)
    }

    open fun initCallbacks() {
        getPresenter2()?.bindPresenter(object : CameraView {
            override fun reset() {
                onCaptureStart()
            }

            override fun setFlashEnabled(visible: Boolean) {
                getCameraController().setRecording(visible)
            }

            override fun showLoading() {
                onCameraClosed()
            }

            override fun setGridVisible(visible: Boolean) {
                getCameraController().setTorch(visible)
            }

            override fun setTorchOn(visible: Boolean) {
                getCameraController().setMuted(visible)
            }

            override fun resolvePath(path: String): String? {
                return getCameraController().resolveFilePath(path)
            }

            override fun release() {
                callback?.onCancel()
            }
        })

        getCameraController().bindView(object : PreviewView2 {
            override fun onPreviewReady() {
                onRecordFinished()
            }

            override fun showMessage(message: String?) {
                onFileSaved(message)
            }
        })
        // The refresh runs after both bindings are in place, so any callback it triggers reaches
        // this fragment.
        getPresenter2()?.refreshList()
    }

    // The storage permission check is woven around this method by the aspect handling @NeedsPermission.
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * selectNum is the upper limit and at least one image is required. The presenter stays busy
     * from here until the picker returns or is cancelled.
     */
    fun selectImage(selectNum: Int) {
        getPresenter2()?.setBusy(true)
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(selectNum)
            .setMinSelectNum(1)
            .setImageEngine(ImageLoaderEngine.getEngine())
            .isDisplayCamera(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first item's file is checked. If it is missing, the whole selection
                    // is dropped.
                    val localMedia = result[0]
                    if (!FileUtils.isFileExists(localMedia.path)) {
                        getPresenter2()?.setBusy(false)
                        return
                    }
                    val collect = ArrayList<String>()
                    for (media in result) {
                        // Each picked item is turned into a local path before being handed to
                        // onMediaSelected.
                        val localPath = PictureSelectorUtil.getLocalPath(media)
                        collect.add(localPath)
                    }
                    onMediaSelected(collect)
                    getPresenter2()?.setBusy(false)
                }

                override fun onCancel() {
                    getPresenter2()?.setBusy(false)
                }
            })
    }

    abstract fun getPresenter2(): CountView?

    abstract fun onMediaSelected(localPaths: ArrayList<String>)

    abstract fun onRecordFinished()

    interface Callback {
        fun onCancel()
        fun onTakePhoto()
        fun onSelectAlbum()
    }

    abstract fun onCaptureStart()

    abstract fun onCameraClosed()

    abstract fun onFileSaved(filePath: String?)

    // The members below are the ones the camera page (CameraFragment) calls and overrides.

    /** Starts pages for a result for the modes that need one; registered with the fragment. */
    val cameraHelper: ActivityLauncher = ActivityLauncher(this)

    /** The host screen's callback, under the name the page's clicks use. */
    val cameraCallback: Callback?
        get() = callback

    /** Binds the current mode and the camera to this page; the page then prepares its mode. */
    open fun startCamera() {
        initCallbacks()
    }

    /** Leaves the current mode before another one starts: its settings window closes and it takes its own views off the page. */
    open fun releaseCamera() {
        getPresenter2()?.resetState()
        stopCamera()
    }

    /** The shutter: the camera takes the picture; the saved file comes back through onFileSaved. */
    fun takePicture() {
        reloadData()
    }

    fun sendEvent(event: MessageEvent) = postEvent(event)

    /** Back pressed on the host screen; true when the page has handled it. */
    open fun handleBackPressed(): Boolean = false

    abstract fun currentCameraMode(): CameraMode?

    abstract fun requireCameraListener(): CameraController

    abstract fun onPhotoTaken(path: String?)

    abstract fun onImagesPicked(array: ArrayList<String>)
}
