package com.elvivan.implement_module_scanner.ui.function.document.mutify

import marker.ActivityMarker
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup
import com.elvivan.module.res.R as CommonNormalRes
import com.intsig.scanner.ScannerSDK
import filter.FilterHelper

@ActivityMarker
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {


    private var cameraFunctionId = 0
    private var scannerSdk : ScannerSDK? = null
    private var couponGuideShown = false
    private var picAdapter: PicEditMutipleNewAdapter? = null
    private var filterApplied = false
    private var gaoQingFilterPopup: PicEditGaoQingFilterXpopup? = null
    private var animator: ValueAnimator? = null
    private var filterPending = false
    @Autowired(name = "addPaths")
    @JvmField
    var addPaths: ArrayList<String>? = null

    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null
    private var changeToWordPopup: ChangeToWordXpopup? = null

    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    @Autowired(name = "data")
    @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    @Autowired(name = "writeFlag")
    @JvmField
    var writeFlag: Boolean = false

    private var applyToAll: Boolean = false

    @Autowired(name = "index")
    @JvmField
    var mIndex: Int = -1

    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = ""
    //功能ID
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    private val titleName = "多页扫描"

    /**
     * 裁剪数据Bean
     */
    val cropBeans = ArrayList<PicEditCropBean>()

    /**
     * Created on first use and bound to the main looper, so posted runnables run on the UI thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var cropFilterMode = -1
    private var selectedPositions = arrayListOf(
        R.string.change_photo,
        R.string.roate_photo,
        R.string.image_filter,
        R.string.crop, R.string.de_hand_write
    )

    private val maxCount = 1
    private val filterFunctionId = 2
    private val maxImageCount = 3
    private val pageLimit = 4
    private val enhanceFunctionId = 5
    private val cropLimit = 6
    /**
     * Listed in the same order as selectedPositions, one icon for each label.
     */
    private var functionResIds = arrayListOf(
        CommonNormalRes.mipmap.ic_leo_camera,
        CommonNormalRes.mipmap.ic_leo_rotate,
        CommonNormalRes.mipmap.ic_leo_filter,
        CommonNormalRes.mipmap.ic_leo_crop,
        CommonNormalRes.mipmap.ic_leo_shoux,
    )

    /**
     * Built once, when the object is constructed, so it holds the value cameraFunctionId has then
     * (0); later changes to the field do not update the list.
     */
    private var disabledTabs = arrayListOf(
        cameraFunctionId, 1, 2, 3, 5
    )

    private val defaultLimit = 2400
    private val maxImageHeight = 1920

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBinding.prevButton.isEnabled = position != 0
            mBinding.nextButton.isEnabled = position != mBinding.viewPager.adapter!!.itemCount - 1
            // The adapter holds one trailing item beyond the pages, so the total shown is
            // itemCount - 1 and the current number is clamped to it. With itemCount 4 there are 3
            // pages: position 1 shows "2/3", and positions 2 and 3 both show "3/3".
            mBinding.pageIndicator.text =
                (position + 1 >= mBinding.viewPager.adapter!!.itemCount - 1).let {
                    "${if (it) mBinding.viewPager.adapter!!.itemCount - 1 else position + 1}/${mBinding.viewPager.adapter!!.itemCount - 1}"
                }
            // The trailing item gets no filter preview; only real pages are filtered.
            if (position < mBinding.viewPager.adapter!!.itemCount - 1) {
                val picEditCropBean = picAdapter!!.getItem(position)
                // scannerSdk must be set before any page is selected, or the `!!` throws here.
                if (picEditCropBean.filterType != 7) {
                    val bitmap = FilterHelper.applyFilter(
                        picEditCropBean,
                        this@PicEditMutipleNewActivity,
                        scannerSdk!!,
                        cropFilterMode
                    )
                    mBinding.imageView.setImageBitmap(bitmap)
                } else {
                    // 高清滤镜图片尚未生成：先显示加载动画，再处理当前页
                    if (TextUtils.isEmpty(picEditCropBean.gaoqingPath)) {
                        val bitmap = FilterHelper.applyFilter(
                            picEditCropBean,
                            this@PicEditMutipleNewActivity,
                            scannerSdk!!,
                            cropFilterMode
                        )
                        mBinding.loadingView.visibility = View.VISIBLE
                        gaoQingFilterPopup?.canClick = false
                        // Two chained 200 ms delays: the preview is drawn 200 ms after selection,
                        // and the item move plus dialog or filter step follows 200 ms later, about
                        // 400 ms in all.
                        mBinding.viewPager.postDelayed({
                            if (bitmap != null) {
                                FilterHelper.showPreview(
                                    mBinding.imageLottieSource,
                                    mBinding.lottieView,
                                    bitmap
                                )
                            }
                            mBinding.imageLottieSource.postDelayed({
                                moveItem(0, 0)
                                // writeFlag decides whether the page opens the edit dialog or has
                                // the filter applied to its crop.
                                if (writeFlag) {
                                    showEditDialog(picEditCropBean)
                                } else {
                                    applyFilterToCrop(picEditCropBean)
                                }
                            }, 200)
                        }, 200)
                    } else {

                        val bitmap = FilterHelper.applyFilter(
                            picEditCropBean,
                            this@PicEditMutipleNewActivity,
                            scannerSdk!!,
                            cropFilterMode
                        )
                        mBinding.imageView.setImageBitmap(bitmap)
                    }

                }
            }


            // On the last data item the filter popup is closed; on any other page it shows that
            // page's filter type.
            if (gaoQingFilterPopup != null) {
                if (mBinding.viewPager.currentItem == picAdapter!!.data.size - 1) {
                    gaoQingFilterPopup!!.dismiss()
                } else {
                    val picEditCropBean = picAdapter!!.getItem(mBinding.viewPager.currentItem)
                    gaoQingFilterPopup!!.updateSelectedFilter(picEditCropBean.picEditFilterBean.type, true)
                }
            }
        }
    }

    private var delayedRunnable = Runnable {
        launchCropper(this)
    }

    private var couponDismissRunnable = Runnable {
        resetFlagAndNotify(this)
    }
}
