/*
 * Shows the pages of a scanned document, one per pager page, and lets the user save, share,
 * convert or run text recognition on the page currently shown. ARouter fills the route fields, and
 * onCreate rejects an empty list. A page-change callback then keeps mCurrentPos and title in step
 * with the pager, so most actions read dataArr[mCurrentPos]. Most actions go through
 * PurchaseManager first: VIP users get the plain file or a PDF/Word conversion, while others get a
 * watermarked image unless a rewarded video has set isSaving. Converted files are named through a
 * rename popup and stored as RealmWordBean rows by saveWordRecord. Shares end in a bottom sheet of
 * apps filtered by MIME type.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import ad.RewardAdManager

import adcore.RewardAdListener
import adcore.RewardVideoAd

import analytics.EventTracker

import aop.NeedPermission
import aop.SingleClick

import android.annotation.SuppressLint
import android.app.Activity
import android.app.SharedElementCallback
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2

import toast.ToastUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityDicumentSingleDetailBinding
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.DocumentSingleAdapter
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.AwardShareXPopup
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.BottomAllAppsXPopup
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.EverFileShareXPopup
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.FirstFileShareXPopup
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.module.bean.AppInfo
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmWordBean

import dagger.hilt.android.AndroidEntryPoint

import android.os.Environment

import app.document.data.RealmTransactionHelper

import event.MessageEvent

import ext.gone
import ext.visible

import helper.FileHelper
import app.util.AppSettings
import app.util.BitmapFileUtils
import app.util.FileStorage
import app.util.ImageSaver
import app.util.ShareHelper

import helper.PopupHelper

import io.realm.Realm

import java.io.File
import java.util.ArrayList
import java.util.UUID

import javax.inject.Inject

import app.resource.RouteNavigator

import task.PdfTask

import popup.PopupManager

import router.RouterUtil

import tools.AppResolver

import util.ImageUtil

import purchase.PurchaseManager

@AndroidEntryPoint
@Route(path = "/scanner/document/DocumentSingleDetailActivity")
class DocumentSingleDetailActivity :
    Hilt_DocumentSingleDetailActivity<ActivityDicumentSingleDetailBinding>() {
    /**
     * Route extra "currentId"; it is only forwarded to the OCR screen in startOcrFlow.
     */
    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    /**
     * Route extra "pos": the index into dataArr of the page on screen. It is overwritten from the
     * pager while scrolling, and almost every save, share and convert path reads
     * dataArr!![mCurrentPos].
     */
    @Autowired(name = "pos")
    @JvmField
    var mCurrentPos = 0

    /**
     * Route extra "data": the pages to show. onCreate finishes the screen when it is null or
     * empty, which is what lets the later dataArr!! calls assume a list with at least one entry.
     */
    @Autowired(name = "data")
    @JvmField
    var dataArr: ArrayList<RealmFileBean>? = null

    /**
     * Recomputed by updateTitle as titleCopy plus a two-digit page number. It is the base name for
     * generated .doc and .pdf files and for the merged PDF.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * 外部传递
     */
    @Autowired(name = "titleCopy")
    @JvmField
    var titleCopy: String = ""

    /**
     * 外部传递
     */
    @Autowired(name = "cardType")
    @JvmField
    var cardType = -1

    /**
     * True after a rewarded video pays out (onReward) and reset to false once an app is picked in
     * showAppChooser. While true, a non-VIP user skips the watermark in both
     * saveImageWithWatermark and shareWithWatermark.
     */
    private var isSaving: Boolean = false

    /**
     * Created on the first non-SVIP result in showShareChooser and reused afterwards; its reward
     * button starts showRewardVideo, and onReward dismisses it.
     */
    private var awardSharePopup: AwardShareXPopup? = null
    /**
     * Built on the first tap of txt_new_share with a listener that routes its actions to this
     * screen's methods. shareWithWatermark dereferences it with !!, so that path is only reachable
     * after this popup exists.
     */
    var everFileSharePopup: EverFileShareXPopup? = null

    /**
     * Popup used by showRenameDialog; it is a separate instance from renameFolderPopupLazy, which
     * showSaveDialog uses.
     */
    private var renameFolderPopup: RenameFolderXPopup? = null

    /**
     * Hilt-injected pager adapter; initView hands it dataArr and attaches it to viewPager2.
     */
    @Inject
    lateinit var mDocumentSingleAdapter: DocumentSingleAdapter

    /**
     * Created once on the first showRewardVideo call and cached, so its listener is attached only
     * at creation while loadAd runs on every call.
     */
    private var rewardVideoAd: RewardVideoAd? = null

    //首次保存文件时弹窗
    private var firstFileSharePopup: FirstFileShareXPopup? = null
    /**
     * Created on the first showAppChooser call; its listener is replaced on every call so the
     * callback uses that call's fileArr and mimeType.
     */
    private var bottomAllAppsPopup: BottomAllAppsXPopup? = null

    /**
     * VIP users are sent to the OCR screen with the current id and page index; everyone else gets
     * the VIP center tagged with orderFrom "OCR".
     */
    private fun startOcrFlow() {
        PurchaseManager.checkVip(this) { isVip ->
            if (isVip) {
                RouterUtil.navigation(
                    this,
                    "/scanner/OcrResultActivity",
                    bundleOf(
                        "currentId" to currentId,
                        "pos" to mCurrentPos
                    )
                )
            } else {
                PurchaseManager.openVipCenter(
                    bundleOf(
                        "orderFrom" to "OCR"
                    )
                )
            }
        }
    }

    /**
     * Converts only the current page to "$title.doc" for VIP users. When isOnlyChange is false,
     * the converted paths are also copied to external storage by saveLocalDocument; tv_word passes
     * true, and the share popup's convert action passes false.
     */
    private fun shareAsDocument(isOnlyChange: Boolean) {
        PurchaseManager.checkVip(this) { isVip ->
            if (isVip) {
                val fileArr = arrayListOf(dataArr!![mCurrentPos].image)
                val wordName = "$title.doc"
                DocumentHelpUtil.convertImagesToWord(
                    this,
                    fileArr,
                    wordName
                ) {
                    if (!isOnlyChange) {
                        saveLocalDocument(it)
                    }
                }
            } else {
                PurchaseManager.openVipDialog(
                    bundleOf(
                        "orderFrom" to "Share"
                    ),
                    null
                )
            }
        }
    }

    /**
     * Created on first use and reused by every showSaveDialog call.
     */
    private val renameFolderPopupLazy: RenameFolderXPopup by lazy { RenameFolderXPopup(this) }

    /**
     * Suggested file name shared by showRenameDialog and showSaveDialog. Each sets it before
     * opening its popup, but showSaveDialog leaves the previous value when fileType is neither 5
     * nor 6.
     */
    var fileName: String = ""

    /**
     * Opens the VIP dialog and branches on its result. A non-SVIP user gets the reward-video offer
     * popup. An SVIP user gets the share and app popups refreshed, which is the same refresh
     * messageEventBusMain does for code "23".
     */
    private fun showShareChooser(orderFrom: String) {
        PurchaseManager.openVipDialog(bundleOf("orderFrom" to orderFrom)) { isSVip, order ->
            if (!isSVip) {
                if (awardSharePopup == null) {
                    awardSharePopup = AwardShareXPopup(this).also {
                        it.setRewardClick {
                            showRewardVideo()
                        }
                    }
                }
                PopupHelper.show(this, awardSharePopup!!)
            } else {
                everFileSharePopup?.checkStoragePermission()
                bottomAllAppsPopup?.refreshVipState()
            }
        }
    }

    /**
     * Updates both the visible counter and the file-name base. For example, mCurrentPos 0 with 12
     * pages shows "1/12" and title "titleCopy-01", while mCurrentPos 11 shows "12/12" and "-12".
     * The zero padding only covers one digit, so page 100 gives "-100".
     */
    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        mBinding.tvTitle.text = "${mCurrentPos + 1}/${dataArr?.size}"
        val order = if (mCurrentPos + 1 < 10) {
            "0${mCurrentPos + 1}"
        } else {
            "${mCurrentPos + 1}"
        }
        title = "$titleCopy-$order"
    }

    /**
     * An empty or missing page list ends the screen before initView runs, so nothing below ever
     * indexes an empty dataArr.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (dataArr == null || dataArr!!.isEmpty()) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            overridePendingTransition(0, 0)
            return
        }
        initView()
        initSharedElement()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Inverts the base class default, so the base title bar is created exactly when the base class
     * would not create one; this screen draws its own topBar.
     */
    override fun isCreateBaseTitleBar() = !super.isCreateBaseTitleBar()

    /**
     * Registers click handling, attaches the adapter, and then jumps to the requested page without
     * animation.
     */
    private fun initView() {
        mBinding.run {
            ImmersionBar.with(this@DocumentSingleDetailActivity)
                .jBuLjj0cnVMLYvPCQy0u(R.color.transparent)
                .ji9ga9M9kLvXlkYC9Ce0(false)
                .QYYgCIJPY9nPXgQj3gBQ(R.color.black)
                .iy9PgBVFYQPcViJyjuJH(topBar).eH90lnLXEYvYPVyBiYec()
            addOnClickListener(
                tvCancel,
                tvAlbum,
                tvEdit,
                tvPdf,
                tvWord,
                tvText,
                txtNewShare
            )
            updateTitle()
            viewPager2.adapter = mDocumentSingleAdapter.apply {
                setList(dataArr)
            }
            viewPager2.run {
                // onPageScrolled fires repeatedly during a swipe with the left-most visible page
                // as position, so mCurrentPos and title can change before the swipe settles.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        mCurrentPos = position
                        updateTitle()
                    }
                })
            }
            // Runs after the callback is registered, so the jump to the starting page also passes
            // through onPageScrolled.
            viewPager2.setCurrentItem(mCurrentPos, false)
        }
    }

    /**
     * Merges the given image paths into one PDF in the temp dir named after title and hands the
     * result to PdfMergeCallback; non-VIP users get the VIP dialog instead. It is reached from the
     * share popup's print action.
     */
    private fun shareFiles(list: List<String>) {
        PurchaseManager.checkVip(this) { isSVip ->
            if (isSVip) {
                PdfTask(
                    this,
                    list,
                    FileStorage.getTempDir(),
                    title,
                    PdfMergeCallback(this)
                ).execute()
            } else {
                PurchaseManager.openVipDialog(
                    bundleOf("orderFrom" to "Share"),
                    null
                )
            }
        }
    }

    /**
     * 保存到系统相册
     */
    @NeedPermission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    private fun saveImagesLocal() {
        // Copies the current page's original image, without a watermark, into the system album.
        // tv_album and the share popup's onSave both reach this method.
        if (ImageSaver.saveToAlbum(this, dataArr!![mCurrentPos].image)) {
            ToastUtil.show("保存至相册成功")
        } else {
            ToastUtil.show("保存失败")
        }
    }

    /**
     * Non-VIP users who have not earned a reward get a watermarked copy saved. All other users get
     * the original image.
     */
    private fun saveImageWithWatermark() {
        // non-members without a watched reward video get a watermark
        if (!PurchaseManager.isVipUser() && !isSaving) {
            showLoadingView("请稍后", false)
            // Decoding, drawing and file writing run on an IO thread. The loading view is hidden
            // in onSuccess or onFail, back on the UI side.
            ThreadUtils.executeByIo(object : ThreadUtils.Task<Boolean>() {
                override fun doInBackground(): Boolean {
                    val title1 = FileHelper.getFileName(dataArr!![mCurrentPos].image)
                    val filePath: String = FileStorage.getTempDir() + title1
                    val frontImage = BitmapFactory.decodeFile(dataArr!![mCurrentPos].image)
                    // Watermark source image from the shared resource module.
                    val logo = BitmapFactory.decodeResource(
                        this@DocumentSingleDetailActivity.resources,
                        com.elvivan.module.res.R.mipmap.ic_nwather_logo
                    )
                    // Places the logo at the bottom-right with a margin of one-twentieth of the
                    // image width on both axes. For a 1000x1500 page and a 100x50 logo, x =
                    // 1000-100-50 = 850 and y = 1500-50-50 = 1400.
                    val pic =
                        ImageUtil.addImageWatermark(
                            frontImage,
                            logo,
                            frontImage.width - logo.width - frontImage.width / 20,
                            frontImage.height - logo.height - frontImage.width / 20,
                            255, true
                        )
                    // The watermarked copy goes to the temp dir under the original file name, so
                    // saving the same page again overwrites the earlier copy.
                    BitmapFileUtils.saveBitmap(pic, filePath)
                    val imageWithWater: String = filePath
                    // The bitmap is recycled only after it has been written, because saveBitmap
                    // still needs its pixels.
                    pic.recycle()
                    //保存到相册
                    if (ImageSaver.saveToAlbum(
                            this@DocumentSingleDetailActivity,
                            imageWithWater
                        )
                    ) {
                        ToastUtil.show("保存至相册成功")
                    } else {
                        ToastUtil.show("保存失败")
                    }
                    return true
                }

                override fun onFail(t: Throwable?) {
                    hideLoadingView()
                    ToastUtil.show("保存失败")
                }

                override fun onSuccess(result: Boolean?) {
                    hideLoadingView()
                }

                override fun onCancel() {
                }
            })
        } else {
            if (ImageSaver.saveToAlbum(this, dataArr!![mCurrentPos].image)) {
                ToastUtil.show("保存成功")
            } else {
                ToastUtil.show("保存失败")
            }
        }
    }

    /**
     * Suggests "$title.doc" and binds the popup's confirm callback to this call's fileType. The
     * listener is set on every call because the popup instance is reused.
     */
    private fun showRenameDialog(fileType: Int) {
        fileName = "$title.doc"
        if (renameFolderPopup == null) {
            renameFolderPopup = RenameFolderXPopup(this)
        }
        renameFolderPopup!!.setOnMessageClickListener {
            onRenameConfirmed(fileType, it)
        }
        renameFolderPopup!!.setFoldText(fileName)
        PopupManager.Builder(this)
            .navigationBarColor(Color.parseColor("#000000")).isDestroyOnDismiss(true)
            .asCustom(renameFolderPopup)
            .show()
    }

    /**
     * Opens the lazily created name popup for a file that already exists at path: 5 suggests .doc
     * and 6 suggests .pdf. On confirm, saveWordRecord copies the file and records it under the
     * entered name.
     */
    private fun showSaveDialog(path: String, fileType: Int) {
        when (fileType) {
            5 -> {
                fileName = "$title.doc"
            }

            6 -> {
                fileName = "$title.pdf"
            }
        }

        renameFolderPopupLazy.setOnMessageClickListener {
            saveWordRecord(path, it, fileType)
        }
        renameFolderPopupLazy.setFoldText(fileName)
        PopupManager.Builder(this)
            .navigationBarColor(Color.parseColor("#000000")).isDestroyOnDismiss(true)
            .asCustom(renameFolderPopupLazy)
            .show()
    }

    /**
     * Forces a .doc extension and splits the name at its last dot. For example, "report" becomes
     * "report.doc" with base "report" and extension "doc". "report.docx" becomes "report.docx.doc"
     * with base "report.docx".
     */
    fun onRenameConfirmed(fileType: Int, filename: String) {
        showLoadingView("", false)
        var folderPath = filename
        if (!folderPath.endsWith(".doc")) {
            folderPath = "$folderPath.doc"
        }

        var extension = "doc"
        var baseName = folderPath
        val lastPoint = folderPath.lastIndexOf(".")
        if (lastPoint > 0) {
            baseName = folderPath.substring(0, lastPoint)
            extension = folderPath.substring(lastPoint + 1)
        }
        // The converter's first returned path is recorded under the normalized name once
        // conversion finishes.
        DocumentHelpUtil.convertImagesToWord(
            this,
            listOf(dataArr!![0].image),
            folderPath
        ) { paths ->
            val path = paths[0]
            hideLoadingView()
            //保存到realm库中
            saveWordRecord(path, "$baseName.$extension", fileType)
        }
    }

    /**
     * Runs inside an async Realm transaction. It appends the url's extension when the name lacks
     * it, picks a name that is not taken, copies the file into documentDir and then creates a
     * RealmWordBean. The trailing block passed to executeAsync opens DocumentResultsActivity.
     */
    fun saveWordRecord(url: String, text: String, fileType: Int) {
        RealmTransactionHelper.executeAsync({ realm ->
            var name = text
            var extension = utils.FileUtils.getFileExtension(url)
            // If the name already ends with the url's own extension it is kept, otherwise that
            // extension is added. For example, "Scan" with a ".pdf" url becomes "Scan.pdf".
            if (!name.endsWith(".$extension")) {
                name = "$name.$extension"
            }
            val lastPoint = name.lastIndexOf(".")
            val baseName: String
            if (lastPoint > 0) {
                baseName = name.substring(0, lastPoint)
                extension = name.substring(lastPoint + 1)
            } else {
                baseName = name
            }
            // PDF records use type 2, everything else type 1
            val recordType = if (fileType == 6) 2 else 1
            var path = FileStorage.documentDir + File.separator + name
            var file = File(path)
            var index = 1
            // pick a name that is free both on disk and in Realm
            while (file.exists() || hasWordRecord(realm, name, recordType)) {
                // Numbering starts at 1 and keeps the original extension: "Scan.pdf" is tried
                // first, then "Scan(1).pdf", then "Scan(2).pdf", and so on until neither a file
                // nor a matching record exists.
                name = "$baseName($index).$extension"
                path = FileStorage.documentDir + File.separator + name
                file = File(path)
                index++
            }
            // When the source already sits at the chosen path, the copy is skipped. If the copy
            // fails, no record is created.
            if (url == path || FileHelper.copy(
                    FileHelper.getFileByPath(url),
                    FileHelper.getFileByPath(path)
                )
            ) {
                val realmWordBean = realm.HueB3LVkMlicvv3niqXj(
                    RealmWordBean::class.java,
                    UUID.randomUUID().toString()
                )
                realmWordBean.title = name
                realmWordBean.fileType = recordType
                realmWordBean.wordPath = path
            }
        }) {
            RouteNavigator.navigate(this, "/scanner/fragment/DocumentResultsActivity")
        }
    }

    /**
     * Runs a query on RealmWordBean with the "title" and "fileType" field names and the passed
     * values, and reports whether it returned a non-null result. saveWordRecord uses it to step
     * past names that are already recorded.
     */
    private fun hasWordRecord(realm: Realm, title: String, fileType: Int): Boolean {
        return realm.L3yLiXHjkcXFuMcckyag(RealmWordBean::class.java)
            .n3JY0MgVIcEjVugFel0B("title", title)
            .XYqFvLcgQ0PHHILIlel0("fileType", fileType)
            .jHlIJFH3BJPLc09cHeHL() != null
    }

    /**
     * VIP users get the current page written as "$title.pdf" straight into documentDir, with the
     * outcome handled by PdfSaveCallback. Others are sent to the VIP center.
     */
    private fun shareAsPdf() {
        PurchaseManager.checkVip(this) {
            if (it) {
                val fileArr = arrayListOf(dataArr!![mCurrentPos].image)
                PdfTask(
                    this,
                    fileArr,
                    FileStorage.documentDir,
                    "$title.pdf",
                    PdfSaveCallback(this)
                ).execute()
            } else {
                PurchaseManager.openVipCenter(
                    bundleOf(
                        "orderFrom" to "Share"
                    )
                )
            }
        }
    }

    /**
     * Copies the first path in the list to a "Scanner" folder at the root of external storage,
     * keeping its file name, and reports the destination in a toast. The list must not be empty.
     */
    @NeedPermission("android.permission.MANAGE_EXTERNAL_STORAGE")
    private fun saveLocalDocument(newPathList: List<String>) {
        val fileName = newPathList[0]
        val suffix = FileHelper.getFileName(fileName)
        val path = Environment.getExternalStorageDirectory().path + File.separator + "Scanner" + File.separator + suffix
        val sharePath: String = path
        if (FileHelper.copyFile(fileName, sharePath)) {
            ToastUtil.show("保存至$sharePath")
        } else {
            ToastUtil.show("保存失败，请稍后再试")
        }
    }

    private fun shareWithWatermark() {
        if ((!PurchaseManager.isVipUser()) && !isSaving) {
            showLoadingView("请稍后", false)
            ThreadUtils.executeByIo(object : ThreadUtils.Task<Boolean>() {
                override fun doInBackground(): Boolean {
                    val title1 = FileHelper.getFileName(dataArr!![mCurrentPos].image)
                    val newName = FileStorage.getTempDir() + title1
                    val filePath: String = newName
                    val frontImage = BitmapFactory.decodeFile(dataArr!![mCurrentPos].image)
                    val logo = BitmapFactory.decodeResource(
                        this@DocumentSingleDetailActivity.resources,
                        com.elvivan.module.res.R.mipmap.ic_nwather_logo
                    )
                    val pic =
                        ImageUtil.addImageWatermark(
                            frontImage,
                            logo,
                            frontImage.width - logo.width - frontImage.width / 20,
                            frontImage.height - logo.height - frontImage.width / 20,
                            255, true
                        )
                    BitmapFileUtils.saveBitmap(pic, filePath)
                    val imageWithWater: String = filePath
                    pic.recycle()
                    // The chooser is a popup, so it is opened on the UI thread, and only after the
                    // share popup has finished dismissing.
                    ThreadUtils.runOnUiThread {
                        hideLoadingView()
                        everFileSharePopup!!.dismissWith {
                            //分享图片逻辑
                            showAppChooser(arrayListOf(imageWithWater), 1)
                        }
                    }
                    return true
                }

                override fun onFail(t: Throwable?) {
                    hideLoadingView()
                    ToastUtil.show("分享失败，请稍后再试")
                }

                override fun onSuccess(result: Boolean?) {
                    hideLoadingView()
                }

                override fun onCancel() {
                }
            })
        } else {
            // VIP or rewarded users share the original file with no watermark and no background
            // work.
            everFileSharePopup!!.dismissWith {
                showAppChooser(arrayListOf(dataArr!![mCurrentPos].image), 1)
            }
            hideLoadingView()
        }
    }

    /**
     * Shows the current page in a static placeholder so the entry shared-element transition
     * animates a plain image instead of a pager page.
     */
    private fun initSharedElement() {
        val image = dataArr?.get(mCurrentPos)?.image
        val frontImage = BitmapFactory.decodeFile(image)
        mBinding.imgSharePlaceholder.setImageBitmap(frontImage)
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // Whatever names the caller mapped are replaced by a single "img" entry pointing
                // at the placeholder.
                sharedElements.clear()
                sharedElements["img"] = mBinding.imgSharePlaceholder
            }

            override fun onSharedElementEnd(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedSnapshots: MutableList<View>?
            ) {
                // Half a second after the transition ends, the pager is shown and the placeholder
                // hidden.
                mBinding.imgSharePlaceholder.postDelayed({
                    mBinding.viewPager2.visible()
                    mBinding.imgSharePlaceholder.gone()
                }, 500L)
            }
        })
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Event code "23" triggers the same popup refresh as a successful SVIP result in
     * showShareChooser.
     */
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.code == "23") {
            everFileSharePopup?.checkStoragePermission()
            bottomAllAppsPopup?.refreshVipState()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                finish()
                overridePendingTransition(0, 0)
            }

            // Returns the current page index to the caller instead of opening an editor here.
            R.id.tv_edit -> {
                finishWithIndex()
            }

            R.id.tv_album -> {
                //保存到相册
                saveImagesLocal()
            }

            // Builds the share popup once and then shows it with the current page on every tap.
            // Its actions map as follows: share goes to shareWithWatermark, save to the album
            // button, convert to a Word export, print to shareFiles, and delete to shareAsPdf.
            R.id.txt_new_share -> {
                if (everFileSharePopup == null) {
                    everFileSharePopup = EverFileShareXPopup(this)
                    everFileSharePopup!!.setListener(object : EverFileShareXPopup.ShareListener {
                        override fun onUpgrade() {
                            mBinding.root.postDelayed({
                                ToastUtil.show("开通会员可去除水印")
                            }, 500L)
                            showShareChooser("Share")
                        }

                        override fun onShare(fileList: List<String>) {
                            // The VIP result is not used here; shareWithWatermark checks
                            // membership again itself.
                            PurchaseManager.checkVip(this@DocumentSingleDetailActivity) {
                                shareWithWatermark()
                            }
                        }

                        override fun onSave(fileList: List<String>) {
                            mBinding.tvAlbum.performClick()
                        }

                        override fun onConvert(fileList: List<String>) {
                            if (!PurchaseManager.isVipUser()) {
                                mBinding.root.postDelayed({
                                    ToastUtil.show("开通会员可无限次导出")
                                }, 500L)
                            }
                            // cardType -1 takes the plain conversion-and-copy path. Any other card
                            // type records the Word file in Realm through shareAsWordDocument.
                            if (cardType == -1) shareAsDocument(false)
                            else shareAsWordDocument()
                        }

                        override fun onPrint(fileList: List<String>) {
                            if (!PurchaseManager.isVipUser()) {
                                mBinding.root.postDelayed({
                                    ToastUtil.show("开通会员可无限次导出")
                                }, 500L)
                            }
                            shareFiles(fileList)
                        }

                        override fun onDelete(fileList: List<String>) {
                            PurchaseManager.checkVip(this@DocumentSingleDetailActivity) {
                                shareAsPdf()
                            }
                        }
                    })
                }
                everFileSharePopup!!.setFiles(arrayListOf(dataArr!![mCurrentPos].image))
                PopupHelper.show(this, everFileSharePopup!!)
                // The first-share tip is shown on top of the share popup until the stored counter
                // reaches the limit, and each showing counts. With a limit of 3, only the first
                // three taps show it.
                if (AppSettings.getFileShareTipCount() < AppSettings.getFileShareTipLimit()) {
                    AppSettings.setFileShareTipCount(AppSettings.getFileShareTipCount() + 1)
                    firstFileSharePopup = FirstFileShareXPopup(this).apply {
                        setup(dataArr!![mCurrentPos].image,
                            object : FirstFileShareXPopup.ShareListener {
                                override fun onShare() {
                                    mBinding.root.postDelayed({
                                        ToastUtil.show("开通会员可去除水印")
                                    }, 500L)
                                    showShareChooser("Share")
                                }
                            })
                    }
                    PopupHelper.show(
                        this,
                        firstFileSharePopup!!
                    )
                }
            }

            // VIP users convert the page: with cardType -1 they convert only, otherwise the rename
            // dialog opens with fileType 0. Non-VIP users log the "Toword" source before the VIP
            // center opens.
            R.id.tv_word -> {//word
                PurchaseManager.checkVip(this) {
                    if (it) {
                        if (cardType == -1) {
                            shareAsDocument(true)
                        } else {
                            showRenameDialog(0)
                        }
                    } else {
                        EventTracker.onEvent(
                            this,
                            "vipcenter.open.show",
                            EventTracker.params(
                                "source",
                                "Toword"
                            )
                        )
                        PurchaseManager.openVipCenter(bundleOf("orderFrom" to "Share"))
                    }
                }
            }

            // Same membership branch as tv_word, but exports a PDF and logs the "Topdf" source.
            R.id.tv_pdf -> {//pdf
                PurchaseManager.checkVip(this) {
                    if (it) {
                        shareAsPdf()
                    } else {
                        EventTracker.onEvent(
                            this,
                            "vipcenter.open.show",
                            EventTracker.params(
                                "source",
                                "Topdf"
                            )
                        )
                        PurchaseManager.openVipCenter(bundleOf("orderFrom" to "Share"))
                    }
                }
            }

            // The VIP-center event is logged before membership is checked, so it is recorded
            // whether or not the center actually opens.
            R.id.tv_text -> {
                EventTracker.onEvent(
                    this,
                    "vipcenter.open.show",
                    mapOf("source" to "OCR")
                )
                startOcrFlow()
            }
        }
    }

    /**
     * Converts the first page under the bare title and records the output as "$title.docx" with
     * fileType 5, which saveWordRecord stores as record type 1. When the returned path's extension
     * is not docx, that extension is appended to the name.
     */
    private fun shareAsWordDocument() {
        PurchaseManager.checkVip(this) {
            if (it) {
                val title1 = "$title.docx"
                DocumentHelpUtil.convertImagesToWord(
                    this,
                    listOf(dataArr!![0].image),
                    title
                ) { paths ->
                    saveWordRecord(paths[0], title1, 5)
                }
            } else {
                PurchaseManager.openVipCenter(
                    bundleOf(
                        "orderFrom" to "Share"
                    )
                )
            }
        }
    }

    /** For the PDF and save callbacks (PdfMergeCallback, PdfSaveCallback, ResultBooleanHandler, RewardAdCallback). */
    fun forwardShowAppChooser(fileArr: List<String>, fileType: Int) = showAppChooser(fileArr, fileType)

    /**
     * Lets the PDF callbacks open the naming popup for a file they produced.
     */
    fun forwardRenameFormat(path: String, fileType: Int) = showSaveDialog(path, fileType)

    fun forwardSaveImagesLocal() = saveImagesLocal()

    /**
     * Lets the callback classes read and set isSaving.
     */
    var isSavingFlag: Boolean
        get() = isSaving
        set(value) {
            isSaving = value
        }

    private fun showAppChooser(fileArr: List<String>, fileType: Int) {
        var mimeType = ""
        when (fileType) {
            2 -> mimeType = "application/pdf"
            3 -> mimeType = "application/msword"
            else -> mimeType = "image/*"
        }
        if (bottomAllAppsPopup == null) bottomAllAppsPopup = BottomAllAppsXPopup(this)
        bottomAllAppsPopup!!.setListener(object : BottomAllAppsXPopup.OnAppClickListener {
            override fun onAppClick(appInfo: AppInfo) {
                // The "scan", "scanpdf" and "scanword" entries save locally instead of sharing.
                // Any other package receives fileArr through ShareHelper.
                if (appInfo.packageName === "scan") {
                    PurchaseManager.checkVip(this@DocumentSingleDetailActivity) {
                        saveImageWithWatermark()
                    }
                } else if (appInfo.packageName === "scanpdf") {
                    saveLocalDocument(fileArr)
                } else if (appInfo.packageName === "scanword") {
                    saveLocalDocument(fileArr)
                } else ShareHelper.shareToApp(
                    this@DocumentSingleDetailActivity,
                    fileArr,
                    mimeType,
                    appInfo.packageName,
                    appInfo.appInfoName
                )
                // Whatever was picked, the sheet closes and the reward flag is cleared, so a later
                // non-VIP share is watermarked again.
                bottomAllAppsPopup!!.dismiss()
                isSaving = false
            }
        })
        when (fileType) {
            2 -> bottomAllAppsPopup!!.setList(
                AppResolver.getAppsForMime(this, mimeType)
            )

            3 -> bottomAllAppsPopup!!.setList(
                AppResolver.getAppsForMime(this, mimeType)
            )

            else -> bottomAllAppsPopup!!.setList(AppResolver.getAppsForMime(this, mimeType))
        }
        PopupHelper.show(
            this@DocumentSingleDetailActivity,
            bottomAllAppsPopup!!
        )
    }

    /**
     * Leaves without a result and without a transition animation, the same as tv_cancel. Only
     * tv_edit returns an index.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    private fun finishWithIndex() {
        val intent = Intent()
        intent.putExtra("index", mCurrentPos)
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Annotated with SingleClick, which is meant to block repeated taps from starting several
     * loads. The loading view stays up until the ad shows or reports an error.
     */
    @SingleClick
    private fun showRewardVideo() {
        showLoadingView("正在加载", false)
        if (rewardVideoAd == null) {
            rewardVideoAd =
                RewardAdManager.createRewardVideoAd(this)
            // If no ad can be created, the method stops here with a toast, and rewardVideoAd stays
            // null so the next call tries to create one again.
            if (rewardVideoAd == null) {
                hideLoadingView()
                ToastUtil.show("广告拉取失败，请稍后再试~")
                return
            }
            rewardVideoAd!!.setAdListener(object : RewardAdListener {
                override fun onAdShow() {
                    hideLoadingView()
                }

                // A completed reward lets the next save or share skip the watermark, and closes
                // the offer popup.
                override fun onReward() {
                    isSaving = true
                    awardSharePopup?.dismiss()
                }

                override fun onAdError() {
                    hideLoadingView()
                }
            })
        }
        rewardVideoAd!!.loadAd("YOUR_REWARD_AD_SLOT_ID")
    }
}
