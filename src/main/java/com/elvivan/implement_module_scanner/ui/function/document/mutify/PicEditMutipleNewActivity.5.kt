package com.elvivan.implement_module_scanner.ui.function.document.mutify

import support.ClassMarker
import marker.ActivityMarker
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import event.BusEvent
import imaging.BitmapUtil
import io.realm.Realm
import storage.StoragePaths

@ActivityMarker
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    @Autowired(name = "currentId") @JvmField var currentId: String? = null
    @Autowired(name = "imagePaths") @JvmField var mImagePaths: ArrayList<String>? = null
    @Autowired(name = "data") @JvmField var mSourceDatas: ArrayList<PicEditCropBean>? = null
    @Autowired(name = "index") @JvmField var mIndex: Int = -1
    @Autowired(name = "mFunctionId") @JvmField var functionId: Int = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    private val cropBeans: ArrayList<PicEditCropBean> = ArrayList()
    private var picAdapter: PicEditMutipleNewAdapter? = null
    private var couponGuideShown = false
    private var gaoQingFilterPopup: PicEditGaoQingFilterXpopup? = null
    val maxCount = 0
    val maxImageCount = 0
    val enhanceFunctionId = 0
    val defaultLimit = 0
    var loadTask: Runnable = Runnable { loadCropBeans(this) }
    private var filterPending = false

    fun addImagePaths(images: ArrayList<String>) {
        showLoadingView("正在处理图像", false)
        ThreadUtils.ae9CnQvv0X0kaqVuaCnB(object : ThreadUtils.H0iuvLgaQLjHV9q3Eguu_2<ArrayList<PicEditCropBean>>() {
            override fun doInBackground(): ArrayList<PicEditCropBean> {
                val newItems = ArrayList<PicEditCropBean>()
                // The adapter always ends with an empty placeholder bean, so size - 1 is the count
                // of real pages and those leading entries of images are skipped. With 3 pages
                // (size 4) and 5 paths, beans are built only for indexes 3 and 4.
                for (i in getPicAdapter(this@PicEditMutipleNewActivity)!!.data.size - 1 until images.size) {
                    val path = images[i]
                    val bean = buildCropBean(this@PicEditMutipleNewActivity, path)
                    newItems.add(bean)
                }
                return newItems
            }

            override fun onFail(t: Throwable) = hideLoadingView()

            override fun onCancel() = hideLoadingView()

            override fun onSuccess(result: ArrayList<PicEditCropBean>) {
                // On an empty result the pages and mImagePaths are left unchanged and only the
                // loading view is hidden.
                if (result.size > 0) {
                    mImagePaths!!.addAll(images)
                    val currentItems = getPicAdapter(this@PicEditMutipleNewActivity)!!.data
                    val currentSize = currentItems.size
                    getCropBeans(this@PicEditMutipleNewActivity).clear()
                    getCropBeans(this@PicEditMutipleNewActivity).addAll(currentItems)
                    // Insert the new beans before the trailing placeholder so it stays last. With
                    // currentSize 4 they go in at index 3.
                    getCropBeans(this@PicEditMutipleNewActivity).addAll(currentSize - 1, result)
                    refreshPager(this@PicEditMutipleNewActivity)
                    getPicAdapter(this@PicEditMutipleNewActivity)!!.setList(getCropBeans(this@PicEditMutipleNewActivity))
                    // Jump, without animation, to the first newly added page, which now sits where
                    // the placeholder was.
                    getBindingOf(this@PicEditMutipleNewActivity).viewPager.setCurrentItem(currentSize - 1, false)
                }
                hideLoadingView()
            }
        })
    }

    fun finishWithResult() {
        // Acts only when the placeholder is the sole bean left, meaning every real page is gone.
        if (cropBeans.size == 1) {
            if (mIndex != -1) {
                postEventBus(BusEvent("22", null), false)
            }
            val intent = Intent().apply { putStringArrayListExtra("imagePaths", mImagePaths) }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {

        fun loadCropBeans(activity: PicEditMutipleNewActivity) {
            if (activity.mSourceDatas != null) {
                activity.cropBeans.clear()
                activity.mSourceDatas!!.forEachIndexed { index, item ->
                    // Every image the bean points to is copied to a new temp file
                    if (!TextUtils.isEmpty(item.sourcePath)) {
                        // The index and the current time keep names apart when several beans are
                        // copied within the same millisecond.
                        val tempSourcePath = StoragePaths.tempDir() + index + "copySourceTemp-" + System.currentTimeMillis() + StoragePaths.extensionOf(item.sourcePath)
                        BitmapUtil.saveBitmap(BitmapFactory.decodeFile(item.sourcePath), tempSourcePath)
                        item.sourcePath = tempSourcePath
                    }
                    if (!TextUtils.isEmpty(item.filterPath)) {
                        // By now sourcePath already holds the temp copy, so the extension comes
                        // from that copy's name.
                        val tempFilterPath = StoragePaths.tempDir() + index + "copyFilterTemp-" + System.currentTimeMillis() + StoragePaths.extensionOf(item.sourcePath)
                        val filterBitmap = BitmapFactory.decodeFile(item.filterPath)
                        BitmapUtil.saveBitmap(filterBitmap, tempFilterPath)
                        item.filterPath = tempFilterPath
                        // Keeps the decoded filter bitmap on the bean so it is not decoded again
                        // later.
                        item.filterBitmap = filterBitmap
                    }
                    if (!TextUtils.isEmpty(item.gaoqingPath)) {
                        val tempGaoqingPath = StoragePaths.tempDir() + index + "copyGaoqTemp-" + System.currentTimeMillis() + StoragePaths.extensionOf(item.sourcePath)
                        BitmapUtil.saveBitmap(BitmapFactory.decodeFile(item.gaoqingPath), tempGaoqingPath)
                        item.gaoqingPath = tempGaoqingPath
                    }
                    activity.cropBeans.add(item)
                    // The page number passed is 1-based.
                    ThreadUtils.runOnUiThread { onPageItemReady(activity, index + 1) }
                }
                // The trailing empty bean is the placeholder that addImagePaths and
                // finishWithResult rely on.
                activity.cropBeans.add(PicEditCropBean())
                ThreadUtils.runOnUiThread { onCropBeansLoaded(activity) }
            } else {
                // Without source beans mImagePaths must be set, otherwise this throws.
                activity.mImagePaths!!.forEachIndexed { index, item ->
                    activity.cropBeans.add(activity.createCropBean(item))
                    ThreadUtils.runOnUiThread { bindPageItem(activity, index + 1) }
                }
                activity.cropBeans.add(PicEditCropBean())
                ThreadUtils.runOnUiThread { invokeRefreshPages(activity) }
            }
        }

        fun finishLoading(activity: PicEditMutipleNewActivity) {
            activity.hideLoadingView()
            activity.refreshAdapter()
            // The indicator is read from the pager's current position after the adapter refresh.
            activity.updatePageIndicator(getBindingOf(activity).viewPager.currentItem)
        }

        fun resetFlagAndNotify(activity: PicEditMutipleNewActivity) {
            activity.couponGuideShown = false
            ClassMarker.onFunctionChanged(activity, activity.functionId)
        }

        /**
         * Realm only allows field changes and deleteFromRealm inside a write transaction, so the
         * caller must open one.
         */
        fun deleteRealmFile(
            activity: PicEditMutipleNewActivity,
            index: Int,
            bean: PicEditCropBean,
            realm: Realm
        ) {
            val folder = realm.where(RealmFoldBean::class.java)
                .equalTo("id", activity.currentId)
                .findFirst() ?: return
            folder.updateTime = System.currentTimeMillis()
            // Pages without an id have no stored record, so only the folder time is updated for
            // them.
            if (!TextUtils.isEmpty(getPicAdapter(activity)!!.data[index].id)) {
                val file = realm.where(RealmFileBean::class.java)
                    .equalTo("id", bean.id)
                    .findFirst()
                // Throws if no RealmFileBean with that id exists.
                file!!.deleteFromRealm()
            }
        }

        fun isProcessing(activity: PicEditMutipleNewActivity): Boolean {
            return activity.filterPending
        }

        fun scrollToPage(activity: PicEditMutipleNewActivity, index: Int) {
            activity.goToPage(index)
        }

        fun getGaoqingPopup(activity: PicEditMutipleNewActivity): PicEditGaoQingFilterXpopup? {
            return activity.gaoQingFilterPopup
        }

        fun moveItem(activity: PicEditMutipleNewActivity, from: Int, to: Int) {
            activity.onItemMoved(from, to)
        }

        fun getPicAdapter(activity: PicEditMutipleNewActivity): PicEditMutipleNewAdapter? {
            return activity.picAdapter
        }

        fun onImagesPicked(activity: PicEditMutipleNewActivity, resultCode: Int, data: Intent?) {
            // A cancelled pick, or a result without the imagePaths extra, leaves the pages
            // unchanged.
            if (resultCode == RESULT_OK && data != null) {
                data.getStringArrayListExtra("imagePaths")?.let {
                    activity.addImagePaths(it)
                }
            }
        }
    }
}
