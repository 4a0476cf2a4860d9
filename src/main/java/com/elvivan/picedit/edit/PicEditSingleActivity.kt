package com.elvivan.picedit.edit

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.HttpClient
import app.resource.RouteNavigator
import app.document.data.RealmTransactionHelper
import app.util.FileStorage
import app.util.ShareHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.picedit.R
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.picedit.bean.DeHandWriteBean
import com.elvivan.picedit.bean.EditFunctionBean
import com.elvivan.picedit.bean.ExcelBean
import com.elvivan.picedit.bean.FilterBean
import com.elvivan.picedit.databinding.ActivitySingleEditBinding
import com.elvivan.picedit.edit.adapter.PicEditFunctionAdapter
import com.elvivan.picedit.edit.adapter.PicEditNewFilterAdapter
import com.elvivan.picedit.edit.dialog.PicEditNewFilterXpopup
import com.intsig.scanner.ScannerSDK
import com.luck.picture.lib.utils.DateUtils
import common.EncodeUtil
import contract.Contract
import imageloader.ImageLoader
import json.JsonUtils
import lifecycle.LifecycleBinder
import piceditpresenter.PicEditPresenter
import storage.ScanPathUtil
import tools.BitmapUtils
import toast.ToastUtils2
import java.util.UUID

/**
 * Single-page edit after a capture (/picedit/PicEditSingleActivity): shows the cropped picture
 * ("data", or the first-use sample "exper_data"), which the user turns and filters (高清: the HD
 * service's picture of the page as turned). On "完成" it runs the page type's processing on the
 * backend: 0 removes handwriting, 4 goes on to text recognition, any other type but 6, 7 and 8
 * scans (enhances) the picture; the processed picture is kept as a one-page document and the main
 * screen opens. Type 8 (to Excel) keeps the page as a table document (folder type 7, as
 * PicEditActivity.getCropTypeCode maps 8) and opens its table result
 * (/operation/OperationToExcelResultActivity), which reads the table. Types 6 (to Word) and 7 (to
 * PDF) keep the page as it is and hand the saved document to the crop screen under this one, whose
 * navigateAfterSave makes its Word or PDF file.
 */
