package com.elvivan.picedit.patch_work

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.os.bundleOf
import cardkit.CardRecognizer
import cardkit.FileUtils
import cardkit.MemberManager
import codec.ImageDataUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.iliIilIil1i_2
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.contract.LicenseResultView
import commonutil.FileConfig
import commonutil.SpConfig
import commonutil.ToastHelper
import commonutil.ToastUtils2
import entrypoint.ActivityTagAnnotation
import router.routeTo
import java.util.ArrayList

@ActivityTagAnnotation
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity :
    Hilt_LicenseResultActivity<ActivityLicenseResultBinding, LicenseResultView, LicenseResultPresenter>(),
    LicenseResultView {
    private val tag = javaClass.simpleName

    @JvmField
    @Autowired(name = "data")
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    @JvmField
    @Autowired(name = "type")
    var mCameraType = 0

    /**
     * Deletes all seven temp paths of every bean. Does nothing when no list was passed in.
     */
    fun clearTempFiles() {
        mEditCropBeans?.let {
            for (item in it) {
                FileUtils.deleteFile(item.sourcePath)
                FileUtils.deleteFile(item.gaoqingPath)
                FileUtils.deleteFile(item.sourceFilterPath)
                FileUtils.deleteFile(item.sourceTwo)
                FileUtils.deleteFile(item.gaoqingTwoPath)
                FileUtils.deleteFile(item.sourceTwoFilterPath)
                FileUtils.deleteFile(item.filterPath)
            }
        }
    }

    fun requestFrontIdCards() {
        setLoadingState(0)
        // Only the first bean is sent for recognition. A null or empty list throws here.
        CardRecognizer.getCardList(mEditCropBeans!![0].sourcePath, getRequestOwner(), {
            iliIilIil1i_2.l111llii1lI("当前识别怎么会失败呢", "0000")
            for (item in it.item_list) {
                // Only "crop_image" entries are used, and each one triggers a list refresh.
                if (item.key == "crop_image") {
                    val crop_image = ImageDataUtil.base64Decode(item.value)
                    var bitmap = BitmapFactory.decodeByteArray(crop_image, 0, crop_image.size)
                    // The enhancement runs three times in a row, each pass taking the previous
                    // pass's output.
                    bitmap = mEditCropBeans!![0].lightBitmapOther(
                        scannerSdk,
                        currentIndex, bitmap
                    )
                    bitmap = mEditCropBeans!![0].lightBitmapOther(
                        scannerSdk,
                        currentIndex, bitmap
                    )
                    bitmap = mEditCropBeans!![0].lightBitmapOther(
                        scannerSdk,
                        currentIndex, bitmap
                    )
                    MemberManager.applyBitmap(bitmap!!, mEditCropBeans!![0])
                    val type = mEditCropBeans!![0].picEditFilterBean.type
                    // The card filter is re-applied only when the filter type is neither -7 nor 0.
                    if (type != -7 && type != 0) {
                        bitmap = mEditCropBeans!![0].getCardFilterBitmap(
                            this@LicenseResultActivity,
                            scannerSdk,
                            currentIndex, 1,
                        )
                        MemberManager.applyFilterBitmap(bitmap!!, mEditCropBeans!![0])
                    }
                    invokeRefreshCardList()
                }
            }
        }) {
            // If recognition fails, the bean is flagged -1 and shows the original source image.
            // This throws if the file cannot be decoded.
            mEditCropBeans!![0].isNeedClear = -1
            val bitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
            MemberManager.applyBitmap(bitmap!!, mEditCropBeans!![0])
            invokeRefreshCardList()
        }

    }

    /**
     * 选择证件类型进行不同的保存
     */
    fun saveResult(
        cropBeans: List<PicEditCropBean>,
        saveType: Int
    ) {
        // Save type 4 skips the VIP check. Any other type sends non-VIP users to the VIP center
        // and saves nothing.
        if (saveType != 4 && !ToastHelper.isVip()) {
            routeTo("/common/mine/VipCenterActivity", bundleOf("orderFrom" to "idcard"))
            return
        }
        applyFolderName("", false)
        ThreadUtils.iiIl1iil1iI(object : ThreadUtils.ii11ii1i1IIl1li_2<Bitmap>() {
            override fun doInBackground(): Bitmap {
                // The bitmap builder is chosen by mCameraType, not by saveType. saveType is only
                // passed as the preview type when the camera type is not listed.
                return when (val cameraType = mCameraType) {
                    0, 2, 4, 5, 6 -> this@LicenseResultActivity.createPreviewBitmap(
                        cropBeans,
                        cameraType
                    )

                    1, 3, 7, 8 -> this@LicenseResultActivity.createAltBitmap(
                        cropBeans,
                        cameraType
                    )

                    else -> this@LicenseResultActivity.createPreviewBitmap(
                        cropBeans,
                        saveType
                    )
                }
            }

            // A null result is handled like a failure: refresh and show the error toast.
            override fun onSuccess(bitmap: Bitmap?) {
                if (bitmap == null) {
                    invokeRefresh()
                    ToastUtils2.show("数据异常，请稍后再试")
                    return
                }
                // A missing output path gets a timestamped name, so repeated saves do not
                // overwrite each other. The bitmap is written there before the title dialogs or
                // export run, so those steps find the file already on disk.
                if (cropBeans[0].filterPath.isNullOrEmpty()) {
                    cropBeans[0].filterPath =
                        FileConfig.getDir() + "resultImg-" + System.currentTimeMillis() + ".jpg"
                }
                SpConfig.saveBitmap(bitmap!!, cropBeans[0].filterPath)
                this@LicenseResultActivity.setFolderName(cropBeans[0].filterPath)
                // Types 1 and 2 go through a permission check and title input first. Every other
                // type exports straight away.
                when (saveType) {
                    2 -> {
                        invokeRefresh()
                        checkPermissionFor(
                            TitleInputCallbackAlt(
                                this@LicenseResultActivity,
                                cropBeans,
                                saveType
                            )
                        )
                    }

                    1 -> {
                        invokeRefresh()
                        checkPermissionFor(
                            TitleInputCallback(
                                this@LicenseResultActivity,
                                cropBeans,
                                saveType
                            )
                        )
                    }

                    else -> this@LicenseResultActivity.invokeExportPages(
                        cropBeans,
                        saveType
                    )
                }
            }

            override fun onFail(e: Throwable?) {
                invokeRefresh()
                ToastUtils2.show("数据异常，请稍后再试")
            }

            override fun onCancel() {
                invokeRefresh()
            }
        })
    }

    companion object {
        /**
         * Fetched again on every read, not cached.
         */
        val indexList: MutableList<Int>
            get() = getCardTypeIds()
    }
}
