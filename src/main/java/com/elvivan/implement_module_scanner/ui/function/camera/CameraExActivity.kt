/*
 * Runs a camera screen where the user picks a capture function from a looping tab strip, takes or
 * imports photos into one shared list of image paths, and then opens a follow-up screen chosen by
 * the current function id. The functionId field, the selected tab and the fragment shown in the
 * frame layout are kept in step by switchFunction, selectTab and showFragment, where a tab
 * position modulo the tab count gives the fragment slot. The imagePaths list is the shared state:
 * the photo limit checks, the gallery picker and goNext read or fill it, and switching function,
 * clearing or confirming an exit deletes those files and empties it. When the screen is opened
 * with reveal coordinates, it grows in as a circle from that point, and finish later shrinks it
 * back to the same point before the activity really closes. initView adds the hidden fragments
 * first and then posts the tab setup, which selects the starting function.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import aop.NeedPermission
import aop.SingleClick
import cameracontrol.CameraCallback
import cameracontrol.CameraController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityCameraScannerBinding
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.CameraCycleTabAdapter
import com.elvivan.implement_module_camera.dialog.AllFunctionXpopup
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.CameraMoreSetXpopup
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.IdentifyFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.area.CameraAreaFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.HomeWorkFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgExcelFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgPdfFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgWordFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ScanDocumentFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.IdentifyPhotoFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.ScanOCRFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.RecognizFragment
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.module.bean.AllFunctionBean
import com.elvivan.module.bean.TabBean
import com.elvivan.module.res.R as ResR
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import photolimit.PhotoLimit
import app.util.ImageLoaderEngine
import navigation.navigateTo
import utils.SmoothInterpolator
import utils.clearCache
import utils.cropBitmap
import utils.deleteFiles
import utils.fadeOut
import utils.pulse
import utils.rectPoints
import utils.saveBitmap
import utils.scaleBitmap
import utils.showBottomPopup
import utils.showPopup
import ext.gone
import ext.invisible
import ext.visible
import ext.visibleIf
import kotlin.math.sqrt

/**
 * Camera activity reached through the "/scanner/activity/CameraExActivity" route, with its fields
 * filled from the launch extras by the Autowired annotations.
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/CameraExActivity")
class CameraExActivity : Hilt_CameraExActivity<ActivityCameraScannerBinding>() {

    /**
     * Function ids double as the TabBean ids in initTabs and are not in tab order (OCR is 10 but
     * sits in slot 5). showFragment switches on tab slot, not on these ids.
     */
    companion object {
        @JvmField
        val FUNCTION_NONE = 0
        @JvmField
        val SUB_MODE_NONE = 0
        @JvmField
        val FUNCTION_SCAN_DOCUMENT = 1
        @JvmField
        val FUNCTION_COUNT = 2
        @JvmField
        val FUNCTION_OCR = 10
        @JvmField
        val FUNCTION_AREA = 3
        @JvmField
        val FUNCTION_SCAN_WORD = 5
        @JvmField
        val FUNCTION_SCAN_PDF = 6
        @JvmField
        val FUNCTION_SCAN_EXCEL = 7
        @JvmField
        val FUNCTION_RECOGNIZE = 11
        @JvmField
        val FUNCTION_IDENTIFY_PHOTO = 12
        @JvmField
        val FUNCTION_HOMEWORK = 8
        @JvmField
        val FUNCTION_IDENTIFY = 9

        // 子模式标识常量
        @JvmField
        val SUB_MODE_1 = 1
        @JvmField
        val SUB_MODE_2 = 2
        @JvmField
        val SUB_MODE_3 = 3
        @JvmField
        val SUB_MODE_4 = 4
        @JvmField
        val SUB_MODE_5 = 5
        @JvmField
        val SUB_MODE_6 = 6
        @JvmField
        val SUB_MODE_7 = 7
        @JvmField
        val SUB_MODE_8 = 8

        // 作业模式，选中 HOMEWORK_TYPE_WRITE 时带上 writeFlag
        @JvmField
        val HOMEWORK_TYPE_NORMAL = 1
        @JvmField
        val HOMEWORK_TYPE_WRITE = 2
        @JvmField
        val HOMEWORK_TYPE_BOOK = 0

        // The certificate tab's card types (its photo types; PhotoLimit counts 1, 3, 7 and 8 as
        // two-sided)
        @JvmField
        val FUNCTION_ID_CARD = 1
        /**
         * These card types share numbers with the function ids above (FUNCTION_ID_CARD and
         * FUNCTION_SCAN_DOCUMENT are both 1), so a card type must not be passed where a function
         * id is expected.
         */
        @JvmField
        val FUNCTION_REG_BOOK = 2
        @JvmField
        val FUNCTION_REG_BOOK_DOUBLE = 3
        @JvmField
        val FUNCTION_BUSINESS = 4
        @JvmField
        val FUNCTION_PASSPORT = 5
        @JvmField
        val FUNCTION_DRIVER = 6
        @JvmField
        val FUNCTION_DRIVING = 7
        @JvmField
        val FUNCTION_DOUBLE_CARDS = 8

        /**
         * Sends only the function id, so initRevealAnimation reads -1 for both coordinates and
         * skips the reveal, and onResume takes its no-reveal path, which starts the preview 300 ms
         * after the first resume.
         */
        fun start(context: Context, functionId: Int = FUNCTION_SCAN_DOCUMENT) {
            context.navigateTo(
                "/scanner/activity/CameraExActivity",
                bundleOf("mFunctionId" to functionId)
            )
        }


        /**
         * The reveal point is read back in initRevealAnimation, which runs the circle only when
         * both values are above zero; the same point later becomes sourceX/sourceY for the
         * shrinking exit in finish.
         */
        fun startWithReveal(
            context: Context,
            functionId: Int,
            revealX: Int,
            revealY: Int
        ) {
            context.navigateTo(
                "/scanner/activity/CameraExActivity",
                bundleOf(
                    "mFunctionId" to functionId,
                    "extra_circular_reveal_x" to revealX,
                    "extra_circular_reveal_y" to revealY
                )
            )
        }
    }

    private var hasSplashDisplay = false

    /**
     * Current function. switchFunction and selectTab overwrite it, and it decides the photo limit,
     * the flash auto setting, which buttons show and where goNext navigates.
     */
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId=FUNCTION_SCAN_DOCUMENT
    /**
     * Passed to switchFunction by initTabs; the homework and identify branches call toInt on it,
     * so for those functions it must be a numeric string or a NumberFormatException is thrown. The
     * default "-1" parses.
     */
    @Autowired(name = "subIndex")
    @JvmField
    var subFunctionId = "-1"

    /**
     * Passed unchanged to the edit screens in goNext.
     */
    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = ""


    // 退出动画的圆心
    var sourceX: Int = -1
    /**
     * Set only by the entry reveal's pre-draw callback; finish plays the exit circle only when
     * both are above zero, so the -1 defaults mean a plain close.
     */
    var sourceY: Int = -1

    /**
     * Created and attached in initTabs; onTabItemClick, scrollToTab and the scroll listener
     * dereference it with !!, so they must not run before initTabs.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null

    /**
     * Set just before the exit circle starts, so repeated finish calls during the 400 ms animation
     * return at once instead of starting a second animation.
     */
    private var isExiting = false



    //多张的时候
    private val imagePaths = ArrayList<String>()

    //更多设置弹窗
    val moreSetPopup by lazy {
        // Built on first use, when the more-text button is tapped.
        CameraMoreSetXpopup(this).apply {
            setListener(GridMoreSetListener(this@CameraExActivity))
        }
    }

    //全部功能弹窗
    private val allFunctionPopup by lazy {
        AllFunctionXpopup(this).apply {
            listener = AllFunctionListener(this@CameraExActivity)
        }
    }


    private val tabAdapter by lazy {
        CameraCycleTabAdapter()
    }


    /**
     * The take-photo and import handlers return early while this animator is running; as created
     * here it has zero duration.
     */
    var revealAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 0
    }


    /**
     * -1 means the screen was not opened with a reveal; onResume chooses its branch by checking
     * that both are -1.
     */
    private var revealX = -1
    private var revealY = -1

    var backendStatus = 0



    /**
     * Lazy, and first touched in onCreate through init(); it needs mBinding.previewView, so it
     * must not be read before the binding exists. Capture results come back through
     * CameraCaptureCallback.
     */
    val cameraPresenter by lazy {
        CameraController(this, mBinding.previewView).apply {
            setCallback(CameraCaptureCallback(this@CameraExActivity))
        }
    }

    var eventCoords = 0

    /**
     * Fragment shown in the frame layout; showFragment hides it and then records the new one.
     */
    var currentFragment: Fragment? = null

    var previewBitmap: Bitmap? = null

    // 添加标志位，用于区分首次resume
    private var isFirstResume = true

    /**
     * Read by showFragment, which passes it to the document-style fragments' setMode, and by
     * isSubTitleShown.
     */
    private var isSubFunctionVisible = false


    /**
     * Confirming deletes the captured files and calls finish, so the exit circle can still play;
     * cancelling leaves everything as it was.
     */
    private val exitPopup by lazy {
        SmartMsgXPopup(this).apply {
            setMessage(
                "清空已拍摄",
                "退出后刚刚拍摄的照片将被清空，是否确认丢弃已拍摄的照片",
                "取消",
                "确定"
            )
            setOnMessageClickListener {
                deleteFiles(imagePaths)
                this@CameraExActivity.finish()
            }
        }
    }

    /**
     * Unlike exitPopup, this also empties the list and stays on screen, calling
     * exitSubFunctionMode with functionId as read at click time.
     */
    private val clearPhotosPopup by lazy {
        SmartMsgXPopup(this).apply {
            setMessage(
                "清空已拍摄",
                "返回后刚刚拍摄的照片将被清空，是否确认丢弃已拍摄的照片",
                "取消",
                "确定"
            )
            setOnMessageClickListener {
                deleteFiles(imagePaths)
                imagePaths.clear()
                this@CameraExActivity.exitSubFunctionMode(this@CameraExActivity.functionId)
            }
        }
    }

    /**
     * Each fragment is created once and reused on every tab switch; showFragment adds it the first
     * time using its tab slot as the tag, and after that only shows and hides it.
     */
    val scanDocumentFragment by lazy {
        ScanDocumentFragment()
    }
    private val smartCountFragment by lazy {
        SmartCountFragment()
    }
    val scanOcrFragment by lazy {
        ScanOCRFragment()
    }
    private val cameraAreaFragment by lazy {
        CameraAreaFragment()
    }
    private val imgExcelFragment by lazy {
        ImgExcelFragment()
    }
    val imgWordFragment by lazy {
        ImgWordFragment()
    }
    val imgPdfFragment by lazy {
        ImgPdfFragment()
    }

    /**
     * The homework fragment reports back through SubTitleListener, which is registered here when
     * the fragment is first built.
     */
    private val homeWorkFragment by lazy {
        HomeWorkFragment().apply {
            setLicenseSelectListener(SubTitleListener(this@CameraExActivity))
        }
    }

    val recognizFragment by lazy {
        RecognizFragment()
    }

    private val identifyPhotoFragment by lazy {
        IdentifyPhotoFragment()
    }

    val identifyFragment by lazy {
        IdentifyFragment().apply {
            setOnSelectListener(IdentifyCallback(this@CameraExActivity))
        }
    }


    /**
     * Order matters: click listeners are set first, then the camera is initialised with its
     * preview hidden until onResume makes it visible, then the reveal is set up.
     * FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        addOnClickListener(
            mBinding.close,
            mBinding.takePhoto,
            mBinding.inputImage,
            mBinding.layerNext,
            mBinding.moreText,
            mBinding.flashLight,
            mBinding.allFunction,
            mBinding.licenseFocusModeBack,
            mBinding.licenseFocusModeInputImage,
            )

        cameraPresenter.init()
        mBinding.previewView.invisible()

        initRevealAnimation(savedInstanceState)

    }



    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.close -> {
                onBackPressed()
            }
            R.id.take_photo -> {
                // 1. 检查动画状态
                if(revealAnimator.isRunning) return// 动画执行中时阻止点击

                // A photo is taken only while the count is below PhotoLimit.getLimit for this
                // function, given each document-style fragment's hasImages state and the identify
                // fragment's canSkipSplash. For example, if the limit works out to 1 and one photo
                // is stored, further taps do nothing.
                if (imagePaths.size < PhotoLimit.getLimit(functionId,scanDocumentFragment.hasImages(),scanOcrFragment.hasImages(),imgWordFragment.hasImages(),imgPdfFragment.hasImages(),identifyFragment.canSkipSplash)) {
                    cameraPresenter.takePicture()
                }
            }
            R.id.input_image,R.id.license_focus_mode_input_image ->{
                if(revealAnimator.isRunning) return// 动画执行中时阻止点击
                // Import passes true for all four hasImages flags, so the limit is worked out as
                // if each of those fragments had images. The picker's maximum is the room left:
                // for a limit of 9 with 2 paths stored, up to 7 may be picked.
                if (imagePaths.size < PhotoLimit.getLimit(functionId,true,true,true,true,identifyFragment.canSkipSplash)) {
                    selectImage(PhotoLimit.getLimit(functionId,true,true,true,true,identifyFragment.canSkipSplash) - imagePaths.size,
                        PhotoLimit.getSelectMin(functionId,identifyFragment.canSkipSplash)
                    )

                }
            }
            R.id.layer_next ->{
                goNext()
            }

            R.id.more_text ->{
                showBottomPopup(this, moreSetPopup)
            }
            R.id.flash_light->{
                // Cycles 0 (off) → 1 (on) → 2 (auto) → 0. flashMode starts at 2, so the first tap
                // turns the light off. The icon is swapped to match the new mode.
                flashMode = (flashMode+1)%3
                val drawableRest = when(flashMode){
                    0-> {
                        mBinding.previewView.turnLightOff()
                        ResR.mipmap.camera_flash_close
                    }
                    1->{
                        mBinding.previewView.turnLightOn()
                        ResR.mipmap.camera_flash_light
                    }
                    else->{
                        mBinding.previewView.turnLightAuto()
                        ResR.mipmap.camera_flash_auto
                    }
                }
                mBinding.flashLight.setCompoundDrawablesWithIntrinsicBounds(null,getDrawable(drawableRest),null,null)
            }

            R.id.all_function->{
                showPopup(this, allFunctionPopup)
            }


            // With no photos the sub-mode closes at once; otherwise clearPhotosPopup asks before
            // the captured files are thrown away.
            R.id.license_focus_mode_back -> {
                if (imagePaths.isEmpty()){
                    exitSubFunctionMode(functionId)
                } else {
                    showPopup(this,clearPhotosPopup)
                }

            }
        }
    }

    /**
     * With no stored photos the screen closes straight away; otherwise exitPopup asks first, and
     * confirming it deletes the files before calling finish.
     */
    override fun onBackPressed() {
        if (imagePaths.isEmpty()) {
            finish()
        } else {
            showPopup(this,exitPopup)
        }
    }

    /**
     * Plays the shrinking circle only when the entry reveal set a source point and the root view
     * has been laid out (nonzero size); in every other case it closes right away through
     * super.finish.
     */
    override fun finish() {
        if (isExiting) return
        val rootView = mBinding.root
        if (sourceX > 0 && sourceY > 0 && rootView.width != 0 && rootView.height != 0) {
            isExiting = true
            val viewWidth = rootView.width
            val viewHeight = rootView.height

            // Distance from the source point to each of the four corners; the largest is a radius
            // that covers the whole view. For a 1080×1920 view and source (540, 960), each corner
            // is √(540²+960²) ≈ 1101.5.
            val distances = listOf(
                distance(sourceX.toFloat(), sourceY.toFloat()),
                distance((viewWidth - sourceX).toFloat(), sourceY.toFloat()),
                distance(sourceX.toFloat(), (viewHeight - sourceY).toFloat()),
                distance((viewWidth - sourceX).toFloat(), (viewHeight - sourceY).toFloat())
            )
            val maxDelta = distances.maxOrNull() ?: 0f

            val anim = ViewAnimationUtils.createCircularReveal(
                rootView,
                sourceX,
                sourceY,
                maxDelta,
                0f
            ).apply {
                duration = 400
                interpolator = SmoothInterpolator.create()
            }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Keeps the root hidden once the circle has shrunk to zero, until the activity
                    // closes.
                    rootView.visibility = View.INVISIBLE
                    // Calls the base finish directly, because the override would now return early:
                    // isExiting is already true.
                    super@CameraExActivity.finish()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            // 隐藏摄像头预览
            val cameraPreview = mBinding.previewView
            // The camera preview is hidden before the circle starts shrinking.
            cameraPreview.invisible()
            anim.start()
        } else {
            super.finish()
        }
    }

    /**
     * Straight-line length of the vector (x, y); finish uses it for corner distances.
     */
    fun distance(x: Float, y: Float): Float = sqrt(x * x + y * y)

    /**
     * Without a reveal, the first resume fades the black cover over 500 ms and starts the preview
     * 300 ms later through resumePreview, and later resumes call cameraPresenter.resume(). With a
     * reveal, the first resume only fades the cover, and cameraPresenter.resume() runs on every
     * resume, the first included.
     */
    override fun onResume() {
        super.onResume()
        if(revealX==-1 && revealY==-1){
            val cameraPreview = mBinding.previewView
            cameraPreview.visible()
            if (!isFirstResume) {
                cameraPresenter.resume()
            } else {
                // 首次resume，标记为false
                isFirstResume = false
                //透明度动画
                val frameIndicatorContainer = mBinding.viewBlackCover
                fadeOut(frameIndicatorContainer, duration = 500L)

                // Posted on the cover view, so the preview starts 300 ms after this first resume,
                // while the 500 ms fade is still running.
                mBinding.viewBlackCover.postDelayed({
                    resumePreview(this)
                }, 300) // 恢复预览
            }
        }else{
            mBinding.previewView.visible()
            if (isFirstResume) {
                isFirstResume = false
                fadeOut(mBinding.viewBlackCover, duration = 500L)
            }
            cameraPresenter.resume()
        }

    }

    override fun onPause() {
        super.onPause()
        // Paired with the resume and startPreview calls in onResume.
        cameraPresenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearCache()
    }

    /**
     * The base class is told not to build its own title bar for this screen.
     */
    override fun isCreateBaseTitleBar(): Boolean = false

    /** The panel animation's flag: HideAnimatorListener clears it once the panel is hidden. */
    var isAnimating = false

    /** Opens the function with [functionId], as a tab or the all-functions popup does. */
    fun openFunction(functionId: Int) = switchFunction(functionId)

    /**
     * Has the same effect as setSubFunctionMode; both only store the flag, and nothing is redrawn
     * until showFragment or isSubTitleShown reads it.
     */
    fun setSubFunctionVisible(visible: Boolean) {
        isSubFunctionVisible = visible
    }

    fun setSubFunctionMode(visible: Boolean) {
        isSubFunctionVisible = visible
    }

    fun isSubFunctionVisible(): Boolean = isSubFunctionVisible


    /**
     * 0 off, 1 on, 2 auto, as mapped in onClick.
     */
    private var flashMode = 2


    /**
     * Only stores the mode; the light and the icon change on the next flash-button tap, which
     * moves on from this value.
     */
    fun setFlashMode(mode: Int) {
        flashMode = mode
    }

    fun getFlashMode(): Int = flashMode

    /**
     * Returns the live list, not a copy, so a caller's additions count toward the photo limit and
     * are sent on by goNext.
     */
    fun getImagePaths(): MutableList<String> = imagePaths

    /**
     * A null bitmap leaves the old thumbnail in place. The counter shows imagePaths.size, so the
     * caller should add the path before calling if the new photo is to be counted. In identify
     * mode the next button and the thumbnail stack stay as they are.
     */
    fun setBitmapPreview(bitmap: Bitmap?){
        bitmap?.let {
            // 1. 赋值给预览视图
            mBinding.previewImage.setImageBitmap(it)
        }

        if(functionId!=FUNCTION_IDENTIFY) {
            // 2. 控制图层显示
            mBinding.layerNext.visibleIf(true)
            mBinding.inputImagesPlaceholder.visible()
        }
        mBinding.emptyHint.visibility = View.INVISIBLE

        // 3. 更新计数显示
        pulse(mBinding.imageNum)
        mBinding.imageNum.text = imagePaths.size.toString()

    }


    /**
     * false hides the content only of the fragment that matches the current function, and only if
     * it reports images; true shows the content of all four document-style fragments whatever the
     * function.
     */
    fun setFragmentsVisible(checked: Boolean) {
        if (!checked) {
            if (functionId == FUNCTION_SCAN_DOCUMENT && scanDocumentFragment.hasImages()) {
                scanDocumentFragment.setContentVisible(checked)
            }
            if (functionId == FUNCTION_SCAN_PDF && imgPdfFragment.hasImages()) {
                imgPdfFragment.setContentVisible(checked)
            }
            if (functionId == FUNCTION_SCAN_WORD && imgWordFragment.hasImages()) {
                imgWordFragment.setContentVisible(checked)
            }
            if (functionId == FUNCTION_OCR && scanOcrFragment.hasImages()) {
                scanOcrFragment.setContentVisible(checked)
            }
        } else {
            scanDocumentFragment.setContentVisible(checked)
            imgPdfFragment.setContentVisible(checked)
            imgWordFragment.setContentVisible(checked)
            scanOcrFragment.setContentVisible(checked)
        }
    }

    /**
     * Replaces the tab strip and the all-function button with the selected tab's label and a back
     * button, but only in the document-style functions while the sub-function flag is set.
     */
    fun showSubTitle(){
        if (isSubTitleShown()) {
            mBinding.allFunction.gone()
            mBinding.txtSubTitle.text=tabAdapter.getItem(tabAdapter.selectedPosition).content
            mBinding.txtSubTitle.visible()
            mBinding.rvTab.gone()
            mBinding.licenseFocusModeBack.visible()
        }
    }

    /**
     * True for document scan, PDF, Word and OCR, and only while isSubFunctionVisible is set.
     */
    fun isSubTitleShown(): Boolean {
        return (functionId == FUNCTION_SCAN_DOCUMENT||functionId == FUNCTION_SCAN_PDF||functionId == FUNCTION_SCAN_WORD||functionId == FUNCTION_OCR) && isSubFunctionVisible
    }

    /**
     * Makes the all-function button visible, and also the capture and import buttons unless the
     * function is ID photo, homework or identify.
     */
    fun hideAllFunctionButton() {
        mBinding.allFunction.visible()
        if (functionId != FUNCTION_IDENTIFY_PHOTO && functionId != FUNCTION_HOMEWORK &&
            functionId != FUNCTION_IDENTIFY) {
            mBinding.takePhoto.visible()
            mBinding.inputImage.visible()
        }
    }

    /**
     * Shows the sub-function capture group with the take-photo button in place of the tab strip
     * and the all-function button.
     */
    fun showInputImageMode() {
        mBinding.allFunction.gone()
        mBinding.takePhoto.visible()
        mBinding.rvTab.gone()
        mBinding.groupSubFunction.visible()
        mBinding.inputImagePlaceholder.invisible()
    }

    /**
     * Puts back the tab strip and the all-function button and hides the capture controls, then
     * resets the homework guide or the identify layout for those functions.
     */
    fun exitSubFunctionMode(functionId: Int) {
        mBinding.allFunction.visible()
        mBinding.takePhoto.gone()
        mBinding.rvTab.visible()
        mBinding.groupSubFunction.gone()
        mBinding.layerNext.gone()
        mBinding.inputImagesPlaceholder.invisible()
        mBinding.inputImagePlaceholder.gone()
        if (functionId == FUNCTION_HOMEWORK) {
            homeWorkFragment.resetGuide()
        } else if (functionId == FUNCTION_IDENTIFY) {
            identifyFragment.showLayout()
        }
        // isSubTitleShown reads the field this.functionId, not the parameter; in that case the
        // take-photo button hidden above is shown again, along with all the fragments' content.
        if (isSubTitleShown()) {
            mBinding.takePhoto.visible()
            setFragmentsVisible(true)
        }
    }

    /**
     * Only acts for card types 1, 3, 7 and 8. With no photo yet, the import button is shown and
     * the card layout is updated with 0; once a photo is stored it is updated with 1.
     */
    fun updateIdentifyInput() {
        if (functionId == FUNCTION_IDENTIFY) {
            val type = identifyFragment.canSkipSplash
            if (type == SUB_MODE_7 || type == SUB_MODE_8 || type == SUB_MODE_3 || type == SUB_MODE_1) {
                if (imagePaths.size == 0) {
                    mBinding.licenseFocusModeInputImage.visible()
                    identifyFragment.updateCardLayout(true, 0)
                } else {
                    identifyFragment.updateCardLayout(true, 1)
                }
            }
        }
    }

    /**
     * Starts the preview for the first time; later resumes go through cameraPresenter.resume()
     * instead.
     */
    private fun resumePreview(cameraExActivity: CameraExActivity) {
        cameraExActivity.cameraPresenter.startPreview()
    }


    /**
     * Deletes the files and empties the list, then hides the next button and the thumbnail stack,
     * so the counter area no longer shows the old photos.
     */
    fun clearImages() {
        deleteFiles(imagePaths)
        imagePaths.clear()
        mBinding.layerNext.visibility = View.INVISIBLE
        mBinding.inputImagesPlaceholder.invisible()
    }

    /**
     * The tab list is looped, so a function's position is its index plus 5000 rounds of the list.
     * With 11 tabs, OCR at index 5 becomes 55005, and 55005 % 11 = 5 picks slot 5. An id that is
     * not in the list leaves the position at 0, which is slot 0, the document scan fragment.
     */
    fun switchFunction(functionId: Int,subFunctionId:String="-1") {
        var targetPosition = 0
        tabAdapter.data.forEachIndexed { index, tabBean ->
            if(tabBean.id==functionId){
                targetPosition=index+ tabAdapter.data.size * 5000
            }
        }
        if(targetPosition!= tabAdapter.selectedPosition){
            mBinding.rvTab.scrollToPosition(targetPosition)
            tabAdapter.updateSelection(targetPosition)
            // Posted so that the fragment swap and the centring scroll run after the RecyclerView
            // has moved to the new position; scrollToTab only scrolls if that item's view is
            // already bound.
            mBinding.rvTab.post {
                showFragment(targetPosition % tabAdapter.data.size)
                scrollToTab(this,targetPosition)
            }
        }

        // The sub-mode is set before functionId changes; the homework and identify branches throw
        // if subFunctionId is not numeric.
        when (functionId) {
            FUNCTION_HOMEWORK -> {
                homeWorkFragment.selectType(subFunctionId.toInt())
            }
            FUNCTION_IDENTIFY -> {
                identifyFragment.selectFunction(subFunctionId.toInt())
            }
            FUNCTION_RECOGNIZE -> {
                recognizFragment.selectMatchingBean(subFunctionId)
            }
            FUNCTION_COUNT -> {
                smartCountFragment.launchComplete = subFunctionId
            }
        }
        this.functionId = functionId
        // Auto flash is switched off only for identify.
        cameraPresenter.setFlashAuto(this.functionId!= FUNCTION_IDENTIFY)
        // 清空之前拍摄的图片
        deleteFiles(imagePaths)
        imagePaths.clear()
        mBinding.layerNext.visibility = View.INVISIBLE
        mBinding.inputImagesPlaceholder.invisible()

        if (this.functionId != FUNCTION_IDENTIFY_PHOTO && this.functionId != FUNCTION_HOMEWORK && this.functionId != FUNCTION_IDENTIFY) {
            // 显示标准相机UI
            mBinding.takePhoto.visible()
            mBinding.inputImage.visible()
        } else {
            // 特殊功能隐藏拍照和导入按钮
            mBinding.takePhoto.gone()
            mBinding.inputImage.gone()
        }
    }

    /**
     * 点击tab的时候
     */
    fun selectTab(position:Int){
        // Unlike switchFunction, this neither scrolls nor sets a sub-mode, but it does show every
        // document-style fragment's content again. position is the looped index; the modulo turns
        // it into the fragment slot.
        tabAdapter.updateSelection(position)
        showFragment(position% tabAdapter.data.size)
        functionId =  tabAdapter.getItem(position).id
        deleteFiles(imagePaths)
        imagePaths.clear()
        setFragmentsVisible(true)
        mBinding.layerNext.visibility = View.INVISIBLE
        mBinding.inputImagesPlaceholder.invisible()
        if (functionId != FUNCTION_IDENTIFY_PHOTO && functionId != FUNCTION_HOMEWORK && functionId != FUNCTION_IDENTIFY) {
            // 显示标准相机UI
            mBinding.takePhoto.visible()
            mBinding.inputImage.visible()
        } else {
            // 特殊功能隐藏拍照和导入按钮
            mBinding.takePhoto.gone()
            mBinding.inputImage.gone()
        }
        cameraPresenter.setFlashAuto(functionId != FUNCTION_IDENTIFY)
    }

    /**
     * position is a tab slot from 0 to 10, in initTabs order: 0 document, 1 Word, 2 PDF, 3 Excel,
     * 4 count, 5 OCR, 6 area, 7 recognize, 8 ID photo, 9 homework, 10 identify. Any other value
     * also falls to the document fragment.
     */
    fun showFragment(position:Int){
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = when(position){
            1->{
                imgWordFragment.setSingle(true)
                imgWordFragment.setMode(isSubFunctionVisible)
                imgWordFragment
            }
            2->{
                imgPdfFragment.setSingle(true)
                imgPdfFragment.setMode(isSubFunctionVisible)
                imgPdfFragment
            }
            3->{
                imgExcelFragment.setLoaded(true)
                imgExcelFragment
            }
            4->{
                smartCountFragment.canSkipSplash = true
                smartCountFragment
            }
            5->{
                scanOcrFragment.setSingle(true)
                LogUtils.d("单页多页变化","0000",isSubFunctionVisible)

                scanOcrFragment.setMode(isSubFunctionVisible)
                scanOcrFragment
            }
            6->{
                cameraAreaFragment.animationPending = true
                cameraAreaFragment
            }
            7->{
                recognizFragment.animationPending = true
                recognizFragment
            }
            8->{
                identifyPhotoFragment
            }
            9->{
                homeWorkFragment
            }
            10->{
                identifyFragment.setLayoutVisible(true)
                identifyFragment
            }
            else->{
                scanDocumentFragment.setSingle(true)
                scanDocumentFragment.setMode(isSubFunctionVisible)
                scanDocumentFragment
            }
        }

        // The tag is the slot number, the same tags addFragments uses, so each fragment is added
        // once and only shown after that.
        if(supportFragmentManager.findFragmentByTag(position.toString())==null){
            transaction.add(R.id.framLayout,fragment,position.toString())
        }else{
            transaction.show(fragment)
        }
        currentFragment?.let {
            transaction.hide(it)
        }
        currentFragment = fragment
        // Unlike commit, this is allowed after the activity state has been saved; the transaction
        // can then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Adds the ID-photo, homework and identify fragments hidden, under tags 8, 9 and 10, so
     * showFragment later finds them by tag and shows them instead of adding them again.
     */
    fun addFragments(){
        val transaction = supportFragmentManager.beginTransaction()
        if(supportFragmentManager.findFragmentByTag("8")==null){
            transaction.add(R.id.framLayout,identifyPhotoFragment,"8")
            transaction.hide(identifyPhotoFragment)
        }
        if(supportFragmentManager.findFragmentByTag("9")==null){
            transaction.add(R.id.framLayout,homeWorkFragment,"9")
            transaction.hide(homeWorkFragment)
        }

        if(supportFragmentManager.findFragmentByTag("10")==null){
            transaction.add(R.id.framLayout,identifyFragment,"10")
            transaction.hide(identifyFragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Runs only on a fresh creation. After recreation revealX/revealY stay -1, so there is no
     * entry circle, no exit circle and onResume takes its no-reveal path.
     */
    private fun initRevealAnimation(savedInstanceState: Bundle?) {
        // 首次创建时初始化动画
        if (savedInstanceState == null) {
            // 获取动画中心点
            revealX = intent?.getIntExtra("extra_circular_reveal_x", -1) ?: -1
            revealY = intent?.getIntExtra("extra_circular_reveal_y", -1) ?: -1

            // 启动动画
            if (revealX > 0 && revealY > 0) {
                val rootView = mBinding.root
                rootView.visibility = View.INVISIBLE
                // The root is hidden until just before its first draw, when it has a real size.
                // The listener removes itself so the circle runs once, growing from radius 0 to
                // the root's height over 400 ms.
                rootView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        rootView.viewTreeObserver.removeOnPreDrawListener(this)
                        rootView.visibility = View.VISIBLE
                        sourceX = revealX
                        sourceY = revealY
                        // 使用View的实际尺寸
                        val finalRadius = rootView.height.toFloat()

                        val revealAnim = ViewAnimationUtils.createCircularReveal(
                            rootView,
                            revealX,
                            revealY,
                            0f,
                            finalRadius
                        ).apply {
                            duration = 400
                        }

                        revealAnim.start()
                        return true
                    }
                })
            }
        }
    }


    fun initView() {
        // The homework, card and ID-photo tabs are added (hidden) first, so that their views
        // exist when the posted tab setup selects their sub-modes.
        addFragments()
        // Posting defers the tab setup, and the switchFunction call inside it, until after the
        // preview view's pending layout pass.
        mBinding.previewView.post{
            initTabsDeferred(this)
        }
        hideAllFunctionButton()
    }

    /**
     * The order of this list fixes the slot numbers that showFragment and addFragments depend on.
     * After the adapter and the snap helper are attached, switchFunction selects the starting
     * function and sub-mode.
     */
    fun initTabs(){
        val data = mutableListOf(
            TabBean(FUNCTION_SCAN_DOCUMENT, getString(R.string.scan_document)),
            TabBean(FUNCTION_SCAN_WORD, getString(R.string.scan_word)),
            TabBean(FUNCTION_SCAN_PDF, getString(R.string.scan_pdf)),
            TabBean(FUNCTION_SCAN_EXCEL, getString(R.string.scan_excel)),
            TabBean(FUNCTION_COUNT, getString(R.string.scan_count)),
            TabBean(FUNCTION_OCR, getString(R.string.scan_ocr)),
            TabBean(FUNCTION_AREA, getString(R.string.scan_camera_area)),
            TabBean(FUNCTION_RECOGNIZE, getString(R.string.scan_recoginz)),
            TabBean(FUNCTION_IDENTIFY_PHOTO, getString(R.string.scan_identify_photo)),
            TabBean(FUNCTION_HOMEWORK, getString(R.string.scan_homework)),
            TabBean(FUNCTION_IDENTIFY, getString(R.string.scan_identify)),
        )
        tabAdapter.setList(data)
        mBinding.rvTab.adapter = tabAdapter
        pagerSnapHelper = PagerSnapHelper()
        // Attached before the click and scroll listeners are added, since both use the helper with
        // !!.
        pagerSnapHelper!!.attachToRecyclerView(mBinding.rvTab)
        switchFunction(functionId,subFunctionId)
        tabAdapter.setOnItemClickListener { adapter, view, i ->
            onTabItemClick(this,mBinding, adapter, view, i)
        }



        mBinding.rvTab.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the view snapped to the centre decides the tab; a position
                // that is already selected is ignored, so a tap's own smooth scroll does not
                // select the tab a second time.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    val snapView = pagerSnapHelper!!.findSnapView(mBinding.rvTab.layoutManager!!)
                    if(snapView!=null){
                        val position = mBinding.rvTab.layoutManager!!.getPosition(snapView)
                        if(position!= tabAdapter.selectedPosition){
                            selectTab(position)
                            mBinding.rvTab.post {
                                scrollToTab(this@CameraExActivity,position)
                            }
                        }
                    }
                }
            }
        })
    }

    @NeedPermission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun selectImage(selectNum:Int,selecMin:Int = 1){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(selectNum)
            .setMinSelectNum(selecMin)
            .setImageEngine(ImageLoaderEngine.create())
            .isDisplayCamera(false)
            .setImageSpanCount(5)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result adds nothing, yet goNext still runs.
                    imagePaths.addAll(result.orEmpty().map { it.availablePath })
                    goNext()
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Only for identify. It crops a rectangle sized as a fraction of the photo for the current
     * canSkipSplash value, halves its size and writes it back over the same file. For a 3000×4000
     * photo of type 1: x = 3000·25/375 = 200, y = 4000·147/500 = 1176, width 2608, height 1632.
     * Integer division truncates. Types outside 0–8 return the decoded photo with no crop and no
     * save.
     */
    fun cropIdentifyImage(imagePath: String):Bitmap?{
        if(functionId == FUNCTION_IDENTIFY){
            var bitmap =BitmapFactory.decodeFile(imagePath)
            when(identifyFragment.canSkipSplash){
                0,1,8->{
                    val parX = bitmap.width * 25 / 375
                    val parY = bitmap.height * 147 / 500
                    val rectW = bitmap.width * 326 / 375
                    val rectH = bitmap.height * 204 / 500
                    val points = rectPoints(
                        parX,
                        parY,
                        rectW,
                        rectH,
                    )
                    val resultBitmap =  cropBitmap(bitmap, points)

                    LogUtils.d("看看当前的图片的长宽","0000",resultBitmap.width,
                        resultBitmap.height,
                        resultBitmap.byteCount
                    )
                    bitmap = scaleBitmap(resultBitmap,0.5f)
                    LogUtils.d("看看当前的图片的长宽","1111",bitmap.width,
                        bitmap.height,
                        bitmap.byteCount
                    )
                    saveBitmap(bitmap,imagePath)
                }
                2,4->{
                    val parX = bitmap.width * 23 / 375
                    val parY = bitmap.height * 18 / 500
                    val rectW = bitmap.width * 329 / 375
                    val rectH = bitmap.height * 462 / 500
                    val points = rectPoints(
                        parX,
                        parY,
                        rectW,
                        rectH,
                    )
                    val resultBitmap =  cropBitmap(bitmap, points)
                    //进行缩放
                    bitmap = scaleBitmap(resultBitmap,0.5f)

                    saveBitmap(bitmap,imagePath)
                }
                3->{
                    val parX = bitmap.width * 28 / 375
                    val parY = bitmap.height * 133 / 500
                    val rectW = bitmap.width * 319 / 375
                    val rectH = bitmap.height * 235 / 500
                    val points = rectPoints(
                        parX,
                        parY,
                        rectW,
                        rectH,
                    )
                    val resultBitmap =  cropBitmap(bitmap, points)
                    //进行缩放
                    bitmap = scaleBitmap(resultBitmap,0.5f)

                    saveBitmap(bitmap,imagePath)
                }
                5->{
                    val parX = bitmap.width * 18 / 375
                    val parY = bitmap.height * 18 / 500
                    val rectW = bitmap.width * 339 / 375
                    val rectH = bitmap.height * 461 / 500
                    val points = rectPoints(
                        parX,
                        parY,
                        rectW,
                        rectH,
                    )
                    val resultBitmap =  cropBitmap(bitmap, points)
                    bitmap = scaleBitmap(resultBitmap,0.5f)

                    saveBitmap(bitmap,imagePath)
                }
                6,7->{
                    val parX = bitmap.width * 108 / 375
                    val parY = bitmap.height * 18 / 500
                    val rectW = bitmap.width * 159 / 375
                    val rectH = bitmap.height * 464 / 500
                    val points = rectPoints(
                        parX,
                        parY,
                        rectW,
                        rectH,
                    )
                    val resultBitmap =  cropBitmap(bitmap, points)

                    //进行缩放
                    bitmap = scaleBitmap(resultBitmap,0.5f)
                    saveBitmap(bitmap,imagePath)
                }
            }
            return bitmap
        }
        return null
    }

    /**
     * Chooses the next screen by function. For Word, document and PDF, the fragment's hasImages
     * picks the multi-image editor or the single editor. The list is then emptied without deleting
     * the files, which are handed on, and the capture controls are reset 500 ms later.
     */
    fun goNext(){
        when(functionId){
            FUNCTION_SCAN_WORD->{
                if(imgWordFragment.hasImages()){
                    navigateTo("/scanner/fragment/PicEditMutipleNewActivity", bundleOf(
                        "imagePaths" to imagePaths,
                        "mFunctionId" to functionId,
                        "folderId" to folderId
                    ))
                }else{
                    navigateTo("/scanner/fragment/PicEditActivity", bundleOf(
                        "imagePaths" to imagePaths,
                        "mFunctionId" to functionId,
                        "isSingle" to true,
                        "folderId" to folderId
                    ))
                }
            }FUNCTION_SCAN_DOCUMENT->{

                if(scanDocumentFragment.hasImages()){
                    navigateTo("/scanner/fragment/PicEditMutipleNewActivity", bundleOf(
                        "imagePaths" to imagePaths,
                        "mFunctionId" to functionId,
                        "folderId" to folderId
                    ))
                }else{
                    navigateTo("/scanner/fragment/PicEditActivity", bundleOf(
                        "imagePaths" to imagePaths,
                        "mFunctionId" to functionId,
                        "isSingle" to true,
                        "folderId" to folderId
                    ))
                }
            }FUNCTION_SCAN_PDF->{
                if(imgPdfFragment.hasImages()){
                    navigateTo("/scanner/fragment/PicEditMutipleNewActivity", bundleOf(
                        "imagePaths" to imagePaths,
                        "mFunctionId" to functionId,
                        "folderId" to folderId
                    ))
                }else{
                    navigateTo("/scanner/fragment/PicEditActivity", bundleOf(
                        "imagePaths" to imagePaths,
                        "mFunctionId" to functionId,
                        "isSingle" to true,
                        "folderId" to folderId
                    ))
                }
            }FUNCTION_SCAN_EXCEL->{
                navigateTo("/scanner/fragment/PicEditActivity", bundleOf(
                    "imagePaths" to imagePaths,
                    "mFunctionId" to functionId,
                    "isSingle" to false,
                    "folderId" to folderId
                ))
            }
            FUNCTION_OCR->{
                navigateTo("/picedit/OcrEditNewActivity", bundleOf(
                    "imagePaths" to imagePaths
                ))
            }
            FUNCTION_AREA->{
                // Only the first stored path is sent.
                navigateTo("/measure/AreaPhotoActivity", bundleOf(
                    "imagePath" to imagePaths.get(0)
                ))
            }
            FUNCTION_COUNT->{
                LogUtils.d("什么情况拍照计数","0000",imagePaths.toString())
                navigateTo("/scanner/activity/CountCropActivity", bundleOf(
                    "imagePaths" to imagePaths
                ))
            }
            FUNCTION_HOMEWORK->{
                LogUtils.d("当前的什么类型呢","0000",functionId)

                navigateTo("/scanner/fragment/PicEditMutipleNewActivity", bundleOf(
                    "imagePaths" to imagePaths,
                    "mFunctionId" to functionId,
                    "writeFlag" to (homeWorkFragment.selectedType == HOMEWORK_TYPE_WRITE),
                    "folderId" to folderId
                ))
            }
            FUNCTION_IDENTIFY->{
                val type = identifyFragment.canSkipSplash
                // The identify screen gets the card type from canSkipSplash along with all the
                // paths.
                navigateTo("/picedit/PatchWorkActivity", bundleOf(
                    "images" to imagePaths,
                    "type" to type
                ))
            }

            FUNCTION_RECOGNIZE->{
                // Only the first path is sent, together with the type of
                // RecognizFragment.selectedBean, which may be null.
                navigateTo("/scanner/activity/IdentifyResultActivity", bundleOf(
                    "imagePath" to imagePaths.get(0),
                    "beanType" to RecognizFragment.selectedBean?.type
                ))
            }


            else->{
                navigateTo("/scanner/activity/PicsCropActivity", bundleOf(
                    "imagePaths" to imagePaths,
                    "mFunctionId" to functionId
                ))
            }

        }
        imagePaths.clear()
        // Posted 500 ms later so the reset happens after navigation has begun.
        mBinding.root.postDelayed({
            resetAfterNavigate(this)
        },500)

    }

    /**
     * Tapping a tab that is not selected selects it at once, then smooth-scrolls by the snap
     * helper's distance so that item ends up centred.
     */
    fun onTabItemClick(activity:CameraExActivity,binding: ActivityCameraScannerBinding,adapter: BaseQuickAdapter<*, *>,
    view: View, i: Int) {
        LogUtils.d("这边怎么不选中了","0000",i,activity.tabAdapter.selectedPosition)
        if(i!= activity.tabAdapter.selectedPosition){
            activity.selectTab(i)
            val distance = activity.pagerSnapHelper!!.calculateDistanceToFinalSnap(binding.rvTab.layoutManager!!,view)!!
            binding.rvTab.smoothScrollBy(distance[0], 0)
        }
    }

    /**
     * Centres the item at a looped position; when its view is not bound yet, nothing scrolls.
     */
    fun scrollToTab(activity:CameraExActivity,position: Int) {
        val itemView = activity.tabAdapter.getViewByPosition(position,R.id.container)
        if(itemView!=null){
            val distance = activity.pagerSnapHelper!!.calculateDistanceToFinalSnap(mBinding.rvTab.layoutManager!!,itemView)!!
            mBinding.rvTab.smoothScrollBy(distance[0], 0)
        }
    }


    /**
     * Posted from initView so that initTabs runs after layout.
     */
    fun initTabsDeferred(activity:CameraExActivity) {
        activity.initTabs()
    }



    /**
     * Hides the next button and the thumbnail stack. Homework and identify get their import button
     * back and their card layout refreshed, the sub-title bar goes back to the tab strip, and
     * every document-style fragment's content is shown again.
     */
    fun resetAfterNavigate(activity:CameraExActivity) {
        activity.mBinding.layerNext.visibility = View.INVISIBLE
        activity.mBinding.inputImagesPlaceholder.invisible()
        if (activity.functionId == FUNCTION_HOMEWORK || activity.functionId == FUNCTION_IDENTIFY) {
            activity.mBinding.licenseFocusModeInputImage.visible()
            activity.updateIdentifyInput()
        }
        if (activity.isSubTitleShown()) {
            activity.mBinding.txtSubTitle.gone()
            activity.mBinding.rvTab.visible()
            activity.mBinding.licenseFocusModeBack.gone()
            activity.mBinding.allFunction.visible()
        }
        activity.setFragmentsVisible(true)
    }


}
