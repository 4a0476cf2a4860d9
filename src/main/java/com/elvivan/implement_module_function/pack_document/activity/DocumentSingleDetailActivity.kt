/*
 * Shows a list of scanned pages in a ViewPager2 and lets the user act on the page currently shown:
 * save it to the album, open it in the editor, run text recognition, or turn it into a PDF or Word
 * file. The pages and a start index arrive through ARouter injection. mCurrentPos is the shared
 * state that every action reads; the pager callback updates it and onResume restores it. A
 * finished PDF or Word file is either shared at once, or named in a popup, moved into the storage
 * directory and stored as a RealmWordBean before the results page opens.
 */
package com.elvivan.implement_module_function.pack_document.activity

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import aspect.SingleClick
import callback.PdfTaskCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_scanner.databinding.ActivityDicumentSingleDetailBinding
import com.elvivan.implement_module_function.pack_document.adapter.DocumentSingleAdapter
import com.elvivan.module.common.bean.CommonItemBean
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmWordBean
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CommonListBottomXPopup
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.luck.picture.lib.utils.DateUtils
import app.document.data.RealmTransactionHelper
import app.entrypoint.KeepAnnotation
import utils.FileUtils
import app.annotation.Keep
import io.realm.Realm
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import task.PdfTask
import app.resource.RouteNavigator
import toast.ToastUtils2
import app.util.FileStorage
import app.util.ImageSaver
import app.util.ImageToWordConverter
import app.util.ShareHelper
import java.util.UUID
import com.lxj.xpopup.XPopup
import com.elvivan.module.common.R as CommonR
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@KeepAnnotation
@Route(path = "/common/document/DocumentSingleDetailActivity")
class DocumentSingleDetailActivity :
    Hilt_DocumentSingleDetailActivity<ActivityDicumentSingleDetailBinding>() {

    /**
     * ARouter fills this from the "data" extra. onCreate finishes the screen when it is null or
     * empty, so later code reads it with !!.
     */
    @JvmField
    @Autowired(name = "data")
    var dataArr: ArrayList<RealmFileBean>? = null

    /**
     * Only forwarded to the OCR route, together with the current position.
     */
    @JvmField
    @Autowired(name = "currentId")
    var currentId: String? = null

    /**
     * Index into dataArr of the page on screen. It starts at the injected "pos" (0 if absent) and
     * the pager callback rewrites it while scrolling.
     */
    @JvmField
    @Autowired(name = "pos")
    var mCurrentPos = 0

    /**
     * initView reads this property, so it must be initialised before onCreate reaches initView.
     * Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    @Keep
    lateinit var mDocumentSingleAdapter: DocumentSingleAdapter

    /**
     * One popup instance is reused. Each showRenameDialog call replaces its listener, so a confirm
     * acts on the latest path and type.
     */
    private val renamePopup by lazy {
        RenameFolderXPopup(this)
    }

    /**
     * type is 6 after PDF making and 5 after Word making. It is carried through copyToDocumentDir
     * to saveWordRecord, where it selects fileType.
     */
    private fun showRenameDialog(content: String, type: Int) {
        renamePopup.setOnMessageClickListener { text ->
            copyToDocumentDir(content, text, type)
        }
        // Prefills the name field with a fixed prefix plus the current time as formatted by
        // DateUtils.getYearDataFormat.
        renamePopup.setFoldText(
            "可可扫描-${
                DateUtils.getYearDataFormat(System.currentTimeMillis())
            }"
        )
        // The same popup chain with a black color value is used again in showShareDialog.
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .asCustom(renamePopup).iiI1liIIlIl1111()
    }

    /**
     * Converts only the current page's image. isOnlyChange true (the Word button) leads to the
     * rename popup; false (the share menu) shares the Word file directly.
     */
    @SingleClick("order_from_doc_single_detail")
    private fun imageToWordShare(isOnlyChange: Boolean) {
        val list = arrayListOf(dataArr!![mCurrentPos].image)
        ImageToWordConverter(this, list).apply {
            setCallback(WordMakeCallback(this@DocumentSingleDetailActivity, isOnlyChange))
        }.start()
    }

    /**
     * isShare true shares the PDF directly; false opens the rename popup with type 6. The output
     * name ends in the current time in milliseconds.
     */
    @SingleClick("order_from_doc_single_detail")
    private fun imageToPdf(isShare: Boolean) {
        val list = arrayListOf(dataArr!![mCurrentPos].image)
        PdfTask(
            this, list,
            FileStorage.getWallpaperDir(), "可可扫描-${System.currentTimeMillis()}",
            PdfMakeCallback(this, isShare)
        )
            .execute()
    }

    /**
     * Holds the activity for as long as the task runs. A failed build hides the loading view,
     * shows an error and returns before any share or rename.
     */
    private class PdfMakeCallback(
        private val activity: DocumentSingleDetailActivity,
        private val isShare: Boolean
    ) :
        PdfTaskCallback {
        override fun onStart() {
            activity.showLoading("制作中")
        }

        override fun onComplete(success: Boolean, path: String) {
            activity.hideLoading()
            if (!success) {
                ToastUtils2.showError("制作失败")
                return
            }
            if (isShare) {
                ShareHelper.shareFile(activity, path, "pdf")
            } else {
                activity.showRenameDialog(path, 6)
            }
        }
    }

    /**
     * isShare receives imageToWordShare's isOnlyChange: true sends the result to the rename popup
     * with type 5, and false shares it.
     */
    private class WordMakeCallback(
        private val activity: DocumentSingleDetailActivity,
        private val isShare: Boolean
    ) : ImageToWordConverter.ConversionCallback {
        override fun onStart() {
            activity.showLoading("制作中")
        }

        override fun onSuccess(url: String) {
            activity.hideLoading()
            if (isShare) {
                activity.showRenameDialog(url, 5)
            } else {
                ShareHelper.shareWord(activity, url)

            }

        }

        override fun onFailed(message: String) {
            activity.hideLoading()
            ToastUtils2.show(message)
        }
    }

    /**
     * The OCR screen gets the page by currentId and index rather than by image path.
     */
    @SingleClick("order_from_doc_single_detail")
    private fun toOcr() {
        RouteNavigator.navigate(
            this, "/picedit/OcrResultActivity",
            bundleOf(
                "currentId" to currentId,
                "pos" to mCurrentPos
            ), false
        )
    }

    /**
     * An empty string from uniqueFilePath marks a failed move, so the error toast replaces the
     * database write.
     */
    private fun copyToDocumentDir(path: String, title: String, type: Int) {
        Observable.just(path)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { filePath -> uniqueFilePath(filePath) }
            .subscribe { newPath ->
                if (newPath.isEmpty()) ToastUtils2.showError("保存失败")
                else saveWordRecord(newPath, title, type)
            }
    }

    /**
     * Creates the record with a random UUID key inside an async transaction and opens the results
     * page only in the success callback. For example, type 6 gives fileType 2, and any other type,
     * such as 5, gives 1.
     */
    private fun saveWordRecord(path: String, title: String, type: Int) {
        RealmTransactionHelper.executeAsync({ r: Realm ->
            val realmWordBean = r.createObject(
                RealmWordBean::class.java,
                UUID.randomUUID().toString()
            )
            realmWordBean.title = title
            // 6 来自 PDF 制作，5 来自 Word 制作
            if (type == 6) {
                realmWordBean.fileType = 2
            } else {
                realmWordBean.fileType = 1
            }
            realmWordBean.wordPath = path
        }, {
            RouteNavigator.navigate(this, "/common/DocumentResultsActivity")
        })
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isTitleBarLayout(): Boolean {
        return !super.isTitleBarLayout()
    }

    /**
     * The guard runs before initView, so every later !! on dataArr assumes a non-empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (dataArr == null || dataArr!!.isEmpty()) {
            ToastUtils2.showError("数据异常，请稍后再试")
            finish()
            return
        }
        initView()

    }

    /**
     * Jumps to mCurrentPos without animation on every resume. On first start this moves from page
     * 0 to the injected position; later it keeps the same page after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        binding.viewPager.setCurrentItem(mCurrentPos, false)
    }

    /**
     * Indexed by share category position. showShareDialog skips entry 2, so the popup positions 0,
     * 1 and 2 use icons 0, 1 and 3.
     */
    private val iconResIds = intArrayOf(
        CommonR.mipmap.ic_common_document_pdf,
        CommonR.mipmap.ic_common_document_word,
        CommonR.mipmap.ic_common_document_long_picture,
        CommonR.mipmap.ic_common_document_picture
    )

    private var shareListPopup: CommonListBottomXPopup? = null

    /**
     * Keeps the file name, puts it under FileStorage.getWallpaperDir() and returns the new path,
     * or "" when moveFile reports failure.
     */
    private fun uniqueFilePath(filePath: String): String {
        val uniqueName = FileUtils.getFileName(filePath)
        val destPath = FileStorage.getWallpaperDir() + uniqueName
        //防止自己移动自己
        if (filePath == destPath) return filePath
        return if (FileUtils.moveFile(
                FileUtils.getFileByPath(filePath),
                FileUtils.getFileByPath(destPath)
            )
        )
            destPath
        else ""
    }

    /**
     * The list and popup are built once and cached in shareListPopup. Later calls only reset the
     * title and show it again.
     */
    private fun showShareDialog() {
        if (shareListPopup == null) {
            val list = ArrayList<CommonItemBean>()
            val titles = resources.getStringArray(CommonR.array.common_xpopup_share_category)
            // Example with four titles: i=0 and i=1 are added with autoHide 1, i=2 is dropped, and
            // i=3 is added with autoHide 0, giving three rows.
            for (i in titles.indices) {
                if (i == 2)
                    continue
                val autoHide = if (i == 0 || i == 1) 1 else 0
                list.add(CommonItemBean(iconResIds[i], titles[i], autoHide))
            }
            shareListPopup = CommonListBottomXPopup(this, list).apply {
                setListener { position ->
                    when (position) {
                        0 -> {
                            imageToPdf(true)
                        }

                        1 -> {
                            imageToWordShare(false)
                        }

                        2 -> {
                            ShareHelper.shareImages(
                                this@DocumentSingleDetailActivity,
                                arrayListOf(
                                    dataArr!![mCurrentPos].image
                                )
                            )
                        }
                    }
                }
            }
        }
        shareListPopup?.setTitle("选择要分享的格式")
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(shareListPopup)
            .iiI1liIIlIl1111()
    }

    private fun initView() {
        binding.run {
            // Makes the status bar transparent and pads titleBar so content does not sit under it.
            ImmersionBar.with(this@DocumentSingleDetailActivity)
                .IlIIllIilll11I(CommonR.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(CommonR.color.black)
                .IIl11i1lIi1ll(titleBar)
                .Iil1l11lI1lIl1l1()

            // The activity's onClick receives all seven views and dispatches them by id.
            setOnClickListeners(
                tvCancel,
                tvAlbum,
                tvEdit,
                tvPdf,
                tvWord,
                tvText,
                tvShare
            )
            // txt_new_share is the other version's share (its own page wires it); tv_share shares here.
            txtNewShare.visibility = View.GONE
            updateTitle()
            viewPager.run {
                // The adapter gets the page list before it is attached, so the first layout
                // already has data.
                mDocumentSingleAdapter.lll1lII1IIIi1lIi(dataArr)
                adapter = mDocumentSingleAdapter
                // onPageScrolled fires many times during a drag with the first visible page's
                // index. mCurrentPos and the title therefore follow the swipe live, not only once
                // it settles.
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

        }
    }


    /**
     * Shows a 1-based index padded to two digits. For example, mCurrentPos 0 gives "01" and 11
     * gives "12".
     */
    private fun updateTitle() {
        val numberStr = String.format("%02d", (mCurrentPos + 1))
        binding.tvIndex.text = numberStr
    }

    /**
     * Copies the current page's saved edit state (paths, rotation, filter values, scale, crop
     * points) into one PicEditCropBean so the editor can reopen it. An out-of-range index shows an
     * error and returns; a null dataArr navigates with empty lists.
     */
    private fun toPicEdit() {
        val list = ArrayList<PicEditCropBean>()
        val images = ArrayList<String>()
        dataArr?.let {
            if (it.size <= mCurrentPos) {
                ToastUtils2.showError("数据异常")
                return
            }
            val mSourceData = it[mCurrentPos]
            val picEditCropBean = PicEditCropBean()
            picEditCropBean.sourcePath = mSourceData.originalImage
            picEditCropBean.filterPath = mSourceData.image
            picEditCropBean.degree = mSourceData.rotateDirection
            picEditCropBean.id = mSourceData.id
            picEditCropBean.newRecognizeText = mSourceData.newRecognizeText
            picEditCropBean.picEditFilterBean.type = mSourceData.type
            picEditCropBean.picEditFilterBean.brightness = mSourceData.brightness
            picEditCropBean.picEditFilterBean.contrast = mSourceData.contrast
            picEditCropBean.picEditFilterBean.exposure = mSourceData.exposure
            picEditCropBean.scale = mSourceData.scale
            picEditCropBean.cropPoints =
                parseLocationPoints(mSourceData.locationPoints)
            list.add(picEditCropBean)
            images.add(mSourceData.originalImage)
        }
        RouteNavigator.navigate(
            this, "/picedit/PicEditMutipleActivity", bundleOf(
                "imagePaths" to images,
                "data" to list,
            )
        )
    }

    /**
     * 解析坐标信息
     */
    private fun parseLocationPoints(locationPoints: String): Array<Point> {
        // Expects a JSON array of objects with integer x and y. For example, [{"x":10,"y":20}]
        // gives one Point(10,20), while malformed JSON yields an empty array.
        return try {
            val jsonArray = JSONArray(locationPoints)
            Array(jsonArray.length()) {
                val jsonCoordinate = jsonArray.get(it) as JSONObject
                Point(jsonCoordinate.getInt("x"), jsonCoordinate.getInt("y"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            arrayOf()
        }
    }

    override fun onClick(v: View) {
        // tv_word passes true and tv_pdf passes false, so both buttons end in the rename popup
        // rather than in sharing.
        when (v.id) {
            R.id.tv_cancel -> {
                finish()
            }

            R.id.tv_album -> {
                // saveToAlbum's boolean result alone decides which toast appears.
                if (ImageSaver.saveToAlbum(this, dataArr!![mCurrentPos].image))
                    ToastUtils2.show("保存至本地成功")
                else
                    ToastUtils2.showError("保存失败")
            }

            R.id.tv_edit -> {
                toPicEdit()
            }

            R.id.tv_text -> {
                toOcr()
            }

            R.id.tv_word -> {
                imageToWordShare(true)
            }

            R.id.tv_pdf -> {
                imageToPdf(false)
            }

            R.id.tv_share -> {
                showShareDialog()
            }
        }
    }

    companion object {
        /** The name popup's confirm, as RenameFolderListener hands it on: the file stored under the typed name. */
        @JvmStatic
        fun forwardMessageClick(activity: DocumentSingleDetailActivity, path: String, type: Int, name: String) =
            activity.copyToDocumentDir(path, name, type)
    }
}
