/*
 * Turns camera.CameraMode callbacks into changes on the FragmentCameraBinding views and on one
 * shared CameraConfigBean. Where a setting also affects the camera, the change is forwarded to the
 * CameraView that bindPresenter stores. Captured image paths collect in one list, which the
 * single-mode and exit paths clear. updateTimer must run before the settings window works, because
 * it fills the adapter, sets the click handling and attaches both to the recycler.
 */
package camera.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import camera.config.CameraConfigBean
import camera.contract.CameraView
import camera.contract.CountView
import model.SettingItem
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.adapter.SettingAdapter
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.bean.IdentifyBean
import com.elvivan.module.common.widget.dialog.MessageXPopup
import popup.PopupDialog

abstract class CameraUiPresenter(
    val context: Context,
    val binding: FragmentCameraBinding
) : camera.CameraMode {
    /**
     * 拍摄状态标记
     */
    private var isCapturing: Boolean = false

    /**
     * Null until bindPresenter runs; every use is a safe call, so forwarding before binding does
     * nothing.
     */
    var cameraUiListener: CameraView? = null
    /**
     * Written by setBusy and setGridFlag and read only by isGridVisible; it never changes
     * gridLineView.
     */
    private var gridVisible: Boolean = false
    private var pendingClear: Boolean = false
    /**
     * Duplicates are kept: setImages and showSelectedImages both append, so adding the same path
     * twice stores it twice. Only showPermissionTip empties the list.
     */
    val paths = ArrayList<String>()
    var firstExperienceBean: FirstExperienceBean? = null

    val settingAdapter by lazy {
        SettingAdapter()
    }

    /**
     * The same instance is returned by getConfig, so callers see every later toggle made here.
     */
    val cameraConfig by lazy {
        CameraConfigBean()
    }

    /**
     * disableButtons has an empty body in this class, so only the single/multiple group is hidden.
     */
    override fun playShutter() {
        disableButtons()
        binding.signleOrMultipeGroup.visibility = View.GONE
    }

    /**
     * Switches to single mode by selecting signle and deselecting multipe; it writes nothing if
     * single is already selected.
     */
    override fun showRationale() {
        binding.apply {
            if (!signle.isSelected) {
                signle.isSelected = true
                multipe.isSelected = false
            }
        }
    }

    override fun setBusy(busy: Boolean) {
        gridVisible = busy
    }

    override fun showResult() {
        binding.consGuide.visibility = View.GONE
    }

    override fun resetState() {
        binding.settingWindow.root.visibility = View.GONE
    }

    override fun showDemoList(list: List<CountNumDemoBean>) {
    }

    /**
     * Stores the negation of the current selection and then flips the view, so config and view end
     * up equal: unselected gives deMoirePattern true and a selected view.
     */
    override fun showEmptyState() {
        cameraConfig.deMoirePattern = !binding.deMoirePatten.isSelected
        binding.deMoirePatten.isSelected = !binding.deMoirePatten.isSelected
    }

    override fun showIdentifyResult(bean: IdentifyBean?) {
    }

    /**
     * In single mode this drops every stored path and hides the input images group.
     */
    override fun refreshList() {
        if (binding.signle.isSelected) {
            showPermissionTip()
        }
    }

    override fun getSelectedIndex(): Int {
        return 1
    }

    override fun resetZoom() {
    }

    /**
     * The group is shown now and is hidden on the UI thread 200 ms later, followed by showGuide,
     * which is empty here.
     */
    override fun dismissPopup() {
        val cameraTipsGroup = binding.guochangGroup
        cameraTipsGroup.visibility = View.VISIBLE
        ThreadUtils.runOnUiThreadDelayed(
            Runnable {
                cameraTipsGroup.visibility = View.GONE
                showGuide()
            }, 200
        )
    }

    override fun setImages(path: ArrayList<String>, flag: Boolean) {
        paths.addAll(path)
    }

    /**
     * True whenever at least one image path is held.
     */
    override fun isRecording(): Boolean {
        return paths.isNotEmpty()
    }

    override fun onRetake() {
    }

    override fun startCountdown() {
        binding.cameraTipsGroup.visibility = View.GONE
    }

    override fun showSelectedImages(path: ArrayList<String>) {
        paths.addAll(path)
    }

    override fun showCountItem(bean: CountNumItemBean?) {
    }

    override fun showGuide() {
    }

    override fun hideGuideHidden() {
    }

    override fun hideBanner() {
    }

    override fun getConfig(): CameraConfigBean {
        return cameraConfig
    }

    override fun openGallery() {
        binding.settingWindow.root.visibility = View.VISIBLE
    }

    override fun showPermissionTip() {
        paths.clear()
        binding.inputImagesGroup.visibility = View.GONE
    }

    companion object {
        /**
         * This list and cameraStateValue are parallel, pairing an icon with a label by index: auto
         * edge trimming, auto enhancement, auto capture, grid lines. updateTimer loops over this
         * list's size and reads the labels at the same index.
         */
        val cameraConfigValue = listOf(
            R.mipmap.camera_auto_crop,
            R.mipmap.camera_auto_power_image,
            R.mipmap.camera_auto_take_photo,
            R.mipmap.camera_gradlines
        )

        val cameraStateValue = listOf("自动切边矫正", "自动图片增强", "自动拍照", "网格线")
    }

    override fun getPageCount(): Int {
        return 10
    }

    /**
     * Leaving with images asks for confirmation. Both clearing the paths and exitCamera run only
     * from the confirm listener, so closing the dialog any other way keeps the images and stays in
     * the camera.
     */
    override fun scrollToTop() {
        // 获取当前显示的图片列表
        val currentImages = paths.size
        if (currentImages > 0) {
            // 显示清除所有图片的确认对话框
            val clearDialog = MessageXPopup(context)
            clearDialog.setMessageTitle(context.getString(com.elvivan.module.common.R.string.clear_all_images))
            clearDialog.setMessageContent(context.getString(com.elvivan.module.common.R.string.quit_take_photo_message))
            clearDialog.setOnMessageClickListener {
                // 清除所有临时图片
                showPermissionTip()
                exitCamera()
            }
            val popup = PopupDialog.Builder(context)
                .customView(clearDialog)
            popup.show()
        } else {
            // 没有图片直接退出
            exitCamera()
        }
    }

    /**
     * Same toggle pattern as showEmptyState, applied to bending correction.
     */
    override fun hideProgress() {
        cameraConfig.bendingCorrection = !binding.bending.isSelected
        binding.bending.isSelected = !binding.bending.isSelected
    }

    override fun isFlashOn(): Boolean {
        return false
    }

    override fun onSegmentationClick() {
    }

    override fun finishCapture() {
    }

    override fun showRetryHint() {
        binding.apply {
            if (!multipe.isSelected) {
                multipe.isSelected = true
                signle.isSelected = false
            }
        }
    }

    override fun setCaptureEnabled(enabled: Boolean) {
    }

    override fun hideLoadingDialog() {
    }

    override fun showTitle(s: String?) {
    }

    /**
     * Rebuilds the settings list from cameraConfig and pushes each value to the listener or to the
     * views. Repeated calls replace the adapter's list and click handler.
     */
    override fun updateTimer() {
        disableButtons()
        val list = mutableListOf<SettingItem>()
        val featureCount = cameraConfigValue.size
        for (i in 0 until featureCount) {
            val item = SettingItem(cameraConfigValue[i], cameraStateValue[i])
            // Index mapping, which the click handler below repeats: 0 trimming → setGridVisible, 1
            // enhancement → setFlashEnabled, 2 auto capture → setTorchOn, 3 grid lines →
            // gridLineView.
            when (i) {
                0 -> {
                    item.isChecked = cameraConfig.autoTrimmingCorrection
                    cameraUiListener?.setGridVisible(cameraConfig.autoTrimmingCorrection)
                }

                1 -> {
                    item.isChecked = cameraConfig.autoPicEnhancement
                    cameraUiListener?.setFlashEnabled(cameraConfig.autoPicEnhancement)
                }

                2 -> {
                    item.isChecked = cameraConfig.autoTakePhoto
                    cameraUiListener?.setTorchOn(cameraConfig.autoTakePhoto)
                }

                3 -> {
                    item.isChecked = cameraConfig.gridLines
                    binding.gridLineView.visibility =
                        if (cameraConfig.gridLines) View.VISIBLE else View.GONE
                }
            }
            list.add(item)
        }
        binding.bending.isSelected = cameraConfig.bendingCorrection
        binding.deMoirePatten.isSelected = cameraConfig.deMoirePattern
        // flashType indexes CountView.flashLightRes directly, so it must stay within that array's
        // bounds.
        binding.flashLight.setCompoundDrawablesWithIntrinsicBounds(
            null, context.getDrawable(
                CountView.flashLightRes[cameraConfig.flashType]
            ), null, null
        )
//       将item.isChecked数组放到adapter中
        settingAdapter.setList(list)
        // The item is toggled before it is read, so the config and the listener receive the new
        // checked value.
        settingAdapter.setOnItemClickListener { adapter, view, position ->
            settingAdapter.toggleSelected(position)
            val item = settingAdapter.getItem(position)
            when (position) {
                0 -> {
                    cameraUiListener?.setGridVisible(item.isChecked)
                    cameraConfig.autoTrimmingCorrection = item.isChecked

                }

                1 -> {
                    cameraUiListener?.setFlashEnabled(item.isChecked)
                    cameraConfig.autoPicEnhancement = item.isChecked
                }

                2 -> {
                    cameraUiListener?.setTorchOn(item.isChecked)
                    cameraConfig.autoTakePhoto = item.isChecked
                }

                3 -> {
                    cameraConfig.gridLines = item.isChecked
                    binding.gridLineView.visibility =
                        if (item.isChecked) View.VISIBLE else View.GONE
                }
            }
        }
        binding.settingWindow.settingRecycler.adapter = settingAdapter
        binding.settingWindow.settingRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)


    }

    override fun dismissDialog() {
    }

    /**
     * Open so that subclasses can add exit steps; this class only releases the bound listener.
     */
    open fun exitCamera() {
        cameraUiListener?.release()
    }

    override fun bindPresenter(iCameraUIListener: CameraView) {
        this.cameraUiListener = iCameraUIListener
    }

    override fun setMode(mode: Int) {
    }

    override fun disableButtons() {
    }

    override fun isAutoMode(): Boolean {
        return false
    }

    override fun hasPendingClear(): Boolean {
        return pendingClear
    }

    override fun pickFirstExperience(list: List<FirstExperienceBean>?): FirstExperienceBean? {
        return null
    }

    /**
     * Cycles 0 → 1 → 2 → 0 (from 2, (2 + 1) % 3 = 0). flashLightRes must therefore hold at least
     * three entries.
     */
    override fun toggleFlash() {
        cameraConfig.flashType = (cameraConfig.flashType + 1) % 3
        binding.flashLight.setCompoundDrawablesWithIntrinsicBounds(
            null, context.getDrawable(
                CountView.flashLightRes[cameraConfig.flashType]
            ), null, null
        )
    }

    /**
     * One flag backs both hasPendingClear and isPendingClear.
     */
    fun setPendingClear(flag: Boolean) {
        pendingClear = flag
    }

    fun isPendingClear(): Boolean = pendingClear
    /**
     * isCapturing is read only through the accessor below; nothing else in this class uses it.
     */
    fun setCapturing(flag: Boolean) {
        isCapturing = flag
    }

    fun isCapturing(): Boolean = isCapturing
    fun isGridVisible(): Boolean = gridVisible
    fun setGridFlag(flag: Boolean) {
        gridVisible = flag
    }
}