@Route(path = "/picedit/PicEditSingleActivity")
class PicEditSingleActivity :
    Hilt_PicEditSingleActivity<ActivitySingleEditBinding, Contract.View, PicEditPresenter>(), Contract.View {

    private var type = 0
    private var cropBean: PicEditCropBean? = null
    private var experBean: FirstExperienceBean? = null

    /** The local picture being edited. */
    private var imagePath: String? = null

    private val scannerSdk by lazy { ScannerSDK() }
    private val filterAdapter by lazy { PicEditNewFilterAdapter() }

    override fun isTitleBarLayout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        experBean = intent.getSerializableExtra("exper_data") as? FirstExperienceBean
        cropBean = intent.getParcelableExtra("data") ?: experBean?.camera_image_path?.takeIf { it.isNotEmpty() }
            ?.let { path -> PicEditCropBean().apply { sourcePath = path } }
        mBinding.title.text = intent.getStringExtra("title") ?: ""
        mBinding.desText.text = when (type) {
            0 -> "点击完成，去除试卷上的手写笔迹"
            4 -> "点击完成，识别图片中的文字"
            6 -> "点击完成，将图片转为Word文档"
            7 -> "点击完成，将图片转为PDF文档"
            8 -> "点击完成，识别图片中的表格"
            else -> "点击完成，增强图片"
        }
        if (cropBean == null) ImageLoader.with(this).load(experBean?.camera_image).into(mBinding.photoView) else showPage()
        setOnClickListeners(mBinding.ivBack, mBinding.completeText, mBinding.completeChangeText, mBinding.share)
        // 旋转 turns the page; the filter list is the multi-page editor's, with 高清 (type 7) second.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.filterRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.adapter = PicEditFunctionAdapter().apply {
            setList(listOf(EditFunctionBean(getString(com.elvivan.module.common.R.string.roate_photo), R.mipmap.pic_edit_ic_roate, 1, false)))
            setOnItemClickListener { _, _, _ -> turn() }
        }
        val filters = PicEditNewFilterXpopup.textResIds.mapIndexed { i, res -> FilterBean(PicEditNewFilterXpopup.iconResIds[i], getString(res), i) }
            .toMutableList().apply { add(1, FilterBean(R.mipmap.filter_ic_gaoqing, getString(com.elvivan.module.common.R.string.origin_gaoqing), 7)) }
        mBinding.filterRecyclerView.adapter = filterAdapter.apply {
            setList(filters)
            setOnItemClickListener { _, _, position ->
                selectPosition(position)
                selectFilter(filters[position].id)
            }
        }
    }

    /** The page as edited (cropped, turned, filtered); its file becomes the page's filterPath. */
    private fun showPage() {
        val bean = cropBean ?: return
        mBinding.photoView.setImageBitmap(bean.getFilterBitmap(this, scannerSdk, -1))
        imagePath = bean.filterPath
    }

    private fun turn() {
        cropBean?.apply { degree -= 90; picEditFilterBean.isChangeFilter = true }
        showPage()
    }

    private fun selectFilter(type: Int) {
        val bean = cropBean ?: return
        bean.picEditFilterBean.type = type
        bean.processedPath = null
        if (type != 7) {
            showPage()
            return
        }
        // 高清: the HD service's picture of the page as it is turned now.
        showProgress("智能高清中", false)
        val path = ScanPathUtil.getCertCropPath() + "picture-filter-" + System.currentTimeMillis() + ".jpg"
        GaoQingUtil.uploadCertCrop(bean.getCropFilePath(this), this) { result ->
            val bytes = EncodeUtil.base64Decode(result.result)
            BitmapUtils.imageSaveBitmapAsJpg(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size), path)
            hideLoading()
            bean.filterPath = path
            showPage()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back, R.id.complite_change -> finish()
            R.id.complite -> process()
            R.id.share -> imagePath?.let { ShareHelper.shareFile(this, it) }
        }
    }

    private fun process() {
        val path = imagePath
        if (path.isNullOrEmpty()) {
            ToastUtils2.showToast("图片不存在")
            return
        }
        when (type) {
            // The text screen reads each page's crop data beside its picture.
            4 -> RouteNavigator.navigate(this, "/ocr/OCRActivity", bundleOf("imagePaths" to arrayListOf(path))
                .apply { putParcelableArrayList("data", arrayListOf(cropBean!!)) })
            0 -> {
                showProgress("正在去除手写…", false)
                presenter.uploadForHandWriteRemoval(path)
            }
            6, 7, 8 -> savePage(path)
            else -> {
                showProgress("正在处理…", false)
                presenter.uploadAndScanImage(path)
            }
        }
    }

    /**
     * Stores the page as a one-page document (a table document for type 8) and opens the main
     * screen on it (type 8: its table result; 6 and 7: the crop screen goes on with it).
     */
    private fun savePage(path: String) {
        val now = System.currentTimeMillis()
        val title = mBinding.title.text.toString().ifEmpty { DateUtils.getYearDataFormat(now) }
        val fold = RealmFoldBean().apply {
            id = UUID.randomUUID().toString()
            this.title = title
            isFolder = false
            // The page type's folder type, as PicEditActivity.getCropTypeCode maps it.
            folderType = when (type) { 8 -> 7; 6 -> 5; 7 -> 6; 0 -> 8; 1 -> 9; else -> 1 }
            createTime = now
            updateTime = now
            coverImage = path
        }
        val bean = cropBean
        fold.images.add(RealmFileBean().apply {
            id = UUID.randomUUID().toString()
            this.title = title
            // As the first commit's editors keep a page: the shot with its crop corners, turn and
            // filter, which the pages screen's 编辑 reads back, and the edited picture.
            originalImage = bean?.sourcePath ?: path
            locationPoints = JsonUtils.getInstance().toJson(bean?.cropPoints)
            rotateDirection = bean?.degree ?: 0
            this.type = bean?.picEditFilterBean?.type ?: 0
            image = path
        })
        RealmTransactionHelper.executeTransactionWithCallback({ realm -> realm.i11Iiil1i1iiIiI(fold) }) {
            // The crop screen that opened this editor stays open under it.
            val crop = ActivityUtils.getActivityList().lastOrNull { it is PicEditActivity } as PicEditActivity?
            if ((type == 6 || type == 7) && crop != null) {
                crop.currentId = fold.id
                crop.navigateAfterSave()
            } else {
                val route = if (type == 8) "/operation/OperationToExcelResultActivity" else "/app/entrance/MainActivity"
                RouteNavigator.navigate(this, route, bundleOf("currentId" to fold.id))
            }
            finish()
        }
    }

    /** Downloads the processed picture and keeps it as the page. */
    private fun showResultImage(url: String?) {
        if (url.isNullOrEmpty()) {
            hideLoading()
            ToastUtils2.showToast("处理失败，请稍后再试")
            return
        }
        HttpClient.get(url).toDownload(FileStorage.getPictureDir() + "picture-" + FileStorage.getFileNameFromUrl(url))
            .to(LifecycleBinder.bind(this))
            .subscribe({ path ->
                hideLoading()
                savePage(path)
            }, { hideLoading(); ToastUtils2.showToast("图片下载失败") })
    }

    override fun showProgress(msg: String, cancelable: Boolean) {
        showLoadingView(msg, cancelable)
    }

    override fun showScanResult(url: String?, zoomOut: Boolean) = showResultImage(url)

    override fun showHandWriteImage(url: String?) = showResultImage(url)

    override fun showHandWriteState(url: String?) {
        hideLoading()
    }

    override fun showHandWriteBean(bean: DeHandWriteBean) = showResultImage(bean.image_url)

    override fun showTableOcrResult(bean: ExcelBean) {
        hideLoading()
        ToastUtils2.showToast("表格识别完成")
    }

    override fun showRemoveMoireResult(url: String?) = showResultImage(url)
}
