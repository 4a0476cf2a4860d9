package camera

import camera.config.CameraConfigBean
import camera.contract.CountView
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.module.common.bean.CountNumItemBean

/**
 * One capture mode of CameraFragment, as the fragment calls it. The modes (CameraUiPresenter and
 * its subclasses) implement the same steps under CountView's names, so each call here hands on
 * to the matching CountView member.
 */
interface CameraMode : CountView {
    /** A mode starting on the page: its settings, then its own views (resetZoom: the homework tabs, the count item's entrance). */
    fun prepare() {
        updateTimer()
        resetZoom()
    }
    fun currentSettings(): CameraConfigBean = getConfig()
    fun setCountNumBean(bean: CountNumItemBean?) = showCountItem(bean)
    fun setRoute(route: String?) = showTitle(route)
    fun setSingle(single: Boolean) = setCaptureEnabled(single)
    fun switchTab(index: Int) = setMode(index)
    fun switchToSingle() = showRationale()
    fun switchToMultiple() = showRetryHint()
    fun refreshShootMode() = refreshList()
    fun toggleBending() = hideProgress()
    fun toggleDeMoire() = showEmptyState()
    fun onImagesSelected(paths: ArrayList<String>) = showSelectedImages(paths)
    fun appendImages(paths: ArrayList<String>, flag: Boolean) = setImages(paths, flag)
    fun maxSelectCount(): Int = getPageCount()
    /** Each mode answers the next step under one of these two names (PdfCameraMode: showFeatureIcons). */
    fun nextStep() {
        showLoadingDialog()
        showFeatureIcons()
    }
    fun showMore() = openGallery()
    fun closeSettingWindow() = resetState()
    fun closeCameraTips() = startCountdown()
    fun onCountDownFinish() = startCountdown()
    fun findFirstExperience(list: List<FirstExperienceBean>?): FirstExperienceBean? = pickFirstExperience(list)
    fun canShowFirstExperience(): Boolean = hasCameraPermission()
    fun needFirstExperience(): Boolean = isAutoMode()
    fun continueFlow() = dismissPopup()
    fun onNoFirstExperience() = dismissPopup()
    fun startImmediately() = dismissDialog()
    fun takeGuidePhoto() = finishCapture()
    fun exitFirstUseMode() = onRetake()
    fun exitLicenseFocusMode() = onRetake()

    /**
     * Back asks the mode first (it may confirm before leaving); the fragment's back is consumed.
     */
    fun onBackPressed(): Boolean {
        scrollToTop()
        return true
    }
}
