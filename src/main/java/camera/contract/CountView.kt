/*
 * Contract between the counting camera screen and its logic: flash, gallery, capture, countdown,
 * permission, result and list callbacks. Members with bodies are optional for implementers and the
 * rest must be overridden. The companion holds the flash icon list, so a flash mode index selects
 * its icon by position.
 */
package camera.contract

import camera.config.CameraConfigBean
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.implement_module_camera.R
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.bean.IdentifyBean

interface CountView {
    fun isFlashOn(): Boolean
    fun toggleFlash()
    fun openGallery()
    fun setImages(paths: ArrayList<String>, flag: Boolean)
    fun onRetake()
    fun isRecording(): Boolean
    fun startCountdown()
    fun updateTimer()
    fun isAutoMode(): Boolean
    fun getPageCount(): Int
    fun setMode(mode: Int)
    /**
     * Defaults to false, so an implementer that does not override it reports that camera
     * permission is missing.
     */
    fun hasCameraPermission(): Boolean = false
    fun showPermissionTip()
    fun showRationale()
    fun hideBanner()
    fun playShutter()
    fun enableButtons() {}
    fun disableButtons()
    fun showGuide()
    /**
     * Implementers choose one entry from a nullable list and may return null when nothing fits.
     */
    fun pickFirstExperience(experiences: List<FirstExperienceBean>?): FirstExperienceBean?
    fun showTitle(title: String?)
    fun scrollToTop()
    fun showCountItem(item: CountNumItemBean?)
    fun showSelectedImages(paths: ArrayList<String>)

    companion object {
        // 闪光灯图标，依次为关闭、常亮、自动
        val flashLightRes get() = flashModes
        val flashModes = arrayListOf(
            R.mipmap.camera_flash_close,
            R.mipmap.camera_flash_light,
            R.mipmap.camera_flash_auto,
        )
    }
    fun showLoadingDialog() {}
    fun hideLoadingDialog()
    fun bindPresenter(presenter: CameraView)
    fun dismissPopup()
    fun dismissDialog()
    fun showResult()
    fun showIdentifyResult(result: IdentifyBean?)
    fun showDemoList(list: List<CountNumDemoBean>)
    fun getSelectedIndex(): Int
    fun clearSelection() {}
    fun refreshList()
    fun showEmptyState()
    fun setBusy(busy: Boolean)
    fun showRetryHint()
    fun hideProgress()
    /**
     * Delegates to getConfig, so an implementer that overrides only getConfig serves both calls.
     */
    fun getBinding(): CameraConfigBean = getConfig()
    fun finishCapture()
    fun setCaptureEnabled(enabled: Boolean)
    fun resetZoom()
    fun resetState()
    // Members the modes override under these names
    fun hideGuideHidden() {}
    fun getConfig(): CameraConfigBean
    fun onSegmentationClick() {}
    /**
     * Defaults to false unless an implementer overrides it.
     */
    fun hasPendingClear(): Boolean = false
    fun showFeatureIcons() {}
}
