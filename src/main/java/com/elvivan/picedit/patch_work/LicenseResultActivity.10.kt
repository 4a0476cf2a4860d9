package com.elvivan.picedit.patch_work

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import annotations.ActivityTagAnnotation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.contract.LicenseResultView
import com.intsig.scanner.ScannerSDK
import database.NavigationHelper
import dimension.DimenUtil
import extension.toggleLoading
import imagefile.ImagePathHelper
import resource.ColorUtil

@ActivityTagAnnotation
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity :
    Hilt_LicenseResultActivity<ActivityLicenseResultBinding, LicenseResultView, LicenseResultViewModel>(),
    LicenseResultView {

    val tag = "LicenseResultActivity"

    /**
     * 拍摄类型及要现实的布局
     */
    @Autowired(name = "type")
    @JvmField
    var mCameraType: Int = 0

    @Autowired(name = "data")
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    @Autowired(name = "images")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    /**
     * The `ScannerSDK` is created on first use. After that, every card and side reuses the same
     * instance.
     */
    private val lazyHelper = lazy { ScannerSDK() }

    fun createScannerSdk(): ScannerSDK = lazyHelper.value

    companion object {
        fun getIndexList(): List<Int> = getCardTypeIds()
    }

    private var currentFoldId: String? = null
    private var currentIndex: Int = 0

    /**
     * 对每张卡片应用滤镜，并保存正反面的滤镜图片
     */
    fun applyCardFilter(type: Int) {
        // If `mEditCropBeans` is null, nothing is filtered or saved.
        mEditCropBeans?.forEachIndexed { _, bean ->
            bean.picEditFilterBean.type = type
            // The `!!` throws if no filter bitmap comes back, which stops the loop for the
            // remaining cards. The back side is filtered and saved only when `sourceTwo` is
            // non-empty.
            val firstBitmap = bean.getCardFilterBitmap(this, createScannerSdk(), currentIndex, 1)!!
            ImagePathHelper.saveFirstSideBitmap(firstBitmap, bean)
            if (!bean.sourceTwo.isNullOrEmpty()) {
                val secondBitmap = bean.getCardFilterBitmap(this, createScannerSdk(), currentIndex, 2)!!
                ImagePathHelper.saveSecondSideBitmap(secondBitmap, bean)
            }
            refreshCardList()
        }
    }

    fun openCardFilter() {
        val filterPop = filterPopup
        // This needs at least one card. The popup is preset to the first card's filter type.
        filterPop.setSelectedFilter(mEditCropBeans!![0].picEditFilterBean.type, false)
        I1i1111IlII11li.i1liiI1lI1III_2.i1liiI1lI1III_3(this).il1llIi1l11iiI(Color.parseColor("#000000"))
            .lilii1IIiiIIlii(true).il11I1ll11l1liII(true).llilII1ilI1li1I1(false)
            .i1lll1i11Iili(true).lIliI1lli1l(true).ii1IliIIlli1l(true)
                .lill1illi1lIIllI(filterPopup)
            .IlIi1IIIiilIIi1()
    }

    fun initView() {
        // Beans passed in through "data" are only refreshed. Otherwise one bean is built from
        // "images", which must hold at least one path. Each new bean starts with filter type 7.
        // Types 1, 3, 7 and 8 take a second image as the back side.
        when (mCameraType) {
            0 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(1, 1, -1, 1, 1)
                } else {
                    refreshCardList()
                }
            }

            1 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            // With a single image, `sourceTwo` stays unset and the card is
                            // one-sided.
                            if (mImagePaths!!.size >= 2) sourceTwo = mImagePaths!![1]
                            picEditFilterBean.type = 7
                        }
                    )
                    // Type 1 shows no result page here. It asks for front and back recognition
                    // separately.
                    requestFrontIdCards()
                    requestBackIdCards()
                } else {
                    refreshCardList()
                }
            }

            2 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(
                        1,
                        3,
                        5,
                        0,
                        1
                    )
                } else {
                    refreshCardList()
                }
            }

            3 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            if (mImagePaths!!.size >= 2) sourceTwo = mImagePaths!![1]
                            picEditFilterBean.type = 7
                        }
                    )
                    // Type 3 passes the same arguments to `showResultPage` and
                    // `requestSingleCardRecognition`, with false as the sixth.
                    showResultPage(
                        2,
                        4,
                        5,
                        0,
                        1,
                        false
                    )
                    requestSingleCardRecognition(
                        2,
                        4,
                        5,
                        0,
                        1,
                        false
                    )
                } else {
                    refreshCardList()
                }
            }

            4 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(1, 5, 5, 0, 1)
                } else {
                    refreshCardList()
                }
            }

            5 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(
                        1,
                        6,
                        5,
                        0,
                        1
                    )
                } else {
                    refreshCardList()
                }
            }

            6 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(1, 7, 5, 0, 1)
                } else {
                    refreshCardList()
                }
            }

            7 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            if (mImagePaths!!.size >= 2) sourceTwo = mImagePaths!![1]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(
                        2,
                        8,
                        5,
                        0,
                        1
                    )
                    requestSingleCardRecognition(
                        2,
                        8,
                        5,
                        0,
                        1
                    )
                } else {
                    refreshCardList()
                }
            }

            8 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            if (mImagePaths!!.size >= 2) sourceTwo = mImagePaths!![1]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(
                        2,
                        9,
                        -1,
                        1,
                        1,
                        false
                    )
                    requestSingleCardRecognition(
                        2,
                        9,
                        -1,
                        1,
                        1,
                        false
                    )
                } else {
                    refreshCardList()
                }
            }
        }
    }

    /**
     * This may be null, because `currentFoldId` starts as null.
     */
    fun getResultPath(): String? {
        return currentFoldId
    }

    fun exportPages(simpleList: List<PicEditCropBean>, currentPosition: Int) {
        // `executeTransaction` commits all pages saved by `savePagesInRealm` together. If it
        // throws, the transaction is cancelled.
        NavigationHelper.getInstance()
            .getRealm()
            .executeTransaction { realm ->
                savePagesInRealm(this, simpleList, currentPosition, realm)
            }
    }

    fun updateLoadingState(event: Int) {
        // The overall loading layout is hidden for every event. The per-side indicators depend on
        // the camera type.
        binding.loadingLayout.visibility = View.GONE
        when (mCameraType) {
            // One-sided types have a single indicator, so `event` is ignored here.
            0, 2, 4, 5, 6 -> binding.loadingFirst.toggleLoading(false)

            1, 3, 7, 8 -> {
                // For two-sided types, event 0 stops the first indicator, and any other value
                // stops the second.
                if (event == 0) {
                    binding.loadingFirst.toggleLoading(false)
                } else {
                    binding.loadingSecond.toggleLoading(false)
                }
            }
        }
    }

    /**
     * 在 210x297 的白色底图中央绘制第一张卡片
     */
    fun buildPreviewBitmap(cardList: List<PicEditCropBean>, templateType: Int): Bitmap {
        // The page is 210x297 dp, which is A4 proportions.
        val width = DimenUtil.dp2px(210)
        val height = DimenUtil.dp2px(297)
        var cardWidth = DimenUtil.dp2px(85)
        var cardHeight = DimenUtil.dp2px(54)
        val radius = DimenUtil.dp2pxRound(3.5897f)
        // Templates not listed here, such as 1 and 3, keep the 85x54 default.
        when (templateType) {
            0 -> {
                cardWidth = DimenUtil.dp2px(85)
                cardHeight = DimenUtil.dp2px(54)
            }

            2 -> {
                cardWidth = DimenUtil.dp2px(151)
                cardHeight = DimenUtil.dp2px(212)
            }

            4 -> {
                cardWidth = DimenUtil.dp2px(178)
                cardHeight = DimenUtil.dp2px(254)
            }

            5 -> {
                cardWidth = DimenUtil.dp2px(151)
                cardHeight = DimenUtil.dp2px(207)
            }

            6 -> {
                cardWidth = DimenUtil.dp2px(165)
                cardHeight = DimenUtil.dp2px(57)
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The page is filled white before anything is drawn. Only `cardList[0]` is decoded next,
        // so an empty list throws. If `decodeFile` returns null for an unreadable path,
        // `createScaledBitmap` fails. Passing false skips bilinear filtering when scaling.
        canvas.drawColor(ColorUtil.getColor(this, me.charity.core.R.color.white))
        //先拿到第一张卡片
        var frontBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeFile(ImagePathHelper.getCardPath(cardList[0])),
            cardWidth,
            cardHeight,
            false
        )
        // Template 4 keeps square corners. All other templates are rounded with a radius of about
        // 3.59 dp.
        if (templateType != 4) {
            frontBitmap = roundCorners(frontBitmap, radius)
        }

        // This centres the card. At density 1, an 85 wide card on the 210 wide page starts at x =
        // (210 - 85) / 2 = 62.5. `cardHeight / 2` is integer division, so an odd height of 135
        // gives 67.
        canvas.drawBitmap(frontBitmap, (width - cardWidth) * 1F / 2, height * 1F / 2 - cardHeight / 2, null)
        return bitmap
    }

    fun processResultAsync(
        resultPath: String,
        wordFileName: String,
        confirmFun: (String) -> Unit
    ) {
        com.blankj.utilcode.util.lIIil1iIIIilI1l1_2.il1llIi1l11iiI().execute {
            convertToWordAndConfirm(
                resultPath,
                wordFileName,
                this@LicenseResultActivity,
                confirmFun
            )
        }
    }


}
