package com.elvivan.picedit.edit

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.resource.RouteNavigator
import app.document.data.RealmTransactionHelper
import app.util.ShareHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.picedit.R
import com.elvivan.picedit.bean.DeHandWriteBean
import com.elvivan.picedit.bean.ExcelBean
import com.elvivan.picedit.databinding.ActivitySingleEditBinding
import com.luck.picture.lib.utils.DateUtils
import contract.Contract
import imageloader.ImageLoader
import piceditpresenter.PicEditPresenter
import toast.ToastUtils2
import java.util.UUID

/**
 * Single-page edit after a capture (/picedit/PicEditSingleActivity): shows the cropped picture
 * ("data", or the first-use sample "exper_data") and, on "完成", runs the page type's processing on
 * the backend: 0 removes handwriting, 4 goes on to text recognition, 6/7 remove moiré, any other
 * type scans (enhances) the picture; the processed picture replaces the shown one. Type 8 (to Excel)
 * keeps the page as a table document (folder type 7, as PicEditActivity.getCropTypeCode maps 8)
 * and opens its table result (/operation/OperationToExcelResultActivity), which reads the table.
 */
@Route(path = "/picedit/PicEditSingleActivity")
class PicEditSingleActivity :
    Hilt_PicEditSingleActivity<ActivitySingleEditBinding, Contract.View, PicEditPresenter>(), Contract.View {

    private var type = 0
    private var cropBean: PicEditCropBean? = null
    private var experBean: FirstExperienceBean? = null

    /** The local picture being edited. */
    private var imagePath: String? = null

    /** The processed picture's URL, once the backend answered. */
    private var resultUrl: String? = null

    override fun isTitleBarLayout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        cropBean = intent.getParcelableExtra("data")
        experBean = intent.getSerializableExtra("exper_data") as? FirstExperienceBean
        mBinding.title.text = intent.getStringExtra("title") ?: ""
        imagePath = cropBean?.getCropFilePath(this)
            ?: experBean?.camera_image_path?.takeIf { it.isNotEmpty() }
        mBinding.desText.text = when (type) {
            0 -> "点击完成，去除试卷上的手写笔迹"
            4 -> "点击完成，识别图片中的文字"
            6, 7 -> "点击完成，去除图片中的摩尔纹"
            8 -> "点击完成，识别图片中的表格"
            else -> "点击完成，增强图片"
        }
        ImageLoader.with(this).load(imagePath ?: experBean?.camera_image).into(mBinding.photoView)
        setOnClickListeners(mBinding.ivBack, mBinding.completeText, mBinding.completeChangeText, mBinding.share)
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
            4 -> RouteNavigator.navigate(this, "/ocr/OCRActivity", bundleOf("imagePaths" to arrayListOf(path)))
            0 -> {
                showProgress("正在去除手写…", false)
                presenter.uploadForHandWriteRemoval(path)
            }
            6, 7 -> {
                showProgress("正在去除摩尔纹…", false)
                presenter.uploadForMoireRemoval(path)
            }
            8 -> saveTablePage(path)
            else -> {
                showProgress("正在处理…", false)
                presenter.uploadAndScanImage(path)
            }
        }
    }

    /** Stores the page as a one-page table document and opens its table result. */
    private fun saveTablePage(path: String) {
        val now = System.currentTimeMillis()
        val title = mBinding.title.text.toString().ifEmpty { DateUtils.getYearDataFormat(now) }
        val fold = RealmFoldBean().apply {
            id = UUID.randomUUID().toString()
            this.title = title
            isFolder = false
            folderType = 7
            createTime = now
            updateTime = now
            coverImage = path
        }
        fold.images.add(RealmFileBean().apply {
            id = UUID.randomUUID().toString()
            this.title = title
            originalImage = path
            image = path
        })
        RealmTransactionHelper.executeTransactionWithCallback({ realm -> realm.i11Iiil1i1iiIiI(fold) }) {
            RouteNavigator.navigate(this, "/operation/OperationToExcelResultActivity", bundleOf("currentId" to fold.id))
            finish()
        }
    }

    private fun showResultImage(url: String?) {
        hideLoading()
        if (url.isNullOrEmpty()) {
            ToastUtils2.showToast("处理失败，请稍后再试")
            return
        }
        resultUrl = url
        ImageLoader.with(this).load(url).into(mBinding.photoView)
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
