package com.elvivan.picedit.patch_work

import android.graphics.BitmapFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.contract.LicenseResultView
import dagger.hilt.android.AndroidEntryPoint
import extensions.visible
import imagepath.ImagePathHelper
import toast.ToastHelper
import java.lang.annotation.Annotation

@AndroidEntryPoint
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding, LicenseResultView, LicenseResultPresenter>(),
    LicenseResultView {
    companion object {
        /**
         * Each flag is a distinct power of two, so they can be combined as bits.
         */
        const val FLAG_SINGLE = 1
        const val FLAG_DOUBLE = 2
        const val FLAG_BUSINESS = 4

        /**
         * Held in the companion, so one value is shared by every instance of the activity.
         */
        @JvmField
        var onClickAnnotation: Annotation? = null
        /**
         * Recomputed by getCardTypeIds on every read, and nothing is cached.
         */
        val indexList: List<Int>
            get() = getCardTypeIds()
    }

    /**
     * ARouter fills this from the "data" extra. It needs JvmField so the injector can write a
     * plain public field.
     */
    @JvmField
    @Autowired(name = "data")
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null
    private var folderPopup: RenameFolderXPopup? = null
    private var currentFoldId: String? = null

    /**
     * Filled from the "type" extra. When the extra is absent it stays 0 and the single photo
     * layout is shown.
     */
    @JvmField
    @Autowired(name = "type")
    var mCameraType: Int = 0

    private var autoSourcePath: String = ""
    lateinit var lazyHelper: Lazy<*>

    lateinit var cardFilterPopup: Lazy<*>

    private var currentIndex: Int = 0
    lateinit var tag: String

    // 按当前证件类型显示对应的预览分组，并加载裁剪后的图片
    private fun showImagesForType() {
        // Only the first bean is read, so a null or empty list throws here. Types outside 0 to 8
        // leave every preview unchanged.
        when (mCameraType) {
            0 -> {
                // 证件照
                resetPreviews()
                updateLoadingState(0)
                binding.groupSingle.visible(true)
                // decodeFile returns null for a missing or undecodable file, which leaves the
                // image view empty rather than throwing.
                binding.imgSingle.setImageBitmap(
                    (BitmapFactory.decodeFile(
                        ImagePathHelper.getPath(
                            mEditCropBeans!![0]
                        )
                    ))
                )
            }

            1 -> {
                // 证照身份证
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty() && !mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    resetPreviews()
                    // Setting the flag back to 0 limits the failure toast to one showing per bean,
                    // even if this method runs again.
                    if (mEditCropBeans!![0].isNeedClear === -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        ToastHelper.show("识别失败，请稍后再试")
                    }
                }
                // Side 1 pairs with gaoqingPath and loading slot 0. Side 2 pairs with
                // gaoqingTwoPath and slot 1. Each side is shown as soon as its own path exists.
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty()) {
                    updateLoadingState(0)
                    binding.groupIdCardFront.visible(true)
                    binding.imgIdCardFront.setImageBitmap(
                        BitmapFactory.decodeFile(ImagePathHelper.getSidePath(mEditCropBeans!![0], 1))
                    )
                }
                if (!mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    binding.groupIdCardBack.visible(true)
                    binding.imgIdCardBack.setImageBitmap(
                        BitmapFactory.decodeFile(ImagePathHelper.getSidePath(mEditCropBeans!![0], 2))
                    )
                }
            }

            2 -> {
                // 单面
                resetPreviews()
                updateLoadingState(0)
                binding.groupBooklet.visible(true)
                binding.imgBooklet.setImageBitmap(
                    BitmapFactory.decodeFile(
                        ImagePathHelper.getPath(
                            mEditCropBeans!![0]
                        )
                    )
                )
            }

            3 -> {
                // 册子
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty() && !mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    resetPreviews()
                    if (mEditCropBeans!![0].isNeedClear === -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        ToastHelper.show("识别失败，请稍后再试")
                    }
                }
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty()) {
                    updateLoadingState(0)
                    binding.groupBookletDoubleFront.visible(true)
                    binding.imgBookletFront.setImageBitmap(ImagePathHelper.getSidePath(mEditCropBeans!![0], 1)
                        .let { BitmapFactory.decodeFile(it) })
                }
                if (!mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    binding.groupBookletDoubleBack.visible(true)
                    binding.imgBookletBack.setImageBitmap(
                        ImagePathHelper.getSidePath(mEditCropBeans!![0], 2).let { BitmapFactory.decodeFile(it) }
                    )
                }
            }

            4 -> {
                // 名片
                resetPreviews()
                updateLoadingState(0)
                binding.groupBusiness.visible(true)
                binding.imgBusiness.setImageBitmap(
                    ImagePathHelper.getPath(mEditCropBeans!![0]).let { BitmapFactory.decodeFile(it) }
                )
            }

            5 -> {
                // 护照
                resetPreviews()
                updateLoadingState(0)
                binding.groupPassport.visible(true)
                binding.imgPassport.setImageBitmap(
                    ImagePathHelper.getPath(mEditCropBeans!![0])
                        .let { BitmapFactory.decodeFile(it) }
                )
            }

            6 -> {
                // 驾驶证
                resetPreviews()
                updateLoadingState(0)
                binding.groupDriver.visible(true)
                binding.imgDriverCard.setImageBitmap(
                    ImagePathHelper.getPath(mEditCropBeans!![0])
                        .let { BitmapFactory.decodeFile(it) }
                )
            }

            7 -> {
                // 驾照
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty() && !mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    resetPreviews()
                    if (mEditCropBeans!![0].isNeedClear === -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        ToastHelper.show("识别失败，请稍后再试")
                    }
                }
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty()) {
                    updateLoadingState(0)
                    binding.groupDrivingDoubleFront.visible(true)
                    binding.imgDrivingFront.setImageBitmap(
                        ImagePathHelper.getSidePath(
                            mEditCropBeans!![0], 1
                        ).let { BitmapFactory.decodeFile(it) })
                }
                if (!mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    binding.groupDrivingDoubleBack.visible(true)
                    binding.imgDrivingBack.setImageBitmap(
                        ImagePathHelper.getSidePath(mEditCropBeans!![0], 2)
                            .let { BitmapFactory.decodeFile(it) })
                }
            }

            8 -> {
                // 双层证
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty() && !mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    resetPreviews()
                    if (mEditCropBeans!![0].isNeedClear === -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        ToastHelper.show("识别失败，请稍后再试")
                    }
                }
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty()) {
                    updateLoadingState(0)
                    binding.groupDoublecardFront.visible(true)
                    binding.imgDoubleCardFront.setImageBitmap(
                        ImagePathHelper.getSidePath(
                            mEditCropBeans!![0], 1
                        ).let { BitmapFactory.decodeFile(it) })
                }
                if (!mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    binding.groupDoublecardBack.visible(true)
                    binding.imgDoubleCardBack.setImageBitmap(
                        ImagePathHelper.getSidePath(mEditCropBeans!![0], 2)
                            .let { BitmapFactory.decodeFile(it) })
                }
            }
        }
    }
}
