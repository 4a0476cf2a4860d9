package com.elvivan.implement_module_scanner.ui.function.document.mutify

import router.FragmentRouter
import export.ExportCallback
import marker.ActivityMarker
import aspect.TrackClick
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.intsig.scanner.ScannerSDK
import com.lxj.xpopup.XPopup
import database.RealmHelper
import database.RealmSuccessCallback
import database.RealmTransaction
import imaging.ImageProcessor
import io.realm.Realm
import java.util.UUID
import json.JsonConverter

@ActivityMarker
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    @JvmField
    @Autowired(name = "currentId")
    var currentId: String? = null

    @JvmField
    @Autowired(name = "folderId")
    var folderId: String? = ""

    private var cropFilterMode: Int = 1

    private var scannerSdk: ScannerSDK? = null

    var selectedPositions: ArrayList<Int> = arrayListOf()

    val maxImageHeight = 1000

    var functionResIds = arrayListOf<Int>()

    val pageLimit = 20

    var filterApplied = false

    val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            loggy("onPageSelected  $position")
        }
    }

    /**
     * The export file is named from the title, for example "Scan" becomes "Scan.doc". Pages are
     * stored only after the export succeeds.
     */
    fun exportDocument(
        funPage: String,
        funName: String,
        orderFrom: String,
        mTargetPaths: ArrayList<String>
    ) {
        DocumentHelpUtil.exportFile(
            this,
            mTargetPaths,
            "${mBinding.titleView.text}.doc",
            funPage,
            funName,
            orderFrom,
            object : ExportCallback {
                override fun onSuccess() {
                    // With no currentId the pages become a new folder, otherwise they go to the
                    // existing record. Both paths skip the first entry of getCropBeans.
                    if (currentId.isNullOrEmpty()) {
                        saveFolder(
                            getCropBeans(this@PicEditMutipleNewActivity).drop(1).toMutableList(),
                            CameraExActivity.FUNCTION_SCAN_WORD
                        )
                    } else {
                        forwardBeanList(
                            this@PicEditMutipleNewActivity,
                            getCropBeans(this@PicEditMutipleNewActivity).drop(1),
                            CameraExActivity.FUNCTION_SCAN_WORD
                        )
                    }
                }
            })
    }

    fun initViews() {
        mBinding.photoView.setOnScaleChangeListener { scaleFactor, focusCurrentX, focusCurrentY ->
            onScaleChanged(this, scaleFactor, focusCurrentX, focusCurrentY)
        }
    }

    fun goToPage(pagePosition: Int) {
        // The filter work runs on this executor rather than on the calling thread.
        ThreadUtils.ncnkH0LikjBFEgQLqCBY().execute {
            applyFilterType(pagePosition, this)
        }
    }

    @TrackClick
    fun onDeleteClick() {
        // Deleting is refused at one page, so the editor always keeps at least one image.
        if (getCropBeans(this).size == 1) {
            Toaster.show("这是最后一张图片")
        } else {
            XPopup.Builder(this).asCustom(DeletePopup {
            }).show()
        }
    }

    fun saveFolder(data: List<PicEditCropBean>, type: Int) {
        val folderBean = RealmFoldBean().apply {
            this.id = UUID.randomUUID().toString()
            title =
                mBinding.titleView.text.toString()
            folder = false
            folderType = type
            // The folderId is copied only when non-empty, otherwise the bean keeps its own
            // default.
            if (!this@PicEditMutipleNewActivity.folderId.isNullOrEmpty()) folderId = this@PicEditMutipleNewActivity.folderId
        }
        data.forEachIndexed { _, item ->
            val fileBean = RealmFileBean()
            // Every save gives each page a fresh id, overwriting the item's old one, and the file
            // record shares that id.
            item.id = UUID.randomUUID().toString()
            fileBean.id = item.id
            fileBean.title =
                mBinding.titleView.text.toString()
            fileBean.rotateDirection = item.degree
            fileBean.scale = item.scale
            fileBean.brightness = item.picEditFilterBean.brightness
            fileBean.contrast = item.picEditFilterBean.contrast
            fileBean.exposure = item.picEditFilterBean.exposure
            fileBean.type = item.picEditFilterBean.type
            fileBean.locationPoints = JsonConverter.getInstance().toJson(item.cropPoints)
            // Pages that were never filtered get processed before being stored
            if (item.filterPath.isNullOrEmpty()) {
                // scannerSdk must be set before saving if any page still has an empty filterPath,
                // or the !! throws.
                ImageProcessor.applyCrop(
                    item,
                    ActivityUtils.getTopActivity(),
                    scannerSdk!!,
                    cropFilterMode
                )
            }
            // This is read after the crop step, so processed pages store the path that step left
            // on the item.
            fileBean.image = item.filterPath
            fileBean.originalImage = item.sourcePath
            fileBean.cutOriginalImage = item.gaoqingPath
            folderBean.images.add(fileBean)
        }
        // The cover is the first stored page, so data must not be empty or first() throws. Because
        // of drop(1), getCropBeans needs at least two entries when called from export.
        folderBean.coverImage = folderBean.images.first()?.image
        RealmHelper.executeTransaction(object : RealmTransaction {
            override fun execute(realm: Realm) {
                RealmHelper.saveFolderTree(
                    mBinding.titleView.text.toString(),
                    folderBean,
                    realm
                )
                realm.YBI3kjXiPeeY0CHeVPqc(folderBean)
            }
        }, object : RealmSuccessCallback {
            override fun onSuccess() {
                // The loading view is hidden and navigation happens only after the transaction
                // succeeds.
                hideLoadingView()
                FragmentRouter.navigateTo(
                    this@PicEditMutipleNewActivity,
                    "/scanner/activity/MainActivity",
                    bundleOf(
                        "type" to type,
                        "currentId" to folderBean.id
                    ), true
                )
            }
        })
    }
}
