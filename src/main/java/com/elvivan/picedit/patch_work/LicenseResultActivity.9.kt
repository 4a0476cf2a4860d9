package com.elvivan.picedit.patch_work

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.iliIilIil1i_2
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.contract.LicenseResultContract
import annotations.ActivityTagAnnotation
import imagehelper.ImagePathHelper
import imagehelper.saveBitmap
import imagehelper.saveFilteredBitmap
import imagedata.ImageDataUtil
import utils.BitmapRotateUtil
import utils.ToastHelper

@ActivityTagAnnotation
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity : BaseActivity<ActivityLicenseResultBinding,
        LicenseResultContract,
        LicenseResultViewModel>(), LicenseResultContract {

    companion object {
        private val indexList: List<Int> = arrayListOf()
        fun getIndexList() = indexList
    }

    private val tag: String = ""

    @Autowired(name = "type")
    @JvmField
    var mCameraType: Int = -1

    /**
     * This is filled by route injection. Every use dereferences it with !! and reads index 0, so a
     * null or empty list throws.
     */
    @Autowired(name = "data")
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    private fun requestBackIdCards() {
        setLoadingState(1)

        ImagePathHelper.recognizeBackCard(
            mEditCropBeans!![0].sourceTwo,
            getRecognitionMode(),
            onSuccess = { mIdBack ->
                iliIilIil1i_2.l111llii1lI("当前识别怎么会失败呢", "2222")

                for (mItem in mIdBack.item_list) {
                    // Only items keyed "crop_image" are used. If several arrive, each one
                    // overwrites the saved bitmap and triggers its own refresh.
                    if (mItem.key == "crop_image") {
                        val mStr = ImageDataUtil.base64Decode(mItem.value)
                        var bitmap = BitmapFactory.decodeByteArray(mStr, 0, mStr.size)

                        // 应用亮度调整
                        bitmap = mEditCropBeans!![0].lightBitmapOther(getScannerSdk(),currentIndex, bitmap)
                        bitmap = mEditCropBeans!![0].lightBitmapOther(getScannerSdk(),currentIndex, bitmap)
                        bitmap = mEditCropBeans!![0].lightBitmapOther(getScannerSdk(),currentIndex, bitmap)

                        saveBitmap(bitmap, mEditCropBeans!![0])
                        // The unfiltered bitmap is always saved first. A filtered copy is saved as
                        // well only when the filter type is neither -7 nor 0.
                        if (mEditCropBeans!![0].picEditFilterBean.type != -7
                            && mEditCropBeans!![0].picEditFilterBean.type != 0
                        )
                            saveFilteredBitmap(
                                mEditCropBeans!![0].getCardFilterBitmap(
                                    this,getScannerSdk(),currentIndex,
                                    2
                                ), mEditCropBeans!![0]
                            )

                        invokeRefreshCardList()
                    }
                }

            },
            onError = {
                iliIilIil1i_2.l111llii1lI("当前识别怎么会失败呢", "3333", it.message)
                // 识别失败后，把图片标记为需要清除，同时把原图展示出来
                mEditCropBeans!![0].isNeedClear = -1
                val bitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo)
                saveBitmap(bitmap, mEditCropBeans!![0])

                invokeRefreshCardList()
            })

    }

    /**
     * 给Bitmap设置圆角
     */
    private fun Bitmap.roundCorners(radius: Int): Bitmap {
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // 画圆角矩形
        canvas.drawRoundRect(0F, 0F, width.toFloat(), height.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        // The paint is reset after the rectangle is drawn, so the xfermode applies only to drawing
        // the source bitmap.
        paint.reset()
        // SRC_IN keeps source pixels only where the rounded rectangle was filled. The ARGB_8888
        // output leaves the corners transparent.
        paint.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)

        // 将原图绘制到圆角矩形上
        canvas.drawBitmap(this, 0F, 0F, paint)
        return output
    }

    /**
     * 单张识别
     */
    private fun requestSingleCardRecognition(left: Int,
                                             top: Int,
                                             right: Int,
                                             bottom: Int,
                                             sum: Int,
                                             isSingleCard: Boolean) {
        // The loading state is set before the request, so it is already shown while recognition
        // runs.
        setLoadingState(1)

        ImagePathHelper.recognizeSingleCard(
            count = 1,
            pathList = mEditCropBeans!![0].sourceTwo,
            recognitionType = getRecognitionMode(),
            additionalArgs = tag,
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            sum = sum,
            onSuccess = {
                val bitmapString = ImageDataUtil.base64Decode(it.image_list[0].image)
                var recognizedBitmap = BitmapFactory.decodeByteArray(bitmapString, 0, bitmapString.size)
                // 按拍摄类型校正方向或调整亮度
                when (mCameraType) {
                    4 -> {
                        if (recognizedBitmap.width > recognizedBitmap.height) {
                            // For type 4 the result must be portrait. A landscape result, such as
                            // 1200x800, is turned 90 degrees to 800x1200. The source file is
                            // rewritten with the same turn, so later reads of sourceTwo match the
                            // saved result.
                            val sourceBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo)
                            val rotatedBitmap = BitmapRotateUtil.rotate(sourceBitmap, 90)
                            BitmapRotateUtil.saveBitmap(rotatedBitmap, mEditCropBeans!![0].sourceTwo)

                            recognizedBitmap = BitmapRotateUtil.rotate(recognizedBitmap, 90)
                        }
                    }
                    7,
                    6-> {
                        // Types 7 and 6 expect the opposite, a landscape result. A portrait result
                        // and its source file are both turned -90 degrees.
                        if (recognizedBitmap.width < recognizedBitmap.height) {
                            val sourceBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo)
                            val rotatedBitmap = BitmapRotateUtil.rotate(sourceBitmap, -90)
                            BitmapRotateUtil.saveBitmap(rotatedBitmap, mEditCropBeans!![0].sourceTwo)

                            recognizedBitmap = BitmapRotateUtil.rotate(recognizedBitmap, -90)
                        }
                    }
                    // Types 0 and 8 get only the brightness adjustment. Any other type saves the
                    // decoded result unchanged.
                    0,
                    8 ->
                        recognizedBitmap = mEditCropBeans!![0].lightBitmapOther(
                            getScannerSdk(),currentIndex, recognizedBitmap)
                }

                saveBitmap(recognizedBitmap, mEditCropBeans!![0])
                if (mEditCropBeans!![0].picEditFilterBean.type != -7
                    && mEditCropBeans!![0].picEditFilterBean.type != 0
                )
                    saveFilteredBitmap(
                        mEditCropBeans!![0].getCardFilterBitmap(
                            this@LicenseResultActivity,getScannerSdk(),currentIndex,
                            2
                        ), mEditCropBeans!![0]
                    )
                invokeRefreshCardList()
            },
            onError = {
                // 识别失败后，把图片标记为需要清除，同时把原图展示出来
                mEditCropBeans!![0].isNeedClear = -1
                val bitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                saveBitmap(bitmap, mEditCropBeans!![0])
                invokeRefreshCardList()
                if (isSingleCard) ToastHelper.show("识别失败，请稍后再试")
            }
        )
    }

}
