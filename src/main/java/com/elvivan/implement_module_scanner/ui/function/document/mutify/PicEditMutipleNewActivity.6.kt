package com.elvivan.implement_module_scanner.ui.function.document.mutify

import EjMu3Y3IFvBIYJjuqv9H.qeELPLejPCCjXclLCyQY_2
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import callback.EraseCallback
import callback.PdfExportCallback
import camera.EsCameraManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.elvivan.module.common.bean.ChangeToWordImageBean
import com.intsig.scanner.ScannerSDK
import config.AppConfig
import config.CropBeanHelper
import dagger.hilt.android.AndroidEntryPoint
import ext.hide
import ext.show
import helper.StatusBarHelper
import toast.ToastUtil
import utils.DimenUtils

@AndroidEntryPoint
@Route(path ="/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {
    /**
     * Whether this is null or empty decides which result path exportPdf takes.
     */
    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    private var scannerSdk: ScannerSDK? = null
    var couponGuideShown = false

    /** 裁切图片适配器 */
    private var picAdapter: PicEditMutipleNewAdapter? = null
    private var gaoQingFilterPopup:PicEditGaoQingFilterXpopup?=null
    val title: String = ""
    private var cropFilterMode: Int = -1
    internal var functionResIds: ArrayList<Int> = ArrayList()
    var disabledTabs = ArrayList<Int>()
    var animator: ValueAnimator? =null




    private fun exportPdf() {
        //加载pdf合成 图片路径
        val pdfPics = mutableListOf<String>()
        // The last adapter item is not a picture page, so the loop covers only the first size-1
        // items. autoEraseCurrent relies on the same layout.
        val size = picAdapter!!.data.size-1
        for (selectId in 0 until size) {
            val bean = picAdapter!!.data[selectId]
            // The filtered bitmap is built only when missing, so pages already filtered are
            // reused. filterPath is then added for every page.
            if (bean.filterBitmap == null) {
                bean.filterBitmap = bean.getFilterBitmap(this, scannerSdk, cropFilterMode)
            }
            pdfPics.add(bean.filterPath);
        }
        DocumentHelpUtil.createPdf(this, pdfPics, mBinding.titleView.text.toString() + ".pdf",object :
            PdfExportCallback {
            override fun onSuccess() {
                // A null or empty currentId goes to handleCropResult. Any other value goes to
                // forwardBeanList. Both pass FUNCTION_SCAN_PDF.
                if(currentId==null||currentId?.length==0){
                handleCropResult(
                    qeELPLejPCCjXclLCyQY_2.YuL999FHl3kJPvBnY3FM(qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeanList, 1))
                    ,CameraExActivity.FUNCTION_SCAN_PDF)
                }else {
                   forwardBeanList(
                    qeELPLejPCCjXclLCyQY_2.IgQLkYYBcvLXQvHaEIBl(cropBeanList, 1)
                    ,CameraExActivity.FUNCTION_SCAN_PDF)}
            }
        })
    }

    /** 处理本张图片 */

    fun autoEraseCurrent() {
        //判断是否是有效的图片
        if (mBinding.viewPager.currentItem >= mBinding.viewPager.adapter!!.itemCount - 1) {
            ToastUtil.show("请滑动到图片位置")
            return
        }
        // An out-of-range position yields null and returns without feedback.
        val picBean = picAdapter!!.getItemOrNull(mBinding.viewPager.currentItem) ?: return
        var filePath = picBean.getCropFilePath(this)
        if (TextUtils.isEmpty(filePath)) {
            ToastUtil.show("数据异常，请稍后重试")
            return
        }
        mBinding.autoCropLayout.show()  //显示弹框
        Glide.with(this).load(com.elvivan.module.res.R.mipmap.picedit_ic_bending).into(mBinding.adTimeoutFlag)
        mBinding.finishOnBack.text = "正在手写擦除"
        DocumentHelpUtil.eraseHandwriting(this, picBean, object : EraseCallback {
            override fun onSuccess(bitmap: Bitmap) {
                mBinding.imageView.setImageBitmap(bitmap)
                // Rebinds the current page so the pager shows the erased result as well as
                // imageView.
                picAdapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
                mBinding.autoCropLayout.hide() //删除弹框
            }
             // On failure the overlay is only hidden, and no message is shown.
             override fun onFailure() {
                 mBinding.autoCropLayout.hide()
             }
         },false,functionId)
    }


        fun toImageBeans(fullImageFiles:ArrayList<String>): ArrayList<ChangeToWordImageBean> {
            val imageBeans = ArrayList<ChangeToWordImageBean>()
            for (fullImageFile in fullImageFiles) {
                imageBeans.add(ChangeToWordImageBean(fullImageFile, false))
            }
            return imageBeans
        }

    private fun createCropBean(sourcePath: String): PicEditCropBean {
        val cropPoints = EsCameraManager.getInstance().detectCropPoints(this, sourcePath,scannerSdk,cropFilterMode)
        val bean = PicEditCropBean()
        bean.picEditFilterBean.type = 7
        bean.cropPoints = cropPoints
        bean.sourcePath = sourcePath
        // Throws if scannerSdk is still null. cropPoints and sourcePath are set before this call.
        CropBeanHelper.processCrop(bean,this,scannerSdk!!,cropFilterMode)
        return bean
    }

    /**
     * 结束滤镜处理：恢复弹窗点击并隐藏处理中的视图
     */
    private fun updateCurrentBean() {
        gaoQingFilterPopup?.setCanClick(true) //可以点击切换
        mBinding.filterLoadingLayout.visibility=View.GONE
        isfilter=false
        // The animator is paused rather than cancelled, so it keeps its current position.
        animator?.pause()
        mBinding.goodsBeanList.visibility=View.INVISIBLE
    }

    private var isfilter=false

    /**
     * The loading view is shown on the calling thread before processSelectedImages runs on the
     * executor.
     */
    private fun scheduleRefresh(){
        showLoadingView("", false)
        ThreadUtils.ncnkH0LikjBFEgQLqCBY().execute { processSelectedImages(this) }
    }

    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    lateinit var delayedRunnable: Runnable

    private fun updatePageIndicator(){
        //间隔时间内不重复弹出
       if(System.currentTimeMillis()-AppConfig.getLastGuideShowTime()<AppConfig.getGuideShowInterval()){
//不展示
return
       }
        val builder = GuideBuilder()
          .setTargetView(
                mBinding.spaceId
            )
                .PI03QJLXyveEFu0e3aXu(DimenUtils.getDimension(this, me.charity.core.R.dimen.dp_50))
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
        // The guide dismisses itself 1500 ms after showing.
        mBinding.root.postDelayed({  mNormalGuide.dismiss() }, 1500)
    }

}
