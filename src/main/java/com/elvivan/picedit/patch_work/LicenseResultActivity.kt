/*
 * Crops, brightens and filters photos of one card of a chosen type through ImagePathHelper's
 * recognition calls, lays the result on a white 210x297 dp page, and saves it into a Realm
 * document or passes it on for image, PDF or Word output. ARouter fills the input fields.
 * prepareData copies passed-in crop beans to temp files on a pool thread, and initView then shows
 * them, or builds a bean from the raw paths and starts recognition. Recognition callbacks write
 * into mEditCropBeans[0] and call refreshCardList. saveResult composes the page off the main
 * thread, and exportPages saves it in one Realm transaction that ends in postUiUpdate's
 * navigation.
 */
package com.elvivan.picedit.patch_work

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import aop.LoginRequired
import app.util.AppSettings
import app.util.BitmapFileUtils
import app.util.FileStorage
import app.util.ImageToWordConverter
import callback.ExportCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.picedit.R
import com.elvivan.picedit.databinding.ActivityLicenseResultBinding
import com.elvivan.picedit.edit.dialog.CardFilterXpopup
import com.gyf.immersionbar.ImmersionBar
import com.intsig.scanner.ScannerSDK
import com.luck.picture.lib.utils.DateUtils
import database.NavigationHelper
import dimens.DensityUtils
import dagger.hilt.android.AndroidEntryPoint
import export.PdfExportTask
import ext.setVisible
import ext.visible
import extension.ServiceRouter2
import files.PartFactory
import helper.PopupHelper
import helper.RealmNameHelper
import imagehelper.ImagePathHelper
import imagehelper.saveBitmap
import imagehelper.saveBitmapToBean
import imagehelper.saveFilterBitmap
import imagehelper.saveFilteredBitmap
import imageloader.ImageLoader
import io.realm.Realm
import realmhelper.RealmTitleHelper
import realmhelper.TitleQueryCallback
import router.ServiceRouter
import router.navigate
import toast.ToastUtils2
import utils.FileUtils
import utils.dp2px
import java.lang.annotation.Annotation
import java.util.UUID
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.XPopup
import com.elvivan.module.common.R as CommonR

/**
 * Every when over mCameraType in this class assumes values 0 to 8, the positions in cameraTypeIds.
 * Types 1, 3, 7 and 8 are two-sided and keep their second image in the bean's sourceTwo fields.
 * Types 0, 2, 4, 5 and 6 use one image.
 */
