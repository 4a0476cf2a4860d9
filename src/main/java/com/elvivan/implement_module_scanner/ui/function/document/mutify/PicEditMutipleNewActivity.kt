/*
 * Edits a batch of scanned pages in a ViewPager2 and turns them into a stored document or an
 * exported PDF or Word file. Start-up runs in a fixed order. First, ScannerSDK is initialized on a
 * CPU thread. Then initView builds the tool row and the page adapter. Then loadCropBeans builds
 * PicEditCropBean pages on the IO pool, and loadPages hands them to the pager on the main thread.
 * The page list ends with an empty PicEditCropBean that the adapter shows as the add tile, so page
 * loops stop at size - 1 and saves use dropLast(1). Most edits swap in a whole new adapter through
 * syncCropBeans and then restore the current item, while currentId decides whether results update
 * an existing Realm folder or create a new one.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.document.data.RealmTransactionHelper
import app.util.CommonToolUtils
import aspect.ClickAspect
import aspect.ClickTrace
import aspect.GuardedAction
import aspect.GuardedActionAspect
import aspect.TrackClick
import callback.BitmapCallback
import callback.EraseCallback
import callback.PdfExportCallback
import closure.JoinPointClosure
import closure.PicEditMutipleNewActivityClosure
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.HklIiuMM3MQQiuv3cge3_2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.elvivan.implement_module_scanner.utils.scan.ScaleInTransformer
import com.elvivan.module.bean.GaoQingResultBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.module.common.bean.ChangeToWordImageBean
import com.elvivan.picedit.bean.EditFunctionBean
import com.elvivan.picedit.edit.`PicEditMutipleNewActivity$FilterSelectListener`
import com.elvivan.picedit.edit.adapter.PicEditFunctionMutiAdapter
import com.elvivan.picedit.edit.adapter.PicEditMutipleNewAdapter
import com.elvivan.picedit.edit.dialog.PicEditGaoQingFilterXpopup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.intsig.scanner.ScannerSDK
import com.luck.picture.lib.photoview.PhotoView
import com.lxj.xpopup.XPopup
import json.JsonUtils
import config.CouponManager
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import callback.ExportCallback
import filter.FilterHelper
import helper.StatusBarHelper
import io.realm.Realm
import navigation.launchCropper
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import photolimit.PhotoLimit
import purchase.PurchaseManager
import app.resource.RouteNavigator
import storage.StoragePaths
import support.ClassMarker
import toast.ToastUtil
import tools.GaoQingConfig
import app.util.BitmapFileUtils
import utils.FileUtils
import ToastHelper.OrderLauncher
import order.OrderTypeMapper
import java.util.UUID
import com.elvivan.module.res.R as CommonNormalRes

/**
 * @Description: 批量编辑页
 *
 * Multi-page scan editor: crop, rotate, filters, HD (GaoQing), handwriting erase, reorder, delete,
 * add pages, export PDF/Word.
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {


    /**
     * Id of the camera tool. It is 0, which is also the first entry of disabledTabs and the first
     * case onFunctionClicked matches.
     */
    private var cameraFunctionId = 0
    /**
     * Created in initScannerSdk. Most bitmap calls dereference it with !!, so they can run only
     * after the SDK object exists.
     */
    private var scannerSdk : ScannerSDK? = null
    /**
     * Set when handleGaoQingResult starts the coupon timer and cleared by resetFlagAndNotify once
     * couponDismissRunnable runs, so only one timer is queued per stay window.
     */
    private var couponGuideShown = false
    /**
     * Replaced by a new instance on every syncCropBeans call. Companion helpers reach it through
     * getPicAdapter.
     */
    private var picAdapter: PicEditMutipleNewAdapter? = null
    /**
     * Raised by MessageEvent code "23" and used once in onResume, which then refreshes the HD
     * filter popup's list.
     */
    private var filterApplied = false
    /**
     * Created on the first filter tap and reused. onPageSelected keeps its selected filter in step
     * with the page, or dismisses it on the add tile.
     */
    private var gaoQingFilterPopup: PicEditGaoQingFilterXpopup? = null
    /**
     * Drives progressView for the scan animation. It is created once in onItemMoved and paused by
     * updateCurrentBean.
     */
    private var animator: ValueAnimator? = null
    /**
     * True from applyCurrentFilter until applyFilterToCrop runs; isProcessing reports it.
     */
    private var filterPending = false
    /**
     * Written only through setDataChanged, which showEditDialog calls with true once a preview
     * bitmap arrives.
     */
    private var isEdited = false
    /**
     * Extra image paths. loadPages passes them to addImagePaths once the first pages are on
     * screen.
     */
    @Autowired(name = "addPaths")
    @JvmField
    var addPaths: ArrayList<String>? = null

    /**
     * Id of the RealmFoldBean being edited. Null or empty means the pages form a new document.
     * This choice picks saveFolder or forwardBeanList, and decides whether deleting a page touches
     * Realm.
     */
    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null
    /**
     * Page picker for Word export, created on the first export with more than 10 pages.
     */
    private var changeToWordPopup: ChangeToWordXpopup? = null

    /**
     * Source paths for fresh scans. loadCropBeans uses them only when mSourceDatas is null. The
     * list is kept in step with page inserts, removals and replacements, and finishWithResult
     * returns it.
     */
    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    /**
     * Already-built pages. loadCropBeans copies every image they reference to temp files before
     * use, so later edits write to the copies.
     */
    @Autowired(name = "data")
    @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    /**
     * When true, a page with filter type 7 and no gaoqingPath goes to showEditDialog in
     * onPageSelected. When false, it goes to applyFilterToCrop.
     */
    @Autowired(name = "writeFlag")
    @JvmField
    var writeFlag: Boolean = false

    /**
     * Set from the filter popup's apply-to-all box through setCroppingStatic. When true,
     * applyFilterType filters every page except the add tile.
     */
    private var applyToAll: Boolean = false

    /**
     * Page to open first. -1 leaves the pager at its first page; any other value also makes
     * finishWithResult post event "22".
     */
    @Autowired(name = "index")
    @JvmField
    var mIndex: Int = -1

    /**
     * Parent folder id for a new document. saveFolder copies it only when it is non-empty.
     */
    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = ""
    //功能ID
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    /**
     * Page name passed to OrderLauncher and to exportPages as the function page.
     */
    private val titleName = "多页扫描"

    /**
     * 裁剪数据Bean
     */
    val cropBeans = ArrayList<PicEditCropBean>()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Filter mode passed to the preview renderer (the scanner SDK's thread context). */
    private var cropFilterMode = -1
    /**
     * String resources for the five tool labels. initView pairs index i of this list with index i
     * of functionResIds and disabledTabs, so the three lists must keep the same order and length.
     */
    private var selectedPositions = arrayListOf(
        R.string.change_photo,
        R.string.roate_photo,
        R.string.image_filter,
        R.string.crop, R.string.de_hand_write
    )

    /**
     * maxCount, filterFunctionId, maxImageCount and enhanceFunctionId are tool ids that
     * onFunctionClicked matches: 1 rotates, 2 opens the filter popup, 3 opens the crop editor and
     * 5 erases handwriting.
     */
    private val maxCount = 1
    private val filterFunctionId = 2
    private val maxImageCount = 3
    private val pageLimit = 4
    private val enhanceFunctionId = 5
    private val cropLimit = 6
    /**
     * Icons for the tool row, in the same order as selectedPositions.
     */
    private var functionResIds = arrayListOf(
        CommonNormalRes.mipmap.ic_leo_camera,
        CommonNormalRes.mipmap.ic_leo_rotate,
        CommonNormalRes.mipmap.ic_leo_filter,
        CommonNormalRes.mipmap.ic_leo_crop,
        CommonNormalRes.mipmap.ic_leo_shoux,
    )

    /**
     * Third EditFunctionBean argument for each tool: 0, 1, 2, 3 and 5. These are the same values
     * onFunctionClicked compares item.id against, and a value that matches none of its cases makes
     * the tap do nothing.
     */
    private var disabledTabs = arrayListOf(
        cameraFunctionId, 1, 2, 3, 5
    )

    private val defaultLimit = 2400
    private val maxImageHeight = 1920

    /**
     * The tool-row adapter is created on first access through functionAdapter.
     */
    private val bindingLazy = lazy { PicEditFunctionMutiAdapter() }

    val functionAdapter: PicEditFunctionMutiAdapter
        get() = bindingLazy.value

    private var isfilter=false

    /**
     * Keeps the arrows, the counter, the preview image and the filter popup in step with the page.
     * syncCropBeans unregisters it before each registration, so only one copy is attached.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The last adapter item is the add tile, so next is disabled there.
            mBinding.prevButton.isEnabled = position != 0
            mBinding.nextButton.isEnabled = position != mBinding.viewPager.adapter!!.itemCount - 1
            // The counter leaves the add tile out of the total and caps the shown number at that
            // total. With 3 pages and the tile, itemCount is 4. Position 0 shows 1/3; position 2
            // gives 3 >= 3 and shows 3/3; the tile at position 3 also shows 3/3.
            mBinding.pageIndicator.text =
                (position + 1 >= mBinding.viewPager.adapter!!.itemCount - 1).let {
                    "${if (it) mBinding.viewPager.adapter!!.itemCount - 1 else position + 1}/${mBinding.viewPager.adapter!!.itemCount - 1}"
                }
            // Only real pages get a preview; the add tile is skipped.
            if (position < mBinding.viewPager.adapter!!.itemCount - 1) {
                val picEditCropBean = picAdapter!!.getItem(position)
                // Filter type 7 is the case tied to gaoqingPath. Any other type just shows the
                // bean's filter bitmap.
                if (picEditCropBean.filterType != 7) {
                    val bitmap = picEditCropBean.getFilterBitmap(
                        this@PicEditMutipleNewActivity,
                        scannerSdk!!,
                        cropFilterMode
                    )
                    mBinding.imageView.setImageBitmap(bitmap)
                } else {
                    // 高清滤镜图片尚未生成：先显示加载动画，再处理当前页
                    if (TextUtils.isEmpty(picEditCropBean.gaoqingPath)) {
                        val bitmap = picEditCropBean.getFilterBitmap(
                            this@PicEditMutipleNewActivity,
                            scannerSdk!!,
                            cropFilterMode
                        )
                        // The loading view stays up and popup taps stay blocked until
                        // updateCurrentBean clears them once processing ends.
                        mBinding.loadingView.visibility = View.VISIBLE
                        gaoQingFilterPopup?.canClick = false
                        // Runs in two 200 ms steps: the first shows the preview animation over the
                        // bitmap, and the second starts the scan animation and then the
                        // processing. The chain begins about 400 ms after the page is selected.
                        mBinding.viewPager.postDelayed({
                            if (bitmap != null) {
                                FilterHelper.showPreview(
                                    mBinding.imageLottieSource,
                                    mBinding.lottieView,
                                    bitmap
                                )
                            }
                            mBinding.imageLottieSource.postDelayed({
                                // moveItem with 0 and 0 reaches onItemMoved with loopCount 0 and
                                // effectStyle 0, so the first scan animation plays once at 1350
                                // ms.
                                moveItem(this@PicEditMutipleNewActivity, 0, 0)
                                // writeFlag picks the local preview path or the GaoQing crop
                                // upload for this page.
                                if (writeFlag) {
                                    showEditDialog(picEditCropBean)
                                } else {
                                    applyFilterToCrop(picEditCropBean)
                                }
                            }, 200)
                        }, 200)
                    } else {

                        // An HD result path already exists, so the bean's filter bitmap is shown
                        // directly, as for other filter types.
                        val bitmap = picEditCropBean.getFilterBitmap(
                            this@PicEditMutipleNewActivity,
                            scannerSdk!!,
                            cropFilterMode
                        )
                        mBinding.imageView.setImageBitmap(bitmap)
                    }

                }
            }


            // With the popup open, moving onto the add tile (picAdapter.data.size - 1) dismisses
            // it. Moving to any real page makes it show that page's filter type.
            if (gaoQingFilterPopup != null) {
                if (mBinding.viewPager.currentItem == picAdapter!!.data.size - 1) {
                    gaoQingFilterPopup!!.dismiss()
                } else {
                    val picEditCropBean = picAdapter!!.getItem(mBinding.viewPager.currentItem)
                    gaoQingFilterPopup!!.selectFilter(picEditCropBean.picEditFilterBean.type, true)
                }
            }
        }
    }

    /**
     * Posted on contentLayout by postDelayedRunnable to open the cropper.
     */
    private var delayedRunnable = Runnable {
        startCropper()
    }

    /**
     * Posted after the coupon guide's stay time. It clears couponGuideShown so a later result can
     * start the timer again.
     */
    private var couponDismissRunnable = Runnable {
        resetFlagAndNotify(this)
    }

    // ─── Creation ───────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listeners are bound before the input check. The SDK is initialized last because its
        // success callback builds the pages.
        super.onCreate(savedInstanceState)
        initViews()
        mBinding.tvFolder.setClickEnabled(true)
        val mBar =
            ImmersionBar.VcyQJF3LEvQei3XkqyFa(this, false)
        mBar.ji9ga9M9kLvXlkYC9Ce0(false)
        mBar.iy9PgBVFYQPcViJyjuJH(
            mBinding.titleBar,
        )
        mBar.eH90lnLXEYvYPVyBiYec()
        addOnClickListener(
            mBinding.ivBack,
            mBinding.leftBtn,
            mBinding.rightBtn,
            mBinding.viewCover,
            mBinding.toNewAdd,
            mBinding.outputPdf,
            mBinding.outputWord,
            mBinding.nextStep,
            mBinding.toHanzi,
        )
        bindListeners()
        // With neither fresh paths nor built pages there is nothing to edit, so the screen closes
        // at once.
        if (mImagePaths.isNullOrEmpty() &&
            mSourceDatas.isNullOrEmpty()
        ) {
            ToastUtil.show(
                "数据异常",
            )
            finish()
            return
        }
        currentId?.let {
            mBinding.tvFolder.setFoldId(
                it,
            )
        }
        // New PDF, Excel and Word scans relabel the next button; an existing document keeps its
        // label.
        if (functionId == CameraExActivity.FUNCTION_SCAN_PDF ||
            functionId ==
            CameraExActivity.FUNCTION_SCAN_EXCEL ||
            functionId ==
            CameraExActivity.FUNCTION_SCAN_WORD
        ) {
            if (currentId.isNullOrEmpty()) {
                mBinding.nextStep.text =
                    "开始转换"
            }
        }
        initScannerSdk("YOUR_SCANNER_AUTH_KEY")
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so the popup refresh happens once per event.
        if (filterApplied) {
            filterApplied = false
            if (gaoQingFilterPopup != null) {
                gaoQingFilterPopup!!.refreshAdapter()
            }
        }
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.code == "23") {
            filterApplied = true
        }
    }

    /**
     * No base title bar is created; the layout's own titleBar is used.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Lifecycle owner handed to GaoQingUtil.uploadCertCrop.
     */
    fun bindLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * Initialize the scanner sdk
     */
    private fun initScannerSdk(key: String) {
        // initSDK runs off the main thread. A result of 0 counts as success; any other value or a
        // thrown error closes the screen. On success, cropFilterMode comes from initThreadContext
        // and is passed to every later getFilterBitmap call. initView must run before
        // scheduleRefresh because loadPages dereferences picAdapter, which initView creates
        // through syncCropBeans.
        scannerSdk = ScannerSDK()
        ThreadUtils.executeByCpu(object : ThreadUtils.Task<Int>() {

            override fun doInBackground(): Int {
                return scannerSdk!!.initSDK(this@PicEditMutipleNewActivity, key)
            }

            override fun onSuccess(result: Int) {
                if (result == 0) {
                    cropFilterMode = scannerSdk!!.initThreadContext()
                    initView()
                    scheduleRefresh()
                } else {
                    ToastUtil.show("SDK 初始化失败")
                    finish()
                }
            }

            override fun onFail(t: Throwable) {
                ToastUtil.show("SDK 初始化失败")
                finish()
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Builds one EditFunctionBean per icon. The loop bound is functionResIds.size, so
     * selectedPositions and disabledTabs need at least as many entries.
     */
    private fun initView() {
        val items = ArrayList<EditFunctionBean>()
        for (i in 0 until functionResIds.size) {
            items.add(
                    EditFunctionBean(
                            getString(selectedPositions[i]),
                            functionResIds[i],
                            disabledTabs[i],
                            false
                    )
            )
        }
        mBinding.rvFunction.adapter = functionAdapter
        mBinding.rvFunction.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        functionAdapter.setList(items)

        functionAdapter.setOnItemClickListener { adapter, view, position ->
            onToolItemClick(adapter, view, position)
        }
        // Creates the page adapter before any page data exists; loadPages fills it later.
        syncCropBeans()
    }

    fun initViews() {
        // The zoom view reports scale changes so the pager can come back once the user zooms out.
        mBinding.zoomPhotoView.setOnScaleChangeListener { scaleFactor, focusCurrentX, focusCurrentY ->
            onPhotoScaleChanged(scaleFactor, focusCurrentX, focusCurrentY)
        }
    }

    fun bindListeners() {
        // actionButton forwards its taps to clickTarget, and touchTarget gets the activity's touch
        // listener.
        mBinding.apply {
            actionButton.setOnClickListener { view -> clickThrough(this, view) }
            touchTarget.setOnTouchListener(
                PicEditMutipleNewActivityTouchListener(
                    this,
                    this@PicEditMutipleNewActivity
                )
            )
        }
    }

    private fun clickThrough(binding: ActivityMutipleEditBinding, view: View) {
        binding.clickTarget.performClick()
    }

    /**
     * The loading view is shown on the calling thread before the pages are built on the
     * executor.
     */
    private fun scheduleRefresh(){
        showLoadingView("", false)
        // loadCropBeans runs on the IO pool and posts progress and the finished list back to the
        // main thread.
        ThreadUtils.getIoPool().execute { loadCropBeans(this) }
    }

    private fun showAutoCropProgress(current: Int) {
        // The label counts the current image over all fresh paths; image 2 of 5 gives (2/5).
        showLoadingView("正在自动切边(${current}/${mImagePaths!!.size})", false)
    }

    private fun showProcessProgress(current: Int) {
        // Same kind of count over mSourceDatas, used while existing pages are copied.
        showLoadingView("正在处理图像($current/${mSourceDatas!!.size})", false)
    }

    fun loadPages() {
        // With no pages, only the loading view is hidden and editContainer stays as it was.
        if (cropBeans.isEmpty()) {
            hideLoadingView()
            return
        }
        picAdapter!!.setList(cropBeans)
        // mIndex picks the first page shown, without animation.
        if (mIndex != -1) {
            mBinding.viewPager.setCurrentItem(mIndex, false)
        }
        mBinding.editContainer.visibility = View.VISIBLE
        // updatePageIndicator shows the swipe guide, subject to its interval. The counter itself
        // is set in onPageSelected.
        updatePageIndicator()
        // Pending paths are added on a later pass of the pager's message queue, after setList. The
        // loading view stays up until addImagePaths hides it.
        if (addPaths != null && addPaths!!.isNotEmpty()) {
            mBinding.viewPager.post { addPendingPaths() }
        } else {
            hideLoadingView()
        }
    }

    private fun startLoadPages() {
        loadPages()
    }

    private fun addPendingPaths() {
        addImagePaths(addPaths!!)
    }

    /**
     * The swipe guide over the pages; it is not shown again within the guide interval.
     */
    private fun updatePageIndicator(){
        //间隔时间内不重复弹出
       if(System.currentTimeMillis()-GaoQingConfig.getLastGuideShowTime()<GaoQingConfig.getGuideShowInterval()){
//不展示
return
       }
        // The guide targets spaceId and closes itself 1500 ms after showing. For the interval
        // check above: last shown at 10 000 ms, an interval of 60 000 ms and a current time of 50
        // 000 ms give 40 000 < 60 000, so the guide is skipped.
        val builder = GuideBuilder()
          .setTargetView(
                mBinding.spaceId
            )
                .PI03QJLXyveEFu0e3aXu(resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_50))
              .QCCYEen0FluCyuIgV3L3(200)
            .setOnVisibilityChangedListener(object :
            GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                }
            }).addComponent(StatusBarHelper())

        val mNormalGuide: Guide =builder.createGuide()
        mNormalGuide.show(this)
        // The time is saved when the guide appears, not when it closes, so the interval counts
        // from its appearance.
        GaoQingConfig.setLastGuideShowTime(System.currentTimeMillis())
        mBinding.root.postDelayed({  mNormalGuide.dismiss() }, 1500)
    }

    private fun dismissGuide(guide: HklIiuMM3MQQiuv3cge3_2) {
        guide.CIHnBJFYljkeJ3Vk3Paq()
    }

    // ─── Pages ──────────────────────────────────────────────────

    /**
     * Every call builds a fresh page adapter, attaches it to the pager and replaces the previous
     * one.
     */
    fun syncCropBeans() {
        // The fresh adapter gets the SDK and the filter mode before the pager sees it, so its
        // pages can render filters. Callers then call setList on this new adapter and restore the
        // current item themselves.
        this.picAdapter = PicEditMutipleNewAdapter()
        this.picAdapter!!.setScannerSDK(scannerSdk, this.cropFilterMode)
        this.picAdapter!!.setOnItemActionListener(object :
            PicEditMutipleNewAdapter.OnItemActionListener {
            override fun onScaleChanged(
                i: Int,
                f: Float,
                ff: Float,
                ff2: Float
            ) {
                // A scale above 1 swaps the pager for the full-screen zoomPhotoView, placed over
                // the page. The padding puts the zoom image at the page's window position, offset
                // by dp_88. Example: a page at y 400 px that is 1200 px high, dp_88 = 264 px and a
                // 2000 px zoom view give top padding 136 and bottom padding 2000 - 136 - 1200 =
                // 664.
                if (f > 1) {
                    val adapter = getPicAdapter(this@PicEditMutipleNewActivity)!!
                    val viewByPosition = adapter.getViewByPosition(i, R.id.photo_view) as PhotoView
                    val iArr = IntArray(2)
                    viewByPosition.getLocationInWindow(iArr)
                    val dimen = resources.getDimensionPixelSize(
                        me.charity.core.R.dimen.dp_88
                    )
                    mBinding.zoomPhotoView.setPadding(
                        iArr[0],
                        iArr[1] - dimen,
                        iArr[0],
                        mBinding.zoomPhotoView.height - (iArr[1] - dimen) - viewByPosition.height
                    )
                    mBinding.zoomPhotoView.visibility =
                        View.VISIBLE
                    mBinding.viewPager.visibility =
                        View.GONE
                    // The zoom opens at the page's scale, held at no more than 3; a pinch reported
                    // as 4.5 opens at 3.
                    mBinding.zoomPhotoView.setScale(
                        if (f < 1.0f) {
                            1.0f
                        } else if (f > 3) {
                            3f
                        } else {
                            f
                        }, ff, ff2, false
                    )
                    mBinding.titleLayout.visibility =
                        View.GONE
                    mBinding.toolLayout.visibility =
                        View.GONE
                    mBinding.pageCountView.visibility =
                        View.INVISIBLE
                    mBinding.tipView.visibility =
                        View.INVISIBLE
                    mBinding.leftView.visibility =
                        View.INVISIBLE
                    mBinding.rightView.visibility =
                        View.INVISIBLE
                } else {
                    // A scale at or below 1 restores the pager and all the screen chrome.
                    mBinding.zoomPhotoView.visibility =
                        View.INVISIBLE
                    mBinding.viewPager.visibility =
                        View.VISIBLE
                    mBinding.titleLayout.visibility =
                        View.VISIBLE
                    mBinding.toolLayout.visibility =
                        View.VISIBLE
                    mBinding.pageCountView.visibility =
                        View.VISIBLE
                    mBinding.tipView.visibility =
                        View.VISIBLE
                    mBinding.leftView.visibility =
                        View.VISIBLE
                    mBinding.rightView.visibility =
                        View.VISIBLE
                }
            }


            override fun removePhoto(i: Int) {
                removeImage(i)
            }

            // The add tile after the last page adds pages.
            override fun onAddClick() {
                addPages()
            }


        })
        mBinding.viewPager.adapter = picAdapter
        // Three pages on each side keep their views while swiping nearby.
        mBinding.viewPager.offscreenPageLimit = 3
        val pageTransformer = ScaleInTransformer(0.8f) // 缩放比例为0.8
        mBinding.viewPager.setPageTransformer(pageTransformer)


        // Unregistering first keeps a single callback on the pager however often this runs.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager.registerOnPageChangeCallback(
            pageChangeCallback
        )

    }

    private fun createCropBean(sourcePath: String): PicEditCropBean {
        // Runs the scanner's corner detection on the file. Callers run this off the main thread
        // because it also builds the filter bitmap.
        val cropPoints = CommonToolUtils.getInstance().detectCornersWithScanner(this, sourcePath,scannerSdk,cropFilterMode)
        val bean = PicEditCropBean()
        // New pages start at filter type 7 with the detected corners. The filter bitmap is built
        // here, so the page is ready before it is shown.
        bean.picEditFilterBean.type = 7
        bean.cropPoints = cropPoints
        bean.sourcePath = sourcePath
        bean.getFilterBitmap(this,scannerSdk!!,cropFilterMode)
        return bean
    }

    fun toImageBeans(fullImageFiles:ArrayList<String>): ArrayList<ChangeToWordImageBean> {
        // Each path becomes a ChangeToWordImageBean with false as its second value, kept in the
        // same order.
        val imageBeans = ArrayList<ChangeToWordImageBean>()
        for (fullImageFile in fullImageFiles) {
            imageBeans.add(ChangeToWordImageBean(fullImageFile, false))
        }
        return imageBeans
    }

    fun addImagePaths(images: ArrayList<String>) {
        showLoadingView("正在处理图像", false)
        ThreadUtils.executeByIo(object : ThreadUtils.Task<ArrayList<PicEditCropBean>>() {
            override fun doInBackground(): ArrayList<PicEditCropBean> {
                val newItems = ArrayList<PicEditCropBean>()
                // images is the whole list, including pages already present, so only the indices
                // after the current pages are built. Example: 3 pages plus the add tile give
                // data.size 4, so with 5 paths only indices 3 and 4 become new pages.
                for (i in getPicAdapter(this@PicEditMutipleNewActivity)!!.data.size - 1 until images.size) {
                    val path = images[i]
                    val bean = createCropBean(path)
                    newItems.add(bean)
                }
                return newItems
            }

            override fun onFail(t: Throwable) = hideLoadingView()

            override fun onCancel() = hideLoadingView()

            override fun onSuccess(result: ArrayList<PicEditCropBean>) {
                if (result.size > 0) {
                    // The last result.size paths are the new ones; they are appended to
                    // mImagePaths.
                    mImagePaths?.addAll(images.subList(images.size - result.size, images.size))
                    val currentItems = getPicAdapter(this@PicEditMutipleNewActivity)!!.data
                    val currentSize = currentItems.size
                    cropBeans.clear()
                    cropBeans.addAll(currentItems)
                    // New pages go in just before the add tile, at currentSize - 1, and the pager
                    // then opens the first of them.
                    cropBeans.addAll(currentSize - 1, result)
                    syncCropBeans()
                    getPicAdapter(this@PicEditMutipleNewActivity)!!.setList(cropBeans)
                    mBinding.viewPager.setCurrentItem(currentSize - 1, false)
                }
                hideLoadingView()
            }
        })
    }

    fun replaceImagePath(changePath: String) {
        showLoadingView("\u6b63\u5728\u5904\u7406\u56fe\u50cf", false)
        ThreadUtils.executeByIo(object : ThreadUtils.Task<PicEditCropBean>() {
            override fun doInBackground(): PicEditCropBean {
                return createCropBean(changePath)
            }

            override fun onSuccess(result: PicEditCropBean) {
                val currentItem = mBinding.viewPager.currentItem
                val oldBean = picAdapter!!.data[currentItem]
                // The replacement keeps the old page's id, so a later Realm save updates the same
                // record. It also keeps the old filter type.
                result.id = oldBean.id
                result.picEditFilterBean.type = oldBean.filterType
                // Cached filter output is cleared so getFilterBitmap builds it again from the new
                // picture.
                result.filterBitmap = null
                result.filterPath = ""
                result.filterBitmap = result.getFilterBitmap(
                    this@PicEditMutipleNewActivity,
                    scannerSdk!!,
                    cropFilterMode
                )
                // mImagePaths is swapped at the same index to stay in step with the pages.
                mImagePaths?.removeAt(currentItem)
                mImagePaths?.add(currentItem, changePath)
                val data = picAdapter!!.data
                cropBeans.clear()
                cropBeans.addAll(data)
                cropBeans.removeAt(currentItem)
                cropBeans.add(currentItem, result)
                syncCropBeans()
                picAdapter!!.setList(cropBeans)
                mBinding.viewPager.setCurrentItem(currentItem, false)
                hideLoadingView()
            }

            override fun onFail(t: Throwable) {
                hideLoadingView()
            }

            override fun onCancel() {
                hideLoadingView()
            }
        })
    }

    private fun onPathPicked(resultCode: Int, data: Intent?) {
        // Only a RESULT_OK result with a "path" extra replaces the current page.
        if (resultCode == RESULT_OK && data != null) {
            val path = data.getStringExtra("path")
            if (path != null) {
                replaceImagePath(path)
            }
        }
    }

    // Rebuilds the page list from the adapter's current data and keeps the visible page.
    private fun reloadFromAdapter() {
        // Used after applyFilterType changes beans in place on the IO pool; a new adapter shows
        // the changed bitmaps.
        cropBeans.clear()
        cropBeans.addAll(picAdapter!!.data)
        val currentItem = mBinding.viewPager.currentItem
        syncCropBeans()
        picAdapter!!.setList(cropBeans)
        mBinding.viewPager.setCurrentItem(currentItem, false)
        hideLoadingView()
    }

    private fun refreshItem(position: Int) {
        // Runs after a rotation: the page and ivPreview are refreshed from the bean's filter
        // bitmap.
        hideLoadingView()
        picAdapter!!.notifyItemChanged(position)
        val data=picAdapter!!.getItem(position)
        mBinding.ivPreview.setImageBitmap(
            data.getFilterBitmap(
                this,
                scannerSdk!!,
                cropFilterMode
            )
        )
    }

    fun refreshCurrentItem() {
        // Ends filter processing first, then redraws the page.
        updateCurrentBean()
        picAdapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
    }

    /**
     * 结束滤镜处理：恢复弹窗点击并隐藏处理中的视图
     */
    private fun updateCurrentBean() {
        gaoQingFilterPopup?.canClick = true //可以点击切换
        // Hides the processing overlay and the animation panel that onItemMoved showed. Pausing
        // keeps the animator, so onItemMoved can start it again.
        mBinding.filterLoadingLayout.visibility=View.GONE
        isfilter=false
        animator?.pause()
        mBinding.goodsBeanList.visibility=View.INVISIBLE
    }

    fun refreshAdapter() {
        val adapter = picAdapter
        // Only the page on screen is written, and only for an existing document; new documents are
        // saved later by saveFolder.
        val cropBean = adapter!!.data[mBinding.viewPager.currentItem]
        if (!TextUtils.isEmpty(currentId)) {
            RealmTransactionHelper.executeAsync { realm ->
                saveEditsToRealm(this, mutableListOf(cropBean), realm)
            }
        }
    }

    fun setDataChanged(changed: Boolean) {
        isEdited = changed
    }

    // Leaves the zoomed preview once it is scaled back to about its original size
    private fun onPhotoScaleChanged(scaleFactor: Float, focusX: Float, focusY: Float) {
        // The 1.1 threshold leaves some room, so a pinch that ends at 1.05 still returns to the
        // pager. The pager page's own PhotoView is reset to 1.0 as it comes back.
        if (mBinding.zoomPhotoView.scale <= 1.1) {
            mBinding.viewPager.visibility = View.VISIBLE
            mBinding.zoomPhotoView.visibility = View.INVISIBLE
            val pageImage = picAdapter!!.getViewByPosition(mBinding.viewPager.currentItem, R.id.photo_view) as PhotoView?
            if (pageImage != null) {
                pageImage.scale = 1.0f
            }
            mBinding.titleBar.visibility = View.VISIBLE
            mBinding.bottomBar.visibility = View.VISIBLE
            mBinding.toNewAdd.visibility = View.VISIBLE
            mBinding.outputBar.visibility = View.VISIBLE
            mBinding.guideView.visibility = View.VISIBLE
            mBinding.tabBar.visibility = View.VISIBLE
        }
    }

    fun getCropLimit(): Int {
        return cropLimit
    }

    fun getSelectedPositions(): ArrayList<Int> {
        return selectedPositions
    }

    // ─── Removing pages ─────────────────────────────────────────

    private fun removeImage(position: Int) {
        // Source, filter and HD files are deleted first in both branches. For an existing
        // document, the Realm record is deleted in an async transaction and removeCropAt runs on
        // completion. Otherwise the page is removed at once, using the same index logic.
        val bean = picAdapter!!.data.get(position) as PicEditCropBean
        FileUtils.deleteFile(bean.sourcePath)
        FileUtils.deleteFile(bean.filterPath)
        FileUtils.deleteFile(bean.gaoqingPath)
        if (!TextUtils.isEmpty(currentId)) {
            RealmTransactionHelper.executeAsync({ realm ->
                deleteRealmFile(this, position, bean, realm)
            }, {
                removeCropAt(position)
            })
        } else {
            mImagePaths?.removeAt(position)
            cropBeans.removeAt(position)
            syncCropBeans()
            picAdapter!!.setList(cropBeans)
            // After a removal the pager avoids landing on the add tile. Example: with 3 pages and
            // the tile, removing page 2 leaves 2 pages and the tile (size 3). Position 2 is now
            // the tile, so the pager moves to 1, the last page.
            var jumpPosition = position
            if (position > cropBeans.size - 1) {
                jumpPosition = cropBeans.size - 1
            }
            if (jumpPosition == cropBeans.size - 1 && cropBeans.size >= 2) {
                jumpPosition = cropBeans.size - 2
            }
            mBinding.viewPager.setCurrentItem(jumpPosition, false)
            // Closes the screen when only the add tile is left.
            finishWithResult()
        }
    }

    fun removeCropAt(index: Int) {
        // Same steps as the local branch of removeImage, run after the Realm delete finishes.
        mImagePaths?.removeAt(index)
        cropBeans.removeAt(index)
        syncCropBeans()
        picAdapter!!.setList(cropBeans)
        var targetIndex = index
        if (index > cropBeans.size - 1) {
            targetIndex = cropBeans.size - 1
        }
        if (targetIndex == cropBeans.size - 1 && cropBeans.size >= 2) {
            targetIndex = cropBeans.size - 2
        }
        mBinding.viewPager.setCurrentItem(targetIndex, false)
        finishWithResult()
    }

    fun finishWithResult() {
        // Size 1 means only the add tile remains. The screen then returns the remaining
        // mImagePaths with RESULT_OK and closes; when mIndex is set, event "22" is posted first.
        if (cropBeans.size == 1) {
            if (mIndex != -1) {
                postEventBus(MessageEvent("22", null), false)
            }
            val intent = Intent().apply { putStringArrayListExtra("imagePaths", mImagePaths) }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    @TrackClick
    fun onDeleteClick() {
        // A list of one entry is refused with a toast.
        if (cropBeans.size == 1) {
            Toaster.show("这是最后一张图片")
        } else {
            XPopup.Builder(this).asCustom(DeletePopup(this) {
            }).show()
        }
    }

    private fun updateRecognizeText(cropBean: PicEditCropBean, realm: Realm) {
        // The record with the page's id must exist, or !! throws inside the transaction.
        val realmFileBean = realm.where(RealmFileBean::class.java).equalTo("id", cropBean.id).findFirst()
        realmFileBean!!.newRecognizeText = ""
    }

    // ─── Function Click ──────────────────────────────────────────

    private fun onToolItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onFunctionClicked(position)
    }

    private fun onFunctionClicked(position: Int) {
        val item = functionAdapter.getItemOrNull(position)
        // Tools work only on a real page. On the add tile, a toast asks the user to swipe to an
        // image.
        if (item != null && mBinding.viewPager.currentItem < mBinding.viewPager.adapter!!.itemCount - 1) {
            when (item.id) {
                cameraFunctionId -> {
                    openSimpleCamera()
                }
                maxCount -> {
                    // Rotation by -90 degrees goes through the guarded-action aspect to
                    // applyToFollowingPages.
                    QaaY9i3MXiBXQMFjc0ca(-90)
                }
                filterFunctionId -> {
                    popMutipleFilterWindow()
                }
                maxImageCount -> {
                    openPicEditor()
                }
                enhanceFunctionId -> {
                    autoEraseCurrent()
                }
            }
            return
        }
        ToastUtil.show("请滑动到图片位置")
    }

    // ─── Simple Camera ────────────────────────────────────────────

    private fun openSimpleCamera() {
        RouteNavigator.navigate(this,"/scanner/activity/SimpleCameraExActivity", bundleOf("mFunctionId" to functionId, "from" to 2), mStartActivityLauncher) { requestCode, data ->
            data?.let {
                // The camera hands back the retaken picture's path; it replaces the current page.
                onPathPicked(requestCode, data)
            }
        }
    }

    /**
     * 继续添加图片并回到拍摄/选择入口。
     */
    fun addPages() {
        // The pages already present (data.size - 1, leaving out the tile) are checked against
        // PhotoLimit for this function. At or over the limit, nothing opens.
        if (picAdapter!!.data.size - 1 >=
            PhotoLimit.getLimit(
                functionId,
                true,
                true,
                true,
                true,
                null,
            )
        ) {
            ToastUtil.show(
                "已达最大处理上限",
            )
            return
        }

        val mImgPaths =
            ArrayList<String>()
        // Current source paths go to the camera with from = 3. addImagePaths later skips as many
        // returned entries as there are pages, so it builds only what follows them.
        if (picAdapter!!.data.size >= 2) {
            for (index in 0 until
                picAdapter!!.data.size -
                1) {
                mImgPaths.add(
                    (picAdapter!!.data[index] as PicEditCropBean)
                        .sourcePath,
                )
            }
        }
        RouteNavigator.navigateForResult(
            this,
            "/scanner/activity/SimpleCameraExActivity",
            bundleOf(
                "mFunctionId" to functionId,
                "imagePaths" to mImgPaths,
                "from" to 3,
            ),
            mStartActivityLauncher,
        ) { resultCode, data ->
            onImagesPicked(
                this,
                resultCode,
                data,
            )
        }
    }

    // ─── Rotation ───────────────────────────────────────────────

    // Runs through GuardedActionAspect; the aspect proceeds into the method body via the closure.
    @GuardedAction
    fun QaaY9i3MXiBXQMFjc0ca(i: Int) {
        // The method's annotation is read by reflection once and cached in the companion, where
        // all instances share it. guardedActionAroundBody is the route to applyToFollowingPages.
        val joinPoint = Factory.makeJP(actionJoinPoint, this, this, Conversions.intObject(i))
        val aspect = GuardedActionAspect.aspectOf()
        val args = arrayOf<Any?>(this, Conversions.intObject(i), joinPoint)
        val proceedingJoinPoint = PicEditMutipleNewActivityClosure(args).linkClosureAndJoinPoint(69648)
        var annotation = guardedActionAnnotation
        if (annotation == null) {
            annotation = PicEditMutipleNewActivity::class.java
                .getDeclaredMethod("QaaY9i3MXiBXQMFjc0ca", Int::class.javaPrimitiveType)
                .getAnnotation(GuardedAction::class.java)
            guardedActionAnnotation = annotation
        }
        aspect.aroundGuardedAction(proceedingJoinPoint, annotation as GuardedAction)
    }

    fun applyToFollowingPages(i: Int) {
        // Rotates only the current page, on the IO pool, behind the loading view.
        val position = mBinding.viewPager.currentItem
        // Nothing follows the last page.
        if (position >= mBinding.viewPager.adapter!!.itemCount - 1) {
            return
        }
        showLoadingView("")
        ThreadUtils.getIoPool().execute {
            rotateCurrentPage(i)
        }
    }

    private fun rotateCurrentPage(degree: Int) {
        val bean = picAdapter!!.data[mBinding.viewPager.currentItem] as PicEditCropBean
        // Degrees add up over taps: two -90 taps take 0 to -180.
        bean.degree += degree
        // The page is marked as changed in both crop and filter before its HD and filter bitmaps
        // are rebuilt.
        bean.isCropChange = true
        bean.picEditFilterBean.isChangeFilter = true
        bean.getGaoqingFilterBitmap(degree)
        bean.filterBitmap = bean.getFilterBitmap(this, scannerSdk!!, cropFilterMode)
        // UI work returns to the main thread through finishLoading, which also saves the page for
        // an existing document.
        ThreadUtils.runOnUiThread {
            finishLoading(this)
        }
    }

    // ─── Filters and HD ─────────────────────────────────────────

    private fun popMutipleFilterWindow() {
        // One popup is reused. Its listener is set anew each time, and it opens on the current
        // page's HD path and filter type.
        if (gaoQingFilterPopup == null) {
            gaoQingFilterPopup = PicEditGaoQingFilterXpopup(this, functionId)
        }
        gaoQingFilterPopup!!.listener = `PicEditMutipleNewActivity$FilterSelectListener`(this)
        val bean = picAdapter!!.data[mBinding.viewPager.currentItem] as PicEditCropBean
        gaoQingFilterPopup!!.gaoqingPath = bean.gaoqingPath
        gaoQingFilterPopup!!.selectFilter(bean.picEditFilterBean.type, true)
        // Back does not close this popup.
        XPopup.Builder(this)
            .IlunVkQenY03cvXJVvXE(false)
            .nYn0FcFilFcJLHIEBe0V(false)
            .dismissOnBackPressed(false)
            .unQY9yevMPvknMcMgMQg(true)
            .nciIQMXQvnuvaJgQV9jL(true)
            .asCustom(gaoQingFilterPopup)
            .show()
    }

    fun goToPage(pagePosition: Int) {
        // The argument goes to applyFilterType as the filter type, and the work runs on the IO
        // pool.
        ThreadUtils.getIoPool().execute {
            applyFilterType(pagePosition, this)
        }
    }

    /**
     * Marks a filter as pending and re-applies the current page's filter type.
     */
    private fun applyCurrentFilter() {
        filterPending = true
        val position= mBinding.viewPager.currentItem
        val currentItem = picAdapter!!.data[position]
        // The type is set to 1 before the bean's filterType is read and passed on.
        currentItem.picEditFilterBean.type=1
        goToPage(currentItem.filterType)

    }

    /**
     * Sends the page's crop image to GaoQing processing, with a new target path for the filtered picture.
     */
    fun applyFilterToCrop(crop: PicEditCropBean) {
        filterPending = false
        // The output path is unique per call through its millisecond timestamp; CropCallback gets
        // it together with the bean.
        val originalPath = crop.getCropFilePath(this)
        val croppedPath = StoragePaths.getDirPath() + "picture-filter-" + System.currentTimeMillis() + ".jpg"
        GaoQingUtil.uploadCertCrop(
                originalPath,
                bindLifecycleOwner(),
            CropCallback(croppedPath, crop,this)

        )
    }

    fun onItemMoved(loopCount: Int, effectStyle: Int) {
        // effectStyle 0 picks the first scan animation, and any other value picks the second.
        val lottieRawFolder = if (effectStyle == 0) {
            com.elvivan.module.res.R.raw.newscan_one
        } else {
            com.elvivan.module.res.R.raw.newscan_two
        }
        mBinding.hotAdHolder.setAnimation(lottieRawFolder)
        mBinding.hotAdHolder.imageAssetsFolder = "images/"

        // One animator serves every call. Old listeners are removed first, so updates and repeat
        // handlers from earlier runs do not pile up.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f)
            animator?.interpolator = LinearInterpolator()
        }

        animator?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            // repeatCount is the number of extra plays, so loopCount 0 plays once. Each play takes
            // 1350 ms for style 0 and 1500 ms otherwise.
            it.repeatCount = loopCount
            it.duration = if (effectStyle == 0) 1350L else 1500L
            it.addUpdateListener { animation -> onProgressAnimationUpdate(this, animation) }
            it.addListener(
                PicEditMutipleNewActivityRepeatListener(
                    effectStyle,
                    this,
                    loopCount
                )
            )
            it.start()
        }

        mBinding.goodsBeanList.visibility = View.VISIBLE
    }

    private fun postDelayedRunnable(time: Long = 0) {
        // Even with the default delay of 0 the runnable is posted, so the cropper opens on a later
        // main-thread pass.
        mBinding.contentLayout.postDelayed(delayedRunnable, time)
    }

    private fun startCropper() {
        launchCropper(this, functionId)
    }

    fun handleGaoQingResult(bean: GaoQingResultBean) {
        // When no coupon guide is configured, no coupon or remaining-count handling happens.
        if (CouponManager.getCouponGuide() == null) return
        // Mode 1 for non-VIP users: the first result starts a timer of stay_time seconds (5 gives
        // 5000 ms). When it ends, couponDismissRunnable clears the flag.
        if (GaoQingConfig.getGaoQingMode() == 1
            && !PurchaseManager.isVipUser()
            && !couponGuideShown
        ) {
            couponGuideShown = true
            mBinding.contentLayout.postDelayed(couponDismissRunnable, CouponManager.getCouponGuide()!!.stay_time * 1000L)
        }

        // Mode 0 for non-VIP users: the remaining count is saved in both CouponManager and
        // GaoQingConfig. A "first" or "last" userCount opens the cropper, and a count of 0 closes
        // the filter popup.
        if (GaoQingConfig.getGaoQingMode() == 0 && !PurchaseManager.isVipUser()) {
            CouponManager.setRemainderCount(bean.remainderCount.toInt())
            GaoQingConfig.saveRemainderCount(bean.remainderCount.toInt())
            if (bean.userCount=="first"||bean.userCount=="last"){
                postDelayedRunnable()
            }
            if (bean.remainderCount.toInt()==0){
                if (gaoQingFilterPopup!==null){
                    gaoQingFilterPopup!!.dismiss()
                }
            }
        }
    }

    // ─── Handwriting erase ──────────────────────────────────────

    /** 处理本张图片 */

    fun autoEraseCurrent() {
        //判断是否是有效的图片
        if (mBinding.viewPager.currentItem >= mBinding.viewPager.adapter!!.itemCount - 1) {
            // The add tile has nothing to erase, and a page without a crop file is refused with a
            // toast. Otherwise the progress panel stays up until the callback hides it, on success
            // or failure.
            ToastUtil.show("请滑动到图片位置")
            return
        }
        val picBean = picAdapter!!.getItemOrNull(mBinding.viewPager.currentItem) ?: return
        var filePath = picBean.getCropFilePath(this)
        if (TextUtils.isEmpty(filePath)) {
            ToastUtil.show("数据异常，请稍后重试")
            return
        }
        mBinding.autoCropLayout.visibility = View.VISIBLE  //显示弹框
        Glide.with(this).load(com.elvivan.module.res.R.mipmap.picedit_ic_bending).into(mBinding.adTimeoutFlag)
        mBinding.finishOnBack.text = "正在手写擦除"
        DocumentHelpUtil.eraseHandwriting(this, picBean, object : EraseCallback {
            // The erased bitmap goes to imageView and the page is redrawn.
            override fun onSuccess(bitmap: Bitmap) {
                mBinding.imageView.setImageBitmap(bitmap)
                picAdapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
                mBinding.autoCropLayout.visibility = View.GONE //删除弹框
            }
             override fun onFailure() {
                 mBinding.autoCropLayout.visibility = View.GONE
             }
         },false,functionId)
    }

    fun showEditDialog(bean: PicEditCropBean) {
        // A preview result marks the document as edited; cancelling ends filter processing through
        // updateCurrentBean.
        DocumentHelpUtil.loadPreviewBitmap(
            this,
            bean,
            object : BitmapCallback {
                override fun onResult(bitmap: Bitmap) {
                    setDataChanged(true)
                    mBinding.hasSplashDisplay.setImageBitmap(bitmap)
                }

                override fun onCancel() {
                    updateCurrentBean()
                }
            },
            false,
            functionId
        )
    }

    // ─── Crop (the single-page crop editor) ──────────────────────

    /**
     * 打开图片编辑页，并把当前列表（不含最后一项）作为编辑器输入。
     */
    fun openPicEditor() {
        // The pages, minus the add tile, go to the crop editor, which opens on the current page.
        val mImgPaths =
            ArrayList<PicEditCropBean>()
        mImgPaths.addAll(picAdapter!!.data)
        mImgPaths.remove(
            picAdapter!!.data.last(),
        )
        RouteNavigator.navigateForResult(
            this,
            "/scanner/fragment/PicEditActivity",
            bundleOf(
                "isSingle" to false,
                "from" to 2,
                "data" to mImgPaths,
                "index" to
                    mBinding.viewPager.currentItem,
            ),
            mStartActivityLauncher,
        ) { resultCode, data ->
            onCropResult(
                resultCode,
                data,
            )
        }
    }

    private fun onCropResult(resultCode: Int, intent: Intent?) {
        // Only RESULT_OK with data is applied. The rebuild runs on the IO pool behind the loading
        // view.
        if (resultCode == RESULT_OK && intent != null) {
            showLoadingView("")
            ThreadUtils.getIoPool().execute { applyCropResult(intent) }
        }
    }

    private fun applyCropResult(intent: Intent) {
        // The editor returns the full page list under "cropBeans".
        val beans = intent.getParcelableArrayListExtra<PicEditCropBean>("cropBeans")
        if (beans != null) {
            // Filter bitmaps are built on the IO thread before the list is swapped.
            beans.forEachIndexed { _, bean ->
                bean.getFilterBitmap(this, scannerSdk!!, cropFilterMode)
            }
            // An empty bean always closes the list.
            beans.add(PicEditCropBean())
            cropBeans.clear()
            cropBeans.addAll(beans)
            ThreadUtils.runOnUiThread { refreshAfterCrop() }
        }
    }

    private fun refreshAfterCrop() {
        hideLoadingView()
        // The same page is kept after the rebuild. onPageSelected is called directly so the
        // preview and popup follow the new data.
        val currentItem = mBinding.viewPager.currentItem
        syncCropBeans()
        picAdapter!!.setList(cropBeans)
        mBinding.viewPager.setCurrentItem(currentItem, false)
        pageChangeCallback.onPageSelected(currentItem)
    }

    // ─── Export and save ────────────────────────────────────────

    private fun exportPdf() {
        //加载pdf合成 图片路径
        val pdfPics = mutableListOf<String>()
        // Walks every page except the add tile. A page without a filter bitmap gets one before its
        // filterPath is collected.
        val size = picAdapter!!.data.size-1
        for (selectId in 0 until size) {
            val bean = picAdapter!!.data[selectId]
            if (bean.filterBitmap == null) {
                bean.filterBitmap = bean.getFilterBitmap(this, scannerSdk, cropFilterMode)
            }
            pdfPics.add(bean.filterPath);
        }
        // The PDF is named after the title text; a title of Notes gives Notes.pdf.
        DocumentHelpUtil.createPdf(this, pdfPics, mBinding.titleView.text.toString() + ".pdf",object :
            PdfExportCallback {
            override fun onSuccess() {
                // A null or empty currentId saves the pages as a new document. Any other value
                // goes to forwardBeanList. Both pass FUNCTION_SCAN_PDF.
                if(currentId==null||currentId?.length==0){
                saveFolder(
                    cropBeans.dropLast(1).toMutableList()
                    ,CameraExActivity.FUNCTION_SCAN_PDF)
                }else {
                   forwardBeanList(
                    cropBeans.dropLast(1)
                    ,CameraExActivity.FUNCTION_SCAN_PDF)}
            }
        })
    }

    /**
     * 使用指定转换格式处理当前列表中的图片。
     */
    fun exportPages(
        funPage: String,
        funName: String,
        orderFrom: String,
    ) {
        // Same page walk as exportPdf.
        val imagePaths =
            ArrayList<String>()
        for (index in 0 until
            picAdapter!!.data.size -
            1) {
            val bean =
                picAdapter!!.data[
                    index,
                ] as PicEditCropBean
            if (bean.filterBitmap == null) {
                bean.filterBitmap =
                    bean.getFilterBitmap(
                        this,
                        scannerSdk,
                        cropFilterMode,
                    )
            }
            imagePaths.add(
                (picAdapter!!.data[index] as PicEditCropBean)
                    .filterPath,
            )
        }
        // Up to 10 pages export at once. With more, ChangeToWordXpopup opens and the list chosen
        // there is exported instead; for example, 12 pages open the picker.
        if (imagePaths.size <= 10) {
            exportDocument(
                funPage,
                funName,
                orderFrom,
                imagePaths,
            )
        } else {
            val docImageBeans =
                toImageBeans(imagePaths)
            if (changeToWordPopup == null) {
                changeToWordPopup =
                    ChangeToWordXpopup(this)
            }
            // The listener is replaced on every call so it carries this call's funPage, funName
            // and orderFrom.
            changeToWordPopup!!.setMListener { array ->
                exportDocument(
                    funPage,
                    funName,
                    orderFrom,
                    ArrayList(array),
                )
            }
            changeToWordPopup!!.setData(docImageBeans)
            XPopup.Builder(
                this,
            ).navigationBarColor(
                Color.parseColor(
                    "#000000",
                ),
            ).asCustom(
                changeToWordPopup,
            ).show()
        }
    }

    fun exportDocument(
        funPage: String,
        funName: String,
        orderFrom: String,
        mTargetPaths: ArrayList<String>
    ) {
        // The output name is the title text plus ".doc".
        DocumentHelpUtil.exportFile(
            this,
            mTargetPaths,
            "${mBinding.titleView.text}.doc",
            funPage,
            funName,
            orderFrom,
            object : ExportCallback {
                override fun onSuccess() {
                    // With no currentId the pages become a new folder, otherwise they go to the
                    // existing record. Both paths leave out the trailing placeholder of the pages.
                    if (currentId.isNullOrEmpty()) {
                        saveFolder(
                            cropBeans.dropLast(1).toMutableList(),
                            CameraExActivity.FUNCTION_SCAN_WORD
                        )
                    } else {
                        forwardBeanList(
                            cropBeans.dropLast(1),
                            CameraExActivity.FUNCTION_SCAN_WORD
                        )
                    }
                }
            })
    }

    fun saveFolder(data: List<PicEditCropBean>, type: Int) {
        // Each call makes a new folder with a random UUID. folderId is copied only when it is set;
        // otherwise the bean keeps its default.
        val folderBean = RealmFoldBean().apply {
            this.id = UUID.randomUUID().toString()
            title =
                mBinding.titleView.text.toString()
            isFolder = false
            folderType = type
            if (!this@PicEditMutipleNewActivity.folderId.isNullOrEmpty()) folderId = this@PicEditMutipleNewActivity.folderId
        }
        data.forEachIndexed { _, item ->
            val fileBean = RealmFileBean()
            // Every page gets a fresh UUID, written back to the crop bean so it matches its new
            // RealmFileBean.
            item.id = UUID.randomUUID().toString()
            fileBean.id = item.id
            fileBean.title =
                mBinding.titleView.text.toString()
            fileBean.rotateDirection = item.degree
            fileBean.scale = item.scale
            fileBean.brightness = item.picEditFilterBean.brightness
            fileBean.contrast = item.picEditFilterBean.contrast
            fileBean.exposure = item.picEditFilterBean.exposure
            fileBean.type = item.picEditFilterBean.type
            fileBean.locationPoints = JsonUtils.getInstance().toJson(item.cropPoints)
            // Pages that were never filtered get processed before being stored
            if (item.filterPath.isNullOrEmpty()) {
                item.getFilterBitmap(
                    ActivityUtils.getTopActivity(),
                    scannerSdk!!,
                    cropFilterMode
                )
            }
            // filterPath, sourcePath and gaoqingPath map to image, originalImage and
            // cutOriginalImage.
            fileBean.image = item.filterPath
            fileBean.originalImage = item.sourcePath
            fileBean.cutOriginalImage = item.gaoqingPath
            folderBean.images.add(fileBean)
        }
        // The cover is the first stored page, so data must not be empty or first() throws.
        folderBean.coverImage = folderBean.images.first()?.image
        // folderBean is passed to the realm in an async transaction. The completion hides the
        // loading view and opens MainActivity on the new folder with the given type.
        RealmTransactionHelper.executeAsync({ realm ->
                realm.YBI3kjXiPeeY0CHeVPqc(folderBean)
        }, {
                hideLoadingView()
                RouteNavigator.navigateTo(
                    this@PicEditMutipleNewActivity,
                    "/scanner/activity/MainActivity",
                    bundleOf(
                        "type" to type,
                        "currentId" to folderBean.id
                    ), true
                )
        })
    }

    /**
     * The pages go back into the document being edited (currentId), then the document list shows
     * it.
     */
    private fun forwardBeanList(data: List<PicEditCropBean>, type: Int) {
        // saveEditsToRealm writes the pages in an async transaction, and the completion opens
        // MainActivity through navigateToMain.
        RealmTransactionHelper.executeAsync({ realm ->
            saveEditsToRealm(this, data.toMutableList(), realm)
        }, {
            hideLoadingView()
            navigateToMain(type)
        })
    }

    /**
     * Only these three types are mapped; every other type is passed on unchanged, together with
     * currentId.
     */
    private fun navigateToMain(functionType: Int) {
        // Word, PDF and Excel scans go back to the plain document tab
        RouteNavigator.navigate(
            this,
            "/scanner/activity/MainActivity",
            bundleOf(
                "type" to (if (functionType == CameraExActivity.FUNCTION_SCAN_WORD ||
                    functionType == CameraExActivity.FUNCTION_SCAN_PDF ||
                    functionType == CameraExActivity.FUNCTION_SCAN_EXCEL
                ) CameraExActivity.FUNCTION_SCAN_DOCUMENT else functionType),
                "currentId" to currentId
            ),
            true
        )
    }

    // ─── Clicks ─────────────────────────────────────────────────

    // Runs the click through the click aspect, which then invokes the actual handler.
    @ClickTrace
    override fun onClick(view: View) {
        // The annotation lookup happens once and is cached in clickAnnotation. onClickAroundBody
        // is the route into onClickBody.
        val point = Factory.makeJP(clickJoinPointPart, this, this, view)
        val aspect = ClickAspect.aspectOf()
        val closure = JoinPointClosure(arrayOf<Any>(this, view, point)).linkClosureAndJoinPoint(69648)
        var annotation = clickAnnotation
        if (annotation == null) {
            annotation = PicEditMutipleNewActivity::class.java
                .getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(ClickTrace::class.java)
            clickAnnotation = annotation
        }
        aspect.aroundClick(closure, annotation as ClickTrace)
    }

    /** The body of onClick, which the click aspect runs through the closure. */
    fun onClickBody(v: View) {
        // The base onClick runs first for every view.
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> finish()

            R.id.left_btn -> {
                // Left stops at 0, and right stops at data.size - 1, which is the add tile.
                // Example: with 3 pages and the tile, pressing right on 3 gives 4, which is capped
                // to 3.
                val index = mBinding.viewPager.currentItem - 1
                mBinding.viewPager.currentItem = if (index >= 0) index else 0
            }

            R.id.right_btn -> {
                var index = mBinding.viewPager.currentItem + 1
                if (index > picAdapter!!.data.size - 1) {
                    index = picAdapter!!.data.size - 1
                }
                mBinding.viewPager.currentItem = index
            }

            // view_cover blocks taps while HD output is being generated.
            R.id.view_cover -> ToastUtil.show("高清图生成中，请稍后再操作")

            R.id.to_new_add -> addPages()

            R.id.output_pdf -> {
                // OrderLauncher.startOrder runs first, and exportPdf starts from its callback.
                OrderLauncher.startOrder(
                    this, 9022L, bundleOf(
                        "functionPage" to titleName,
                        "function" to "转PDF",
                        "orderFrom" to OrderTypeMapper.orderFrom(functionId)
                    ),
                    {
                        exportPdf()
                    }
                )
            }

            R.id.output_word -> exportPages(titleName, "转Word", OrderTypeMapper.orderFrom(functionId))

            R.id.to_hanzi -> {
                // After the purchase check, the pages are saved as a new folder with functionId as
                // its type, whether or not currentId is set.
                PurchaseManager.ensurePurchased(this) {
                    saveFolder(
                        cropBeans.dropLast(1).toMutableList(),
                        functionId
                    )
                }
            }

            R.id.next_step -> {
                // An empty or null currentId means a new document, which is created through
                // saveFolder or an export. A non-empty id saves the pages into that document
                // through forwardBeanList.
                when (functionId) {
                    // A new PDF goes through the order flow and the export. An existing one is
                    // saved back and listed as a plain document.
                    CameraExActivity.FUNCTION_SCAN_PDF -> {
                        if (currentId.isNullOrEmpty()) {
                            OrderLauncher.startOrder(
                                this, 9022L, bundleOf(
                                    "functionPage" to titleName,
                                    "function" to "转PDF",
                                    "orderFrom" to OrderTypeMapper.orderFrom(functionId)
                                ),
                                {
                                    exportPdf()
                                }
                            )
                        } else {
                            forwardBeanList(
                                cropBeans.dropLast(1),
                                CameraExActivity.FUNCTION_SCAN_DOCUMENT
                            )
                        }
                    }

                    // Excel pages save straight to a folder, with no export step.
                    CameraExActivity.FUNCTION_SCAN_EXCEL -> {
                        if (currentId.isNullOrEmpty()) {
                            saveFolder(
                                cropBeans.dropLast(1),
                                CameraExActivity.FUNCTION_SCAN_EXCEL
                            )
                        } else {
                            forwardBeanList(
                                cropBeans.dropLast(1),
                                CameraExActivity.FUNCTION_SCAN_EXCEL
                            )
                        }
                    }

                    // New Word scans export first, and exportDocument's success callback then
                    // saves them.
                    CameraExActivity.FUNCTION_SCAN_WORD -> {
                        if (currentId.isNullOrEmpty()) {
                            exportPages(titleName, "转Word", OrderTypeMapper.orderFrom(functionId))
                        } else {
                            forwardBeanList(
                                cropBeans.dropLast(1),
                                CameraExActivity.FUNCTION_SCAN_DOCUMENT
                            )
                        }
                    }

                    else -> {
                        // Other functions save directly, keeping functionId as the type.
                        if (currentId.isNullOrEmpty()) {
                            saveFolder(
                                cropBeans.dropLast(1).toMutableList(),
                                functionId
                            )
                        } else {
                            forwardBeanList(
                                cropBeans.dropLast(1),
                                functionId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Static state shared by every instance. The join-point parts are passed to Factory.makeJP,
     * and the two annotation fields are filled on first use by the aspect calls.
     */
    companion object {
        @JvmField
        var actionJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var secondJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var guardedActionAnnotation: Annotation? = null

        @JvmField
        var clickAnnotation: Annotation? = null

        @JvmField
        var clickJoinPointPart: JoinPoint.StaticPart? = null

        /**
         * With no delay given, it uses pop_info.stay_time in seconds, so 3 gives 3000 ms.
         * CouponManager.getCouponGuide() must be non-null, or !! throws.
         */
        fun postDelayedRunnableDefault(thiz: PicEditMutipleNewActivity, delayedMills: Long? = null) {
            // Without an explicit delay, the coupon guide's stay time (seconds) is used
            val delayedMillsHelper =
                delayedMills ?: (CouponManager.getCouponGuide()!!.pop_info.stay_time * 1000L)
            thiz.postDelayedRunnable(delayedMillsHelper)
        }

        /**
         * Runs on the IO pool from goToPage and changes beans in place; reloadFromAdapter then
         * rebuilds the pager on the main thread.
         */
        fun applyFilterType(type: Int, thiz: PicEditMutipleNewActivity) {
            // Filter type 7 keeps an existing gaoqingPath result instead of resetting filterPath
            if (type == 7) {
                val currentData = thiz.picAdapter!!.data[thiz.mBinding.viewPager.currentItem]
                currentData.let {
                    it.picEditFilterBean.type = type
                    // Without an HD result, the old filter file is deleted and the filter is
                    // rebuilt. With one, the new bitmap is saved over the existing filterPath.
                    if (TextUtils.isEmpty(it.gaoqingPath)) {
                        FileUtils.deleteFile(it.filterPath)
                        it.filterPath = ""
                        it.filterBitmap = it.getFilterBitmap(
                            thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                        )
                    } else {
                        val filterBitmap = it.getFilterBitmap(
                            thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                        )
                        BitmapFileUtils.saveBitmap(filterBitmap, it.filterPath)
                        it.filterBitmap = filterBitmap
                    }
                }
            } else {
                // 全部应用
                if (thiz.applyToAll) {
                    // The loading label is shown on the main thread while the loop runs on this
                    // thread.
                    ThreadUtils.runOnUiThread {
                        showProcessingLoading(thiz)
                    }
                    // data.size - 1 leaves out the add tile, so 4 entries filter pages 0 to 2.
                    for (i in 0 until thiz.picAdapter!!.data.size - 1) {
                        thiz.picAdapter!!.data[i].let {
                            it.picEditFilterBean.type = type
                            FileUtils.deleteFile(it.filterPath)
                            it.filterPath = ""
                            it.filterBitmap = it.getFilterBitmap(
                                thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                            )
                        }
                    }
                } else {
                    thiz.picAdapter!!.data[thiz.mBinding.viewPager.currentItem].let {
                        it.picEditFilterBean.type = type
                        FileUtils.deleteFile(it.filterPath)
                        it.filterPath = ""
                        it.filterBitmap = it.getFilterBitmap(
                            thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                        )
                    }
                }
            }
            ThreadUtils.runOnUiThread {
                thiz.reloadFromAdapter()
            }
        }

        private fun saveEditsToRealm(
            thiz: PicEditMutipleNewActivity,
            cropBeans: MutableList<PicEditCropBean>,
            realm: Realm
        ) {
            // The folder with currentId must exist, or !! throws in the transaction. Its title is
            // taken from etTitle.
            val realmFoldBean =
                realm.where(RealmFoldBean::class.java).equalTo("id", thiz.currentId)
                    .findFirst()!!
            realmFoldBean.title = thiz.mBinding.etTitle.text.toString()
            // Each page adds 20 ms, so updateTime moves ahead of now by 20 ms per page; starting
            // at 1000, three pages leave 1060.
            var date = System.currentTimeMillis()
            cropBeans.forEach { picEditCropBean ->
                // Stops at the first entry without a source image
                if (TextUtils.isEmpty(picEditCropBean.sourcePath)) return
                // A crop bean with no matching record is saved as a new RealmFileBean under a
                // fresh UUID, which the crop bean then takes, so a later save updates that record.
                val realmFileBean = realm.where(RealmFileBean::class.java)
                    .equalTo("id", picEditCropBean.id)
                    .findFirst()
                date += 20
                realmFoldBean.updateTime = date
                if (realmFileBean == null) {
                    RealmFileBean().apply {
                        this.id = UUID.randomUUID().toString()
                        picEditCropBean.id = this.id
                        this.title = thiz.mBinding.etTitle.text.toString()

                        this.rotateDirection = picEditCropBean.degree
                        this.scale = picEditCropBean.scale

                        this.brightness = picEditCropBean.picEditFilterBean.brightness
                        this.contrast = picEditCropBean.picEditFilterBean.contrast
                        this.exposure = picEditCropBean.picEditFilterBean.exposure
                        this.type = picEditCropBean.picEditFilterBean.type

                        this.locationPoints =
                            JsonUtils.gson().toJson(picEditCropBean.cropPoints)
                        if (TextUtils.isEmpty(picEditCropBean.filterPath)) {
                            picEditCropBean.getFilterBitmap(
                                thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                            )
                        }
                        this.image = picEditCropBean.filterPath
                        this.originalImage = picEditCropBean.sourcePath
                        this.cutOriginalImage = picEditCropBean.gaoqingPath
                        // The cover is read before the new record is added, so it stays the
                        // folder's existing first image.
                        realmFoldBean.coverImage = realmFoldBean.images.first()?.image
                    }.also {
                        realmFoldBean.images.add(it)
                    }
                } else {
                    realmFileBean.locationPoints =
                        JsonUtils.gson().toJson(picEditCropBean.cropPoints)
                    if (TextUtils.isEmpty(picEditCropBean.filterPath)) {
                        picEditCropBean.getFilterBitmap(
                            thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                        )
                    }
                    // rootDir limits which old files may be removed.
                    val rootDir = StoragePaths.rootDir()
                    // Each old file is deleted before its field is given the new path, unless the
                    // new path is the same file.
                    realmFileBean.apply {
                        // Only files inside the app's own storage are deleted
                        if (!this.image.isNullOrEmpty() && this.image.contains(rootDir) && this.image != picEditCropBean.filterPath) {
                            FileUtils.deleteFile(this.image)
                        }
                        this.image = picEditCropBean.filterPath

                        if (!this.originalImage.isNullOrEmpty() && this.originalImage.contains(rootDir) && this.originalImage != picEditCropBean.sourcePath) {
                            FileUtils.deleteFile(this.originalImage)
                        }
                        this.originalImage = picEditCropBean.sourcePath

                        if (!this.cutOriginalImage.isNullOrEmpty() && this.cutOriginalImage.contains(rootDir) && this.cutOriginalImage != picEditCropBean.gaoqingPath) {
                            FileUtils.deleteFile(this.cutOriginalImage)
                        }
                        this.cutOriginalImage = picEditCropBean.gaoqingPath

                        this.rotateDirection = picEditCropBean.degree
                        this.scale = picEditCropBean.scale
                        this.brightness = picEditCropBean.picEditFilterBean.brightness
                        this.contrast = picEditCropBean.picEditFilterBean.contrast
                        this.exposure = picEditCropBean.picEditFilterBean.exposure
                        this.type = picEditCropBean.picEditFilterBean.type
                        this.locationPoints =
                            JsonUtils.gson().toJson(picEditCropBean.cropPoints)
                        realmFoldBean.coverImage = realmFoldBean.images.first()?.image
                        realm.Bekj9XYgkuHuViBIL3V3(this)
                    }

                }
            }

        }

        private fun showProcessingLoading(thiz: PicEditMutipleNewActivity) {
            thiz.showLoadingView("正在处理", false)
        }

        private fun onProgressAnimationUpdate(
            activity: PicEditMutipleNewActivity,
            valueAnimator: ValueAnimator
        ) {
            // Animator values run from 0 to 1 and go straight to progressView.
            activity.mBinding.progressView.progress = valueAnimator.animatedValue as Float
        }

        /**
         * Runs on the IO pool from scheduleRefresh. Both branches end with the empty add-tile bean
         * and hand the list to the main thread for loadPages.
         */
        fun loadCropBeans(activity: PicEditMutipleNewActivity) {
            if (activity.mSourceDatas != null) {
                activity.cropBeans.clear()
                activity.mSourceDatas!!.forEachIndexed { index, item ->
                    // Every image the bean points to is copied to a new temp file
                    if (!TextUtils.isEmpty(item.sourcePath)) {
                        // Temp names carry the index and a timestamp, so pages copied in the same
                        // millisecond still differ. The extension comes from sourcePath.
                        val tempSourcePath = StoragePaths.tempDir() + index + "copySourceTemp-" + System.currentTimeMillis() + StoragePaths.extensionOf(item.sourcePath)
                        BitmapFileUtils.saveBitmap(BitmapFactory.decodeFile(item.sourcePath), tempSourcePath)
                        item.sourcePath = tempSourcePath
                    }
                    // The filter copy also keeps the decoded bitmap on the bean.
                    if (!TextUtils.isEmpty(item.filterPath)) {
                        val tempFilterPath = StoragePaths.tempDir() + index + "copyFilterTemp-" + System.currentTimeMillis() + StoragePaths.extensionOf(item.sourcePath)
                        val filterBitmap = BitmapFactory.decodeFile(item.filterPath)
                        BitmapFileUtils.saveBitmap(filterBitmap, tempFilterPath)
                        item.filterPath = tempFilterPath
                        item.filterBitmap = filterBitmap
                    }
                    if (!TextUtils.isEmpty(item.gaoqingPath)) {
                        val tempGaoqingPath = StoragePaths.tempDir() + index + "copyGaoqTemp-" + System.currentTimeMillis() + StoragePaths.extensionOf(item.sourcePath)
                        BitmapFileUtils.saveBitmap(BitmapFactory.decodeFile(item.gaoqingPath), tempGaoqingPath)
                        item.gaoqingPath = tempGaoqingPath
                    }
                    activity.cropBeans.add(item)
                    ThreadUtils.runOnUiThread { activity.showProcessProgress(index + 1) }
                }
                activity.cropBeans.add(PicEditCropBean())
                ThreadUtils.runOnUiThread { activity.startLoadPages() }
            } else {
                // Fresh paths are turned into pages one by one, with progress posted after each.
                activity.mImagePaths!!.forEachIndexed { index, item ->
                    activity.cropBeans.add(activity.createCropBean(item))
                    ThreadUtils.runOnUiThread { activity.showAutoCropProgress(index + 1) }
                }
                activity.cropBeans.add(PicEditCropBean())
                ThreadUtils.runOnUiThread { activity.loadPages() }
            }
        }

        fun finishLoading(activity: PicEditMutipleNewActivity) {
            // Order: hide loading, save the current page when editing an existing document, then
            // redraw it.
            activity.hideLoadingView()
            activity.refreshAdapter()
            activity.refreshItem(activity.mBinding.viewPager.currentItem)
        }

        fun resetFlagAndNotify(activity: PicEditMutipleNewActivity) {
            activity.couponGuideShown = false
            // ClassMarker is told the function id once the coupon window ends.
            ClassMarker.onFunctionChanged(activity, activity.functionId)
        }

        fun deleteRealmFile(
            activity: PicEditMutipleNewActivity,
            index: Int,
            bean: PicEditCropBean,
            realm: Realm
        ) {
            // A missing folder leaves Realm unchanged.
            val folder = realm.where(RealmFoldBean::class.java)
                .equalTo("id", activity.currentId)
                .findFirst() ?: return
            folder.updateTime = System.currentTimeMillis()
            // When the page at index has an id, the record for bean.id is deleted. That record
            // must exist, or !! throws.
            if (!TextUtils.isEmpty(getPicAdapter(activity)!!.data[index].id)) {
                val file = realm.where(RealmFileBean::class.java)
                    .equalTo("id", bean.id)
                    .findFirst()
                file!!.deleteFromRealm()
            }
        }

        fun isProcessing(activity: PicEditMutipleNewActivity): Boolean {
            // True while applyCurrentFilter's processing is pending.
            return activity.filterPending
        }

        fun scrollToPage(activity: PicEditMutipleNewActivity, index: Int) {
            activity.goToPage(index)
        }

        fun getGaoqingPopup(activity: PicEditMutipleNewActivity): PicEditGaoQingFilterXpopup? {
            return activity.gaoQingFilterPopup
        }

        fun moveItem(activity: PicEditMutipleNewActivity, from: Int, to: Int) {
            // The arguments become onItemMoved's loopCount and effectStyle.
            activity.onItemMoved(from, to)
        }

        @JvmStatic
        fun getPicAdapter(activity: PicEditMutipleNewActivity): PicEditMutipleNewAdapter? {
            return activity.picAdapter
        }

        fun onImagesPicked(activity: PicEditMutipleNewActivity, resultCode: Int, data: Intent?) {
            // Only RESULT_OK with an "imagePaths" list adds pages.
            if (resultCode == RESULT_OK && data != null) {
                data.getStringArrayListExtra("imagePaths")?.let {
                    activity.addImagePaths(it)
                }
            }
        }

        /** The pager and views of the editor, for its listeners. */
        @JvmStatic
        fun getBinding(activity: PicEditMutipleNewActivity): ActivityMutipleEditBinding = activity.mBinding

        /** The filter popup's choice: the current page (or all of them) takes this filter type. */
        @JvmStatic
        fun updateIndexStatic(activity: PicEditMutipleNewActivity, type: Int) = activity.goToPage(type)

        /** The popup's "apply to all" box. */
        @JvmStatic
        fun setCroppingStatic(activity: PicEditMutipleNewActivity, checked: Boolean) {
            // applyFilterType reads this for the next filter choice.
            activity.applyToAll = checked
        }

        /** A page edited in the crop editor: the pages are built again from the adapter's data. */
        @JvmStatic
        fun refreshCropStateStatic(activity: PicEditMutipleNewActivity) = activity.reloadFromAdapter()

        /** A page picked in another screen: the pager shows it. */
        @JvmStatic
        fun selectPageStatic(activity: PicEditMutipleNewActivity, index: Int) {
            // Jumps straight to the page, without animation.
            activity.mBinding.viewPager.setCurrentItem(index, false)
        }

        /** Pictures taken or imported for more pages. */
        @JvmStatic
        fun handleCameraResultStatic(activity: PicEditMutipleNewActivity, result: ActivityResult) =
            onImagesPicked(activity, result.resultCode, result.data)

        /** A picture taken again for the current page. */
        @JvmStatic
        fun handleResultStatic(activity: PicEditMutipleNewActivity, result: ActivityResult) =
            activity.onPathPicked(result.resultCode, result.data)

        /** The AspectJ around-closure's way into the click body. */
        @JvmStatic
        fun onClickAroundBody(activity: PicEditMutipleNewActivity, view: View) = activity.onClickBody(view)

        /** The AspectJ around-closure's way into the guarded rotation body. */
        @JvmStatic
        fun guardedActionAroundBody(activity: PicEditMutipleNewActivity, i: Int) = activity.applyToFollowingPages(i)
    }
}
