package com.elvivan.picedit.patch_work

import annotation.ActivityTagAnnotation
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.picedit.R
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.edit.dialog.CardFilterXpopup
import com.intsig.scanner.ScannerSDK
import router.navigate
import java.util.UUID
import com.elvivan.module.common.R as CommonR

/**
 * Callers reach this screen through this route path, not through the class name.
 */
@ActivityTagAnnotation
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding, LicenseResultContract.View, LicenseResultPresenter>(), LicenseResultContract.View {
    companion object {
        const val TYPE_IMAGE = 3
        const val FLAG_SINGLE = 1
        const val FLAG_DOUBLE = 2
        const val FLAG_BUSINESS = 4

        // String resource ids of the supported card types
        val cameraTypeIds: List<Int> = listOf(
            CommonR.string.single_card,
            CommonR.string.id_card,
            CommonR.string.reg_book,
            CommonR.string.reg_book_double,
            CommonR.string.business_license,
            CommonR.string.pass_port,
            CommonR.string.driver_license,
            CommonR.string.driving_license,
            CommonR.string.double_cards,
        )
    }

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
     * A fresh random value on every instance, so two instances never share a tag.
     */
    val tag = UUID.randomUUID().toString()
    /**
     * Built on first filter use; the listener holds this activity.
     */
    private val cardFilterPopup by lazy {
        CardFilterXpopup(this).apply {
            setListener(FilterListener(this@LicenseResultActivity))
        }
    }

    private val lazyHelper by lazy {
        ScannerSDK()
    }

    @Autowired(name = "currentId")
    @JvmField
    var mCurrentId: String? = null


    var currentFoldId: String? = null
    var renameFolderPopup: RenameFolderXPopup? = null
    private var currentIndex: Int = -1
    private var autoSourcePath = ""

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.complite -> {
                // Each export button differs only in the flag passed; mEditCropBeans must have
                // been injected, or the non-null assertion throws.
                exportPages(mEditCropBeans!!, FLAG_BUSINESS)
            }

            R.id.toImage -> {
                exportPages(mEditCropBeans!!, TYPE_IMAGE)
            }

            R.id.toPdf -> {
                exportPages(mEditCropBeans!!, FLAG_DOUBLE)
            }

            R.id.toWrod -> {
                exportPages(mEditCropBeans!!, FLAG_SINGLE)
            }

            R.id.toFilter -> {
                openCardFilter()
            }

            R.id.img_driver_close, R.id.img_driver_card, R.id.img_passport_close,
            R.id.img_passport, R.id.img_business_close, R.id.img_business,
            R.id.img_booklet_close, R.id.img_booklet, R.id.img_single_close, R.id.img_signle
                -> {
                // Single-sided cards pass no editPosi, only the card type.
                navigate(
                    "/camera/NormalCameraLeoActivity", bundleOf("editCardType" to mCameraType)
                )
            }

            R.id.img_doublecard_back_close, R.id.img_doublecard_back,
            R.id.img_drivingback_close, R.id.img_driving_back,
            R.id.img_bookletback_close, R.id.img_booklet_back,
            R.id.img_idback_close, R.id.img_idCard_back,
                -> {
                // Back-side images and their close icons reopen the camera with editPosi 1, so the
                // retake replaces the second side of the card.
                navigate(
                    "/camera/NormalCameraLeoActivity", bundleOf(
                        "editCardType" to mCameraType,
                        "editPosi" to 1
                    )
                )
            }

            R.id.img_doublecard_front_close, R.id.img_doublecard_front,
            R.id.img_drivingfront_close, R.id.img_driving_front,
            R.id.img_bookletfront_close, R.id.img_booklet_front,
            R.id.img_idfront_close, R.id.img_idCard_front,
                -> {
                // Front-side images and their close icons pass editPosi 0, the first side.
                navigate(
                    "/camera/NormalCameraLeoActivity", bundleOf(
                        "editCardType" to mCameraType,
                        "editPosi" to 0
                    )
                )
            }
        }
    }

}
