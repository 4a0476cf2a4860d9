package com.elvivan.implement_module_scanner.ui.function.document.mutify

import FH3kcJceM3HiHVnv0gPV.ca0nIJB3HgPIXvkPqk3u_2
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.intsig.scanner.ScannerSDK
import dagger.hilt.android.AndroidEntryPoint
import database.RealmHelper
import navigation.launchCropper
import utils.BeanProcessor
import utils.FileUtils

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {
    
    @JvmField
    @Autowired(name = "imagePaths")
    var mImagePaths: ArrayList<String>? = null
    
    @JvmField
    @Autowired(name = "currentId")
    var currentId: String? = null
    
    @JvmField
    @Autowired(name = "mFunctionId")
    var functionId: Int = CameraExActivity.FUNCTION_SCAN_DOCUMENT
    
    private var scannerSdk: ScannerSDK? = null
    private var adapter: PicEditMutipleNewAdapter? = null
    private var gaoQingFilterPopup: PicEditGaoQingFilterXpopup? = null
    private var filterPending = false
    @JvmField
    @Autowired(name = "addPaths")
    var addPaths: ArrayList<String>? = null
    
    private val cropBeans = ArrayList<PicEditCropBean>()
    private var cropFilterMode = 0
    
    private fun startCropper() {
        launchCropper(this, functionId)
    }
    
    private fun popMutipleFilterWindow() {
        if (gaoQingFilterPopup == null) {
            gaoQingFilterPopup = PicEditGaoQingFilterXpopup(this, functionId)
        }
        // The popup instance is reused, but the listener and the current page's path and filter
        // are set again on every open.
        gaoQingFilterPopup!!.setListener(GaoQingListener(this))
        val bean = adapter!!.data[mBinding.viewPager.currentItem] as PicEditCropBean
        gaoQingFilterPopup!!.setGaoqingPath(bean.gaoqingPath)
        gaoQingFilterPopup!!.setFilterType(bean.picEditFilterBean.type, true)
        ca0nIJB3HgPIXvkPqk3u_2.ca0nIJB3HgPIXvkPqk3u_3(this)
            .IlunVkQenY03cvXJVvXE(false)
            .nYn0FcFilFcJLHIEBe0V(false)
            .LjeFCeknEceBLLnvnaqQ(false)
            .unQY9yevMPvknMcMgMQg(true)
            .nciIQMXQvnuvaJgQV9jL(true)
            .eHaXvLQB99qqHv9uFjlX(gaoQingFilterPopup)
            .show()
    }
    
    private fun onToolItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onFunctionClicked(position)
    }
    
    // Rebuilds the page list from the adapter's current data and keeps the visible page.
    private fun reloadFromAdapter() {
        cropBeans.clear()
        cropBeans.addAll(adapter!!.data)
        // The index is read before setList so the same page can be restored after the data swap.
        // Passing false skips the scroll animation.
        val currentItem = mBinding.viewPager.currentItem
        syncCropBeans()
        adapter!!.setList(cropBeans)
        mBinding.viewPager.setCurrentItem(currentItem, false)
        hideLoadingView()
    }
    
    private fun applyCropResult(intent: Intent) {
        val beans = intent.getParcelableArrayListExtra<PicEditCropBean>("cropBeans")
        if (beans != null) {
            // Runs on the background executor started in onCropResult, so each bean is processed
            // off the main thread and the list refresh is posted back to the UI thread.
            beans.forEachIndexed { _, bean ->
                BeanProcessor.processBean(bean, this, scannerSdk!!, cropFilterMode)
            }
            // An empty bean always closes the list.
            beans.add(PicEditCropBean())
            cropBeans.clear()
            cropBeans.addAll(beans)
            ThreadUtils.runOnUiThread { refreshAfterCrop() }
        }
    }
    
    private fun rotateCurrentPage(degree: Int) {
        val bean = adapter!!.data[mBinding.viewPager.currentItem] as PicEditCropBean
        // Degrees accumulate without wrapping, so four 90-degree turns give 360.
        bean.degree += degree
        bean.isCropChange = true
        bean.picEditFilterBean.isChangeFilter = true
        bean.getGaoqingFilterBitmap(degree)
        bean.filterBitmap = BeanProcessor.processBean(bean, this, scannerSdk!!, cropFilterMode)
        // The loading view is closed on the UI thread, so this method can run from a worker
        // thread.
        ThreadUtils.runOnUiThread {
            finishLoading()
        }
    }
    
    private fun startLoadPages() {
        loadPages()
    }
    
    private fun refreshAfterCrop() {
        hideLoadingView()
        val currentItem = mBinding.viewPager.currentItem
        syncCropBeans()
        adapter!!.setList(cropBeans)
        mBinding.viewPager.setCurrentItem(currentItem, false)
        selectPage(currentItem)
    }
    
    private fun onCropResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // This is hidden again in refreshAfterCrop once the background crop work finishes.
            showLoadingView("")
            ThreadUtils.ncnkH0LikjBFEgQLqCBY().execute { applyCropResult(intent) }
        }
    }
    
    private fun addPendingPaths() {
        addImagePaths(addPaths!!)
    }
    
    private fun clickThrough(binding: ActivityMutipleEditBinding, view: View) {
        binding.clickTarget.performClick()
    }
    
    private fun removeImage(position: Int) {
        val bean = adapter!!.data.get(position) as PicEditCropBean
        FileUtils.deleteFile(bean.sourcePath)
        FileUtils.deleteFile(bean.filterPath)
        FileUtils.deleteFile(bean.gaoqingPath)
        if (!TextUtils.isEmpty(currentId)) {
            // Files are already deleted before the Realm transaction. The page is only removed
            // from the list in the success callback.
            RealmHelper.executeTransaction({ realm ->
                deleteRealmFile(position, bean, realm)
            }, {
                onImageRemoved(position)
            })
        } else {
            // mImagePaths and cropBeans must stay index-aligned, so both drop the same position.
            mImagePaths?.removeAt(position)
            cropBeans.removeAt(position)
            syncCropBeans()
            adapter!!.setList(cropBeans)
            var jumpPosition = position
            // If the removed entry was last, move back to the new last index. Then, if that is the
            // last entry and at least two remain, step back once more. With 4 entries left after
            // removing index 3, the jump goes to 3, then to 2.
            if (position > cropBeans.size - 1) {
                jumpPosition = cropBeans.size - 1
            }
            if (jumpPosition == cropBeans.size - 1 && cropBeans.size >= 2) {
                jumpPosition = cropBeans.size - 2
            }
            mBinding.viewPager.setCurrentItem(jumpPosition, false)
            finishWithResult()
        }
    }
}