@AndroidEntryPoint
@Route(path = "/picedit/PatchWorkActivity")
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding, LicenseResultContract.View, LicenseResultPresenter>(), LicenseResultContract.View {
    /**
     * Holds the save-type codes, plus helpers that take the activity as an explicit argument and
     * forward to its instance members, several of them private, so outside callback objects can
     * drive the page.
     */
    companion object {
        /**
         * Save-type codes passed from onClick into saveResult, and from there through exportPages
         * to handleMenuAction: 3 comes from the image button, 1 from the Word button, 2 from the
         * PDF button and 4 from the complete button, which is the only one that skips the VIP
         * check.
         */
        const val TYPE_IMAGE = 3
        const val FLAG_SINGLE = 1
        const val FLAG_DOUBLE = 2
        const val FLAG_BUSINESS = 4

        // String resource ids of the supported card types
        val cameraTypeIds: List<Int> = listOf(
            CommonR.string.single_card,
            CommonR.string.id_card,
            CommonR.string.reg_book,
            CommonR.string.reg_book_double,
            CommonR.string.business_license,
            CommonR.string.pass_port,
            CommonR.string.driver_license,
            CommonR.string.driving_license,
            CommonR.string.double_cards,
        )

        @JvmField
        var onClickAnnotation: Annotation? = null

        /**
         * Returns the same list as getCardTypeIds and cameraTypeIds; all three names share one
         * instance.
         */
        fun getIndexList(): List<Int> = getCardTypeIds()

        // Title resources indexed by camera type
        private val CARD_TYPE_IDS: List<Int> = cameraTypeIds

        fun getCardTypeIds(): List<Int> = CARD_TYPE_IDS

        // The forms in which the title, filter and file callbacks reach the page.
        fun handleResultTypeFor(activity: LicenseResultActivity, type: Int) = activity.applyCardFilter(type)

        fun invokeRefresh(activity: LicenseResultActivity) = activity.hideLoading()

        /**
         * Shows the loading view with the given text; cancelable is passed on unchanged.
         */
        fun dispatchFolderChange(activity: LicenseResultActivity, text: String, cancelable: Boolean) =
            activity.showLoadingView(text, cancelable)

        /**
         * Reads the private sourcePath, which saveResult sets to the composed page's file before
         * any title prompt opens, so it stays empty until a save has composed a page.
         */
        fun getSourcePath(activity: LicenseResultActivity): String = activity.sourcePath

        /**
         * Starts the Word conversion of path through processResultAsync, which moves to the cached
         * pool before convertToWordAndConfirm posts the work back to the UI thread.
         */
        fun promptFileNameFor(activity: LicenseResultActivity, path: String, name: String, confirmFun: (String) -> Unit) =
            activity.processResultAsync(path, name, confirmFun)

        /**
         * The image path arrives in showConfirmDialog's newName parameter and becomes the
         * one-element list given to PdfExportTask; name arrives as outputPath.
         */
        fun invokeShowConfirmDialog(activity: LicenseResultActivity, path: String, name: String, onSuccess: (String) -> Unit) =
            activity.showConfirmDialog(path, name, onSuccess)

        /**
         * Saves straight to Realm; type becomes the position code that handleMenuAction later
         * switches on.
         */
        fun invokeExportPages(activity: LicenseResultActivity, list: List<PicEditCropBean>, type: Int) =
            activity.exportPages(list, type)

        /**
         * The composed page at [resultPath] made into a Word file by the app's picture-to-Word
         * converter; [confirmFun] gets its path, which is then stored under [wordFileName].
         */
        fun convertToWordAndConfirm(
            resultPath: String,
            wordFileName: String,
            activity: LicenseResultActivity,
            confirmFun: (String) -> Unit
        ) {
            // The outcome reaches confirmFun through FileMakeCallback, which holds both the
            // activity and confirmFun.
            val callback = FileMakeCallback(activity, confirmFun)
            // processResultAsync calls this from a cached-pool thread; the converter is created
            // and started on the UI thread, so the pool thread only hands the work over.
            activity.runOnUiThread {
                ImageToWordConverter(activity, listOf(resultPath)).apply {
                    setCallback(object : ImageToWordConverter.ConversionCallback {
                        override fun onStart() {}
                        override fun onSuccess(resultPath: String) = callback.onSuccess(resultPath)
                        // A failure is reported as a success with a null path, so
                        // FileMakeCallback's onSuccess must accept null; the error text is
                        // dropped.
                        override fun onFailed(errorMsg: String) = callback.onSuccess(null)
                    })
                    startConversion()
                }
            }
        }

        /**
         * Saves the pages into the document: a new one when the page came without a document,
         * else the document's own pages; then the page goes on as [position] says.
         */
        fun savePagesInRealm(activity: LicenseResultActivity, list: List<PicEditCropBean>, position: Int, realm: Realm) {
            // isNew decides both which save path runs and, through postUiUpdate, whether the temp
            // files are deleted afterwards.
            val isNew = realm.where(RealmFoldBean::class.java).equalTo("id", activity.mCurrentId).findFirst() == null
            if (isNew) {
                // Builds the fold, sets mCurrentId to its id when none was set, and stores the
                // beans' own paths in the new file records.
                activity.saveFolderWithImages(list, realm)
            } else {
                // Copies every image into the picture directory and updates or adds one file
                // record per bean.
                saveEditedImages(activity, list, realm)
            }
            // The second argument is !isNew. After an existing document is edited, the temp copies
            // are deleted. After a new one is created, they are kept, because saveFolderWithImages
            // stored those temp paths directly in the new records. Example: a new document saved
            // with the image button gives postUiUpdate(3, false).
            activity.postUiUpdate(position, !isNew)
        }

        // Copies every edited image into the app's storage and records it in the current fold.
        fun saveEditedImages(
            instance: LicenseResultActivity,
            mFinalList: List<PicEditCropBean>,
            realm: Realm
        ) {
            // Must run inside the caller's Realm transaction because it changes managed objects.
            // If no fold matches, mFold is null: the fold-level updates below are skipped, but
            // existing file records are still rewritten.
            val mFold = realm!!.where(RealmFoldBean::class.java).equalTo("id", instance.mCurrentId)
                .findFirst()
            // Marks the fold as changed now; this reaches the database through copyToRealmOrUpdate
            // at the end.
            mFold?.updateTime = System.currentTimeMillis()
            // Beans are matched to stored files by bean id. Each non-empty path is decoded and
            // written again under the picture directory as directory + index + prefix + millis +
            // extension. For example, bean 0's filtered image becomes dir + "0copyImgTemp-" +
            // millis + the extension from getFileExtensionFromUrl.
            mFinalList!!.forEachIndexed { index, picEditCropBean ->
                var file = realm!!.where(RealmFileBean::class.java)
                    .equalTo("id", picEditCropBean.id).findFirst()
                // Bean-to-record mapping, the same one saveFolderWithImages uses: sourcePath to
                // originalImage, sourceFilterPath to sourceFilterPath, gaoqingPath to
                // cutOriginalImage, sourceTwo to sourceTwo, sourceTwoFilterPath to
                // sourceTwoFilterPath, gaoqingTwoPath to cutOriginalTwoImage, and filterPath to
                // image.
                if (file != null) {
                    // Every stored file takes the current text of the title view, not a title
                    // carried by the bean.
                    file.title = instance.binding.title.text.toString()
                    if (!picEditCropBean.sourcePath.isNullOrEmpty()) {
                        // The record's previous copy is deleted before the new path is assigned,
                        // so a re-save leaves no orphan file behind.
                        FileUtils.deleteFile(file?.originalImage)
                        file.originalImage =
                            FileStorage.getPictureDir() + index + "copySourceTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.sourcePath
                                )
                            }"
                        // The copy is a decode and re-encode through BitmapFileUtils, not a byte
                        // copy, so the saved format depends on saveBitmap.
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.sourcePath),
                            file.originalImage
                        )
                    }
                    if (!picEditCropBean.sourceFilterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceFilterPath)
                        file.sourceFilterPath =
                            FileStorage.getPictureDir() + index + "copySourceFilterTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.sourceFilterPath
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.sourceFilterPath),
                            file.sourceFilterPath
                        )
                    }
                    // Side 1's cropped image is stored as cutOriginalImage.
                    if (!picEditCropBean.gaoqingPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.cutOriginalImage)
                        file.cutOriginalImage =
                            FileStorage.getPictureDir() + index + "copyGaoqingTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.gaoqingPath
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.gaoqingPath),
                            file.cutOriginalImage
                        )
                    }
                    // The second side's fields are only copied when the bean has them, which in
                    // this file means the two-sided types.
                    if (!picEditCropBean.sourceTwo.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceTwo)
                        file.sourceTwo =
                            FileStorage.getPictureDir() + index + "copySourceTwoTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.sourceTwo
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.sourceTwo),
                            file.sourceTwo
                        )
                    }
                    if (!picEditCropBean.sourceTwoFilterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceTwoFilterPath)
                        file.sourceTwoFilterPath =
                            FileStorage.getPictureDir() + index + "copySourceTwoFilterTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.sourceTwoFilterPath
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.sourceTwoFilterPath),
                            file.sourceTwoFilterPath
                        )
                    }
                    if (!picEditCropBean.gaoqingTwoPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.cutOriginalTwoImage)
                        file.cutOriginalTwoImage =
                            FileStorage.getPictureDir() + index + "copyGaoqingTwoTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.gaoqingTwoPath
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.gaoqingTwoPath),
                            file.cutOriginalTwoImage
                        )
                    }
                    if (!picEditCropBean.filterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.image)
                        file.image =
                            FileStorage.getPictureDir() + index + "copyImgTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.filterPath
                                )
                            }"
                        // autoSourcePath ends up as the copy made for the last bean with a
                        // non-empty filterPath; handleMenuAction sends it as auto_source when the
                        // position is 3.
                        instance.autoSourcePath = file.image
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.filterPath),
                            file.image
                        )
                    }
                    // The filter type is copied whether or not any path changed.
                    file.type = picEditCropBean.picEditFilterBean.type
                    // Writes the updated managed record back within the same transaction.
                    realm!!.insertOrUpdate(file)
                } else {
                    // No stored file matched this bean's id, so a new record with a fresh random
                    // id is built with the same copy rules and attached to the fold.
                    var file = RealmFileBean()
                    file.id = UUID.randomUUID().toString()
                    file.title = instance.binding.title.text.toString()
                    if (!picEditCropBean.sourcePath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.originalImage)
                        file.originalImage =
                            FileStorage.getPictureDir() + index + "copySourceTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.sourcePath
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.sourcePath),
                            file.originalImage
                        )
                    }
                    if (!picEditCropBean.sourceFilterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceFilterPath)
                        file.sourceFilterPath =
                            FileStorage.getPictureDir() + index + "copySourceFilterTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.sourceFilterPath
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.sourceFilterPath),
                            file.sourceFilterPath
                        )
                    }
                    if (!picEditCropBean.gaoqingPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.cutOriginalImage)
                        file.cutOriginalImage =
                            FileStorage.getPictureDir() + index + "copyGaoqingTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.gaoqingPath
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.gaoqingPath),
                            file.cutOriginalImage
                        )
                    }
                    if (!picEditCropBean.sourceTwo.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceTwo)
                        file.sourceTwo =
                            FileStorage.getPictureDir() + index + "copySourceTwoTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.sourceTwo
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.sourceTwo),
                            file.sourceTwo
                        )
                    }
                    if (!picEditCropBean.sourceTwoFilterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.sourceTwoFilterPath)
                        file.sourceTwoFilterPath =
                            FileStorage.getPictureDir() + index + "copySourceTwoFilterTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.sourceTwoFilterPath
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.sourceTwoFilterPath),
                            file.sourceTwoFilterPath
                        )
                    }
                    if (!picEditCropBean.gaoqingTwoPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.cutOriginalTwoImage)
                        file.cutOriginalTwoImage =
                            FileStorage.getPictureDir() + index + "copyGaoqingTwoTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.gaoqingTwoPath
                                )
                            }"
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.gaoqingTwoPath),
                            file.cutOriginalTwoImage
                        )
                    }
                    if (!picEditCropBean.filterPath.isNullOrEmpty()) {
                        FileUtils.deleteFile(file?.image)
                        file.image =
                            FileStorage.getPictureDir() + index + "copyImgTemp-${System.currentTimeMillis()}${
                                FileStorage.getFileExtensionFromUrl(
                                    picEditCropBean.filterPath
                                )
                            }"
                        instance.autoSourcePath = file.image
                        BitmapFileUtils.saveBitmap(
                            BitmapFactory.decodeFile(picEditCropBean.filterPath),
                            file.image
                        )
                    }
                    file.type = picEditCropBean.picEditFilterBean.type
                    // The new record reaches the database only through the fold's images list, so
                    // when mFold is null it is neither attached nor written.
                    mFold?.images?.add(file)
                }
            }
            // The cover becomes the image path of the last file in the fold's list; last() throws
            // if that list is empty.
            if (mFold != null) {
                mFold?.coverImage = mFold.images.last()?.image
            }
            // Cuts a trailing "(n)" off the title so a previous suffix is not stacked:
            // "Photo(3)" becomes "Photo", and "A(b)(2)" becomes "A(b)". A title without one is used
            // whole.
            var title = Regex("\\(\\d+\\)$").find(instance.binding.title.text.toString())?.range?.first ?: -1
            var finalTitle = if (title == -1) {
                instance.binding.title.text.toString()
            } else {
                instance.binding.title.text.toString().substring(0, title)
            }
            // Looks up titles like the stripped one; the chosen title is set on mFold inside
            // onTitles.
            RealmTitleHelper.findSimilarTitles(
                "title",
                finalTitle,
                realm!!,
                object : TitleQueryCallback {
                    override fun onTitles(titles: List<String>) {
                        // Appends "(n)" until the title no longer clashes with an existing one
                        var index = ""
                        // Example: with titles Photo and Photo(2) and finalTitle Photo, the loop
                        // tries Photo, then Photo(2), then Photo(3), which is free, so the fold is
                        // titled Photo(3). A free title is kept without a suffix.
                        var i = 2
                        while (true) {
                            if (titles.contains(finalTitle + index).not()) break
                            index = "(${i++})"
                        }
                        mFold?.title = finalTitle + index
                    }
                })
            // Writes the fold with its update time, cover and title. The title change is included
            // only if findSimilarTitles called onTitles before returning.
            realm!!.copyToRealmOrUpdate(mFold)
        }
    }


    /**
     * Selects every per-type branch. It must stay within 0 to 8, because onCreate indexes
     * getCardTypeIds() with it to title a new document.
     */
    @Autowired(name = "type")
    @JvmField
    var mCameraType: Int = 0

    /**
     * When passed in, these beans are copied to temp files by prepareData and edited in place;
     * otherwise initView builds one bean from mImagePaths. Most code reads only index 0.
     */
    @Autowired(name = "data")
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    /**
     * Raw image paths: the first is the front, and for two-sided types the second, when present,
     * is the back.
     */
    @Autowired(name = "images")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    /**
     * A random value per activity instance, given to recognizeSingleCard as additionalArgs.
     */
    val tag = UUID.randomUUID().toString()
    /**
     * Built on first use and reused, so its listener always refers to this activity.
     */
    private val cardFilterPopup by lazy {
        CardFilterXpopup(this).apply {
            listener = FilterListener(this@LicenseResultActivity)
        }
    }

    /**
     * One ScannerSDK per activity, created on first access. createScannerSdk and scannerSdk both
     * return this instance, which initSdk initialises and the brightening and filter calls use.
     */
    private val lazyHelper = lazy { ScannerSDK() }

    fun createScannerSdk(): ScannerSDK = lazyHelper.value

    private val scannerSdk: ScannerSDK get() = createScannerSdk()

    /**
     * Id of the document being edited. It is null for a new document until saveFolderWithImages
     * assigns a fresh id.
     */
    @Autowired(name = "currentId")
    @JvmField
    var mCurrentId: String? = null


    /**
     * Copy of mCurrentId taken in onCreate and never reassigned here. It keeps telling
     * handleMenuAction and getResultPath whether the page was opened on an existing document, even
     * after a save creates a new fold id.
     */
    var currentFoldId: String? = null
    /**
     * Created on the first title prompt and reused, with its text and listener replaced each time.
     */
    private var folderPopup: RenameFolderXPopup? = null
    /**
     * Thread context from the scanner SDK. It is -1 until initSdk succeeds and is passed to every
     * lightBitmapOther and getCardFilterBitmap call.
     */
    private var currentIndex: Int = -1
    /**
     * Path of the last image saved into a file record; it is sent as auto_source when
     * handleMenuAction gets position 3.
     */
    private var autoSourcePath = ""

    /** The composed page, which the Word and PDF steps make their file from. */
    private var sourcePath = ""

    /**
     * Sets up the system bars, checks the input, wires the clicks and the title, then starts data
     * loading and SDK initialisation in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.IlI11liiI1liIIi(this, false)
        immersionBar.l1llilli111(true)
        immersionBar.iliililIIII(binding.consTop)
        immersionBar.iilllII11lI11l1()

        // Taken before any save, so the id the page opened with survives a later reassignment of
        // mCurrentId.
        currentFoldId = mCurrentId

        LogUtils.d("数据为空的", "1111", mImagePaths.isNullOrEmpty(), mEditCropBeans.isNullOrEmpty())
        // With neither raw paths nor crop beans there is nothing to show. Finishing and returning
        // keeps the rest of onCreate from running on the missing lists.
        if (mImagePaths.isNullOrEmpty() && mEditCropBeans.isNullOrEmpty()) {
            ToastUtils2.showToast("数据异常")
            finish()
            return
        }

        binding.apply {
            // One click handler serves all these views. Each card image and its close icon reopen
            // the camera for that side.
            val ids = arrayOf<View>(
                ivBack,
                complite,
                toImage,
                toPdf,
                toWrod,
                toFilter, imgSingleClose,
                imgIdfrontClose,
                imgIdbackClose,
                imgBookletClose,
                imgBookletfrontClose,
                imgBookletbackClose,
                imgBusinessClose,
                imgPassportClose,
                imgDriverClose,
                imgDrivingfrontClose,
                imgDrivingbackClose,
                imgDoublecardFrontClose,
                imgDoublecardBackClose,
                imgSignle,
                imgIdCardFront,
                imgIdCardBack,
                imgBooklet,
                imgBookletFront,
                imgBookletBack,
                imgBusiness,
                imgPassport,
                imgDriverCard,
                imgDrivingFront,
                imgDrivingBack,
                imgDoublecardFront,
                imgDoublecardBack
            )
            setOnClickListeners(*ids)
            // 设置标题
            if (mCurrentId.isNullOrEmpty()) {
                // A new document is titled with the card type's name, a hyphen and a date from
                // DateUtils. checkPermission builds the same default for the title prompt.
                title.setText(
                    ServiceRouter2.getString(this@LicenseResultActivity, getCardTypeIds()[mCameraType]) + "-" + DateUtils.getYearDataFormat(
                        System.currentTimeMillis()
                    )
                )

            } else {
                // For an existing document, the title view is given the fold id instead of a text.
                title.setFoldId(mCurrentId)
            }

            title.setEditable(true)
        }

        // Loading may continue on a pool thread. The SDK is initialised afterwards on a single
        // background thread, and currentIndex keeps -1 until that finishes.
        prepareData()
        initSdk("YOUR_AUTH_KEY")
    }

    /**
     * Receives a replacement photo from the camera page opened in onClick, as a new intent to this
     * same activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Both extras default to 0 when missing, which means the first card type and the front
            // side. Nothing happens without an images extra.
            val editPosi = it.getIntExtra("editPosi", 0)
            val editCardType = it.getIntExtra("editCardType", 0)
            val image = it.getStringExtra("images")
            image?.let {
                // Each branch replaces the bean's front or back source and repeats the recognition
                // call that initView makes for that type, with the same arguments. Changing a
                // type's arguments therefore means changing both places. mEditCropBeans must
                // already exist.
                when (editCardType) {
                    0 -> {
                        mEditCropBeans!![0].sourcePath = image
                        showResultPage(1, 1, -1, 1, 1)
                    }

                    1 -> {
                        // For type 1, editPosi 0 replaces and recognises the front; any other
                        // value does the back.
                        if (editPosi == 0) {
                            mEditCropBeans!![0].sourcePath = image
                            requestFrontIdCards()
                        } else {
                            mEditCropBeans!![0].sourceTwo = image
                            requestBackIdCards()
                        }
                    }

                    2 -> {
                        mEditCropBeans!![0].sourcePath = image
                        showResultPage(1, 3, 5, 0, 1)
                    }

                    3 -> {
                        if (editPosi == 0) {
                            mEditCropBeans!![0].sourcePath = image
                            // Types 3 and 8 pass false, so the error callback shows no toast;
                            // showImagesForType reports the failure once both sides have paths.
                            showResultPage(2, 4, 5, 0, 1,false)

                        } else {
                            mEditCropBeans!![0].sourceTwo = image
                            requestSingleCardRecognition(2, 4, 5, 0, 1,false)
                        }
                    }

                    4 -> {
                        mEditCropBeans!![0].sourcePath = image
                        showResultPage(1, 5, 5, 0, 1)
                    }

                    5 -> {
                        mEditCropBeans!![0].sourcePath = image
                        showResultPage(1, 6, 5, 0, 1)
                    }

                    6 -> {
                        mEditCropBeans!![0].sourcePath = image
                        showResultPage(1, 7, 5, 0, 1)
                    }

                    7 -> {
                        if (editPosi == 0) {
                            mEditCropBeans!![0].sourcePath = image
                            showResultPage(2, 8, 5, 0, 1)
                        } else {
                            mEditCropBeans!![0].sourceTwo = image
                            requestSingleCardRecognition(2, 8, 5, 0, 1)
                        }
                    }

                    8 -> {
                        if (editPosi == 0) {
                            mEditCropBeans!![0].sourcePath = image
                            showResultPage(2, 9, -1, 1, 1,false)
                        } else {
                            mEditCropBeans!![0].sourceTwo = image
                            requestSingleCardRecognition(2, 9, -1, 1, 1,false)
                        }
                    }
                }
            }

        }
    }

    @LoginRequired
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.complite -> {
                saveResult(mEditCropBeans!!, FLAG_BUSINESS)
            }

            R.id.toImage -> {
                saveResult(mEditCropBeans!!, TYPE_IMAGE)
            }

            R.id.toPdf -> {
                saveResult(mEditCropBeans!!, FLAG_DOUBLE)
            }

            R.id.toWrod -> {
                saveResult(mEditCropBeans!!, FLAG_SINGLE)
            }

            R.id.toFilter -> {
                openCardFilter()
            }

            // Single-sided types open the camera without editPosi, so onNewIntent treats the
            // returned photo as the front.
            R.id.img_driver_close, R.id.img_driver_card, R.id.img_passport_close,
            R.id.img_passport, R.id.img_business_close, R.id.img_business,
            R.id.img_booklet_close, R.id.img_booklet, R.id.img_single_close, R.id.img_signle
                -> {
                navigate(
                    "/camera/NormalCameraLeoActivity", bundleOf("editCardType" to mCameraType)
                )
            }

            // Back-side views send editPosi 1, which onNewIntent routes to sourceTwo and the back
            // recognition.
            R.id.img_doublecard_back_close, R.id.img_doublecard_back,
            R.id.img_drivingback_close, R.id.img_driving_back,
            R.id.img_bookletback_close, R.id.img_booklet_back,
            R.id.img_idback_close, R.id.img_idCard_back,
                -> {
                navigate(
                    "/camera/NormalCameraLeoActivity", bundleOf(
                        "editCardType" to mCameraType,
                        "editPosi" to 1
                    )
                )
            }

            // Front-side views send editPosi 0, which onNewIntent routes to sourcePath.
            R.id.img_doublecard_front_close, R.id.img_doublecard_front,
            R.id.img_drivingfront_close, R.id.img_driving_front,
            R.id.img_bookletfront_close, R.id.img_booklet_front,
            R.id.img_idfront_close, R.id.img_idCard_front,
                -> {
                navigate(
                    "/camera/NormalCameraLeoActivity", bundleOf(
                        "editCardType" to mCameraType,
                        "editPosi" to 0
                    )
                )
            }
        }
    }

    /**
     * Leaving discards the edit: every file path on the beans is deleted, then the activity
     * finishes without going through the superclass's back handling.
     */
    override fun onBackPressed() {
        clearTempFiles()
        finish()
    }

    /**
     * Reports the opposite of the superclass setting.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    /**
     * Passed-in beans are copied to temp files off the main thread first, and initView runs later
     * from onImageProcessed once the last bean is done. With no beans, initView runs at once on
     * the raw paths.
     */
    fun prepareData() {
        if (mEditCropBeans.isNullOrEmpty()) {
            initView()
        } else {
            showLoadingView("正在加载文件",false, )
            ThreadUtils.getCachedPool().execute {
                copyTempFiles()
            }
        }
    }

    // Copies every image of each crop bean into the cache directory and points the bean at the copy.
    private final fun copyTempFiles() {

        // Runs on a cached-pool thread. Each non-empty path is decoded, written to the temp
        // directory as index + prefix + millis + extension, and the bean is pointed at the copy.
        // Later edits and clearTempFiles therefore act on copies, not on the caller's files.
        mEditCropBeans!!.forEachIndexed { index, it ->
            com.blankj.utilcode.util.LogUtils.d("复制临时文件", "1-- 原图", it.sourcePath)
            if (!it.sourcePath.isNullOrEmpty()) {
                val source = it.sourcePath!!
                val tempPathName = FileStorage.getTempFileDir() +
                        index + "copySourceTemp-" + System.currentTimeMillis() +
                        FileStorage.getFileExtensionFromUrl(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.sourcePath), tempPathName)
                it.sourcePath = tempPathName
            }

            com.blankj.utilcode.util.LogUtils.d("复制临时文件", "1 -- 滤镜图", it.sourceFilterPath)
            if (!it.sourceFilterPath.isNullOrEmpty()) {
                val source = it.sourceFilterPath!!
                val tempPathName = FileStorage.getTempFileDir() +
                        index + "copySourceFilterTemp-" + System.currentTimeMillis() +
                        FileStorage.getFileExtensionFromUrl(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.sourceFilterPath), tempPathName)
                it.sourceFilterPath = tempPathName
            }


            com.blankj.utilcode.util.LogUtils.d("复制临时文件", "1 -- 智能高清", it.gaoqingPath)
            if (!it.gaoqingPath.isNullOrEmpty()) {
                val source = it.gaoqingPath!!
                val tempPathName = FileStorage.getTempFileDir() +
                        index + "copyGaoqingFilterTemp-" + System.currentTimeMillis() +
                        FileStorage.getFileExtensionFromUrl(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.gaoqingPath), tempPathName)
                it.gaoqingPath = tempPathName
            }

            com.blankj.utilcode.util.LogUtils.d("复制临时文件", "2 == 原图", it.sourceTwo)
            if (!it.sourceTwo.isNullOrEmpty()) {
                val source = it.sourceTwo!!
                val tempPathName = FileStorage.getTempFileDir() +
                        index + "copySourceTwoTemp-" + System.currentTimeMillis() +
                        FileStorage.getFileExtensionFromUrl(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.sourceTwo), tempPathName)
                it.sourceTwo = tempPathName
            }
            com.blankj.utilcode.util.LogUtils.d("复制临时文件", "2 == 滤镜图", it.sourceTwoFilterPath)
            if (!it.sourceTwoFilterPath.isNullOrEmpty()) {
                val source = it.sourceTwoFilterPath!!
                val tempPathName = FileStorage.getTempFileDir() +
                        index + "copySourceTwoFilterTemp-" + System.currentTimeMillis() +
                        FileStorage.getFileExtensionFromUrl(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.sourceTwoFilterPath), tempPathName)
                it.sourceTwoFilterPath = tempPathName
            }
            com.blankj.utilcode.util.LogUtils.d("复制临时文件", "2 == 智能高清", it.gaoqingTwoPath)
            if (!it.gaoqingTwoPath.isNullOrEmpty()) {
                val source = it.gaoqingTwoPath!!
                val tempPathName = FileStorage.getTempFileDir() +
                        index + "copyGaoqingTwoFilterTemp-" + System.currentTimeMillis() +
                        FileStorage.getFileExtensionFromUrl(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.gaoqingTwoPath), tempPathName)
                it.gaoqingTwoPath = tempPathName
            }

            com.blankj.utilcode.util.LogUtils.d("复制临时文件", "3 +++ 结果图", it.filterPath)
            if (!it.filterPath.isNullOrEmpty()) {
                val source = it.filterPath!!
                val targetPath = FileStorage.getTempFileDir() +
                        index + "copyFilterTemp-" + System.currentTimeMillis() +
                        FileStorage.getFileExtensionFromUrl(source)
                BitmapFileUtils.saveToFile(BitmapFactory.decodeFile(it.filterPath), targetPath)
                it.filterPath = targetPath
            }
            // Posts one UI task per bean, in list order; only the post for the last index triggers
            // initView.
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                onImageProcessed(index)
            }
        }
    }

    /**
     * Example: with 3 beans the posts carry 0, 1 and 2, and only index 2 satisfies size == index +
     * 1, so the loading view is hidden and the view set up once.
     */
    fun onImageProcessed(index: Int) {
        if (mEditCropBeans!!.size == index + 1) {
            hideLoading()
            initView()
        }
    }

    /**
     * 初始化扫描SDK(异步)
     */
    private fun initSdk(tag: String) {
        // The SDK is initialised on a single background thread with the given key. onSuccess then
        // stores the thread context in currentIndex, and a failure leaves it at -1.
        ThreadUtils.executeBySingle(object : ThreadUtils.ii11ii1i1IIl1li_2<Int>() {
            override fun IllIl1IlI11iIl1l() {}

            override fun iliIilIil1i(): Int {
                return scannerSdk.initSDK(this@LicenseResultActivity, tag)
            }

            override fun onSuccess(integer: Int?) {
                currentIndex = scannerSdk.initThreadContext()
            }

            override fun onFail(e: Throwable?) {}
        })
    }

    /**
     * For each type, when no beans came in, builds one bean from mImagePaths with filter type 7
     * and starts recognition. When beans exist, their saved images are only shown. Filter type 7
     * passes the != -7 && != 0 check in the recognition callbacks, so a filtered image is made
     * right after cropping.
     */
    fun initView() {
        when (mCameraType) {
            0 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            // mEditCropBeans is null here, so onCreate has already checked that
                            // mImagePaths is non-empty and index 0 exists.
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(1, 1, -1, 1, 1)
                } else {
                    refreshCardList()
                }
            }

            1 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            // The back is optional; with a single path, sourceTwo stays unset for
                            // the back request.
                            if (mImagePaths!!.size >= 2) sourceTwo = mImagePaths!![1]
                            picEditFilterBean.type = 7
                        }
                    )
                    // Type 1 sends the front and the back to recognizeBackCard separately, and
                    // each fills its own loading slot.
                    requestFrontIdCards()
                    requestBackIdCards()
                } else {
                    refreshCardList()
                }
            }

            2 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(
                        1,
                        3,
                        5,
                        0,
                        1
                    )
                } else {
                    refreshCardList()
                }
            }

            3 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            if (mImagePaths!!.size >= 2) sourceTwo = mImagePaths!![1]
                            picEditFilterBean.type = 7
                        }
                    )
                    // Two-sided types other than 1 recognise the front with showResultPage and the
                    // back with requestSingleCardRecognition, passing the same five numbers to
                    // both.
                    showResultPage(
                        2,
                        4,
                        5,
                        0,
                        1,
                        false
                    )
                    requestSingleCardRecognition(
                        2,
                        4,
                        5,
                        0,
                        1,
                        false
                    )
                } else {
                    refreshCardList()
                }
            }

            4 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(1, 5, 5, 0, 1)
                } else {
                    refreshCardList()
                }
            }

            5 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(
                        1,
                        6,
                        5,
                        0,
                        1
                    )
                } else {
                    refreshCardList()
                }
            }

            6 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(1, 7, 5, 0, 1)
                } else {
                    refreshCardList()
                }
            }

            7 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            if (mImagePaths!!.size >= 2) sourceTwo = mImagePaths!![1]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(
                        2,
                        8,
                        5,
                        0,
                        1
                    )
                    requestSingleCardRecognition(
                        2,
                        8,
                        5,
                        0,
                        1
                    )
                } else {
                    refreshCardList()
                }
            }

            8 -> {
                if (mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf(
                        PicEditCropBean().apply {
                            sourcePath = mImagePaths!![0]
                            if (mImagePaths!!.size >= 2) sourceTwo = mImagePaths!![1]
                            picEditFilterBean.type = 7
                        }
                    )
                    showResultPage(
                        2,
                        9,
                        -1,
                        1,
                        1,
                        false
                    )
                    requestSingleCardRecognition(
                        2,
                        9,
                        -1,
                        1,
                        1,
                        false
                    )
                } else {
                    refreshCardList()
                }
            }
        }
    }

    // 按当前证件类型显示对应的预览分组，并加载裁剪后的图片
    private fun showImagesForType() {
        // Two-sided types reset all previews only once both cropped paths are set. A side that
        // finishes first is shown while the other's loading overlay stays. Single-sided types
        // reset and show at once.
        when (mCameraType) {
            0 -> {
                // 证件照
                resetPreviews()
                updateLoadingState(0)
                binding.groupSingle.visible(true)
                // ImagePathHelper.getPath picks which of the bean's images is shown. decodeFile
                // returns null for an unreadable path, which leaves the view empty.
                binding.imgSignle.setImageBitmap(
                    (BitmapFactory.decodeFile(
                        ImagePathHelper.getPath(
                            mEditCropBeans!![0]
                        )
                    ))
                )
            }

            1 -> {
                // 证照身份证
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty() && !mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    resetPreviews()
                    // isNeedClear -1 is set by the recognition error callbacks. Showing the toast
                    // here and setting it to 0 makes it appear once, after both sides have an
                    // image.
                    if (mEditCropBeans!![0].isNeedClear === -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        ToastUtils2.show("识别失败，请稍后再试")
                    }
                }
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty()) {
                    // updateLoadingState(0) hides the front overlay and updateLoadingState(1) the
                    // back one, matching the slots that setLoadingState used.
                    updateLoadingState(0)
                    binding.groupIdCardFront.visible(true)
                    binding.imgIdCardFront.setImageBitmap(
                        BitmapFactory.decodeFile(ImagePathHelper.getSidePath(mEditCropBeans!![0], 1))
                    )
                }
                if (!mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    binding.groupIdCardBack.visible(true)
                    binding.imgIdCardBack.setImageBitmap(
                        BitmapFactory.decodeFile(ImagePathHelper.getSidePath(mEditCropBeans!![0], 2))
                    )
                }
            }

            2 -> {
                // 单面
                resetPreviews()
                updateLoadingState(0)
                binding.groupBooklet.visible(true)
                binding.imgBooklet.setImageBitmap(
                    BitmapFactory.decodeFile(
                        ImagePathHelper.getPath(
                            mEditCropBeans!![0]
                        )
                    )
                )
            }

            3 -> {
                // 册子
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty() && !mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    resetPreviews()
                    if (mEditCropBeans!![0].isNeedClear === -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        ToastUtils2.show("识别失败，请稍后再试")
                    }
                }
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty()) {
                    updateLoadingState(0)
                    binding.groupBookletDoubleFront.visible(true)
                    binding.imgBookletFront.setImageBitmap(ImagePathHelper.getSidePath(mEditCropBeans!![0], 1)
                        .let { BitmapFactory.decodeFile(it) })
                }
                if (!mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    binding.groupBookletDoubleBack.visible(true)
                    binding.imgBookletBack.setImageBitmap(
                        ImagePathHelper.getSidePath(mEditCropBeans!![0], 2).let { BitmapFactory.decodeFile(it) }
                    )
                }
            }

            4 -> {
                // 名片
                resetPreviews()
                updateLoadingState(0)
                binding.groupBusiness.visible(true)
                binding.imgBusiness.setImageBitmap(
                    ImagePathHelper.getPath(mEditCropBeans!![0]).let { BitmapFactory.decodeFile(it) }
                )
            }

            5 -> {
                // 护照
                resetPreviews()
                updateLoadingState(0)
                binding.groupPassport.visible(true)
                binding.imgPassport.setImageBitmap(
                    ImagePathHelper.getPath(mEditCropBeans!![0])
                        .let { BitmapFactory.decodeFile(it) }
                )
            }

            6 -> {
                // 驾驶证
                resetPreviews()
                updateLoadingState(0)
                binding.groupDriver.visible(true)
                binding.imgDriverCard.setImageBitmap(
                    ImagePathHelper.getPath(mEditCropBeans!![0])
                        .let { BitmapFactory.decodeFile(it) }
                )
            }

            7 -> {
                // 驾照
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty() && !mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    resetPreviews()
                    if (mEditCropBeans!![0].isNeedClear === -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        ToastUtils2.show("识别失败，请稍后再试")
                    }
                }
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty()) {
                    updateLoadingState(0)
                    binding.groupDrivingDoubleFront.visible(true)
                    binding.imgDrivingFront.setImageBitmap(
                        ImagePathHelper.getSidePath(
                            mEditCropBeans!![0], 1
                        ).let { BitmapFactory.decodeFile(it) })
                }
                if (!mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    binding.groupDrivingDoubleBack.visible(true)
                    binding.imgDrivingBack.setImageBitmap(
                        ImagePathHelper.getSidePath(mEditCropBeans!![0], 2)
                            .let { BitmapFactory.decodeFile(it) })
                }
            }

            8 -> {
                // 双层证
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty() && !mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    resetPreviews()
                    if (mEditCropBeans!![0].isNeedClear === -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        ToastUtils2.show("识别失败，请稍后再试")
                    }
                }
                if (!mEditCropBeans!![0].gaoqingPath.isNullOrEmpty()) {
                    updateLoadingState(0)
                    binding.groupDoublecardFront.visible(true)
                    binding.imgDoublecardFront.setImageBitmap(
                        ImagePathHelper.getSidePath(
                            mEditCropBeans!![0], 1
                        ).let { BitmapFactory.decodeFile(it) })
                }
                if (!mEditCropBeans!![0].gaoqingTwoPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    binding.groupDoublecardBack.visible(true)
                    binding.imgDoublecardBack.setImageBitmap(
                        ImagePathHelper.getSidePath(mEditCropBeans!![0], 2)
                            .let { BitmapFactory.decodeFile(it) })
                }
            }
        }
    }

    /** Every card's preview hidden, before the current type's are shown. */
    private fun resetPreviews() {
        binding.apply {
            arrayOf<View>(
                groupSingle, groupIdCardFront, groupIdCardBack, groupBooklet, groupBookletDoubleFront,
                groupBookletDoubleBack, groupBusiness, groupPassport, groupDriver, groupDrivingDoubleFront,
                groupDrivingDoubleBack, groupDoublecardFront, groupDoublecardBack
            ).forEach { it.visible(false) }
        }
    }

    /**
     * Posts to the UI thread, so recognition and filter callbacks can call it from any thread.
     */
    fun refreshCardList() = runOnUiThread { showImagesForType() }

    /**
     * Shows the loading overlay on top of the card image of the current camera type.
     * A [color] of 0 targets the first image, any other value the second one.
     */
    fun setLoadingState(color: Int) {
        // The empty click listener makes the overlay clickable, so taps are consumed instead of
        // reaching the views beneath it.
        binding.loadingLayout.visibility = View.VISIBLE
        binding.loadingLayout.setOnClickListener {
        }
        when (mCameraType) {
            0 -> {
                // The group is made INVISIBLE, not GONE, so the image view keeps its size and
                // place for the overlay to align to.
                binding.groupSingle.visibility = View.INVISIBLE
                // Constraining all four edges of loadingFirst to the image view lays the overlay
                // exactly over it; the params object is changed in place.
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgSignle.id
                layoutParams.rightToRight = binding.imgSignle.id
                layoutParams.topToTop = binding.imgSignle.id
                layoutParams.bottomToBottom = binding.imgSignle.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                // The loading picture goes into imgFirstLoading for the first slot; the second
                // slot uses imgSecondLoading.
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            1 -> {
                // Example: type 1 with color 0 covers imgIdCardFront with loadingFirst, and color
                // 1 covers imgIdCardBack with loadingSecond, so both sides can show as loading at
                // the same time.
                when (color) {
                    0 -> {
                        binding.groupIdCardFront.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgIdCardFront.id
                        layoutParams.rightToRight = binding.imgIdCardFront.id
                        layoutParams.topToTop = binding.imgIdCardFront.id
                        layoutParams.bottomToBottom = binding.imgIdCardFront.id
                        binding.loadingFirst.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgFirstLoading)
                    }
                    else -> {
                        binding.groupIdCardBack.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgIdCardBack.id
                        layoutParams.rightToRight = binding.imgIdCardBack.id
                        layoutParams.topToTop = binding.imgIdCardBack.id
                        layoutParams.bottomToBottom = binding.imgIdCardBack.id
                        binding.loadingSecond.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgSecondLoading)
                    }
                }
            }
            2 -> {
                binding.groupBooklet.visibility = View.INVISIBLE
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgBooklet.id
                layoutParams.rightToRight = binding.imgBooklet.id
                layoutParams.topToTop = binding.imgBooklet.id
                layoutParams.bottomToBottom = binding.imgBooklet.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            3 -> {
                when (color) {
                    0 -> {
                        binding.groupBookletDoubleFront.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgBookletFront.id
                        layoutParams.rightToRight = binding.imgBookletFront.id
                        layoutParams.topToTop = binding.imgBookletFront.id
                        layoutParams.bottomToBottom = binding.imgBookletFront.id
                        binding.loadingFirst.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgFirstLoading)
                    }
                    else -> {
                        binding.groupBookletDoubleBack.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgBookletBack.id
                        layoutParams.rightToRight = binding.imgBookletBack.id
                        layoutParams.topToTop = binding.imgBookletBack.id
                        layoutParams.bottomToBottom = binding.imgBookletBack.id
                        binding.loadingSecond.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgSecondLoading)
                    }
                }
            }
            4 -> {
                binding.groupBusiness.visibility = View.INVISIBLE
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgBusiness.id
                layoutParams.rightToRight = binding.imgBusiness.id
                layoutParams.topToTop = binding.imgBusiness.id
                layoutParams.bottomToBottom = binding.imgBusiness.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            5 -> {
                binding.groupPassport.visibility = View.INVISIBLE
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgPassport.id
                layoutParams.rightToRight = binding.imgPassport.id
                layoutParams.topToTop = binding.imgPassport.id
                layoutParams.bottomToBottom = binding.imgPassport.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            6 -> {
                binding.groupDriver.visibility = View.INVISIBLE
                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = binding.imgDriverCard.id
                layoutParams.rightToRight = binding.imgDriverCard.id
                layoutParams.topToTop = binding.imgDriverCard.id
                layoutParams.bottomToBottom = binding.imgDriverCard.id
                binding.loadingFirst.let {
                    it.setVisible(true)
                }
                ImageLoader.with(this)
                    .load(R.mipmap.card_loading_pic)
                    .into(binding.imgFirstLoading)
            }
            7 -> {
                when (color) {
                    0 -> {
                        binding.groupDrivingDoubleFront.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgDrivingFront.id
                        layoutParams.rightToRight = binding.imgDrivingFront.id
                        layoutParams.topToTop = binding.imgDrivingFront.id
                        layoutParams.bottomToBottom = binding.imgDrivingFront.id
                        binding.loadingFirst.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgFirstLoading)
                    }
                    else -> {
                        binding.groupDrivingDoubleBack.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgDrivingBack.id
                        layoutParams.rightToRight = binding.imgDrivingBack.id
                        layoutParams.topToTop = binding.imgDrivingBack.id
                        layoutParams.bottomToBottom = binding.imgDrivingBack.id
                        binding.loadingSecond.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgSecondLoading)
                    }
                }
            }
            8 -> {
                when (color) {
                    0 -> {
                        binding.groupDoublecardFront.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgDoublecardFront.id
                        layoutParams.rightToRight = binding.imgDoublecardFront.id
                        layoutParams.topToTop = binding.imgDoublecardFront.id
                        layoutParams.bottomToBottom = binding.imgDoublecardFront.id
                        binding.loadingFirst.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgFirstLoading)
                    }
                    else -> {
                        binding.groupDoublecardBack.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = binding.imgDoublecardBack.id
                        layoutParams.rightToRight = binding.imgDoublecardBack.id
                        layoutParams.topToTop = binding.imgDoublecardBack.id
                        layoutParams.bottomToBottom = binding.imgDoublecardBack.id
                        binding.loadingSecond.let {
                            it.setVisible(true)
                        }
                        ImageLoader.with(this)
                            .load(R.mipmap.card_loading_pic)
                            .into(binding.imgSecondLoading)
                    }
                }
            }
        }
    }

    /**
     * Hides the shared loadingLayout and the overlay of one slot: event 0 is the first slot, any
     * other value the second. Single-sided types always clear the first.
     */
    fun updateLoadingState(event: Int) {
        binding.loadingLayout.visibility = View.GONE
        when (mCameraType) {
            0, 2, 4, 5, 6 -> binding.loadingFirst.setVisible(false)

            1, 3, 7, 8 -> {
                if (event == 0) {
                    binding.loadingFirst.setVisible(false)
                } else {
                    binding.loadingSecond.setVisible(false)
                }
            }
        }
    }

    /**
     * Recognises the front image, bean 0's sourcePath, and always uses loading slot 0. The five
     * numbers go to recognizeSingleCard unchanged; isSingle controls only the failure toast.
     */
    fun showResultPage(left: Int, top: Int, right: Int, bottom: Int, ratio: Int, isSingle: Boolean = true) {
        setLoadingState(0)
        ImagePathHelper.recognizeSingleCard(
            1,
            mEditCropBeans!![0].sourcePath,
            this,
            tag,
            left,
            top,
            right,
            bottom,
            ratio,
            onSuccess = {
                // 1. base64 → ByteArray
                val imageBytes = PartFactory.toBytes(it.image_list[0].image)

                // 2. ByteArray → Bitmap
                var bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                when (mCameraType) {
                    // For types 6 and 7, a portrait result is turned -90 degrees, and the source
                    // file on disk is rewritten turned the same way so later loads match. Example:
                    // a 600x900 result becomes 900x600.
                    7, 6 -> {
                        if (bitmap.width < bitmap.height) {
                            val originalBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                            val rotatedOriginal = BitmapFileUtils.rotateBitmap(originalBitmap, -90)
                            BitmapFileUtils.saveBitmap(rotatedOriginal, mEditCropBeans!![0].sourcePath)
                            // 旋转识别图
                            bitmap = BitmapFileUtils.rotateBitmap(bitmap, -90)
                        }
                    }
                    // Type 4 works the other way: a landscape result and its source are both
                    // turned 90 degrees to portrait.
                    4 -> {
                        if(bitmap.width > bitmap.height) {
                            val originalBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                            val rotatedOriginal = BitmapFileUtils.rotateBitmap(originalBitmap, 90)
                            BitmapFileUtils.saveBitmap(rotatedOriginal, mEditCropBeans!![0].sourcePath)
                            // 旋转识别图
                            bitmap = BitmapFileUtils.rotateBitmap(bitmap, 90)
                        }
                    }
                    // Types 0 and 8 pass through lightBitmapOther three times, each pass taking
                    // the previous output.
                    0, 8 -> {
                        val bitmap1 = mEditCropBeans!![0].lightBitmapOther(
                            scannerSdk,
                            currentIndex,
                            bitmap
                        )
                        val bitmap2 = mEditCropBeans!![0].lightBitmapOther(
                            scannerSdk,
                            currentIndex,
                            bitmap1
                        )
                        bitmap = mEditCropBeans!![0].lightBitmapOther(
                            scannerSdk,
                            currentIndex,
                            bitmap2
                        )

                    }
                }

                bitmap!!.saveBitmapToBean(mEditCropBeans!![0])
                if (mEditCropBeans!![0].picEditFilterBean.type != -7 &&
                    mEditCropBeans!![0].picEditFilterBean.type != 0) {
                    // Filter types -7 and 0 keep the cropped image as the result. Any other type
                    // makes side 1's filtered bitmap and stores it with saveFilterBitmap; the !!
                    // throws if none comes back.
                    val file = mEditCropBeans!![0].getCardFilterBitmap(
                        this,
                        scannerSdk,
                        currentIndex,
                        1
                    )
                    file!!.saveFilterBitmap(mEditCropBeans!![0])
                }
                refreshCardList()
            },
            onError = {
                mEditCropBeans!![0].isNeedClear = -1
                val originalBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                originalBitmap!!.saveBitmapToBean(mEditCropBeans!![0])
                refreshCardList()
                if (isSingle)
                    ToastUtils2.showShort("识别失败，请稍后再试")
            })
    }

    /**
     * Recognises the front with recognizeBackCard, the same call the back uses, in loading slot 0.
     * Only items keyed crop_image are used. With no such item, nothing is stored and the overlay
     * stays.
     */
    fun requestFrontIdCards() {
        setLoadingState(0)
        ImagePathHelper.recognizeBackCard(mEditCropBeans!![0].sourcePath, this, {
            LogUtils.d("当前识别怎么会失败呢", "0000")
            for (item in it.item_list) {
                if (item.key == "crop_image") {
                    val crop_image = PartFactory.toBytes(item.value)
                    var bitmap = BitmapFactory.decodeByteArray(crop_image, 0, crop_image.size)
                    // Three brightening passes, as the front of types 0 and 8 gets in
                    // showResultPage.
                    bitmap = mEditCropBeans!![0].lightBitmapOther(
                        scannerSdk,
                        currentIndex, bitmap
                    )
                    bitmap = mEditCropBeans!![0].lightBitmapOther(
                        scannerSdk,
                        currentIndex, bitmap
                    )
                    bitmap = mEditCropBeans!![0].lightBitmapOther(
                        scannerSdk,
                        currentIndex, bitmap
                    )
                    // Stores the result as side 1 before any filter, so the unfiltered crop is
                    // kept even when a filter follows.
                    bitmap!!.saveBitmapToBean(mEditCropBeans!![0])
                    val type = mEditCropBeans!![0].picEditFilterBean.type
                    if (type != -7 && type != 0) {
                        bitmap = mEditCropBeans!![0].getCardFilterBitmap(
                            this@LicenseResultActivity,
                            scannerSdk,
                            currentIndex, 1,
                        )
                        bitmap!!.saveFilterBitmap(mEditCropBeans!![0])
                    }
                    refreshCardList()
                }
            }
        }) {
            // On failure, the uncropped source becomes the side-1 image, and isNeedClear -1 lets
            // showImagesForType report it once; no toast is shown here.
            mEditCropBeans!![0].isNeedClear = -1
            val bitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
            bitmap!!.saveBitmapToBean(mEditCropBeans!![0])
            refreshCardList()
        }

    }

    /**
     * Back-side counterpart of requestFrontIdCards: it reads sourceTwo, uses loading slot 1 and
     * stores the results through the side-2 calls.
     */
    private fun requestBackIdCards() {
        setLoadingState(1)

        ImagePathHelper.recognizeBackCard(
            mEditCropBeans!![0].sourceTwo,
            this@LicenseResultActivity,
            onSuccess = { mIdBack ->
                LogUtils.d("当前识别怎么会失败呢", "2222")

                for (mItem in mIdBack.item_list) {
                    if (mItem.key == "crop_image") {
                        val mStr = PartFactory.toBytes(mItem.value)
                        var bitmap = BitmapFactory.decodeByteArray(mStr, 0, mStr.size)

                        // 应用亮度调整
                        bitmap = mEditCropBeans!![0].lightBitmapOther(scannerSdk,currentIndex, bitmap)
                        bitmap = mEditCropBeans!![0].lightBitmapOther(scannerSdk,currentIndex, bitmap)
                        bitmap = mEditCropBeans!![0].lightBitmapOther(scannerSdk,currentIndex, bitmap)

                        // saveBitmap and saveFilteredBitmap are the calls this file uses for side
                        // 2, paired with getCardFilterBitmap(..., 2); side 1 uses saveBitmapToBean
                        // and saveFilterBitmap.
                        saveBitmap(bitmap, mEditCropBeans!![0])
                        if (mEditCropBeans!![0].picEditFilterBean.type != -7
                            && mEditCropBeans!![0].picEditFilterBean.type != 0
                        )
                            saveFilteredBitmap(
                                mEditCropBeans!![0].getCardFilterBitmap(
                                    this,scannerSdk,currentIndex,
                                    2
                                ), mEditCropBeans!![0]
                            )

                        refreshCardList()
                    }
                }

            },
            onError = {
                LogUtils.d("当前识别怎么会失败呢", "3333", it.message)
                // 识别失败后，把图片标记为需要清除，同时把原图展示出来
                mEditCropBeans!![0].isNeedClear = -1
                val bitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo)
                saveBitmap(bitmap, mEditCropBeans!![0])

                refreshCardList()
            })

    }

    /**
     * 单张识别
     */
    private fun requestSingleCardRecognition(left: Int,
                                             top: Int,
                                             right: Int,
                                             bottom: Int,
                                             sum: Int,
                                             isSingleCard: Boolean = true) {
        // Recognises the back image, sourceTwo, in loading slot 1, with the same orientation rules
        // as showResultPage. Types 0 and 8 get a single brightening pass here instead of three.
        setLoadingState(1)

        ImagePathHelper.recognizeSingleCard(
            count = 1,
            pathList = mEditCropBeans!![0].sourceTwo,
            recognitionType = this@LicenseResultActivity,
            additionalArgs = tag,
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            sum = sum,
            onSuccess = {
                val bitmapString = PartFactory.toBytes(it.image_list[0].image)
                var recognizedBitmap = BitmapFactory.decodeByteArray(bitmapString, 0, bitmapString.size)
                // 按拍摄类型校正方向或调整亮度
                when (mCameraType) {
                    4 -> {
                        if (recognizedBitmap.width > recognizedBitmap.height) {
                            val sourceBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo)
                            val rotatedBitmap = BitmapFileUtils.rotateBitmap(sourceBitmap, 90)
                            // The back's source file is rewritten rotated, so later loads of
                            // sourceTwo match the rotated result.
                            BitmapFileUtils.saveBitmap(rotatedBitmap, mEditCropBeans!![0].sourceTwo)

                            recognizedBitmap = BitmapFileUtils.rotateBitmap(recognizedBitmap, 90)
                        }
                    }
                    7,
                    6-> {
                        if (recognizedBitmap.width < recognizedBitmap.height) {
                            val sourceBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo)
                            val rotatedBitmap = BitmapFileUtils.rotateBitmap(sourceBitmap, -90)
                            BitmapFileUtils.saveBitmap(rotatedBitmap, mEditCropBeans!![0].sourceTwo)

                            recognizedBitmap = BitmapFileUtils.rotateBitmap(recognizedBitmap, -90)
                        }
                    }
                    0,
                    8 ->
                        recognizedBitmap = mEditCropBeans!![0].lightBitmapOther(
                            scannerSdk,currentIndex, recognizedBitmap)
                }

                saveBitmap(recognizedBitmap, mEditCropBeans!![0])
                if (mEditCropBeans!![0].picEditFilterBean.type != -7
                    && mEditCropBeans!![0].picEditFilterBean.type != 0
                )
                    saveFilteredBitmap(
                        mEditCropBeans!![0].getCardFilterBitmap(
                            this@LicenseResultActivity,scannerSdk,currentIndex,
                            2
                        ), mEditCropBeans!![0]
                    )
                refreshCardList()
            },
            onError = {
                // 识别失败后，把图片标记为需要清除，同时把原图展示出来
                mEditCropBeans!![0].isNeedClear = -1
                val bitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo)
                saveBitmap(bitmap, mEditCropBeans!![0])
                refreshCardList()
                if (isSingleCard) ToastUtils2.show("识别失败，请稍后再试")
            }
        )
    }

    /**
     * Preselects bean 0's current filter type, then shows the shared popup over a black navigation
     * bar; the chained builder options are passed as they are.
     */
    fun openCardFilter() {
        val filterPop = cardFilterPopup
        filterPop.selectFilter(mEditCropBeans!![0].picEditFilterBean.type, false)
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .lilii1IIiiIIlii(true).il11I1ll11l1liII(true).llilII1ilI1li1I1(false)
            .i1lll1i11Iili(true).lIliI1lli1l(true).ii1IliIIlli1l(true)
                .asCustom(cardFilterPopup)
            .IlIi1IIIiilIIi1()
    }

    /**
     * 对每张卡片应用滤镜，并保存正反面的滤镜图片
     */
    fun applyCardFilter(type: Int) {
        // Sets the chosen type on every bean and regenerates side 1, plus side 2 when sourceTwo is
        // set. It runs on the calling thread, the !! throws if getCardFilterBitmap returns null,
        // and refreshCardList posts one redraw per bean.
        mEditCropBeans?.forEachIndexed { _, bean ->
            bean.picEditFilterBean.type = type
            val firstBitmap = bean.getCardFilterBitmap(this, createScannerSdk(), currentIndex, 1)!!
            firstBitmap.saveFilterBitmap(bean)
            if (!bean.sourceTwo.isNullOrEmpty()) {
                val secondBitmap = bean.getCardFilterBitmap(this, createScannerSdk(), currentIndex, 2)!!
                saveFilteredBitmap(secondBitmap, bean)
            }
            refreshCardList()
        }
    }

    /**
     * 选择证件类型进行不同的保存
     */
    fun saveResult(
        cropBeans: List<PicEditCropBean>,
        saveType: Int
    ) {
        // Every save type but 4 requires VIP. Without it, the VIP page opens with orderFrom idcard
        // and nothing is saved.
        if (saveType != 4 && !AppSettings.isVip()) {
            navigate("/common/mine/VipCenterActivity", bundleOf("orderFrom" to "idcard"))
            return
        }
        showLoadingView("", false)
        ThreadUtils.executeByCached(object : ThreadUtils.ii11ii1i1IIl1li_2<Bitmap>() {
            override fun doInBackground(): Bitmap {
                // Single-sided types go to buildPreviewBitmap and two-sided ones to
                // composePatchBitmap, both keyed by the camera type. The else branch passes the
                // save type as the template and is reached only for a type outside 0 to 8.
                return when (val cameraType = mCameraType) {
                    0, 2, 4, 5, 6 -> buildPreviewBitmap(
                        cropBeans,
                        cameraType
                    )

                    1, 3, 7, 8 -> composePatchBitmap(
                        cropBeans,
                        cameraType
                    )

                    else -> buildPreviewBitmap(
                        cropBeans,
                        saveType
                    )
                }
            }

            override fun onSuccess(bitmap: Bitmap?) {
                if (bitmap == null) {
                    hideLoading()
                    ToastUtils2.show("数据异常，请稍后再试")
                    return
                }
                // Bean 0's filterPath receives the composed page. When beans were passed in, it
                // already points at the temp copy made by copyTempFiles; when empty, a new
                // resultImg-millis.jpg path in the picture directory is created.
                if (cropBeans[0].filterPath.isNullOrEmpty()) {
                    cropBeans[0].filterPath =
                        FileStorage.getPictureDir() + "resultImg-" + System.currentTimeMillis() + ".jpg"
                }
                BitmapFileUtils.saveBitmap(bitmap!!, cropBeans[0].filterPath)
                // sourcePath is set before any title prompt, so getSourcePath and the Word and PDF
                // steps read this page.
                sourcePath = cropBeans[0].filterPath
                // Save types 2 (PDF) and 1 (Word) hide the loading view and ask for a title first,
                // through callback objects holding the beans and the save type. Types 3 and 4 save
                // at once, and the loading view stays until handleMenuAction hides it.
                when (saveType) {
                    2 -> {
                        hideLoading()
                        checkPermission(
                            TitleInputCallbackAlt(
                                this@LicenseResultActivity,
                                cropBeans,
                                saveType
                            )
                        )
                    }

                    1 -> {
                        hideLoading()
                        checkPermission(
                            TitleInputCallback(
                                this@LicenseResultActivity,
                                cropBeans,
                                saveType
                            )
                        )
                    }

                    else -> exportPages(
                        cropBeans,
                        saveType
                    )
                }
            }

            override fun onFail(e: Throwable?) {
                hideLoading()
                ToastUtils2.show("数据异常，请稍后再试")
            }

            override fun onCancel() {
                hideLoading()
            }
        })
    }

    /**
     * 弹出文件夹命名弹窗
     */
    private fun checkPermission(bl: (String) -> Unit) {
        // Default title: the card type's name, a hyphen and the DateUtils date, like a new
        // document's title in onCreate.
        val title = ServiceRouter2.getString(this, cameraTypeIds[mCameraType]) + "-" + DateUtils.getYearDataFormat(System.currentTimeMillis())
        if (null == folderPopup) {
            folderPopup = RenameFolderXPopup(this)
        }
        folderPopup!!.setFoldText(title)
        // The text confirmed in the popup is passed to bl unchanged.
        folderPopup!!.setOnMessageClickListener { content -> bl(content) }
        PopupHelper.show(this, folderPopup!!)
    }

    /**
     * 在 210x297 的白色底图中央绘制第一张卡片
     */
    fun buildPreviewBitmap(cardList: List<PicEditCropBean>, templateType: Int): Bitmap {
        val width = dp2px(210)
        val height = dp2px(297)
        var cardWidth = dp2px(85)
        var cardHeight = dp2px(54)
        val radius = DensityUtils.dp2px(3.5897f)
        when (templateType) {
            0 -> {
                cardWidth = dp2px(85)
                cardHeight = dp2px(54)
            }

            2 -> {
                cardWidth = dp2px(151)
                cardHeight = dp2px(212)
            }

            4 -> {
                cardWidth = dp2px(178)
                cardHeight = dp2px(254)
            }

            5 -> {
                cardWidth = dp2px(151)
                cardHeight = dp2px(207)
            }

            6 -> {
                cardWidth = dp2px(165)
                cardHeight = dp2px(57)
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ServiceRouter2.getColor(this, me.charity.core.R.color.white))
        //先拿到第一张卡片
        var frontBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeFile(ImagePathHelper.getPath(cardList[0])),
            cardWidth,
            cardHeight,
            false
        )
        // Type 4 keeps square corners; every other template is rounded with a dp2px(3.5897f)
        // radius.
        if (templateType != 4) {
            frontBitmap = frontBitmap.roundCorners(radius.toFloat())
        }

        // cardHeight / 2 is integer division on pixels, so an odd height puts the card half a
        // pixel lower than exact centring.
        canvas.drawBitmap(frontBitmap, (width - cardWidth) * 1F / 2, height * 1F / 2 - cardHeight / 2, null)
        return bitmap
    }

    /**
     * 绘制拼图输出
     */
    private fun composePatchBitmap(mCardBeans: List<PicEditCropBean>, currentType: Int): Bitmap {
        // 目标尺寸
        val bitmapWidth = dp2px(210)
        val bitmapHeight = dp2px(297)
        var realToPxW = dp2px(85)
        var realToPxH = dp2px(54)
        val ratio = DensityUtils.dp2px(3.5897f).toFloat()
        if (currentType == 1) {
            realToPxW = dp2px(76)
            realToPxH = dp2px(48)
        } else if (currentType == 3) {
            realToPxW = dp2px(151); realToPxH = dp2px(111)
        } else if (currentType == 7) {
            realToPxW = dp2px(165); realToPxH = dp2px(57)
        } else if (currentType == 8) {
            realToPxW = dp2px(76); realToPxH = dp2px(48)
        }

        // 1. 创建画布
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ServiceRouter2.getColor(this, me.charity.core.R.color.white)) // 底色设为白色

        // 2. 绘制第一个图片
        val resizedBitmap1 = Bitmap.createScaledBitmap(
            BitmapFactory.decodeFile(ImagePathHelper.getSidePath(mCardBeans[0], 1)), realToPxW, realToPxH, false
        )
        val roundedBitmap1 = resizedBitmap1.roundCorners(ratio)
        // Side 1 goes above the centre line and side 2 below it. With image height H, the default
        // is y1 = centerY - 1.5H and y2 = centerY + 0.5H, which leaves a gap of H. For type 1 the
        // gap is dp2px(34).
        val centerY = bitmapHeight * 1.0f / 2
        val topY = centerY - realToPxH
        val halfH = (realToPxH / 2).toFloat()
        var y1 = topY - halfH
        // Examples in dp: type 3 has H 111, so y1 = 148.5 - 111 - 8 = 29.5 and y2 = 156.5, a gap
        // of 16. Type 8 keeps the default y1 = 148.5 - 48 - 24 = 76.5 but moves y2 to 165.5, a gap
        // of 41.
        if (currentType == 1) {
            y1 = topY - dp2px(17)
        } else if (currentType == 3) {
            y1 = topY - dp2px(8)
        }

        // 计算居中位置：x = (画布宽 - 新宽度) / 2
        val x1 = (bitmapWidth - realToPxW) * 1.0f / 2
        canvas.drawBitmap(roundedBitmap1, x1, y1, null)

        // 3. 绘制第二个图片
        val resizedBitmap2 = Bitmap.createScaledBitmap(
            BitmapFactory.decodeFile(ImagePathHelper.getSidePath(mCardBeans[0], 2)), realToPxW, realToPxH, false
        )
        val roundedBitmap2 = resizedBitmap2.roundCorners(ratio)

        // Type 7 keeps the default y1 but has y2 = centerY + 8 dp. With H 57, that gives y1 of
        // about 63 and y2 of 156.5, a gap of about 36.5 dp.
        var y2 = halfH + centerY
        if (currentType == 1) {
            y2 = centerY + dp2px(17)
        } else if (currentType == 3) {
            y2 = centerY + dp2px(8)
        } else if (currentType == 7) {
            y2 = centerY + dp2px(8)
        } else if (currentType == 8) {
            y2 = centerY + dp2px(17)
        }
        canvas.drawBitmap(roundedBitmap2, x1, y2, null)

        return bitmap
    }

    /**
     * 给Bitmap设置圆角
     */
    private fun Bitmap.roundCorners(radius: Float): Bitmap {
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // 画圆角矩形
        canvas.drawRoundRect(0F, 0F, width.toFloat(), height.toFloat(), radius, radius, paint)
        // reset clears the anti-alias flag and any earlier state before the transfer mode is set
        // for drawing the source.
        paint.reset()
        paint.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)

        // 将原图绘制到圆角矩形上
        canvas.drawBitmap(this, 0F, 0F, paint)
        return output
    }

    /**
     * Runs PdfExportTask on a one-element list holding newName, with the scan-document directory
     * and outputPath; the companion helper passes the composed image's path as newName. A failure
     * or an empty path hides the loading view and shows a toast. A success hands the path to
     * onSuccess and leaves the loading view as it is.
     */
    fun showConfirmDialog(newName: String, outputPath: String, onSuccess: (String) -> Unit) {
        PdfExportTask(this,listOf(newName), FileStorage.getScanDocumentDir(), outputPath, object : ExportCallback{
            override fun onResult(ok: Boolean, path: String?) {
                if (!ok || path.isNullOrEmpty()) {
                    hideLoading()
                    ToastUtils2.showShort("制作失败，请稍后重试")
                } else {
                    onSuccess(path)
                }
            }
            override fun onFinish() {}
        }).execute()
    }

    /**
     * Moves the Word conversion off the caller's thread; convertToWordAndConfirm then posts the
     * converter's start back to the UI thread.
     */
    fun processResultAsync(
        resultPath: String,
        wordFileName: String,
        confirmFun: (String) -> Unit
    ) {
        com.blankj.utilcode.util.ThreadUtils.getCachedPool().execute {
            convertToWordAndConfirm(
                resultPath,
                wordFileName,
                this@LicenseResultActivity,
                confirmFun
            )
        }
    }

    /**
     * Runs savePagesInRealm inside one transaction on NavigationHelper's Realm, so the fold and
     * its files are written together. The navigation that follows is only posted to the UI thread
     * from inside it.
     */
    fun exportPages(simpleList: List<PicEditCropBean>, currentPosition: Int) {
        NavigationHelper.getInstance()
            .getRealm()
            .executeTransaction { realm ->
                savePagesInRealm(this, simpleList, currentPosition, realm)
            }
    }

    /**
     * Hands execute2Tasks a Realm step that saves the fold and a second step that posts a refresh
     * that keeps the temp files.
     */
    fun createFolderAndSave(editCropBeans: List<PicEditCropBean>, sortNum: Int) {
        NavigationHelper.execute2Tasks(
            { realm ->
                saveFolderWithImages(editCropBeans, realm)
            },
            {
                onPageRefresh(sortNum)
            }
        )
    }

    private fun saveFolderWithImages(listOf: List<PicEditCropBean>, realm: Realm) {
        // An ObjectRef holds the fold so that the RealmNameHelper callback below can read and
        // change it.
        val realmFoldBean = Ref.ObjectRef<RealmFoldBean?>()
        // Without a document id, a fold is made with a random id, folderType 9 and the camera
        // type, and mCurrentId takes its id so handleMenuAction can pass it on.
        if (mCurrentId.isNullOrEmpty()) {
            val fold = RealmFoldBean()
            fold.id = UUID.randomUUID().toString()
            fold.title = binding.title.text.toString()
            fold.folderType = 9
            fold.cardType = mCameraType  // 使用当前传入的证件类型
            mCurrentId = fold.id
            realmFoldBean.element = fold
        } else {
            // With an id, an existing fold gets the new title on the managed object and is then
            // detached by copyFromRealm; the detached copy receives the new files and is written
            // back at the end. An id with no stored fold gets a fresh fold under that id.
            val folder =
                realm.where(RealmFoldBean::class.java)
                    .equalTo("id", mCurrentId)
                    .findFirst()

            realmFoldBean.element =
                if (folder == null) {
                    RealmFoldBean().apply {
                        id = mCurrentId
                        title = binding.title.text.toString()
                        folderType = 9
                        cardType = mCameraType  // 使用当前传入的证件类型
                    }
                } else {
                    folder.title = binding.title.text.toString()
                    realm.copyFromRealm(folder)
                }
        }

        for (v in listOf) {
            // The loop stops at the first bean without a sourcePath, so later beans are not
            // stored.
            if (TextUtils.isEmpty(v.sourcePath)) {
                break
            }
            val fileBean = RealmFileBean()
            fileBean.id = UUID.randomUUID().toString()
            fileBean.title = binding.title.text.toString()

            // Paths are stored as they are, without a copy, which is why the temp files must
            // survive a save that creates a new document.
            fileBean.originalImage = v.sourcePath
            fileBean.cutOriginalImage = v.gaoqingPath
            fileBean.sourceFilterPath = v.sourceFilterPath

            fileBean.sourceTwo = v.sourceTwo
            fileBean.cutOriginalTwoImage = v.gaoqingTwoPath
            fileBean.sourceTwoFilterPath = v.sourceTwoFilterPath

            fileBean.image = v.filterPath
            // The last stored bean's filterPath becomes autoSourcePath for handleMenuAction's
            // position 3.
            autoSourcePath = v.filterPath
            fileBean.type = v.picEditFilterBean.type
            realmFoldBean.element?.images?.add(fileBean)
        }

        // The cover is the image of the last file: the last bean stored above or, for a fold with
        // no new files, its latest existing one. last() throws when the list is empty.
        realmFoldBean.element?.let {
            val lastImage = it.images.last()
            it.coverImage = lastImage?.image
        }

        // Same trailing (n) strip as in saveEditedImages: Passport(2) gives Passport, and a title
        // without a suffix is used whole.
        val indexOf = Regex("\\(\\d+\\)$").find(binding.title.text.toString())?.range?.first ?: -1
        val name = Ref.ObjectRef<String?>()
        if (indexOf == -1) {
            name.element = binding.title.text.toString()
        } else {
            name.element = binding.title.text.toString().substring(0, indexOf)
        }

        RealmNameHelper.queryRepeatIndex(
            "title",
            name.element,
            realm,
            object : RealmNameHelper.CallBack {
                // Example: name Passport and i 3 give Passport(3), while i 0 leaves it as it is.
                // The fold's title changes only if the result is non-empty and differs from the
                // current one.
                override fun messageIndex(i: Int) {
                    if (i > 0) {
                        name.element = name.element + "($i)"
                    }
                    if (!TextUtils.isEmpty(name.element) &&
                        !TextUtils.equals(realmFoldBean.element?.title, name.element)
                    ) {
                        realmFoldBean.element?.title = name.element
                    }
                }

                // A title from the helper replaces name, so a later messageIndex call builds on
                // it.
                override fun messageTitle(title: String?) {
                    title?.let {
                        name.element = it
                    }
                }
            },
        )
        // Writes the fold and its new files. As in saveEditedImages, the renamed title is included
        // only if the callbacks ran before this line.
        realm.copyToRealmOrUpdate(realmFoldBean.element)
    }

    /**
     * 更新到数据库
     */
    private fun saveCropsToRealm(crops: List<PicEditCropBean>, targetIndex: Int) {
        NavigationHelper.execute2Tasks({ realm ->
            crops.forEach { crop ->
                val realmCrop = realm.where(RealmFileBean::class.java)
                    .equalTo("id", crop.id)
                    .findFirst() ?: return@forEach
                realmCrop.deleteFromRealm() // 硬删除
            }
        }, { postUiUpdate(targetIndex, true) })
    }

    /**
     * Refresh after a save that keeps the temp files.
     */
    fun onPageRefresh(index: Int) {
        postUiUpdate(index, false)
    }

    /**
     * 切换到主线程刷新界面
     */
    private fun postUiUpdate(targetIndex: Int, isManualDelete: Boolean) {
        // Realm steps call this, so the UI work is posted to the main thread.
        runOnUiThread { handleMenuAction(isManualDelete, targetIndex) }
    }

    /**
     * Hides the loading view, deletes the temp copies when refreshImag is true, then navigates by
     * index, the save type carried over from saveResult. Values other than 1 to 4 only hide the
     * loading view.
     */
    private fun handleMenuAction(
        refreshImag: Boolean,
        index: Int,
    ) {
        hideLoading()
        if (refreshImag) {
            clearTempFiles()
        }
        when (index) {
            1, 2 -> {
                com.blankj.utilcode.util.LogUtils.d("我真有点看不太懂了", currentFoldId.isNullOrEmpty())
                // Decided by currentFoldId, the id the page opened with, so a document created by
                // this save still counts as opened without one and leads to the main page with
                // goDocResult 1.
                if (currentFoldId.isNullOrEmpty()) {
                    ServiceRouter.navigate(this@LicenseResultActivity, "/app/entrance/MainActivity", bundleOf(
                        "goDocResult" to 1,
                    ), true)
                } else {
                    ServiceRouter.navigate(this@LicenseResultActivity, "/common/DocumentResultsActivity", null, true)
                }
            }

            // mCurrentId here may be the id that saveFolderWithImages has just created;
            // auto_source carries autoSourcePath.
            3 -> {
                ServiceRouter.navigate(this@LicenseResultActivity, "/app/entrance/MainActivity", bundleOf(
                    "currentId" to mCurrentId,
                    "type" to 3,
                    "auto_source" to autoSourcePath,
                ), true)
            }

            4 -> {
                ServiceRouter.navigate(this@LicenseResultActivity, "/app/entrance/MainActivity", bundleOf(
                    "currentId" to mCurrentId,
                ), true)
            }

            else -> {
            }
        }
    }

    /**
     * Deletes every image path on every bean, including filterPath, which saveResult may have
     * overwritten with the composed page. Called on back and after saving into an existing
     * document.
     */
    fun clearTempFiles() {
        mEditCropBeans?.let {
            for (item in it) {
                FileUtils.deleteFile(item.sourcePath)
                FileUtils.deleteFile(item.gaoqingPath)
                FileUtils.deleteFile(item.sourceFilterPath)
                FileUtils.deleteFile(item.sourceTwo)
                FileUtils.deleteFile(item.gaoqingTwoPath)
                FileUtils.deleteFile(item.sourceTwoFilterPath)
                FileUtils.deleteFile(item.filterPath)
            }
        }
    }

    /**
     * Returns the document id the page opened with; it stays null for a new document even after a
     * save.
     */
    fun getResultPath(): String? {
        return currentFoldId
    }
}
