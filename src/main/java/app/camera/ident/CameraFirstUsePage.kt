/*
 * Runs a camera screen's first-use flow for the entry whose textin_route is "document_scan".
 * pickFirstExperience stores that entry through setFirstExperienceBean and starts background
 * downloads of its sample images, and each download that succeeds writes its local path back onto
 * the same bean. Later hooks read that shared bean: dismissDialog shows the sample image,
 * finishCapture opens the editor with the downloaded copy and sets awaitingEditResult, and
 * onRetake restores the normal capture controls. The other overrides adjust visibility, selection
 * state and cameraConfig around the base presenter, and gate the guide and a counted popup through
 * AppSettings.
 */
package app.camera.ident

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.camera.tips.CameraTipsState
import app.http.HttpClient
import imageloader.ImageLoader
import app.resource.RouteNavigator
import lifecycle.bind
import toast.ToastUtils2
import app.tools.DateUtils
import utils.FileUtils
import app.util.AppSettings
import app.util.FileStorage
import app.webp.WebpDecodeSettings
import camera.ui.CameraUiPresenter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.integration.webp.decoder.il11iiIIl1I_2
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import com.elvivan.module.common.widget.CameraGuideView

class CameraFirstUsePage(context: Context, binding: FragmentCameraBinding) :
    CameraUiPresenter(context, binding){

    /**
     * Set to true by finishCapture after it opens the editor with the sample image, and cleared
     * again by refreshList.
     */
    @JvmField
    var awaitingEditResult = false

    /**
     * While a request is in flight, these flags stop a repeat call from starting a second download
     * of the same image. Each flag is reset on both success and failure, so a later call can
     * retry.
     */
    private var cameraImageDownloading = false
    private var resultImageDownloading = false


    /**
     * Starts up to two independent downloads for the current bean, skipping any image whose local
     * path is already filled or whose download is running. It does nothing when no bean is set.
     * Results land only on the bean, so callers see them on a later read, not on return.
     */
    fun downloadSampleImages() {
        getFirstExperienceBean()?.let { bean ->
            if (bean.camera_image_path.isNullOrEmpty() && !cameraImageDownloading) {
                val cameraSourceUrl = bean.camera_image
                val cameraTargetPath =
                    FileStorage.getPictureDir() + "pic-" + FileStorage.getFileNameFromUrl(
                        cameraSourceUrl
                    )

                // Removing any existing file first means the download writes a fresh copy instead
                // of meeting a stale file at the same name.
                if (FileUtils.exists(cameraTargetPath)) {
                    FileUtils.delete(cameraTargetPath)
                }
                cameraImageDownloading = true
                // The cast throws ClassCastException unless the context is a LifecycleOwner.
                HttpClient.get(cameraSourceUrl)
                    .download(cameraTargetPath)
                    .bind(context as LifecycleOwner) // Não-nulo
                    .subscribe({ path ->
                        cameraImageDownloading = false
                        bean.camera_image_path = path
                    }, {
                        cameraImageDownloading = false
                    })
            }

            // The result image is handled the same way, with its own flag and its own path field,
            // so one image can be ready while the other is still pending.
            if (bean.result_plus_sharpening_image_path.isNullOrEmpty() && !resultImageDownloading) {
                val resultTargetPath =
                    FileStorage.getPictureDir() + "pic-" + FileStorage.getFileNameFromUrl(
                        bean.result_original_image
                    )

                if (FileUtils.exists(resultTargetPath)) {
                    FileUtils.delete(resultTargetPath)
                }
                resultImageDownloading = true
                HttpClient.get(bean.result_plus_sharpening_image)
                    .download(resultTargetPath)
                    .bind(context as LifecycleOwner) // Não-nulo
                    .subscribe({ path ->
                        resultImageDownloading = false
                        bean.result_plus_sharpening_image_path = path
                    }, {
                        resultImageDownloading = false
                    })
            }
        }
    }

    /**
     * Clears awaitingEditResult after the base refresh, so a flag set by finishCapture is used up
     * once.
     */
    override fun refreshList() {
        super.refreshList()
        LogUtils.d("这里不是有这个逻辑吗", awaitingEditResult)
        if (awaitingEditResult) {
            awaitingEditResult = false
        }
    }

    override fun startCountdown() {
        super.startCountdown()
        // Capture tips are turned off as soon as the countdown begins.
        CameraTipsState.setShowTips(false)
    }

    override fun playShutter() {
        super.playShutter()
        // The guide overlay is hidden once the shutter plays.
        binding.consGuide.visibility = View.GONE
    }


    /**
     * Swaps the normal capture controls for the first-use group. It shows the downloaded copy when
     * camera_image_path is filled; when that path is null or empty, it shows the remote
     * camera_image URL instead.
     */
    override fun dismissDialog() {
        binding.run {
            firstUseGroup.visibility = View.VISIBLE
            takePhoto.visibility = View.GONE
            allFunction.visibility = View.GONE
            inputImage.visibility = View.GONE
        }
        getFirstExperienceBean()?.let {
            val imageUrl = if (it.camera_image_path.isNullOrEmpty()) {
                it.camera_image
            } else {
                it.camera_image_path
            }
            ImageLoader.display(binding.firstUseImage, imageUrl)
        }

    }

    override fun updateTimer() {
        super.updateTimer()
        // Puts the mode selector into single-image mode and applies the document-scan icon, title
        // and tip text.
        binding.signleOrMultipeGroup.visibility = View.VISIBLE
        binding.signle.isSelected = true
        binding.multipe.isSelected = false
        binding.guochangCenterImage.setImageResource(R.mipmap.camera_ic_file)
        binding.guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.doc_ocr)
        binding.cameraTips.text = context.getString(com.elvivan.module.common.R.string.camera_doc_tips)
    }

    /**
     * The first matching entry wins because of the break. If the list is null or nothing matches,
     * the bean stored earlier stays and is returned, which may be null. Downloads start either
     * way, for whatever bean is current.
     */
    override fun pickFirstExperience(list: List<FirstExperienceBean>?): FirstExperienceBean? {
        if (list != null) {
            for (bean in list) {
                if (bean.textin_route == "document_scan") {
                    setFirstExperienceBean(bean)
                    break
                }
            }
        }
        // Download sample images when getting first experience data
        downloadSampleImages()
        return getFirstExperienceBean()
    }

    /**
     * The branch depends on the selector state and reads the presenter's paths list. Single mode
     * opens the editor, and multi mode shows the last image and the count. When neither is
     * selected, only the base behaviour runs.
     */
    override fun showSelectedImages(path: ArrayList<String>) {
        super.showSelectedImages(path)
        binding.let { binding ->
            if (binding.signle.isSelected) {
                RouteNavigator.navigate(
                    context, "/picedit/PicEditActivity", bundleOf(
                        "imagePaths" to paths,
                        "config" to cameraConfig,
                        "currentPageType" to 2,
                        "comeWhere" to 1
                    )
                )
                showPermissionTip()
            } else if (binding.multipe.isSelected) {
                binding.inputImagesGroup.visibility = View.VISIBLE
                ImageLoader.with(context)
                    .load(paths.last())
                    .set(il11iiIIl1I_2.iI1iI1I1iiIl, WebpDecodeSettings.FRAME_OPTION_VALUE)
                    .into(binding.inputImages)
                binding.imageNum.text = "${paths.size}"
            }
        }
    }


    /**
     * Returns true and bumps the stored count while the count is below popup_number. For example,
     * with popup_number 3, counts 0, 1 and 2 return true, then every later call returns false. A
     * disabled popup or a missing bean also gives false.
     */
    override fun hasCameraPermission(): Boolean {
        if (AppSettings.isPopupDisabled()) {
            return false
        }
        getFirstExperienceBean()?.let {
            return if (AppSettings.getIdentifyCount() < it.popup_number) {
                AppSettings.setIdentifyCount(AppSettings.getIdentifyCount() + 1)
                true
            } else {
                false
            }
        }
        return false
    }


    /**
     * Reverses the visibility changes made by dismissDialog and releases the listener when one is
     * set.
     */
    override fun onRetake() {
        binding.firstUseGroup.visibility = View.GONE
        binding.takePhoto.visibility = View.VISIBLE
        binding.allFunction.visibility = View.VISIBLE
        binding.inputImage.visibility = View.VISIBLE
        cameraUiListener?.release()
    }

    override fun isAutoMode(): Boolean {
        return true
    }

    /**
     * The shown-today flag is set before the check, so it is set even when the guide stays hidden.
     * The guide appears only when popups are enabled and the stored date differs from today's
     * formatted date.
     */
    override fun showGuide() {
        val lastShownDate = AppSettings.getLastShowDate()
        val todayDate = DateUtils.formatDate(DateUtils.getNow("yyyy-MM-dd"))
        AppSettings.setGuideShownToday(true)

        // Show the guide only if enabled and the last shown date isn't today
        if (AppSettings.isPopupEnabled() && lastShownDate != todayDate) {
            val popupType = CameraGuideView.TYPE_PHOTO
            binding.consGuide.visibility = View.VISIBLE
            binding.cameraGuideView.setPopupType(popupType)
            // Closing the guide shows the tips group only if CameraTipsState still allows tips.
            binding.cameraGuideView.setOnClick { position ->
                binding.consGuide.visibility = View.GONE
                binding.cameraTipsGroup.visibility =
                    if (CameraTipsState.shouldShowTips()) View.VISIBLE else View.GONE
            }
            return
        }
        binding.consGuide.visibility = View.GONE
    }

    override fun disableButtons() {
        // Overwrites the capture settings with fixed values: flash off, grid hidden, mode 2, auto
        // mode off, zoom 1.
        cameraConfig.apply {
            isFlashEnabled = false
            isGridVisible = false
            mode = 2
            isAutoMode = false
            zoom = 1
        }
    }

    override fun showLoadingDialog() {
        // Opens the multi-image editor with the current paths and config.
        RouteNavigator.navigate(
            context, "/picedit/PicEditMutipleActivity", bundleOf(
                "imagePaths" to paths,
                "config" to cameraConfig,
                "nextType" to 2
            )
        )
        showPermissionTip()
    }

    override fun finishCapture() {
        LogUtils.d("文件扫描得使用页", "===========")
        // 直接使用已下载的本地图片
        if (getFirstExperienceBean()!!.camera_image_path.isNullOrEmpty()) {
            ToastUtils2.showShort("数据异常，请稍后再试")
            downloadSampleImages()
        } else {
            RouteNavigator.navigate(
                context, "/picedit/PicEditActivity", bundleOf(
                    "imagePaths" to arrayListOf(getFirstExperienceBean()!!.camera_image_path),
                    "config" to cameraConfig,
                    "currentPageType" to 2,
                    "comeWhere" to 1,
                    "exper_data" to getFirstExperienceBean()
                )
            )
            // After the editor opens, the flag is set and the capture controls are restored 500 ms
            // later through onRetake. Returning from the editor then shows the normal camera.
            awaitingEditResult = true
            binding.firstUseGroup.postDelayed({
                onRetake()
            }, 500)
        }
    }


}
