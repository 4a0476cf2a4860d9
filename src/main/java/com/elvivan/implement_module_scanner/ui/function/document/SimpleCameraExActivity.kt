/*
 * Runs a camera screen that gathers image paths from shots or a gallery picker and hands them on
 * according to functionId and the from code. onCreate starts the lazily built camera controller,
 * and only when its callback reports success does initView build the tab strip, the pager page and
 * the buttons for functionId. Each capture goes through onImageSelected, which appends the path to
 * selectedPaths and refreshes the thumbnail and count. Tab clicks and snapped tab scrolls go
 * through switchFunction, which changes functionId and drops the gathered paths. finishWithResult
 * picks a route or a result intent and then empties selectedPaths.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import cameracontrol.CameraCallback
import cameracontrol.CameraController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityCameraSimpleBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.CameraTabAdapter
import com.elvivan.implement_module_camera.dialog.AllFunctionXpopup
import com.elvivan.module.bean.AllFunctionBean
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.CameraMoreSetXpopup
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.IdentifyFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.HomeWorkFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgExcelFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgPdfFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgWordFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ScanDocumentFragment
import com.elvivan.module.bean.TabBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.smart.adapter.SmartViewPager2Adapter
import photolimit.PhotoLimit
import dagger.hilt.android.AndroidEntryPoint
import app.util.ImageLoaderEngine
import permission.PermissionNeeded
import aop.SingleClick
import navigation.navigateTo
import toast.ToastUtil
import utils.deleteFiles
import utils.fadeOut
import utils.openIdentifyResult
import utils.pulse
import utils.showBottomPopup
import utils.showPopup
import ext.visible
import ext.visibleIf
import java.util.ArrayList
import com.elvivan.module.res.R as ResR

@AndroidEntryPoint
@Route(path = "/scanner/activity/SimpleCameraExActivity")
class SimpleCameraExActivity : BaseActivity<ActivityCameraSimpleBinding>() {

    /**
     * Route parameter "mFunctionId". It sets the photo limit, which single page initTabs builds
     * and which branch finishWithResult takes, and switchFunction overwrites it with the chosen
     * tab's id.
     */
    @JvmField
    @Autowired(name = "mFunctionId")
    var functionId = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    /**
     * Only read on the identify path: it picks the tab title and is passed to IdentifyFragment and
     * openIdentifyResult.
     */
    @JvmField
    @Autowired(name = "subId")
    var subId = CameraExActivity.FUNCTION_NONE

    // 来源，取值见 FROM_* 常量
    @JvmField
    @Autowired(name = "from")
    var from = -1

    /**
     * Flash state cycled by the flash button: 0 is off, 1 is on, 2 is auto. Starting at 2 means
     * the first tap gives (2 + 1) % 3 = 0, so it turns the light off.
     */
    var flashMode = 2

    /**
     * Assigned only in initTabs. The tab click, scroll-idle and scrollToTabWithId paths
     * dereference it with !!, so they depend on initTabs having run first.
     */
    private var snapHelper: PagerSnapHelper? = null

    /**
     * Tells the first onResume, which fades the cover and starts the preview, apart from later
     * ones, which only resume the controller.
     */
    private var hasResumed = false

    /**
     * Holds the bitmap decoded from the latest capture in onImageSelected.
     */
    var previewBitmap: Bitmap? = null

    /**
     * Built on the first tap of the more-settings button. Its listener only reacts to the
     * grid-line switch.
     */
    private val moreSetPopup by lazy {
        CameraMoreSetXpopup(this).apply {
            setListener(GridLineToggleListener())
        }
    }

    /**
     * Built on the first tap of the all-function button, with a listener that receives this
     * activity.
     */
    private val allFunctionPopup by lazy {
        AllFunctionXpopup(this).apply {
            listener = com.elvivan.implement_module_scanner.ui.function.document.AllFunctionSelectListener(this@SimpleCameraExActivity)
        }
    }

    // 拍照动画
    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        // onClick reads isRunning on this animator to block capture and gallery taps, and
        // onImageSelected starts it after each shot.
        duration = 0L
    }


    /**
     * The builder chain reads mBinding.viewPager2 on first access. initTabs is the first place to
     * touch it, adding one fragment and then setting it as the pager's adapter.
     */
    private val pagerAdapter by lazy {
        SmartViewPager2Adapter.QCCYEen0FluCyuIgV3L3_2(this)
            .MCeyq9gI3ceVjlBnMEjl(false)
            .qQiggPCegLYeBHB3ccYF(false)
            .QCCYEen0FluCyuIgV3L3(mBinding.viewPager2)
    }

    // 添加文件路径
    val selectedPaths: MutableList<String> = mutableListOf()


    /**
     * Holds the TabBean list and selectedPosition, which the click and scroll handlers compare
     * against to avoid switching to the tab already shown.
     */
    private val tabAdapter by lazy { CameraTabAdapter() }

    /**
     * Created on first access in onCreate and drawn into mBinding.previewView. Its callback drives
     * initView and the capture flow.
     */
    val cameraPresenter by lazy {
        CameraController(this, mBinding.previewView).apply {
            setCallback(CameraPresenterCallback())
        }
    }

    override fun isCreateBaseTitleBar() = false

    /**
     * Handles only the views registered in onCreate. The two gallery ids cover the general layout
     * and the identify layout.
     */
    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // 退出页面
            R.id.license_focus_mode_back, R.id.close -> {
                finish()
            }

            // 开始拍照
            R.id.take_photo -> {
                // A shot is allowed only while the count is below the limit for the current
                // functionId and the animator is idle. For example, with a limit of 9 and 9 paths
                // already held, the toast is shown instead.
                if (selectedPaths.size
                    < PhotoLimit.getLimit(functionId, true, true, true, true, null)
                ) {
                    // 如果动画没有在执行
                    if (!animator.isRunning) {
                        cameraPresenter.takePicture()
                    }
                } else {
                    ToastUtil.show("您已超过最大数量")
                }
            }

            // 从相册选择
            R.id.input_image, R.id.license_focus_mode_input_image -> {
                // The picker's maximum is the remaining room: a limit of 9 with 3 paths held lets
                // the picker return up to 6 images.
                if (selectedPaths.size
                    < PhotoLimit.getLimit(functionId, true, true, true, true, null)
                ) {
                    if (!animator.isRunning) {
                        selectImage(
                            PhotoLimit.getLimit(functionId, true, true, true, true, null)
                                    - selectedPaths.size
                        )
                    }
                } else {
                    ToastUtil.show("您已超过最大数量")
                }
            }

            // 完成
            R.id.layer_next -> {
                finishWithResult()
            }

            // 其他设置
            R.id.more_text -> {
                showBottomPopup(this, moreSetPopup)
            }

            // 设置手电筒
            R.id.flash_light -> {
                // Cycles 2 → 0 → 1 → 2. Each branch below both switches the preview light and
                // returns the icon to show.
                flashMode = (flashMode + 1) % 3   // 使用除模操作来实现循环
                val cameraFlashDrawable = when (flashMode) {
                    0 -> {
                        // 关闭闪光灯
                        mBinding.previewView.turnLightOff()
                        ResR.mipmap.camera_flash_close
                    }
                    1 -> {
                        // 开启闪光灯
                        mBinding.previewView.turnLightOn()
                        ResR.mipmap.camera_flash_light
                    }
                    2 -> {
                        // 自动闪光灯
                        mBinding.previewView.turnLightAuto()
                        ResR.mipmap.camera_flash_auto
                    }
                    else -> ResR.mipmap.camera_flash_auto
                }
                // 更新 TextView 显示的 Drawable
                mBinding.flashLight.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    getDrawable(cameraFlashDrawable),
                    null,
                    null
                )
            }

            // 全部功能
            R.id.all_function -> {
                showPopup(this, allFunctionPopup)
            }

        }

    }

    @JvmField
    @Autowired(name = "currentId")
    var currentId: String? = null

    @JvmField
    @Autowired(name = "imagePaths")
    var mImagePaths: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "data")
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    @JvmField
    @Autowired(name = "editPosi")
    var editPosi = 0

    /**
     * Keeps the screen on while the camera page is open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        addOnClickListener(
            mBinding.close, mBinding.takePhoto,
            mBinding.inputImage, mBinding.layerNext,
            mBinding.moreText, mBinding.flashLight,
            mBinding.allFunction, mBinding.licenseFocusModeBack,
            mBinding.licenseFocusModeInputImage
        )

        // Only starts the controller. Tabs and buttons wait for onInitSuccess, so nothing that
        // uses snapHelper runs before then.
        cameraPresenter.init()

        // When the caller passes earlier paths, they seed the list and the last one is decoded for
        // the thumbnail. It reads the last index, so the passed list is expected to be non-empty.
        mImagePaths?.let {
            selectedPaths.addAll(it)
            showCapturedImage(BitmapFactory.decodeFile(it[it.lastIndex]))
        }

    }

    /**
     * Pauses the controller on destruction as well as in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraPresenter.onPause()
    }

    override fun onPause() {
        super.onPause()
        cameraPresenter.onPause()
    }

    /**
     * On the first resume the black cover fades over 500 ms, and the preview starts 300 ms in,
     * while the fade is still running. Later resumes only call resume.
     */
    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            cameraPresenter.resume()
        } else {
            hasResumed = true
            // 黑色遮罩淡出
            fadeOut(mBinding.viewBlackCover, duration = 500L)
            mBinding.viewBlackCover.postDelayed({
                cameraPresenter.startPreview()
            }, 300)
        }
    }

    /**
     * Asks for storage read and write access before the picker opens.
     */
    @PermissionNeeded(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * selectNum caps how many images can be picked and selecMin sets the minimum, 1 by default.
     * The picker shows images only, with no camera tile, in five columns, and reports to
     * SelectImageCallback.
     */
    fun selectImage(selectNum: Int, selecMin: Int = 1) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(selectNum)
            .setMinSelectNum(selecMin)
            .setImageEngine(ImageLoaderEngine.create())
            .isDisplayCamera(false)
            .setImageSpanCount(5)
            .forResult(SelectImageCallback())
    }

    // 相册选择结果
    inner class SelectImageCallback : OnResultCallbackListener<LocalMedia> {
        /**
         * Picked paths are added after any shots already held, and the screen finishes right away,
         * so a gallery pick ends the session. A null result still calls finishWithResult with the
         * existing paths.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.forEach { localMedia ->
                selectedPaths += localMedia.availablePath
            }
            finishWithResult()
        }

        /**
         * Cancelling leaves selectedPaths and the screen unchanged.
         */
        override fun onCancel() {
        }
    }



    // 返回数据
    fun finishWithResult() {
        // The five scan functions share one routing by from. A from value matching no branch, such
        // as the default -1, only sets RESULT_OK before the list is cleared below.
        if ((functionId == CameraExActivity.FUNCTION_HOMEWORK)
            || functionId == CameraExActivity.FUNCTION_SCAN_EXCEL
            || functionId == CameraExActivity.FUNCTION_SCAN_PDF
            || functionId == CameraExActivity.FUNCTION_SCAN_WORD
            || functionId == CameraExActivity.FUNCTION_SCAN_DOCUMENT
        ) {
            setResult(RESULT_OK)

            when (from) {
                // Opens the multi-image editor with every gathered path and the current function
                // id.
                FROM_EDIT_IMAGES -> {
                    navigateTo(
                        "/scanner/fragment/PicEditMutipleNewActivity",
                        bundleOf(
                            "imagePaths" to selectedPaths,
                            "mFunctionId" to functionId,
                        ), true
                    )
                }

                // Returns just the first path, so it expects at least one entry. Passing 0 to
                // overridePendingTransition removes the exit animation.
                FROM_SINGLE_PATH -> {
                    // 设置结果
                    setResult(
                        RESULT_OK, Intent().putExtra(
                            "path",
                            selectedPaths[0]
                        )
                    )
                    finish()
                    overridePendingTransition(0, 0)
                }

                // Copies the list into a new ArrayList, so the intent holds its own list while
                // selectedPaths is cleared below.
                FROM_RESULT_LIST -> {
                    // 设置结果
                    setResult(
                        RESULT_OK, Intent().putStringArrayListExtra(
                            "imagePaths",
                            ArrayList(selectedPaths)
                        )
                    )
                    finish()
                    overridePendingTransition(0, 0)
                }

                // Sends the caller's original paths and data back to the editor together with the
                // new shots as addPaths, starting at index 0.
                FROM_EDIT_DATA -> {
                    navigateTo(
                        "/scanner/fragment/PicEditMutipleNewActivity",
                        bundleOf(
                            "currentId" to currentId,
                            "imagePaths" to mImagePaths,
                            "data" to mSourceDatas,
                            "index" to 0,
                            "addPaths" to selectedPaths,
                            "mFunctionId" to functionId
                        ), true
                    )
                }
            }
        } else if (functionId == CameraExActivity.FUNCTION_IDENTIFY) {
            // Identify mode uses only the first path, together with subId and editPosi, and closes
            // without a transition.
            openIdentifyResult(this, selectedPaths[0], subId, editPosi)
            finish()
            overridePendingTransition(0, 0)
        }
        // Runs after every branch, so the next session starts empty. The next button is hidden 500
        // ms later.
        selectedPaths.clear()
        mBinding.root.postDelayed({ mBinding.layerNext.visibility = View.INVISIBLE }, 500)
    }

    // 设置UI
    fun initView() {

        // Called from onInitSuccess. Tabs go first so the pager and snap helper exist before the
        // buttons appear.
        initTabs()

        initButtons()
    }

    // 显示拍照和相册按钮
    fun initButtons() {
        // Identify mode shows its own back and gallery buttons in place of the general gallery
        // button.
        mBinding.takePhoto.visible()

        if (functionId == CameraExActivity.FUNCTION_IDENTIFY) {
            mBinding.licenseFocusModeBack.visible()
            mBinding.licenseFocusModeInputImage.visible()
        } else {
            mBinding.inputImage.visible()
        }
    }

    // 初始化功能标签和页面
    fun initTabs() {
        // Builds exactly one tab and one page for functionId. An id that matches no branch leaves
        // both lists empty.
        var selectedTabIndex = 0

        val tabBeans = mutableListOf<TabBean>()
        when (functionId) {
            CameraExActivity.FUNCTION_SCAN_DOCUMENT -> {
                // 文档扫描
                pagerAdapter.yiekEMngjaHLFBLMQqC9(ScanDocumentFragment(false, true))
                tabBeans += TabBean(id = CameraExActivity.FUNCTION_SCAN_DOCUMENT, getString(R.string.scan_document))
            }

            CameraExActivity.FUNCTION_SCAN_WORD -> {
                // word扫描
                pagerAdapter.yiekEMngjaHLFBLMQqC9(ImgWordFragment(false, true))
                tabBeans += TabBean(id = CameraExActivity.FUNCTION_SCAN_WORD, getString(R.string.scan_word))
            }

            CameraExActivity.FUNCTION_SCAN_PDF -> {
                // pdf扫描
                pagerAdapter.yiekEMngjaHLFBLMQqC9(ImgPdfFragment(false, true))
                tabBeans += TabBean(id = CameraExActivity.FUNCTION_SCAN_PDF, getString(R.string.scan_pdf))
            }

            CameraExActivity.FUNCTION_SCAN_EXCEL -> {
                // excel扫描
                pagerAdapter.yiekEMngjaHLFBLMQqC9(ImgExcelFragment(false))
                tabBeans += TabBean(id = CameraExActivity.FUNCTION_SCAN_EXCEL, getString(R.string.scan_excel))
            }

            CameraExActivity.FUNCTION_HOMEWORK -> {
                // 作业整理
                pagerAdapter.yiekEMngjaHLFBLMQqC9(HomeWorkFragment(isSingleMode = true))
                tabBeans += TabBean(id = CameraExActivity.FUNCTION_HOMEWORK, getString(R.string.scan_homework))
            }

            CameraExActivity.FUNCTION_IDENTIFY -> {
                // 证件识别
                cameraPresenter.setFlashAuto(false)
                val title =
                    if (subId == CameraExActivity.FUNCTION_NONE) "通用证件"
                    else if (subId == CameraExActivity.FUNCTION_REG_BOOK) "户口本"
                    else if (subId == CameraExActivity.FUNCTION_REG_BOOK_DOUBLE) "户口本双拼"
                    else if (subId == CameraExActivity.FUNCTION_BUSINESS) "营业执照"
                    else if (subId == CameraExActivity.FUNCTION_PASSPORT) "护照"
                    else if (subId == CameraExActivity.FUNCTION_DRIVER) "驾驶证"
                    else if (subId == CameraExActivity.FUNCTION_DRIVING) "行驶证"
                    else if (subId == CameraExActivity.FUNCTION_DOUBLE_CARDS) "卡证双拼"
                    else "身份证"

                pagerAdapter.yiekEMngjaHLFBLMQqC9(IdentifyFragment(subId, editPosi, true))
                tabBeans += TabBean(id = CameraExActivity.FUNCTION_IDENTIFY, title)
            }
        }

        tabAdapter.setList(tabBeans)
        mBinding.tabRecyclerView.adapter = tabAdapter
        // 附加到 RecyclerView 上
        snapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(mBinding.tabRecyclerView)
        }
        // 设置当前的选中值
        tabAdapter.selectedPosition = selectedTabIndex
        // The adapter is set only after the single fragment has been added.
        mBinding.viewPager2.adapter = pagerAdapter
        // 找到当前功能对应的 tab
        for ((index, tab) in tabBeans.withIndex()) {
            // The last tab whose id matches wins. With no match the index stays 0.
            if (tab.id == functionId) {
                selectedTabIndex = index
            }
        }
        mBinding.tabRecyclerView.scrollToPosition(selectedTabIndex)
        // Posting waits until layout has run after scrollToPosition, so getViewByPosition can find
        // the bound tab view. Its snap distance on x then centres it with a smooth scroll.
        mBinding.tabRecyclerView.post {
            val targetTab = tabAdapter.getViewByPosition(
                selectedTabIndex,
                R.id.container
            )
            // 设置选中的页面
            mBinding.viewPager2.setCurrentItem(selectedTabIndex, false)
            // When the tab view is not laid out, only the page is set and the strip is not
            // re-centred.
            if (targetTab != null) {
                val array: IntArray = snapHelper!!.calculateDistanceToFinalSnap(
                    mBinding.tabRecyclerView.layoutManager!!,
                    targetTab
                )!!
                val distanceX = array[0]
                mBinding.tabRecyclerView.smoothScrollBy(distanceX, 0)
            }
        }

        // Clicking the tab already selected does nothing. Any other tab switches the function,
        // which drops the gathered paths, and then snaps the strip to the clicked view.
        tabAdapter.setOnItemClickListener { _, view, position ->
            // 点击的tab变更
            if (position != tabAdapter.selectedPosition) {
                switchFunction(position)
                val array: IntArray = snapHelper!!.calculateDistanceToFinalSnap(
                    mBinding.tabRecyclerView.layoutManager!!,
                    view
                )!!
                val distanceX = array[0]
                mBinding.tabRecyclerView.smoothScrollBy(distanceX, 0)
            }
        }

        // 滚动tab时切换功能
        mBinding.tabRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // When scrolling stops, the adapter position of the snapped view is compared with
            // selectedPosition. This also runs after the smoothScrollBy calls, so a programmatic
            // scroll can end in switchFunction too.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动结束时的处理逻辑
                    val currentPositionView = snapHelper!!.findSnapView(
                        mBinding.tabRecyclerView.layoutManager!!
                    )
                    if (currentPositionView != null) {
                        val currentPosition =
                            mBinding.tabRecyclerView.layoutManager!!.getPosition(
                                currentPositionView
                            )
                        val currentTabId = tabAdapter.selectedPosition
                        if (currentPosition != currentTabId) {
                            switchFunction(currentPosition)
                        }
                    }
                }
            }
        })

    }

    /**
     * Updates the selection, the page and functionId together. The paths go to deleteFiles before
     * the list is cleared, so that call still sees them. The next button is then hidden because
     * nothing is held.
     */
    fun switchFunction(position: Int) {
        tabAdapter.selectedPosition = position
        mBinding.viewPager2.setCurrentItem(position, false)
        val currentTab = tabAdapter.getItem(position)
        functionId = currentTab.id
        deleteFiles(selectedPaths)
        selectedPaths.clear()
        mBinding.layerNext.visibility = View.INVISIBLE
    }

    // 显示拍照后的图片
    fun showCapturedImage(bitmap: Bitmap?) {
        // 显示最新的照片
        if (bitmap != null) {
            // A null bitmap keeps the previous thumbnail, but the next layer and the count still
            // update.
            mBinding.thumbnail.setImageBitmap(bitmap)
        }
        mBinding.layerNext.visibleIf(true)
        mBinding.thumbnailPlaceholder.visibility = View.INVISIBLE

        // The count shows every held path, shots and passed-in paths alike, after the pulse
        // starts.
        pulse(mBinding.imageNum)
        // 设置照片的数量
        mBinding.imageNum.text =
            selectedPaths.size.toString()
    }

    //======================================================处理拍照========================================================

    private inner class CameraPresenterCallback : CameraCallback {

        /**
         * The UI is built only here. onInitFailed and onRetryRequested do nothing, so a failed
         * init leaves the screen without tabs or buttons.
         */
        override fun onInitSuccess() {
            initView()
        }

        override fun onInitFailed() {
        }

        override fun onRetryRequested() {
        }

        /**
         * The path is appended before showCapturedImage, so the displayed count already includes
         * this shot.
         */
        override fun onImageSelected(path: String) {
            previewBitmap = BitmapFactory.decodeFile(path)
            selectedPaths += path
            animator.start()
            showCapturedImage(previewBitmap)
        }
    }


    //======================================================处理按钮========================================================


    private inner class AllFunctionSelectListener : AllFunctionXpopup.FunctionClickListener {

        /**
         * The document, card and handwriting entries all resolve to scrollToTabWithId with the
         * bean's id.
         */
        override fun onDocClick(bean: AllFunctionBean) {
            scrollToTabWithId(bean.id)
        }

        override fun onCardClick(bean: AllFunctionBean) {
            scrollToTabWithId(bean.id)
        }

        override fun onHandwriteClick(bean: AllFunctionBean) {
            scrollToTabWithId(bean.id)
        }

    }

    // 网格线开关
    private inner class GridLineToggleListener : CameraMoreSetXpopup.SettingChangeListener {

        /**
         * INVISIBLE hides the grid lines but keeps their layout space.
         */
        override fun onGridLinesChanged(turnOn: Boolean) {
            mBinding.gridLine.visibility =
                if (turnOn) View.VISIBLE else View.INVISIBLE
        }

        /**
         * The auto-crop switch has no effect on this screen.
         */
        override fun onAutoCropChanged(isChecked: Boolean) {
        }

    }

    /**
     * The last matching tab wins, and an unknown id falls back to position 0. It sets the page but
     * leaves functionId alone. The scroll-idle listener calls switchFunction only if the snapped
     * position differs from selectedPosition.
     */
    fun scrollToTabWithId(tabId: Int) {
        // 查找目标 Tab 的位置
        var targetPosition = 0
        for ((index, tab) in tabAdapter.data.withIndex()) {
            if (tab.id == tabId) {
                targetPosition = index
            }
        }
        // 使用 scrollToPosition 来滚动到目标位置
        mBinding.tabRecyclerView.scrollToPosition(targetPosition)
        // 在 RecyclerView 完成滚动后执行
        mBinding.tabRecyclerView.post {
            val targetView =
                tabAdapter.getViewByPosition(
                    targetPosition,
                    R.id.container
                ) // 获取目标位置的 View
            // 设置选中的页面
            mBinding.viewPager2.setCurrentItem(targetPosition, false)
            if (targetView != null) {
                val array: IntArray = snapHelper!!.calculateDistanceToFinalSnap(
                    mBinding.tabRecyclerView.layoutManager!!,
                    targetView
                )!!
                val distanceX = array[0]
                mBinding.tabRecyclerView.smoothScrollBy(distanceX, 0)
            }
        }
    }

    /**
     * The from codes are compared against the "from" route parameter in finishWithResult. Each
     * value picks one hand-off.
     */
    companion object {
        const val FROM_EDIT_IMAGES = 1

        const val FROM_EDIT_DATA = 4

        const val FROM_SINGLE_PATH = 2

        const val FROM_RESULT_LIST = 3

        const val FROM_KEY = "from"
    }

}
