package com.elvivan.picedit.patch_work

import aop.LoginRequired
import database.executeRealmAsync
import entry.ActivityTagAnnotation
import extras.RequiredExtra
import helper.ImagePathHelper
import resutil.ServiceRouter2
import uiutil.PopupHelper
import uiutil.lp
import uiutil.lpFloat
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.patch_work.LicenseResultContract.LicenseResultViewModel
import com.luck.picture.lib.utils.DateUtils

/**
 * 证照拼图结果预览
 */
@Route(path = "/picedit/PatchWorkActivity")
@ActivityTagAnnotation
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding, LicenseResultViewModel, LicenseResultPresenter>(),
    LicenseResultViewModel {
    @JvmField
    @RequiredExtra
    @Autowired(name = "type")
    var mCameraType = 0
    override val tag: String = ""

    companion object {
        /**
         * Uses the same order as the title lookup, so positions match mCameraType.
         */
        fun getIndexList(): List<Int> = cameraTypeIds

        private val cameraTypeIds = listOf(
            Constants.CAMERA.TYPE_CP,
            Constants.CAMERA.TYPE_XY,
            Constants.CAMERA.TYPE_CL,
            Constants.CAMERA.TYPE_SBM,
            Constants.CAMERA.TYPE_BPQ,
            Constants.CAMERA.TYPE_ZWDZC,
            Constants.CAMERA.TYPE_DZTM,
            Constants.CAMERA.TYPE_SFZ,
            Constants.CAMERA.TYPE_TXTP
        )
    }

    private var folderPopup: RenameFolderXPopup? = null

    /**
     * 弹出文件夹命名弹窗
     */
    private fun checkPermission(bl: (String) -> Unit) {
        // mCameraType is used as an index into cameraTypeIds, so it must be 0 to 8 or the lookup
        // throws.
        val title = ServiceRouter2.getString(this, cameraTypeIds[mCameraType]) + "-" + DateUtils.getYMD_HM(System.currentTimeMillis())
        // One popup is created on first use and reused after that.
        if (null == folderPopup) {
            folderPopup = RenameFolderXPopup(this)
        }
        folderPopup!!.setFoldText(title)
        // Each call replaces the previous listener, so only the latest bl receives the entered
        // name.
        folderPopup!!.setOnMessageClickListener { base, content -> bl(content) }
        PopupHelper.showPopup(this, folderPopup!!)
    }

    /**
     * 初始化扫描SDK(异步)
     */
    private fun initSdk(tag: String) {
        ThreadUtils.lIlI1lII1I(object : ThreadUtils.ii11ii1i1IIl1li_2<Int>() {
            override fun IllIl1IlI11iIl1l() {}

            override fun iliIilIil1i(): Int {
                return scannerSdk.initSDK(this@LicenseResultActivity, tag)
            }

            // The init result is ignored and onFail does nothing, so a failed init leaves the
            // selection unchanged.
            override fun onSuccess(integer: Int?) {
                setSelectedIndex(scannerSdk.initThreadContext())
            }

            override fun onFail(e: Throwable?) {}
        })
    }

    /**
     * 更新到数据库
     */
    private fun saveCropsToRealm(crops: List<PicEditCropBean>, targetIndex: Int) {
        // Runs asynchronously, and onPositionChanged is called from the completion callback. A
        // crop whose id is no longer stored is skipped.
        executeRealmAsync({ realm ->
            crops.forEach { crop ->
                val realmCrop = realm.where(PicEditCropBean::class.java)
                    .equalTo("id", crop.id)
                    .findFirst() ?: return@forEach
                realmCrop.deleteFromRealm() // 硬删除
            }
        }, { onPositionChanged(targetIndex) })
    }

    /**
     * 切换到主线程刷新界面
     */
    private fun postUiUpdate(targetIndex: Int, isManualDelete: Boolean) {
        runOnUiThread { handleMenuAction(isManualDelete, targetIndex) }
    }

    /**
     * 绘制拼图输出
     */
    private fun composePatchBitmap(mCardBeans: List<PicEditCropBean>, currentType: Int): Bitmap {
        // 目标尺寸
        val bitmapWidth = 210.lp()
        val bitmapHeight = 297.lp()
        // Types other than 1, 3, 7 and 8 keep this default size.
        var realToPxW = 85.lp()
        var realToPxH = 54.lp()
        val ratio = 3.5897f.lpFloat()
        if (currentType == 1) {
            realToPxW = 76.lp()
            realToPxH = 48.lp()
        } else if (currentType == 3) {
            realToPxW = 151.lp(); realToPxH = 111.lp()
        } else if (currentType == 7) {
            realToPxW = 165.lp(); realToPxH = 57.lp()
        } else if (currentType == 8) {
            realToPxW = 76.lp(); realToPxH = 48.lp()
        }

        // 1. 创建画布
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ServiceRouter2.getColor(this, me.charity.core.R.color.white)) // 底色设为白色

        // 2. 绘制第一个图片
        val resizedBitmap1 = Bitmap.createScaledBitmap(
            BitmapFactory.decodeFile(ImagePathHelper.getImagePath(mCardBeans[0], 1)), realToPxW, realToPxH, false
        )
        val roundedBitmap1 = getRoundedCornerBitmap(resizedBitmap1, ratio)
        // Side 1 goes above the centre line and side 2 below it. With image height H, the default
        // is y1 = centerY - 1.5H and y2 = centerY + 0.5H, which leaves a gap of H. For type 1 the
        // gap is 34.lp().
        val centerY = bitmapHeight * 1.0f / 2
        val topY = centerY - realToPxH
        val halfH = (realToPxH / 2).toFloat()
        var y1 = topY - halfH
        if (currentType == 1) {
            y1 = topY - 17.lp()
        } else if (currentType == 3) {
            y1 = topY - 8.lp()
        }

        // 计算居中位置：x = (画布宽 - 新宽度) / 2
        val x1 = (bitmapWidth - realToPxW) * 1.0f / 2
        canvas.drawBitmap(roundedBitmap1, x1, y1, null)

        // 3. 绘制第二个图片
        val resizedBitmap2 = Bitmap.createScaledBitmap(
            BitmapFactory.decodeFile(ImagePathHelper.getImagePath(mCardBeans[0], 2)), realToPxW, realToPxH, false
        )
        val roundedBitmap2 = getRoundedCornerBitmap(resizedBitmap2, ratio)

        var y2 = halfH + centerY
        if (currentType == 1) {
            y2 = centerY + 17.lp()
        } else if (currentType == 3) {
            y2 = centerY + 8.lp()
        } else if (currentType == 7) {
            y2 = centerY + 8.lp()
        } else if (currentType == 8) {
            y2 = centerY + 17.lp()
        }
        canvas.drawBitmap(roundedBitmap2, x1, y2, null)

        return bitmap
    }

    @LoginRequired
    override fun onClick(v: View) {}

    /**
     * Temp files are cleared before the activity finishes.
     */
    override fun onBackPressed() {
        clearTempFiles()
        finish()
    }
}
