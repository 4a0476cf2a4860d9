package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.animation.ValueAnimator
import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.intsig.scanner.ScannerSDK
import common.JsonHelper
import common.StoragePaths
import dagger.hilt.android.AndroidEntryPoint
import helper.ToastHelper
import io.realm.Realm
import java.util.UUID
import util.BitmapUtil
import util.FileUtil
import util.ImageFilter

/**
 * @Description: 批量编辑页
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    @JvmField
    @Autowired(name = "currentId")
    var currentId: String? = null
    var adapter: PicEditMutipleNewAdapter? = null
    val maxImageCount: Int = 0
    private var cropFilterMode: Int = 0
    var scannerSdk: ScannerSDK? = null
    /**
     * Non-type-7 filter changes apply to every page unless this is cleared.
     */
    private var applyToAll = true
    val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {}

    companion object {
        fun postDelayedRunnableDefault(thiz: PicEditMutipleNewActivity, delayedMills: Long? = null) {
            // Without an explicit delay, the coupon guide's stay time (seconds) is used
            val delayedMillsHelper =
                delayedMills ?: (ToastHelper.couponGuide()!!.pop_info.stay_time * 1000L)
            thiz.postDelayedRunnable(delayedMillsHelper)
        }

        fun applyFilterType(type: Int, thiz: PicEditMutipleNewActivity) {
            // Filter type 7 keeps an existing gaoqingPath result instead of resetting filterPath
            if (type == 7) {
                // Type 7 only changes the page on screen, whatever applyToAll is set to.
                val currentData = thiz.adapter!!.data[thiz.mBinding.viewPager.currentItem]
                currentData.let {
                    it.picEditFilterBean.type = type
                    // With no gaoqingPath the old filter file is dropped and the bitmap is
                    // rebuilt. Otherwise the new bitmap is written over the existing filterPath.
                    if (TextUtils.isEmpty(it.gaoqingPath)) {
                        FileUtil.deleteFile(it.filterPath)
                        it.filterPath = ""
                        it.filterBitmap = ImageFilter.applyFilter(
                            it,
                            thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                        )
                    } else {
                        val filterBitmap = ImageFilter.applyFilter(
                            it,
                            thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                        )
                        BitmapUtil.saveBitmap(filterBitmap, it.filterPath)
                        it.filterBitmap = filterBitmap
                    }
                }
            } else {
                // 全部应用
                if (thiz.applyToAll) {
                    // Both the loading view and the reload go through runOnUiThread, so the
                    // filtering itself may run on the caller's thread.
                    ThreadUtils.runOnUiThread {
                        showProcessingLoading(thiz)
                    }
                    // The range stops one short of the size. With 5 entries it visits indices 0 to
                    // 3.
                    for (i in 0 until thiz.adapter!!.data.size - 1) {
                        thiz.adapter!!.data[i].let {
                            it.picEditFilterBean.type = type
                            // The old filter file is deleted before its path is cleared, so it is
                            // not left on disk without a reference.
                            FileUtil.deleteFile(it.filterPath)
                            it.filterPath = ""
                            it.filterBitmap = ImageFilter.applyFilter(
                                it,
                                thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                            )
                        }
                    }
                } else {
                    thiz.adapter!!.data[thiz.mBinding.viewPager.currentItem].let {
                        it.picEditFilterBean.type = type
                        FileUtil.deleteFile(it.filterPath)
                        it.filterPath = ""
                        it.filterBitmap = ImageFilter.applyFilter(
                            it,
                            thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                        )
                    }
                }
            }
            // The reload runs after every branch, so the pager shows the changed beans.
            ThreadUtils.runOnUiThread {
                reloadCropBeans(thiz)
            }
        }

        private fun saveEditsToRealm(
            thiz: PicEditMutipleNewActivity,
            cropBeans: MutableList<PicEditCropBean>,
            realm: Realm
        ) {
            // Callers must run this inside a Realm write transaction, since it changes managed
            // objects. currentId must match an existing RealmFoldBean, or the !! throws.
            val realmFoldBean =
                realm.where(RealmFoldBean::class.java).equalTo("id", thiz.currentId)
                    .findFirst()!!
            realmFoldBean.title = thiz.mBinding.etTitle.text.toString()
            var date = System.currentTimeMillis()
            cropBeans.forEach { picEditCropBean ->
                // Stops at the first entry without a source image
                if (TextUtils.isEmpty(picEditCropBean.sourcePath)) return
                // A crop bean with no matching record is saved as a new RealmFileBean under a
                // fresh UUID, not under the crop bean's own id.
                val realmFileBean = realm.where(RealmFileBean::class.java)
                    .equalTo("id", picEditCropBean.id)
                    .findFirst()
                // Each stored page gets its own rising timestamp 20 ms apart. With three pages
                // starting at time t, the values are t+20, t+40 and t+60, and the folder keeps the
                // last one.
                date += 20
                realmFoldBean.updateTime = date
                if (realmFileBean == null) {
                    RealmFileBean().apply {
                        this.id = UUID.randomUUID().toString()
                        this.title = thiz.mBinding.etTitle.text.toString()

                        this.rotateDirection = picEditCropBean.degree
                        this.scale = picEditCropBean.scale

                        this.brightness = picEditCropBean.picEditFilterBean.brightness
                        this.contrast = picEditCropBean.picEditFilterBean.contrast
                        this.exposure = picEditCropBean.picEditFilterBean.exposure
                        this.type = picEditCropBean.picEditFilterBean.type

                        this.locationPoints =
                            JsonHelper.gson().toJson(picEditCropBean.cropPoints)
                        if (TextUtils.isEmpty(picEditCropBean.filterPath)) {
                            ImageFilter.applyFilter(
                                picEditCropBean,
                                thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                            )
                        }
                        this.image = picEditCropBean.filterPath
                        this.originalImage = picEditCropBean.sourcePath
                        this.cutOriginalImage = picEditCropBean.gaoqingPath
                        realmFoldBean.coverImage = realmFoldBean.images.first()?.image
                    }.also {
                        realmFoldBean.images.add(it)
                    }
                } else {
                    realmFileBean.locationPoints =
                        JsonHelper.gson().toJson(picEditCropBean.cropPoints)
                    if (TextUtils.isEmpty(picEditCropBean.filterPath)) {
                        ImageFilter.applyFilter(
                            picEditCropBean,
                            thiz, thiz.scannerSdk!!, thiz.cropFilterMode
                        )
                    }
                    // The rootDir check is a substring match on the stored path.
                    val rootDir = StoragePaths.rootDir()
                    // Each old file is deleted before its field is given the new path. After the
                    // reassignment the old path is gone and the file could no longer be found.
                    realmFileBean.apply {
                        // Only files inside the app's own storage are deleted
                        if (!this.image.isNullOrEmpty() && this.image.contains(rootDir)) {
                            FileUtil.deleteFile(this.image)
                        }
                        this.image = picEditCropBean.filterPath

                        if (!this.originalImage.isNullOrEmpty() && this.originalImage.contains(rootDir)) {
                            FileUtil.deleteFile(this.originalImage)
                        }
                        this.originalImage = picEditCropBean.sourcePath

                        if (!this.cutOriginalImage.isNullOrEmpty() && this.cutOriginalImage.contains(rootDir)) {
                            FileUtil.deleteFile(this.cutOriginalImage)
                        }
                        this.cutOriginalImage = picEditCropBean.gaoqingPath

                        this.rotateDirection = picEditCropBean.degree
                        this.scale = picEditCropBean.scale
                        this.brightness = picEditCropBean.picEditFilterBean.brightness
                        this.contrast = picEditCropBean.picEditFilterBean.contrast
                        this.exposure = picEditCropBean.picEditFilterBean.exposure
                        this.type = picEditCropBean.picEditFilterBean.type
                        this.locationPoints =
                            JsonHelper.gson().toJson(picEditCropBean.cropPoints)
                        realmFoldBean.coverImage = realmFoldBean.images.first()?.image
                        realm.Bekj9XYgkuHuViBIL3V3(this)
                    }

                }
            }

        }

        private fun showProcessingLoading(thiz: PicEditMutipleNewActivity) {
            thiz.showLoadingView("正在处理", false)
        }

        private fun onProgressAnimationUpdate(
            activity: PicEditMutipleNewActivity,
            valueAnimator: ValueAnimator
        ) {
            // The animator must produce Float values, or this cast throws ClassCastException.
            activity.mBinding.progressView.progress = valueAnimator.animatedValue as Float
        }
    }


}
