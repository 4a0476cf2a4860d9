package com.elvivan.picedit.patch_work

import android.graphics.BitmapFactory
import callback.ResultCallback
import codec.ImageDataUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.FoldTitleUpdater
import dagger.hilt.android.AndroidEntryPoint
import recognize.RecognizeLauncher
import recognize.saveBitmapToBean
import recognize.saveFilterBitmap
import task.MakeTask
import utils.BitmapRotator
import utils.PathHelper
import utils.ToastHelper

@AndroidEntryPoint
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity : HiltBindingActivity<ActivityLicenseResultBinding, FoldTitleUpdater, LicenseResultViewModel>(),
   FoldTitleUpdater {

    override val tag = LicenseResultActivity::class.java.simpleName

    // 标识
    @JvmField
    @Autowired(name = "type")
    var mCameraType: Int = 0

    // 图片和裁剪记录
    @JvmField
    @Autowired(name = "data")
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    companion object {
        /**
         * A getter, so getCardTypeIds() runs again on every access.
         */
        val typeList: List<Int>
            get() = getCardTypeIds()
    }

    fun showConfirmDialog(newName: String, outputPath: String, onSuccess: (String) -> Unit) {
        MakeTask(this,listOf(newName), PathHelper.getSaveDir(), outputPath, object : ResultCallback{
            override fun onResult(ok: Boolean, path: String?) {
                // Failure is judged by an empty path; the ok flag is not checked.
                if (path.isNullOrEmpty()) {
                    invokeRefresh()
                    ToastHelper.showShort("制作失败，请稍后重试")
                } else {
                    onSuccess(path)
                }
            }
            override fun onFinish() {}
        }).execute()
    }

    /**
     * Posted to the UI thread so it can be called from background callbacks.
     */
    fun refreshCardList() = runOnUiThread { showImagesForType(this@LicenseResultActivity) }

    fun showResultPage(left: Int, top: Int, right: Int, bottom: Int, ratio: Int, isSingle: Boolean) {
        setLoadingState(0)
        // Only the first bean is used, so mEditCropBeans must be non-null and non-empty. On error
        // the bean gets isNeedClear = -1 and the unrotated source image, and a toast is shown only
        // when isSingle.
        RecognizeLauncher.launchRecognize(
            1,
            mEditCropBeans!![0].sourcePath,
            getHostActivity(),
            tag,
            left,
            top,
            right,
            bottom,
            ratio,
            onSuccess = {
                // 1. base64 → ByteArray
                val imageBytes = ImageDataUtil.base64Decode(it.image_list[0].image)

                // 2. ByteArray → Bitmap
                var bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                when (mCameraType) {
                    // For types 7 and 6 a portrait result is turned -90 degrees, and so is the
                    // source file on disk, which is overwritten in place, so both keep the same
                    // orientation.
                    7, 6 -> {
                        if (bitmap.width < bitmap.height) {
                            val originalBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                            val rotatedOriginal = BitmapRotator.rotateBitmap(originalBitmap, -90)
                            BitmapRotator.saveBitmap(rotatedOriginal, mEditCropBeans!![0].sourcePath)
                            // 旋转识别图
                            bitmap = BitmapRotator.rotateBitmap(bitmap, -90)
                        }
                    }
                    // Type 4 is the reverse: a landscape result is turned 90 degrees, with the
                    // source file overwritten the same way.
                    4 -> {
                        if(bitmap.width > bitmap.height) {
                            val originalBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                            val rotatedOriginal = BitmapRotator.rotateBitmap(originalBitmap, 90)
                            BitmapRotator.saveBitmap(rotatedOriginal, mEditCropBeans!![0].sourcePath)
                            // 旋转识别图
                            bitmap = BitmapRotator.rotateBitmap(bitmap, 90)
                        }
                    }
                    // Three lightBitmapOther passes run in a chain, each taking the previous
                    // output, so removing one changes the final image.
                    0, 8 -> {
                        val bitmap1 = mEditCropBeans!![0].lightBitmapOther(
                            scannerSdk,
                            getCurrentIndex(this),
                            bitmap
                        )
                        val bitmap2 = mEditCropBeans!![0].lightBitmapOther(
                            scannerSdk,
                            getCurrentIndex(this),
                            bitmap1
                        )
                        bitmap = mEditCropBeans!![0].lightBitmapOther(
                            scannerSdk,
                            getCurrentIndex(this),
                            bitmap2
                        )

                    }
                }

                bitmap!!.saveBitmapToBean(mEditCropBeans!![0])
                if (mEditCropBeans!![0].picEditFilterBean.type != -7 &&
                    mEditCropBeans!![0].picEditFilterBean.type != 0) {
                    // A filtered copy is made only when the filter type is neither -7 nor 0, after
                    // the base image is saved to the bean.
                    val file = mEditCropBeans!![0].getCardFilterBitmap(
                        this,
                        scannerSdk,
                        getCurrentIndex(this),
                        1
                    )
                    file!!.saveFilterBitmap(mEditCropBeans!![0])
                }
                invokeRefreshCardList()
            },
            onError = {
                mEditCropBeans!![0].isNeedClear = -1
                val originalBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                originalBitmap!!.saveBitmapToBean(mEditCropBeans!![0])
                invokeRefreshCardList()
                if (isSingle)
                    ToastHelper.showShort("识别失败，请稍后再试")
            })
    }

    fun prepareData() {
        // A null or empty list skips copying and builds the view directly.
        if (mEditCropBeans.isNullOrEmpty()) {
            initView()
        } else {
            applyFolderName("正在加载文件",false, )
            ThreadUtils.il1llIi1l11iiI().execute {
                copyTempFiles()
            }
        }
    }
}
