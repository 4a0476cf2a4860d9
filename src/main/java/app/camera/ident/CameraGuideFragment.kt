/*
 * Drives a three-tab capture screen on top of CameraUiPresenter by switching views in the binding
 * and reconfiguring cameraConfig for the chosen tab. resetZoom builds the tab list and the preview
 * video player, then selects tab 1 after layout. A tap or setMode records the selected position in
 * licenseAdapter, which disableButtons, updateVideoPreview, hideLoadingDialog and
 * openPictureEditor all read, so setSelectedPosition must come first. After shooting,
 * showRationale runs a server use check (unless popups are disabled), then openPictureEditor
 * routes by the number of paths. A separate first-experience path picks the "unhandwriting" bean,
 * downloads its images and, on finishCapture, opens the single editor and arms pendingEditReturn.
 */
package app.camera.ident

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ImageListConverter
import app.collection.PathListUtils
import app.error.ErrorParser
import utils.FileUtils
import app.imagecache.FrameCacheOptions
import launcher.ActivityLauncher
import lifecycle.LifecycleBinder
import app.http.HttpClient
import player.VodPlayer
import imageloader.ImageLoader
import app.resource.RouteNavigator
import app.resource.getColor
import app.resource.getDimension3
import toast.ToastUtils2
import app.util.AppSettings
import app.util.FileStorage
import camera.ui.CameraUiPresenter
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.integration.webp.decoder.il11iiIIl1I_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.LicenseAdapter
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import com.elvivan.module.bean.LicenseBean
import com.elvivan.module.common.R
import java.util.ArrayList
import com.elvivan.implement_module_camera.R as CameraR
import me.charity.core.R as CoreR

/**
 * 拍照模式控制
 * 管理三种模式：拍书本、拍作业、去手写
 */
