/*
 * Drives the camera screen for text recognition in single or multiple mode, plus a first-use demo.
 * pickFirstExperience chooses the demo bean and downloadImages caches its two images.
 * hasCameraPermission counts popups against the bean's limit, dismissDialog shows the demo, and
 * finishCapture opens its result once the original image is cached. Captured paths, held by the
 * superclass, go straight to the OCR editor in single mode or accumulate, capped at five, in
 * multiple mode.
 */
package app.camera.ident

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import imageloader.ImageLoader
import app.resource.RouteNavigator
import app.util.AppSettings
import app.util.FileStorage
import lifecycle.LifecycleBinder
import camera.ui.CameraUiPresenter
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import com.elvivan.module.common.widget.CameraGuideView
import date.DateUtils2
import utils.FileUtils
import app.http.HttpClient
import imaging.ImageRequests
import app.imageoption.ImageOptions
import toast.ToastUtils2

/**
 * desc   : 文字识别的功能
 */
class OcrCameraView(context: Context, binding: FragmentCameraBinding) :
    CameraUiPresenter(context, binding) {
    /**
     * Set by finishCapture; refreshList clears it and calls onRetake once, so later refreshes
     * leave the screen alone.
     */
    private var pendingRefresh = false

    override fun refreshList() {
        super.refreshList()
        if (pendingRefresh) {
            pendingRefresh = false
            onRetake()
        }
    }


    override fun updateTimer() {
        super.updateTimer()
        binding.apply {
            this.signleOrMultipeGroup.isVisible = true

            this.signle.isSelected = true
            this.multipe.isSelected = false
            this.guochangCenterImage.setImageResource(R.mipmap.camera_ic_ocr)
            this.guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.take_photo_learn_wrod)
        }
    }

    override fun showSelectedImages(path: ArrayList<String>) {
        super.showSelectedImages(path)
        this.binding.apply {
            if (this.signle.isSelected) {
                RouteNavigator.navigate(context, "/picedit/OcrEditNewActivity", bundleOf("imagePaths" to paths))
                onNavigated()
            } else if (this.multipe.isSelected) {
                this.inputImagesGroup.isVisible = true
                // Keeps indices 0 to 4 only: with 7 paths the first 5 stay, the last 2 are dropped
                // and a toast reports the limit.
                if (paths.size > 5) {
                    val newPaths = ArrayList<String>()
                    var i = 0
                    paths.forEach { path ->
                        if (i <= 4) {
                            newPaths.add(path)
                        }
                        i++
                    }
                    paths.clear()
                    paths.addAll(newPaths)
                    ToastUtils2.show("拍照识字最大限制5张~")
                }
                // Previews only the newest kept path in inputImages, while imageNum shows how many
                // are kept.
                ImageRequests.with(context).Ill1il1I1l1l1l(
                    paths.last()
                ).llIIIi11Il1IiI1I(
                    com.bumptech.glide.integration.webp.decoder.il11iiIIl1I_2.iI1iI1I1iiIl,
                    ImageOptions.DEFAULT
                )
                    .lI1iIIiilIli(this.inputImages)
                this.imageNum.text = "${paths.size}"
            }
        }
    }

    /**
     * True only when a bean is set, popups are not disabled and the stored count is below
     * popup_number; each true result raises the count, so with popup_number 3 the first three
     * calls return true and later ones false.
     */
    override fun hasCameraPermission(): Boolean {
        firstExperienceBean?.run {
            if (!AppSettings.isPopupDisabled() && AppSettings.getPopupCount() < popup_number) {
                AppSettings.setPopupCount(AppSettings.getPopupCount() + 1)
                return true
            }
        }
        return false
    }


    /**
     * Swaps the capture controls for the first-use group; the image uses the local copy from
     * downloadImages when present, else the bean's camera_image.
     */
    override fun dismissDialog() {
        binding.apply {
            this.firstUseGroup.isVisible = true
            this.takePhoto.isVisible = false
            this.allFunction.isVisible = false
            this.inputImage.isVisible = false
            firstExperienceBean?.run {
                ImageLoader.load(
                    this@apply.firstUseImage,
                    if (camera_image_path.isNullOrEmpty()) camera_image else camera_image_path
                )
            }
        }
    }

    /**
     * Undoes dismissDialog's visibility changes and releases the listener if one is set.
     */
    override fun onRetake() {
        binding.apply {
            this.firstUseGroup.isVisible = false
            this.takePhoto.isVisible = true
            this.allFunction.isVisible = true
            this.inputImage.isVisible = true
            cameraUiListener?.release()
        }
    }

    override fun showGuide() {
        // Formatted as yyyy-MM-dd so it compares as a string with the stored video-guide date; the
        // guide shows only when enabled and that date is not today, and this method never writes
        // the date.
        var dateToday = DateUtils2.formatNow(DateUtils2.getDateFormat("yyyy-MM-dd"))
        AppSettings.setGuideFlag(true)
        if (AppSettings.isVideoGuideEnabled() && AppSettings.getVideoGuideDate() != dateToday) {
            val videoUrl = CameraGuideView.TYPE_VIDEO
            binding.consGuide.isVisible = true
            binding.cameraGuideView.setPopupType(videoUrl)
            binding.cameraGuideView.setOnClick { i ->
                binding.consGuide.isVisible = false
            }
        } else {
            binding.consGuide.isVisible = false
        }
    }

    private val pageCount = 5

    /**
     * Needs downloadImages to have cached the original result image, otherwise only an error toast
     * appears; the bean itself is passed to the edit screen with no transition animation.
     */
    override fun finishCapture() {
        firstExperienceBean?.run {
            if (!result_original_image_path.isNullOrEmpty()) {
                RouteNavigator.navigate(
                    context, "/picedit/PicEditSingleActivity",
                    bundleOf(
                        "type" to 4,
                        "exper_data" to this,
                        "title" to "文字识别"
                    )
                )
                (context as Activity).overridePendingTransition(0, 0)
                // The controls come back either way: through the post after 500 ms or through
                // refreshList consuming this flag.
                pendingRefresh = true
                binding.firstUseGroup.postDelayed({ onRetake() }, 500L)
                return
            }
        }
        ToastUtils2.show("数据异常，请稍后重试")
    }

    override fun isAutoMode(): Boolean {
        return true
    }

    /**
     * Fixes camera settings for this mode: grid, level and timer off, ratio type 2 and flash type
     * 1.
     */
    override fun disableButtons() {
        cameraConfig.setGridEnabled(false)
        cameraConfig.setLevelEnabled(false)
        cameraConfig.setRatioType(2)
        cameraConfig.setTimerEnabled(false)
        cameraConfig.setFlashType(1)
    }



    /**
     * Unlike showSelectedImages, opens the OCR editor with all paths whatever mode is selected.
     */
    override fun showLoadingDialog() {
        RouteNavigator.navigate(context, "/picedit/OcrEditNewActivity", bundleOf("imagePaths" to paths))
        onNavigated()
    }

    override fun playShutter() {
        super.playShutter()
        binding.consGuide.isVisible = false
    }

    /**
     * Takes the first bean whose textin_route is recognize; with no match or a null list the
     * earlier firstExperienceBean stays, and downloads start before returning.
     */
    override fun pickFirstExperience(list: List<FirstExperienceBean>?): FirstExperienceBean? {
        list?.run {
            for (bean in this) {
                if (bean.textin_route == "recognize") {
                    firstExperienceBean = bean
                    break
                }
            }
        }
        downloadImages()
        return firstExperienceBean
    }
    override fun getPageCount(): Int {
        return pageCount
    }

    /**
     * context must be a LifecycleOwner or the casts throw; each image is fetched only while its
     * local path is empty, after deleting any old file at the target.
     */
    fun downloadImages() {
        firstExperienceBean?.run {
            if (this.camera_image_path.isNullOrEmpty()) {
                val saveFile =
                    FileStorage.pictureDir+ "pic-" + FileStorage.getFileNameFromUrl(this.camera_image)
                if (FileUtils.exists(saveFile)) {
                    FileUtils.delete(saveFile)
                }
                val downloadDisposable = HttpClient.get(this.camera_image)
                    .asDownload(
                        saveFile
                    )
                // Bound to the owner's lifecycle; success stores the saved path in the bean, while
                // errors are ignored, leaving the path empty so a later call tries again.
                LifecycleBinder.bind(downloadDisposable, context as LifecycleOwner)
                    .subscribe({ t ->
                        camera_image_path = t
                    }, { })
            }
            if (this.result_original_image_path.isNullOrEmpty()) {
                val saveFile =
                    FileStorage.pictureDir+ "pic-" + FileStorage.getFileNameFromUrl(this.result_original_image)
                if (FileUtils.exists(saveFile)) {
                    FileUtils.delete(saveFile)
                }
                val disposable = HttpClient.get(this.result_original_image)
                    .asDownload(saveFile)
                LifecycleBinder.bind(disposable, context as LifecycleOwner)
                    .subscribe({ t ->
                        result_original_image_path = t
                    }, { })
            }

        }
    }
}
