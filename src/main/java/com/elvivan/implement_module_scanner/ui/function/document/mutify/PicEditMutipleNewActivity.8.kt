package com.elvivan.implement_module_scanner.ui.function.document.mutify

import router.FragmentRouter
import db.RealmHelper
import dagger.hilt.android.AndroidEntryPoint
import purchase.PurchaseManager
import ToastHelper.CouponGuideHelper
import ToastHelper.ToastUtil
import android.animation.ValueAnimator
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditFunctionMutiAdapter
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.module.bean.GaoQingResultBean
import com.elvivan.picedit.bean.EditFunctionBean
import com.intsig.scanner.ScannerSDK
import storage.StoragePaths
import common.AppConfig
import common.ImageUtil

/**
 * Multi-page picture editor.
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    BasePicEditActivity<ActivityMutipleEditBinding>() {

    val filterFunctionId: Int
    private val maxCount: Int
    private val maxImageCount: Int
    val enhanceFunctionId: Int
    var cameraFunctionId: Int
    private var scannerSdk: ScannerSDK ?= null
    private var pageAdapter: PicEditMutipleNewAdapter?=null

    var filterApplied = false

    private var gaoQingFilterPopup: PicEditGaoQingFilterXpopup ?= null
    private var couponGuideShown = false

    private  var filterPending = false
    @JvmField
    @Autowired(name = "mFunctionId")
    var functionId: Int = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    var animator: ValueAnimator? = null

    /**
     * The function adapter is created on first access.
     */
    private val bindingLazy = lazy { PicEditFunctionMutiAdapter() }

    val functionAdapter: PicEditFunctionMutiAdapter
        get() = bindingLazy.value

    /** Filter mode passed to the preview renderer. */
    private var cropFilterMode: Int

    // ─── Functions (dynamic list) ───────────────────────────────
    private var selectedPositions: ArrayList<Int>
    var functionResIds: ArrayList<Int>
    var disabledTabs: ArrayList<Int>
    private var delayedRunnable: Runnable
    var couponDismissRunnable: Runnable

    /**
     * Initialize the scanner sdk
     */
    private fun initScannerSdk(key: String) {
        scannerSdk = ScannerSDK()
        ThreadUtils.yalXeqjCBFv9gJMXlE9M(object : ThreadUtils.Task<Int>() {

            override fun doInBackground(): Int {
                return scannerSdk!!.initSDK(this@PicEditMutipleNewActivity, key)
            }

            override fun onSuccess(result: Int) {
                // A result of 0 means the SDK initialised. The thread context is created before
                // the view and the ready callback run. Any other result shows a toast and closes
                // the activity.
                if (result == 0) {
                    threadContext = scannerSdk!!.initThreadContext()
                    callInitView(this@PicEditMutipleNewActivity)
                    onScannerReady(this@PicEditMutipleNewActivity)
                } else {
                    ToastUtil.show("SDK 初始化失败")
                    finish()
                }
            }

            override fun onFail(t: Throwable) {
            }

            override fun onCancel() {
            }
        })
    }

    // ─── Current Image Preview Rendering ─────────────────────────

    private fun refreshItem(position: Int) {
        hideLoadingView()
        pageAdapter!!.notifyItemChanged(position)
        val data=pageAdapter!!.getItem(position)
        mBinding.ivPreview.setImageBitmap(
            ImageUtil.renderPreview(
                data,
                this,
                scannerSdk!!,
                cropFilterMode
            )
        )
    }

    private fun postDelayedRunnable(time: Long = 0) {
        // The runnable runs on the main thread after `time` milliseconds, which defaults to 0.
        mBinding.contentLayout.postDelayed(delayedRunnable, time)
    }

    private fun handleGaoQingResult(bean: GaoQingResultBean) {
        // With no coupon guide configured, this returns early and the remainder count below is not
        // updated either.
        if (CouponGuideHelper.couponGuide == null) return
        if (AppConfig.getVipLevel() == 1
            && !PurchaseManager.isVipUser()
            && !couponGuideShown
        ) {
            couponGuideShown = true
            // stay_time is in seconds and postDelayed takes milliseconds, so a stay_time of 5
            // schedules the dismiss after 5000 ms. The couponGuideShown flag limits this to once
            // per activity.
            mBinding.contentLayout.postDelayed(couponDismissRunnable, CouponGuideHelper.couponGuide!!.stay_time * 1000L)
        }

        if (AppConfig.getVipLevel() == 0 && !PurchaseManager.isVipUser()) {
            CouponGuideHelper.remainderCount = bean.remainderCount.toInt()
            AppConfig.setRemainderCount(bean.remainderCount.toInt())
            // The delayed runnable is posted with no delay, and only on the "first" or "last" use.
            if (bean.userCount=="first"||bean.userCount=="last"){
                postDelayedRunnable()
            }
            // Once no uses remain, the open filter popup is closed.
            if (bean.remainderCount.toInt()==0){
                if (gaoQingFilterPopup!==null){
                    gaoQingFilterPopup!!.dismiss()
                }
            }
        }
    }

    // ─── Simple Camera ────────────────────────────────────────────

    private fun openSimpleCamera() {
        FragmentRouter.navigate(this,"/scanner/activity/SimpleCameraExActivity", mStartActivityLauncher, { requestCode, data ->
            data?.let {
                // New pages start at the current page count, or 0 if the page adapter does not
                // exist yet.
                val startIndex = pageAdapter?.itemCount ?: 0
                onSaveDone(startIndex,this@PicEditMutipleNewActivity)
            }
        }, bundleOf("mFunctionId" to functionId, "from" to 2))
    }

    /**
     * Persist the new pages in a Realm transaction.
     */
    private fun saveCroppedPictures(
        newPages: List<PicEditCropBean>,
        startIndex: Int
    ) {
        RealmHelper.executeTransaction({ realm ->
            newPages.forEachIndexed { idx, bean ->
                    val entity = convertToEntity(bean)
                    // New pages are numbered after the existing ones. For example, with 3 existing
                    // pages, two new pages get pid 3 and 4.
                    entity.pid = startIndex + idx
                    realm.insertOrUpdate(entity)
                }
        },
            onSuccess = {
                onSaveDone(startIndex,this@PicEditMutipleNewActivity)
            }
        )
    }

    /**
     * Marks a filter as pending and re-applies the current page's filter type.
     */
    private fun applyCurrentFilter() {
        filterPending = true
        val position= mBinding.viewPager.currentItem
        val currentItem = pageAdapter!!.data[position]
        currentItem.picEditFilterBean.type=1
        goToPage(currentItem.filterType)

    }

    private fun initView() {
        val items = ArrayList<EditFunctionBean>()
        // The three lists are read in parallel by index. selectedPositions and disabledTabs must
        // be at least as long as functionResIds. selectedPositions entries are used as string
        // resource ids.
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

        functionAdapter.setOnItemClickListener { _, _, position ->
            onFunctionClicked(position)
        }
        syncCropBeans()
    }
    
    /**
     * Sends the page's crop image to GaoQing processing, with a new target path for the filtered picture.
     */
    fun applyFilterToCrop(crop: PicEditCropBean) {
        // This clears the pending flag set by applyCurrentFilter.
        filterPending = false
        val originalPath = crop.getCropFilePath(this)
        // The timestamp gives each filter run its own output file, so the original crop path is
        // not overwritten.
        val croppedPath = StoragePaths.getDirPath() + "picture-filter-" + System.currentTimeMillis() + ".jpg"
        GaoQingUtil.uploadCertCrop(
                originalPath,
                bindLifecycleOwner(),
            CropCallback(croppedPath, crop,this)

        )
    }

    // ─── Function Click ──────────────────────────────────────────

    private fun onFunctionClicked(position: Int) {
        val item = functionAdapter.getItemOrNull(position)
        // Functions run only while the current page is not the last adapter item. Otherwise the
        // toast is shown. If two function ids are equal, the first matching branch wins.
        if (item != null && mBinding.viewPager.currentItem < mBinding.viewPager.adapter!!.itemCount - 1) {
            when (item.id) {
                cameraFunctionId -> {
                    openSimpleCamera()
                }
                maxCount -> {
                    processNextPageAsync(-90)
                }
                filterFunctionId -> {
                    openFilterPopup()
                }
                maxImageCount -> {
                    openPicEditor()
                }
                enhanceFunctionId -> {
                    enhanceImage()
                }
            }
            return
        }
        ToastUtil.show("请滑动到图片位置")
    }

}
