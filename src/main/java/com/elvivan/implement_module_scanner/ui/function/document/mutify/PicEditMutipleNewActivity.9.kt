package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import aspect.ClickAspect
import aspect.ClickTrace
import closure.JoinPointClosure
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup
import com.intsig.scanner.ScannerSDK
import config.ClassMarker
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import router.FragmentRouter
import toast.ToastUtil

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    var scannerSdk: ScannerSDK? = null

    var functionAdapter: PicEditMutipleNewAdapter? = null

    var filterApplied = false

    /** 高清滤镜弹窗。 */
    var gaoQingFilterPopup: PicEditGaoQingFilterXpopup? = null

    /** 格式转换时使用的图片选择弹窗。 */
    var changeToWordPopup: ChangeToWordXpopup? = null

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        // Code "23" only raises a flag; the popup refresh waits for onResume so it happens once
        // the activity is visible again.
        if (messageEvent.code == "23") {
            filterApplied = true
        }
    }

    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    //上级数据
    @Autowired(name = "data")
    @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    var cropFilterMode = 0



    /**
     * 使用指定转换格式处理当前列表中的图片。
     */
    fun exportPages(
        funPage: String,
        funName: String,
        orderFrom: String,
    ) {
        val imagePaths =
            ArrayList<String>()
        // The last adapter item is never read as a page, so the loop stops one short and it is
        // never cast to PicEditCropBean.
        for (index in 0 until
            functionAdapter!!.data.size -
            1) {
            val bean =
                functionAdapter!!.data[
                    index,
                ] as PicEditCropBean
            // The filtered bitmap is built lazily with the current cropFilterMode before
            // filterPath is read, so pages never opened in the filter view still get a filtered
            // output.
            if (bean.filterBitmap == null) {
                bean.filterBitmap =
                    bean.getFilterBitmap(
                        this,
                        scannerSdk,
                        cropFilterMode,
                    )
            }
            imagePaths.add(
                (functionAdapter!!.data[index] as PicEditCropBean)
                    .filterPath,
            )
        }
        // Ten or fewer pages are exported directly; more opens the selection popup, and only the
        // pages chosen there are exported.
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
            // The popup is created once and reused, but the listener is set again on every call so
            // it uses this call's funPage, funName and orderFrom.
            if (changeToWordPopup == null) {
                changeToWordPopup =
                    ChangeToWordXpopup(this)
            }
            changeToWordPopup!!.setMListener { array ->
                exportDocument(
                    funPage,
                    funName,
                    orderFrom,
                    ArrayList(array),
                )
            }
            changeToWordPopup!!.setData(docImageBeans)
            FH3kcJceM3HiHVnv0gPV.ca0nIJB3HgPIXvkPqk3u_2.ca0nIJB3HgPIXvkPqk3u_3(
                this,
            ).ncnkH0LikjBFEgQLqCBY(
                Color.parseColor(
                    "#000000",
                ),
            ).eHaXvLQB99qqHv9uFjlX(
                changeToWordPopup,
            ).show()
        }
    }

    /**
     * 打开图片编辑页，并把当前列表（不含最后一项）作为编辑器输入。
     */
    fun openPicEditor() {
        val mImgPaths =
            ArrayList<Any?>()
        mImgPaths.addAll(functionAdapter!!.data)
        // The last adapter item is dropped so the editor receives pages only; "index" is the
        // current pager position.
        mImgPaths.remove(
            functionAdapter!!.data.last(),
        )
        FragmentRouter.navigateForResult(
            this,
            "/scanner/fragment/PicEditActivity",
            mStartActivityLauncher,
            { resultCode, data ->
                onPicEditResult(
                    this,
                    resultCode,
                    data,
                )
            },
            bundleOf(
                "isSingle" to false,
                "from" to 2,
                "data" to mImgPaths,
                "index" to
                    mBinding.viewPager.currentItem,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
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
        // With neither image paths nor crop data there is nothing to show, so the activity closes
        // before the SDK is initialised. Views and listeners are already set up by then.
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
        if (functionId == CameraExActivity.FUNCTION_SCAN_PDF ||
            functionId ==
            CameraExActivity.FUNCTION_SCAN_EXCEL ||
            functionId ==
            CameraExActivity.FUNCTION_SCAN_WORD
        ) {
            // The button is relabelled only for PDF, Excel and Word conversion when no target
            // folder id was passed in.
            if (currentId.isNullOrEmpty()) {
                mBinding.nextStep.text =
                    "开始转换"
            }
        }
        initScannerSdk("YOUR_SCANNER_AUTH_KEY")
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so one event causes at most one refresh.
        if (filterApplied) {
            filterApplied = false
            if (gaoQingFilterPopup != null) {
                gaoQingFilterPopup!!.refresh()
            }
        }
    }

    // Runs the click through the click aspect, which then invokes the actual handler.
    @ClickTrace
    override fun onClick(view: View) {
        val point = Factory.makeJP(clickJoinPointPart, this, this, view)
        val aspect = ClickAspect.aspectOf()
        val closure = JoinPointClosure(arrayOf<Any>(this, view, point)).linkClosureAndJoinPoint(69648)
        var annotation = clickAnnotation
        // The ClickTrace annotation is looked up by reflection once, then kept in the companion
        // object for later clicks.
        if (annotation == null) {
            annotation = PicEditMutipleNewActivity::class.java
                .getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(ClickTrace::class.java)
            clickAnnotation = annotation
        }
        aspect.aroundClick(closure, annotation as ClickTrace)
    }

    /**
     * 继续添加图片并回到拍摄/选择入口。
     */
    fun addPages() {
        // size - 1 is the page count, because the last adapter item is not a page. Adding stops
        // once that count reaches the function's limit.
        if (functionAdapter!!.data.size - 1 >=
            ClassMarker.maxImageCount(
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
        // With fewer than two items there are no pages yet, so an empty list is passed on.
        if (functionAdapter!!.data.size >= 2) {
            for (index in 0 until
                functionAdapter!!.data.size -
                1) {
                mImgPaths.add(
                    (functionAdapter!!.data[index] as PicEditCropBean)
                        .sourcePath,
                )
            }
        }
        FragmentRouter.navigateForResult(
            this,
            "/scanner/activity/SimpleCameraExActivity",
            mStartActivityLauncher,
            { resultCode, data ->
                onImagesPicked(
                    this,
                    resultCode,
                    data,
                )
            },
            bundleOf(
                "mFunctionId" to functionId,
                "imagePaths" to mImgPaths,
                "from" to 3,
            ),
        )
    }

    /**
     * Shared by every instance of this activity. Both fields start as null.
     */
    companion object {
        @JvmField
        var clickAnnotation: Annotation? = null

        @JvmField
        var clickJoinPointPart: JoinPoint.StaticPart? = null
    }
}
