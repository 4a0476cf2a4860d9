/*
 * Shows captured images in a pager so the user can adjust crop corners, rotate pages and switch
 * corner modes, then hands the results on. The routed argument from chooses the path. With 1, a
 * scanner SDK is initialised on a CPU thread, corners are detected for each path in mImagePaths on
 * a background thread, and the pages appear once every path is done. With 2, the beans passed in
 * mCropBeans are shown at once. cropBeanList is the shared list that the adapter displays and that
 * goToSingleEdit reads; the SDK thread context is created only after a zero init result and is
 * released in onDestroy.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import app.resource.RouteNavigator
import dagger.hilt.android.AndroidEntryPoint
import executor.AppExecutors
import aspect.SingleClick
import ext.setVisible
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityPicEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.count.PicEditViewPagerAdapter
import com.intsig.scanner.ScannerSDK
import toast.ToastUtil
import app.util.CommonToolUtils
import utils.deleteFiles

@Route(path = "/scanner/fragment/PicEditActivity")
@AndroidEntryPoint
class PicEditActivity : Hilt_PicEditActivity<ActivityPicEditBinding>() {

    /**
     * Source image paths. They are required when from is 1, because startProcessing and its
     * progress text dereference them with !!. The retake button also forwards them.
     */
    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    /**
     * Used only by initView, to decide whether the retake button is visible.
     */
    @Autowired(name = "isSingle")
    @JvmField
    var mIsSingle = false

    /**
     * Forwarded unchanged to the camera route and the single-edit route.
     */
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    /**
     * Forwarded only to the single-edit route.
     */
    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = ""

    /** 🔥 核心参数：标识入口来源（默认为新拍照模式） */
    @Autowired(name = "from")
    @JvmField
    var from: Int = 1

    /**
     * Required when from is 2; onCreate copies it into cropBeanList.
     */
    @Autowired(name = "data")
    @JvmField
    var mCropBeans: ArrayList<PicEditCropBean>? = null

    /**
     * Starting page. updatePageIndicator shows it 1-based and jumps the pager there; for example,
     * 0 with three pages reads 1/3.
     */
    @Autowired(name = "index")
    @JvmField
    var mIndex = 0

    private var scannerSdk: ScannerSDK? = null
    /**
     * -1 means no SDK thread context exists yet; onDestroy checks for this before releasing
     * anything.
     */
    private var threadContext = -1


    private val maxWidth = 2400
    private val maxHeight = 1920

    /**
     * Pages shown by the adapter. It is filled either from mCropBeans or by startProcessing, which
     * replaces any earlier contents.
     */
    private val cropBeanList = arrayListOf<PicEditCropBean>()


    /**
     * Lazy, so showPages, the rotate buttons and the auto toggle all work on the same adapter
     * instance.
     */
    private val pagerAdapter: PicEditViewPagerAdapter by lazy {
        PicEditViewPagerAdapter()
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 沉浸式状态栏适配
        ImmersionBar.with(this, false).run {
            ji9ga9M9kLvXlkYC9Ce0(false)
            iy9PgBVFYQPcViJyjuJH(mBinding.titleBar)
            eH90lnLXEYvYPVyBiYec()
        }
        // Every listed view routes its clicks to onClick below.
        addOnClickListener(
            mBinding.btnLastButton,
            mBinding.btnNextButton,
            mBinding.btnFinish,
            mBinding.takephoto,
            mBinding.turnLeft,
            mBinding.turnRight,
            mBinding.auto,
            mBinding.nextStep
        )

        // Runs before the mode switch, so retake visibility is set in both modes.
        initView()
        // 🔥 路由分发：按入口来源分别处理
        when (from) {
            1 -> {
                // 模式一：从拍照界面来，需要初始化 SDK 并进行智能角点识别
                initScannerSdk("YOUR_SCANNER_SDK_AUTH_KEY")
            }

            2 -> {

                LogUtils.d("传递过来是否正确", mCropBeans!!.size, mIndex)
                // 模式二：从编辑列表来，数据已在 mCropBeans 中
                cropBeanList.addAll(mCropBeans!!)
                // The beans are already complete, so the pages can be shown without any SDK work.
                showPages()
            }
        }

    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Opens the camera with the current paths and from set to 1. When the camera returns
            // RESULT_OK, this screen finishes too.
            R.id.takephoto -> RouteNavigator.navigate(
                this,
                "/scanner/activity/SimpleCameraExActivity",
                bundleOf(
                    "mFunctionId" to functionId,
                    "imagePaths" to mImagePaths,
                    "from" to 1
                ),
                mStartActivityLauncher,
                { result, _ ->
                    if (result == RESULT_OK) {
                        finish()
                    }
                }
            )
            // 上一步
            R.id.btn_last_button -> {
                // The alpha doubles as the enabled flag. updatePageIndicator sets it to 1f only
                // when a neighbouring page exists and to 0.3f at an edge.
                if (mBinding.btnLastButton.alpha == 1f) {
                    mBinding.viewPager.setCurrentItem(mBinding.viewPager.currentItem - 1)
                }
            }
            // 下一步
            R.id.btn_next_button -> {
                if (mBinding.btnNextButton.alpha == 1f) {
                    mBinding.viewPager.setCurrentItem(mBinding.viewPager.currentItem + 1)
                }
            }
            // 关闭
            R.id.btn_finish -> {
                // Routed through onBackPressed, so closing in mode 1 also deletes the captured
                // files.
                onBackPressed()
            }
            // 向左旋转90度
            R.id.turn_left -> {
                pagerAdapter.rotateLeft(mBinding.viewPager.currentItem)
            }
            //向右旋转90度
            R.id.turn_right -> {
                pagerAdapter.rotateRight(mBinding.viewPager.currentItem)
            }
            //自动/全部 切换
            R.id.auto -> {
                // Flips the selected state, labels it 全部 when selected and 自动 otherwise, and
                // applies that state to the current page only.
                mBinding.auto.isSelected = !mBinding.auto.isSelected
                mBinding.auto.text = if (mBinding.auto.isSelected) "全部" else "自动"
                pagerAdapter.toggleCropPoints(mBinding.auto.isSelected, mBinding.viewPager.currentItem)
            }
            //整体下一步
            R.id.next_step -> {
                // In mode 1 this moves on to single-page editing; in mode 2 it returns the edited
                // list to the caller.
                when (from) {
                    1 -> {
                        goToSingleEdit()
                    }

                    2 -> {
                        finishWithCropResults()
                    }
                }
            }
        }
    }

    fun initScannerSdk(authKey: String) {
        scannerSdk = ScannerSDK()

        // initSDK runs off the main thread; ThreadUtils then delivers the result to onSuccess or
        // onFail.
        ThreadUtils.executeByCpu(object : ThreadUtils.Task<Int>() {
            override fun doInBackground(): Int {
                return scannerSdk?.initSDK(this@PicEditActivity, authKey)!!
            }

            override fun onSuccess(result: Int) {
                handleSdkInit(result)
            }

            // An exception during init, including a null result hitting !!, closes the screen.
            override fun onFail(t: Throwable) {
                ToastUtil.show("SDK 初始化失败")
                finish()
            }
            override fun onCancel() {

            }
        })
    }
    private fun handleSdkInit(result: Int) {
        // Only 0 counts as success. The thread context must exist before startProcessing, because
        // every detection call receives it.
        if (result == 0) {
            threadContext = scannerSdk!!.initThreadContext()
            startProcessing()
        } else {
            ToastUtil.show("SDK 初始化失败")
            finish()
        }
    }

    // 后台逐张识别裁剪角点，完成后切回主线程显示
    private fun startProcessing() {
        showLoadingView("正在处理图像", false)
        AppExecutors.runOnBackground {
            // Results collect in a local list so that cropBeanList changes only once, after every
            // path has been processed.
            val list = mutableListOf<PicEditCropBean>()
            mImagePaths!!.forEachIndexed { index, path ->
                AppExecutors.runOnMain {
                    // Progress is 1-based; for example, the second of three images reads (2/3).
                    showLoadingView("正在处理图像(${index + 1}/${mImagePaths!!.size})", false)
                }

                val cropbitmap = CommonToolUtils.getInstance().detectCornersWithScanner(this, path, scannerSdk, threadContext)
                list.add(PicEditCropBean().apply {
                    cropPoints = cropbitmap
                    sourcePath = path
                })
            }
            // Clearing first means a repeated run replaces the pages instead of appending
            // duplicates.
            if (cropBeanList.isNotEmpty()) {
                cropBeanList.clear()
            }
            cropBeanList.addAll(list)
            // 所有数据准备好后，切回主线程显示
            AppExecutors.runOnMain {
                showPages()
            }
        }
    }

    /**
     * 🔥 跳转到单张编辑界面
     * 仅在“新拍照”模式下生效
     */
    fun goToSingleEdit() {
        // Only the first bean is sent. With three captured images, for example, only
        // cropBeanList[0] goes on to single editing.
        RouteNavigator.navigate(
            this,
            "/scanner/fragment/PicEditSingleActivity",
            bundleOf(
                "data" to cropBeanList[0],
                "mFunctionId" to functionId,
                "folderId" to folderId
            ),
            true
        )
        // Passing 0, 0 removes the transition animation.
        overridePendingTransition(0,0)
    }

    fun initView() {
        mBinding.takephoto.setVisible(mIsSingle)
    }

    fun showPages() {
        hideLoadingView()
        // An empty list, for example when mImagePaths was empty, shows a toast and closes the
        // screen.
        if (cropBeanList.isEmpty()) {
            ToastUtil.show("数据异常，请稍后再试~")
            finish()
            return
        }
        LogUtils.d("什么清空啊", "0000",  cropBeanList.size)

        mBinding.viewPager.adapter = pagerAdapter
        pagerAdapter.setList(cropBeanList)
        mBinding.bottomBar.visibility = View.VISIBLE
        // The page indicator appears only when there is more than one page.
        if (cropBeanList.size > 1) mBinding.pageIndicator.visibility = View.VISIBLE
        mBinding.menuBar.visibility = View.VISIBLE
        updatePageIndicator()
    }


    /**
     * 🔥 返回整体裁剪后的数据
     * 仅在“编辑列表”模式下生效
     */
    fun finishWithCropResults() {
        // Beans flagged with isNeedClear == 1 have their filtered and high-definition paths and
        // both bitmaps dropped, and the flag is reset to 0, before the list is returned.
        pagerAdapter.data.forEachIndexed { _, bean ->
            if (bean.isNeedClear == 1) {
                bean.apply {
                    filterPath = ""
                    gaoqingPath = ""
                    isNeedClear = 0
                    filterBitmap = null
                    cropBitmap = null
                }
            }
        }
        val intent = Intent().apply {
            // 将处理完的完整数据列表返回
            putParcelableArrayListExtra("cropBeans", ArrayList(pagerAdapter.data))
        }

        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    @SuppressLint("SetTextI18n")
    fun updatePageIndicator() {
        // For example, mIndex 0 with three pages shows 1/3, dims the previous button to 0.3 and
        // leaves the next button at 1.
        mBinding.tvPageNumber.text = "${mIndex + 1}/${cropBeanList.size}"
        mBinding.btnLastButton.alpha = if (mIndex - 1 < 0) 0.3f else 1f
        mBinding.btnNextButton.alpha = if (mIndex + 1 < cropBeanList.size) 1f else 0.3f
        mBinding.viewPager.setCurrentItem(mIndex, false)
        // Keeps the text and button alphas in step when the user swipes; for example, position 2
        // of 3 shows 3/3 and dims the next button.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvPageNumber.text = "${position + 1}/${cropBeanList.size}"
                mBinding.btnLastButton.alpha = if (position - 1 < 0) 0.3f else 1f
                mBinding.btnNextButton.alpha = if (position + 1 < cropBeanList.size) 1f else 0.3f
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The context is released only if handleSdkInit created it, and it is then reset to -1.
        if (threadContext != -1) {
            scannerSdk?.destroyContext(threadContext)
            threadContext = -1
        }
    }

    /**
     * Both the back key and the close button end here. With from 1 the captured files in
     * mImagePaths are deleted before finishing; with from 2 they are kept.
     */
    override fun onBackPressed() {
        // 物理回退按钮清理
        if (from == 1){
            //新拍照模式下删除已拍的图片，避免残留
            deleteFiles(mImagePaths)
        }
        finish()
    }
}
