package com.elvivan.picedit.patch_work

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.iliIilIil1i_2
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.contract.ILicenseResultView
import com.luck.picture.lib.utils.DateUtils
import entrypoint.ActivityTagAnnotation
import router.ServiceRouter2
import toast.ToastHelper
import extra.RequiredExtra

@ActivityTagAnnotation
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding, ILicenseResultView, LicenseResultViewModel>(),
    ILicenseResultView {


    private val tag: String

    @Autowired(name = "type")
    @RequiredExtra
    @JvmField
    var mCameraType: Int = 0

    @Autowired(name = "currentId")
    @RequiredExtra
    @JvmField
    var mCurrentId: String? = null

    @Autowired(name = "images")
    @RequiredExtra
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    @Autowired(name = "data")
    @RequiredExtra
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    @JvmField
    var currentFoldId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.IlI11liiI1liIIi(this, false)
        immersionBar.l1llilli111(true)
        immersionBar.iliililIIII(binding.consTop)
        immersionBar.iilllII11lI11l1()

        currentFoldId = mCurrentId

        iliIilIil1i_2.l111llii1lI("数据为空的", "1111", mImagePaths.isNullOrEmpty(), mEditCropBeans.isNullOrEmpty())
        // One non-empty source is enough; only when both are empty does the page close. The return
        // stops binding setup on a finishing activity.
        if (mImagePaths.isNullOrEmpty() && mEditCropBeans.isNullOrEmpty()) {
            ToastHelper.showToast("数据异常")
            finish()
            return
        }

        binding.apply {
            val ids = arrayOf<View>(
                ivBack,
                complite,
                toImage,
                toPdf,
                toWrod,
                toFilter, imgSingleClose,
                imgIdfrontClose,
                imgIdbackClose,
                imgBookletClose,
                imgBookletfrontClose,
                imgBookletbackClose,
                imgBusinessClose,
                imgPassportClose,
                imgDriverClose,
                imgDrivingfrontClose,
                imgDrivingbackClose,
                imgDoublecardFrontClose,
                imgDoublecardBackClose,
                imgSignle,
                imgIdCardFront,
                imgIdCardBack,
                imgBooklet,
                imgBookletFront,
                imgBookletBack,
                imgBusiness,
                imgPassport,
                imgDriverCard,
                imgDrivingFront,
                imgDrivingBack,
                imgDoublecardFront,
                imgDoublecardBack
            )
            // All these views share this activity's click handler.
            setOnClickListeners(*ids)
            // 设置标题
            if (mCurrentId.isNullOrEmpty()) {
                // mCameraType must be a valid index into CARD_TYPE_IDS or this throws. A new
                // document gets the card type name plus the current time as its title.
                title.setText(
                    ServiceRouter2.getString(this@LicenseResultActivity, getCardTypeIds()[mCameraType]) + "-" + DateUtils.getYMD_HM(
                        System.currentTimeMillis()
                    )
                )

            } else {
                // An existing folder id keeps that folder's title instead of generating one.
                title.setFoldId(mCurrentId)
            }

            title.setEditable(true)
        }

        initViews()
        initSdk("YOUR_AUTH_KEY")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Both values default to 0 when absent, so a bare intent is treated as the first side
            // of card type 0.
            val editPosi = it.getIntExtra("editPosi", 0)
            val editCardType = it.getIntExtra("editCardType", 0)
            val image = it.getStringExtra("images")
            // Without an "images" extra nothing is updated; an editCardType outside 0 to 8 is also
            // ignored.
            image?.let {
                when (editCardType) {
                    0 -> {
                        // Every branch writes into the first crop bean, so this path needs
                        // mEditCropBeans to be non-null and to hold at least one bean, or the !!
                        // or the index access throws.
                        mEditCropBeans!![0].sourcePath = image
                        startCropPage(1, 1, -1, 1, 1)
                    }

                    1 -> {
                        // editPosi 0 replaces sourcePath (first side); any other value replaces
                        // sourceTwo (second side).
                        if (editPosi == 0) {
                            mEditCropBeans!![0].sourcePath = image
                            requestFrontIdCards()
                        } else {
                            mEditCropBeans!![0].sourceTwo = image
                            requestBackIdCards()
                        }
                    }

                    2 -> {
                        mEditCropBeans!![0].sourcePath = image
                        startCropPage(1, 3, 5, 0, 1)
                    }

                    3 -> {
                        // Here only the second side is sent back through recognition; a new first
                        // side goes straight to the result page.
                        if (editPosi == 0) {
                            mEditCropBeans!![0].sourcePath = image
                            showResultPage(2, 4, 5, 0, 1,false)

                        } else {
                            mEditCropBeans!![0].sourceTwo = image
                            requestSingleCardRecognition(2, 4, 5, 0, 1,false)
                        }
                    }

                    4 -> {
                        mEditCropBeans!![0].sourcePath = image
                        startCropPage(1, 5, 5, 0, 1)
                    }

                    5 -> {
                        mEditCropBeans!![0].sourcePath = image
                        startCropPage(1, 6, 5, 0, 1)
                    }

                    6 -> {
                        mEditCropBeans!![0].sourcePath = image
                        startCropPage(1, 7, 5, 0, 1)
                    }

                    7 -> {
                        if (editPosi == 0) {
                            mEditCropBeans!![0].sourcePath = image
                            startCropPage(2, 8, 5, 0, 1)
                        } else {
                            mEditCropBeans!![0].sourceTwo = image
                            startCropPageAlt(2, 8, 5, 0, 1)
                        }
                    }

                    8 -> {
                        if (editPosi == 0) {
                            mEditCropBeans!![0].sourcePath = image
                            showResultPage(2, 9, -1, 1, 1,false)
                        } else {
                            mEditCropBeans!![0].sourceTwo = image
                            requestSingleCardRecognition(2, 9, -1, 1, 1,false)
                        }
                    }
                }
            }

        }
    }

    companion object {
        // Title resources indexed by camera type
        private val CARD_TYPE_IDS: List<Int>

        fun getCardTypeIds(): List<Int> = CARD_TYPE_IDS
    }
}