class CameraGuideFragment(
    context: Context,
    binding: FragmentCameraBinding,
    private val launcher: ActivityLauncher
) : CameraUiPresenter(context, binding) {

    /**
     * Set only by finishCapture. refreshList clears it and calls onRetake once, so later refreshes
     * leave the views alone.
     */
    private var pendingEditReturn = false

    /**
     * Holds the tab items and the selected position that most methods here read.
     */
    private val licenseAdapter by lazy { LicenseAdapter() }

    companion object {
        /**
         * Tab icons. resetZoom pairs index i with titles[i] through mapIndexed, so both lists must
         * keep the same order and length; a shorter titles list would throw there. Positions 0, 1
         * and 2 are the cases handled in hideLoadingDialog and updateVideoPreview.
         */
        val imageResIdList: List<Int> = listOf(
            CameraR.mipmap.camera_homework_take_book,
            CameraR.mipmap.camera_homework_take_homework,
            CameraR.mipmap.camera_homework_de_handwrite
        )

        val titles: List<Int> = listOf(
            R.string.take_photo_book,
            R.string.take_photo_home_work,
            R.string.de_hand_write
        )
    }

    /**
     * Shows the first-use group over the shutter, the tab area and the input thumbnail, and loads
     * the first-experience image when a bean is set.
     */
    override fun dismissDialog() {
        binding.run {
            firstUseGroup.visibility = View.VISIBLE
            takePhoto.visibility = View.GONE
            allFunction.visibility = View.GONE
            inputImage.visibility = View.GONE
            firstExperienceBean?.run {
                // Uses the remote camera_image URL until downloadFirstExperienceImages has stored
                // a local path. For example, a null or empty camera_image_path loads camera_image.
                val path = if (camera_image_path.isNullOrEmpty()) camera_image else camera_image_path
                ImageLoader.loadInto(firstUseImage, path)
            }
        }
    }

    /**
     * With popups disabled the editor opens at once. Otherwise the POST must succeed first, and
     * its success callback posts openPictureEditor to the UI thread through ThreadUtils. On any
     * error the parsed message is toasted and no editor opens.
     */
    override fun showRationale() {
        if (AppSettings.isPopupDisabled()) {
            openPictureEditor()
            return
        }
        HttpClient.post("/index/Statisticalquantity/authority_check")
            .param("type", "exam_assignment")
            .request(String::class.java)
            .subscribe({ _ ->
                ThreadUtils.runOnUiThread {
                    openPictureEditor()
                }
            }, { e ->
                ToastUtils2.show(ErrorParser.getMessage(e))
                // Only this error code also navigates to VipCenterActivity; any other code just
                // shows the toast.
                if (ErrorParser.getCode(e) == 502) {
                    RouteNavigator.navigate(mContext, "/common/mine/VipCenterActivity", null)
                }
            })
    }

    /** The next step (next_step after the shots) goes on as showRationale does: the use check, then the editor. */
    override fun showFeatureIcons() = showRationale()

    /**
     * Enters shooting mode for the selected tab: capturing on, both shutters shown, tab list
     * hidden, and the focus group filled with the tab's title and description.
     */
    override fun hideLoadingDialog() {
        setCapturing(true)
        binding.run {
            takePhoto2.visibility = View.VISIBLE
            licenseLayout.visibility = View.GONE
            licenseFocusModeGroup.visibility = View.VISIBLE
            takePhoto.visibility = View.VISIBLE
            allFunction.visibility = View.GONE
            licenseFocusModeRetake.visibility = View.GONE
            licenseFocusModeImage.visibility = View.GONE
            homeworkLayout.visibility = View.VISIBLE
            // homeworkLine and homeworkCenterImage are hidden first and only tab 0 shows them
            // again, so moving from tab 0 to another tab clears them.
            homeworkLine.visibility = View.GONE
            homeworkCenterImage.visibility = View.GONE
            // A position outside 0..2 matches no branch and leaves the previous title and
            // description texts.
            when (licenseAdapter.getSelectedPosition()) {
                0 -> {
                    licenseFocusModeTitle.text = mContext.getString(R.string.take_book_tip)
                    licenseFocusModeDes.text = mContext.getString(R.string.take_photo_book)
                    homeworkLine.visibility = View.VISIBLE
                    homeworkCenterImage.visibility = View.VISIBLE
                }
                1 -> {
                    licenseFocusModeTitle.text = mContext.getString(R.string.home_work_tip)
                    licenseFocusModeDes.text = mContext.getString(R.string.test_paper)
                }
                2 -> {
                    licenseFocusModeTitle.text = mContext.getString(R.string.home_work_tip)
                    licenseFocusModeDes.text = mContext.getString(R.string.de_hand_write)
                }
            }
        }
    }

    /**
     * Undoes hideLoadingDialog after the presenter's own exit: capturing off, shutters hidden, and
     * the tab list and all-function area shown again.
     */
    override fun exitCamera() {
        super.exitCamera()
        setCapturing(false)
        binding.run {
            takePhoto2.visibility = View.GONE
            takePhoto.visibility = View.GONE
            licenseLayout.visibility = View.VISIBLE
            licenseFocusModeGroup.visibility = View.GONE
            allFunction.visibility = View.VISIBLE
            licenseFocusModeRetake.visibility = View.GONE
            homeworkLayout.visibility = View.GONE
        }
    }

    /**
     * The tap marks the item, reconfigures the camera for the new tab, reloads its preview video
     * and goes on to shooting it (the shutter shows; back returns to the tabs).
     */
    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // disableButtons and the preview read the adapter's position, so it is set before they
        // run.
        licenseAdapter.getItem(position).isChecked = true
        licenseAdapter.setSelectedPosition(position)
        disableButtons()
        showTabContent(position)
        hideLoadingDialog()
    }

    /**
     * The position argument is unused. The preview follows licenseAdapter.getSelectedPosition(), so
     * callers must call setSelectedPosition before this.
     */
    private fun showTabContent(position: Int) {
        binding.run {
            licenseLayoutVideo.visibility = View.VISIBLE
            licenseRestart.visibility = View.VISIBLE
            // Chooses the video from licenseAdapter.getSelectedPosition(), not from the position
            // argument.
            updateVideoPreview()
        }
    }

    /**
     * Bound to the retake button in resetZoom. It hides that button, drops the last captured path
     * when there is at least one (an empty list is left as is), then returns to shooting.
     */
    private fun onConfirmClick(view: View) {
        binding.licenseFocusModeRetake.visibility = View.GONE
        val list = paths
        if (list.size > 0) {
            PathListUtils.removeLastPath(list)
        }
        hideLoadingDialog()
    }

    /**
     * Posted to the RecyclerView so it runs after pending layout. Unlike a tap it calls neither
     * disableButtons nor hideLoadingDialog, so camera settings and shooting views stay as they
     * were.
     */
    override fun setMode(mode: Int) {
        binding.licenseRecyclerView.post {
            // An out-of-range mode yields null, which skips the check flag, but the position is
            // still set and used below.
            val adapterItem = licenseAdapter.getItemOrNull(mode)
            adapterItem?.isChecked = true
            licenseAdapter.setSelectedPosition(mode)
            showTabContent(mode)
            binding.licenseRecyclerView.scrollToPosition(mode)
        }
    }

    /**
     * This reads licenseAdapter.getSelectedPosition(), so setSelectedPosition must run first. The torch is on for
     * every tab except index 1.
     */
    override fun disableButtons() {
        cameraConfig.setFlashEnabled(true)
        cameraConfig.setGridVisible(false)
        cameraConfig.setMode(2)
        cameraConfig.setTorchOn(licenseAdapter.getSelectedPosition() != 1)
        cameraConfig.setCaptureType(1)
    }

    /** The mode is left (the page's releaseCamera): exitCamera takes off its shooting views, then the tab list goes too. */
    override fun playShutter() {
        exitCamera()
        super.playShutter()
        // takePhoto is shown again after exitCamera hid it, and licenseLayout, which exitCamera
        // showed, is hidden again.
        binding.run {
            inputImage.visibility = View.VISIBLE
            takePhoto.visibility = View.VISIBLE
            takePhoto2.visibility = View.GONE
            licenseLayout.visibility = View.GONE
        }
    }

    /**
     * The strip and the count are built from paths, not from the path argument. For example, three
     * entries in paths show "3" in imageNum.
     */
    override fun showSelectedImages(path: ArrayList<String>) {
        super.showSelectedImages(path)
        binding.run {
            inputImagesGroup.visibility = View.VISIBLE
            inputImage.visibility = View.GONE
            ImageLoader.with(mContext)
                .load(ImageListConverter.toImageList(paths))
                .set(il11iiIIl1I_2.iI1iI1I1iiIl, FrameCacheOptions.DEFAULT)
                .into(inputImages)
            imageNum.text = paths.size.toString()
        }
    }

    /**
     * Keeps the first bean whose textin_route is "unhandwriting". With a null list or no match the
     * earlier firstExperienceBean stays, and the download still runs for it. The result may be
     * null.
     */
    override fun pickFirstExperience(bean: List<FirstExperienceBean>?): FirstExperienceBean? {
        bean?.firstOrNull { item -> item.textin_route == "unhandwriting" }?.also {
            firstExperienceBean = it
        }
        downloadFirstExperienceImages()
        return firstExperienceBean
    }

    /**
     * Each image downloads only while its local path is empty, into pictureDir under "pic-" plus
     * the URL's file name. Any old file is deleted first. Both calls are bound to mContext's
     * lifecycle, so mContext must be a LifecycleOwner or the cast throws. Errors are ignored,
     * which leaves the path empty so a later call tries again.
     */
    private fun downloadFirstExperienceImages() {
        firstExperienceBean?.run {
            if (camera_image_path.isNullOrEmpty()) {
                val cameraImagePath = FileStorage.pictureDir + "pic-" + FileStorage.getFileNameFromUrl(camera_image)
                if (FileUtils.exists(cameraImagePath)) FileUtils.delete(cameraImagePath)
                val call = HttpClient.get(camera_image)
                    .downloadTo(cameraImagePath)
                LifecycleBinder.bind(call, mContext as LifecycleOwner)
                    .subscribe({ path ->
                        camera_image_path = path
                        // Resolved through the listener; with no listener set this becomes null.
                        result_original_image_dehand_path = cameraUiListener?.resolvePath(path)
                    }, { })
            }
            if (result_plus_sharpening_image_path.isNullOrEmpty()) {
                val originImagePath = FileStorage.pictureDir + "pic-" + FileStorage.getFileNameFromUrl(result_original_image)
                if (FileUtils.exists(originImagePath)) FileUtils.delete(originImagePath)
                val call = HttpClient.get(result_plus_sharpening_image)
                    .downloadTo(originImagePath)
                LifecycleBinder.bind(call, mContext as LifecycleOwner)
                    .subscribe({ path ->
                        result_plus_sharpening_image_path = path
                    }, { })
            }
        }
    }

    /**
     * Each tab sets a still image, the video thumb and a video copied from a raw resource to a
     * named file. licenseRestart calls this again to replay. A position outside 0..2 leaves the
     * previous preview.
     */
    private fun updateVideoPreview() {
        binding.run {
            when (licenseAdapter.getSelectedPosition()) {
                0 -> {
                    licenseLayoutImage.setImageResource(CameraR.mipmap.take_book_video_bg)
                    licenseLayoutVideo.setThumb(CameraR.mipmap.take_book_video_bg)
                    licenseLayoutVideo.setVideoPath(
                        FileStorage.copyRawResourceToFile(
                            CameraR.raw.take_photo_book, "take_photo_book"
                        )
                    )
                }
                1 -> {
                    licenseLayoutImage.setImageResource(CameraR.mipmap.shijuan_video_bg)
                    licenseLayoutVideo.setThumb(CameraR.mipmap.shijuan_video_bg)
                    licenseLayoutVideo.setVideoPath(
                        FileStorage.copyRawResourceToFile(
                            CameraR.raw.homework_video, "homework_video"
                        )
                    )
                }
                2 -> {
                    licenseLayoutImage.setImageResource(CameraR.mipmap.dehandwrite_video_bg)
                    licenseLayoutVideo.setThumb(CameraR.mipmap.dehandwrite_video_bg)
                    licenseLayoutVideo.setVideoPath(
                        FileStorage.copyRawResourceToFile(
                            CameraR.raw.de_hand_write, "de_hand_write"
                        )
                    )
                }
            }
        }
    }

    /**
     * One-time setup after the presenter's own: builds the tab list, configures the preview video
     * view, and defers the default tab selection until after layout.
     */
    override fun resetZoom() {
        super.resetZoom()
        binding.run {
            licenseRecyclerView.run {
                // All beans start unchecked. For example, index 1 becomes LicenseBean(1,
                // imageResIdList[1], the string of titles[1], false).
                val list = imageResIdList.mapIndexed { index, resId ->
                    LicenseBean(index, resId, this@CameraGuideFragment.mContext.getString(titles[index]), false)
                }
                licenseAdapter.setData(list)
                licenseAdapter.setOnItemClickListener { adapter, view, position ->
                    onAdapterItemClick(adapter, view, position)
                }
                adapter = licenseAdapter
                layoutManager = LinearLayoutManager(
                    this@CameraGuideFragment.mContext, RecyclerView.HORIZONTAL, false
                )
            }
            inputImage.visibility = View.GONE
            takePhoto.visibility = View.GONE
            licenseLayout.visibility = View.VISIBLE
            licenseLayoutVideo.run {
                // The preview gets its own player, plays once (no loop), and is drawn on a
                // transparent background.
                setTXVodPlayer(VodPlayer(this@CameraGuideFragment.mContext))
                setLoop(false)
                setRenderMode(0)
                setbgColor(getColor(this@CameraGuideFragment.mContext, CoreR.color.transparent))
                clipToOutline = true
                // The outline reads the view's size each time it is queried, so the rounded
                // corners use the dp_8 radius at any size.
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(
                            0, 0, view.width, view.height,
                            getDimension3(this@CameraGuideFragment.mContext, CoreR.dimen.dp_8)
                        )
                    }
                }
            }
            // Tab 1 is the default. It is posted, so it runs after layout, later than the rest of
            // this method.
            licenseRecyclerView.post {
                licenseAdapter.setSelectedPosition(1)
                disableButtons()
                showTabContent(1)
            }
            licenseRestart.setOnClickListener {
                updateVideoPreview()
            }
            multipe.isSelected = true
            signle.isSelected = false
            licenseFocusModeRetake.setOnClickListener { onConfirmClick(it) }
            // When recording2 is already set, shooting mode starts at once. This runs before the
            // posted tab-1 selection, so hideLoadingDialog reads whatever position the adapter
            // held before.
            if (recording2) {
                hideLoadingDialog()
            }
        }
    }

    /**
     * Leaves the first-use view for the tab list and lets the listener release. finishCapture and
     * refreshList both call it, so it can run twice after one edit.
     */
    override fun onRetake() {
        binding.run {
            firstUseGroup.visibility = View.GONE
            allFunction.visibility = View.VISIBLE
            licenseLayout.visibility = View.VISIBLE
        }
        cameraUiListener?.release()
    }

    override fun showGuide() {
        binding.licenseLayout.visibility = View.VISIBLE
    }

    /**
     * Returns true and jumps to tab 2 (tab list hidden, camera configured, preview loaded) only
     * when a bean exists, popups are enabled and popupCount is below popup_number. Each true
     * result increments popupCount. With popup_number 3, counts 0, 1 and 2 give true; at 3 it
     * returns false.
     */
    override fun hasCameraPermission(): Boolean {
        val bean = firstExperienceBean
        if (bean != null && !AppSettings.isPopupDisabled() && AppSettings.popupCount < bean.popup_number) {
            AppSettings.popupCount++
            binding.licenseLayout.visibility = View.GONE
            licenseAdapter.setSelectedPosition(2)
            disableButtons()
            showTabContent(2)
            return true
        }
        return false
    }

    /**
     * Opens the single editor with the first-experience bean and no transition animation, so
     * mContext must be an Activity. onRetake is posted 500 ms later, and the flag lets refreshList
     * restore the tabs as well.
     */
    override fun finishCapture() {
        RouteNavigator.navigate(
            mContext,
            "/picedit/PicEditSingleActivity",
            bundleOf(
                "type" to 0,
                "exper_data" to firstExperienceBean,
                "title" to "去手写"
            )
        )
        (mContext as Activity).overridePendingTransition(0, 0)
        pendingEditReturn = true
        binding.firstUseGroup.postDelayed({ onRetake() }, 500)
    }

    /**
     * hideLoadingDialog runs first so the shooting views are in place on return. Exactly one path
     * opens the single editor; zero or more than one opens the multiple editor. The title is the
     * selected tab's, or null if the position has no item.
     */
    private fun openPictureEditor() {
        hideLoadingDialog()
        if (paths.size == 1) {
            RouteNavigator.navigate(
                mContext,
                "/picedit/PicEditActivity",
                bundleOf(
                    "imagePaths" to paths,
                    "config" to cameraConfig,
                    "title" to licenseAdapter.getItemOrNull(licenseAdapter.getSelectedPosition())?.title,
                    "currentPageType" to 0,
                    "comeWhere" to 1
                )
            )
        } else {
            RouteNavigator.navigate(
                mContext,
                "/picedit/PicEditMutipleActivity",
                bundleOf(
                    "imagePaths" to paths,
                    "config" to cameraConfig,
                    "title" to licenseAdapter.getItemOrNull(licenseAdapter.getSelectedPosition())?.title,
                    "nextType" to 0
                )
            )
        }
        showPermissionTip()
    }

    /**
     * Always reports auto mode for this presenter.
     */
    override fun isAutoMode() = true

    /**
     * Runs the presenter's refresh first, then consumes the flag set by finishCapture.
     */
    override fun refreshList() {
        super.refreshList()
        if (pendingEditReturn) {
            pendingEditReturn = false
            onRetake()
        }
    }
}
