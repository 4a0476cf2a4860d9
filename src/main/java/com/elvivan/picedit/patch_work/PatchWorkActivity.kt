/*
 * Lets the user review one or two photographed document pages, edit or filter them, and merge them
 * into one white, A4-proportioned image that is saved with the pages in a Realm record. Setup runs
 * as a chain: the scanner SDK is initialised off the main thread and its thread context is kept in
 * currentIndex. Page beans are then built from the routed paths on a CPU thread and shown on the
 * UI thread. mCameraType picks the title, the views used and whether pages are merged singly,
 * stacked vertically or side by side. The chosen task type waits in pendingTaskType while
 * SaveBitmapTask renders and saves, and navigateToMain reads it once the Realm write ends.
 */
package com.elvivan.picedit.patch_work

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_camera.service.ICameraService
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.picedit.R
import com.elvivan.picedit.databinding.ActivityPatchworkBinding
import com.elvivan.picedit.edit.PicEditActivity
import com.elvivan.picedit.edit.dialog.PicEditNewFilterXpopup
import com.intsig.scanner.ScannerSDK
import com.luck.picture.lib.utils.DateUtils
import camera.config.CameraConfigBean
import app.document.data.RealmTransactionHelper
import ktx.colorOf
import ext.dimenOf
import ext.getService
import router.navigate
import ext.stringOf
import me.charity.core.base.activity.BaseBindingActivity
import navigation.navigateTo
import permission.CheckPermission
import popup.Popups
import toast.ToastUtils2
import app.util.AppSettings
import app.util.CommonToolUtils
import app.util.FileStorage
import utils.dp2px
import utils.imageCompress
import utils.writeBitmap
import java.util.ArrayList
import java.util.UUID

@Route(path = "/picedit/PatchWorkActivity")
class PatchWorkActivity : BaseBindingActivity<ActivityPatchworkBinding>() {

    /**
     * doTaskWithType stores the TYPE_* values in pendingTaskType, and navigateToMain forwards them
     * as "type". IMAGE_WIDTH and IMAGE_HEIGHT are the bounds passed to imageCompress for the
     * merged picture.
     */
    companion object {

        /** 图片固定宽度 */
        const val IMAGE_WIDTH: Int = 1920

        /** 图片固定高度 */
        const val IMAGE_HEIGHT: Int = 2400

        /** WORD类型 */
        const val TYPE_WORD: Int = 1

        /** PDF类型 */
        const val TYPE_PDF: Int = 2

        /** 图片类型 */
        const val TYPE_IMAGE: Int = 3

        /** 完成类型 */
        const val TYPE_COMPLETE: Int = 4

        /** 支持的证件类型名称列表 */
        private val documentTypeNames = listOf(
            com.elvivan.module.common.R.string.single_card,
            com.elvivan.module.common.R.string.id_card,
            com.elvivan.module.common.R.string.reg_book,
            com.elvivan.module.common.R.string.reg_book_double,
            com.elvivan.module.common.R.string.business_license,
            com.elvivan.module.common.R.string.pass_port,
            com.elvivan.module.common.R.string.driver_license,
            com.elvivan.module.common.R.string.driving_license,
            com.elvivan.module.common.R.string.double_cards
        )

        /**
         * Returns the same list. mCameraType indexes it, from index 0 (single_card) to index 8
         * (double_cards), so a type outside 0..8 makes the title lookup in initView throw.
         */
        fun getTypeNameIds(): List<Int> = documentTypeNames
    }

    /**
     * Filled from the "images" extra. It is only used to build page beans when no beans arrive
     * under "data".
     */
    @JvmField
    @Autowired(name = "images")
    var mImagePaths: ArrayList<String>? = null

    /**
     * Indexes documentTypeNames and selects the layout. Types 0, 2, 4, 5 and 6 show one page, 1, 3
     * and 8 stack two pages vertically, and 7 places two pages side by side.
     */
    @JvmField
    @Autowired(name = "type")
    var mCameraType: Int = 0

    @JvmField
    @Autowired(name = "config")
    var mCameraConfigBean: CameraConfigBean? = null

    /**
     * The working page list shared by every action on this screen. Edits and retakes change this
     * same list in place, and saveToFolder copies it.
     */
    @JvmField
    @Autowired(name = "data")
    var mImageBeans: ArrayList<PicEditCropBean>? = null

    /**
     * The record id. createFolder may overwrite it with a new UUID, and navigateToMain then passes
     * that new value as "currentId".
     */
    @JvmField
    @Autowired(name = "sql_id")
    var mCurrentId: String? = null

    @JvmField
    @Autowired(name = "nextType")
    var nextType: Int = 0

    // 扫描 SDK 的线程上下文
    private var currentIndex = -1
    
    // 拼合后生成的图片
    private var selectedCrop: PicEditCropBean? = null
    
    /**
     * Created on first use. initScannerSdk must return 0 before pages are rendered with it.
     */
    private val scannerSdk: ScannerSDK by lazy { ScannerSDK() }
    
    /**
     * doTaskWithType sets it just before the save task starts, and navigateToMain reads it when
     * the Realm write finishes. The default sends no type to the main screen.
     */
    private var pendingTaskType = TYPE_COMPLETE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this@PatchWorkActivity, false)
        bar.lllIi1iII1l11ll(true)
        bar.Iil1l11lI1lIl1l1()
        // At least one of the two page sources must be non-empty. Otherwise the screen shows a
        // toast and closes before the SDK starts.
        if (mImagePaths.isNullOrEmpty() && mImageBeans.isNullOrEmpty()) {
            ToastUtils2.showShort("数据异常")
            finish()
            return
        }
        // Starts the load chain. Pages are only built and shown after this SDK call returns 0.
        initScannerSdk("YOUR_SCANNER_SDK_AUTH_KEY")
        initView()
    }

    private fun initView() {
        binding.run {
            setOnClickListeners(
                zhengmian,
                fanmian,
                cropimage,
                imagefilter,
                toWrod,
                toPdf,
                toImage,
                complite,
                ivBack,
                fanmianClose,
                zhengmianClose,
                signleLicenseImage,
                horImage1,
                horImage2,
                horImageClose1,
                horImageClose2
            )
            // The title is the type name plus the current time formatted by
            // DateUtils.getYearDataFormat. The same text becomes the title of every Realm record
            // written later.
            tvTitle.text = "${stringOf(documentTypeNames[mCameraType])}-${DateUtils.getYearDataFormat(System.currentTimeMillis())}"
        }

    }

    /**
     * Index 0 is the front, the single card or the left image, and index 1 is the back or the
     * right image. The crop button opens the editor at page 0.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fanmian, R.id.hor_image_2 -> openPicEdit(1)
            R.id.zhengmian, R.id.hor_image_1, R.id.signle_license_image, R.id.cropimage -> openPicEdit(0)
            R.id.imagefilter -> showFilterPopup()
            R.id.toImage -> doTaskWithType(TYPE_IMAGE)
            R.id.toWrod -> doTaskWithType(TYPE_WORD)
            R.id.toPdf -> doTaskWithType(TYPE_PDF)
            R.id.complite -> doTaskWithType(TYPE_COMPLETE)
            R.id.iv_back -> finish()
            R.id.zhengmian_close, R.id.hor_image_close_1 -> retakePhoto(0)
            R.id.fanmian_close, R.id.hor_image_close_2 -> retakePhoto(1)
        }
    }


    override fun isStatusBarEnabled(): Boolean = super.isStatusBarEnabled().not()

    /**
     * 打开编辑页面
     */
    private fun openPicEdit(currentIndex: Int) {
        // The editor receives the whole list and the start index. When it returns RESULT_OK with a
        // "cropData" bundle holding "data", that list replaces the page contents.
        activityLauncher
            .startActivity(
                PicEditActivity::class.java,
                bundleOf(
                    "sourceData" to mImageBeans,
                    "currentIndex" to currentIndex,
                    "comeWhere" to 3,
                    "currentPageType" to mCameraType
                )
            ) { resultCode, result ->
                if (resultCode == Activity.RESULT_OK) {
                    // A missing result Intent ends the callback without any change.
                    result ?: return@startActivity
                    val bundle = result.getBundleExtra("cropData")


                    bundle?.getParcelableArrayList<PicEditCropBean>("data")?.let {

                        // The contents are swapped into the existing list instead of assigning a
                        // new one, so other holders of mImageBeans see the edit. A null list stays
                        // null, and refreshImages then draws nothing.
                        mImageBeans?.run {
                            clear()
                            addAll(it)
                        }
                        refreshImages()
                    }
                }

            }
    }


    /**
     * Preselects the filter type of the first page. Nothing is shown while mImageBeans is null.
     */
    private fun showFilterPopup() {
        mImageBeans?.let {
            val filterXpopup = obtainFilterPopup()

            it[0]?.let {
                filterXpopup.setSelectedType(it.picEditFilterBean!!.type, false)
                Popups.Builder(this@PatchWorkActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(filterXpopup)
                    .show()
            }


        }


    }

    /**
     * Built once and reused through obtainFilterPopup, so the listener is attached only once.
     */
    private val filterPopup: PicEditNewFilterXpopup by lazy {
        PicEditNewFilterXpopup(this@PatchWorkActivity).apply {
            setListener(FilterListener())
        }
    }


    /**
     * Only onItemSelected acts: the chosen position becomes the filter type of every page and
     * marks it as changed, then the views are redrawn. onCheckChanged and onConfirm do nothing.
     */
    private inner class FilterListener : PicEditNewFilterXpopup.PicEditNewFilterListener {
        override fun onItemSelected(position: Int) {
            mImageBeans?.forEach {
                it.picEditFilterBean?.run {
                    type = position
                    isChangeFilter = true
                }

            }
            refreshImages()

        }

        override fun onCheckChanged(check: Boolean) {

        }

        override fun onConfirm() {
        }

    }


    private fun obtainFilterPopup(): PicEditNewFilterXpopup {
        return filterPopup
    }

    /**
     * Redraws the bitmaps only, without touching visibility or size; showImages does the first
     * full layout. Types 1, 3, 7 and 8 read two pages, so the list needs at least two entries for
     * them.
     */
    private fun refreshImages() {

        mImageBeans?.run {
            when (mCameraType) {
                0, 2, 4, 5, 6 -> {
                    binding.signleLicenseImage.setImageBitmap(this[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                }


                1, 3, 8 -> {
                    binding.zhengmian.setImageBitmap(this[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                    binding.fanmian.setImageBitmap(this[1].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                }

                7 -> {
                    binding.horImage1.setImageBitmap(this[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                    binding.horImage2.setImageBitmap(this[1].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                }


            }
        }


    }

    /**
     * Shows the loading view, which refreshAfterLoad dismisses once buildImageBeans posts back to
     * the UI thread.
     */
    private fun loadImages() {
        showLoading("")
        ThreadUtils.getCpuPool().execute { buildImageBeans(this@PatchWorkActivity) }
    }

    @CheckPermission(
        value = [
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ]
    )
    /**
     * Without the agreement flag the user is sent to the VIP centre and nothing is saved.
     * Otherwise the type is kept for navigateToMain and rendering moves to an IO thread.
     */
    private fun doTaskWithType(type: Int) {

        if (!AppSettings.isAcceptAgreement) {
            navigate(
                "/common/mine/VipCenterActivity",
                bundleOf("orderFrom" to "idcard")
            )
            return
        }
        showLoading("")
        pendingTaskType = type
        // 后台生成拼合图片
        ThreadUtils.executeByIo(SaveBitmapTask(this))
    }


    /**
     * Holds the activity so the background render and the callbacks can reach its pages and
     * helpers. The loading view is dismissed on success, cancel and failure alike.
     */
    private class SaveBitmapTask(
        val activity: PatchWorkActivity
    ) : ThreadUtils.SimpleTask<Bitmap>() {
        /**
         * The layout follows mCameraType: types 0, 2, 4, 5 and 6 get one centred page, type 7
         * side-by-side pages, and every other value stacked pages.
         */
        override fun doInBackground(): Bitmap {
            return when (activity.mCameraType) {
                0, 2, 4, 5, 6 -> activity.createSingleBitmap()
                7 -> {
                    activity.createHorizontalBitmap()
                }
                else -> {
                    activity.createVerticalBitmap()
                }
            }
        }

        /**
         * The merged bitmap is written as a timestamped JPEG and compressed to the fixed bounds.
         * It then gets detected corners, is kept as selectedCrop and is saved with the pages. A
         * null result saves nothing.
         */
        override fun onSuccess(result: Bitmap?) {
            activity.dismissLoadingView()
            result?.let { bitmap ->
                
                val imageBean = PicEditCropBean()
                val destPath = FileStorage.getPictureDir() + "picture-${System.currentTimeMillis()}.jpg"
                bitmap.writeBitmap(destPath)
                val newPath = imageCompress(activity, destPath, IMAGE_WIDTH, IMAGE_HEIGHT)
                imageBean.sourcePath = newPath
                // Corners are detected on the compressed file at newPath, not on the file first
                // written.
                imageBean.cropPoints = CommonToolUtils.getInstance().detectDocumentCorners(activity, newPath)
                activity.selectedCrop = imageBean
                activity.saveToFolder(activity.selectedCrop!!)
                
            }
        }

        override fun onCancel() {
            activity.dismissLoadingView()
            ToastUtils2.showShort("保存已取消")
        }

        override fun onFail(t: Throwable?) {
            activity.dismissLoadingView()
            ToastUtils2.showShort("保存失败")
        }
    }


    /**
     * Init runs on a CPU thread. A result of 0 creates the thread context and starts loading; any
     * other result, or an exception, closes the screen.
     */
    private fun initScannerSdk(auth: String) {
        ThreadUtils.executeByCpu(object : ThreadUtils.SimpleTask<Int>() {
            override fun doInBackground(): Int {
                val result = scannerSdk.initSDK(this@PatchWorkActivity, auth)
                return result
            }

            override fun onSuccess(result: Int) {
                if (result == 0) {
                    currentIndex = scannerSdk.initThreadContext()
                    loadImages()
                } else {
                    ToastUtils2.showShort("SDK 初始化失败")
                    finish()
                }
            }

            override fun onFail(t: Throwable) {
                ToastUtils2.showShort("SDK 初始化失败")
                finish()
            }

            override fun onCancel() {}

        })

    }


    /**
     * 单张图片居中绘制到 A4 比例画布
     */
    private fun createSingleBitmap(): Bitmap {
        // Sizes are given in dp and converted by dp2px, so the canvas keeps the 210 by 297 ratio.
        // For type 0 the card is 86 by 55 and is placed (210-86)/2 = 62 across and (297-55)/2 =
        // 121 down. Type 4 keeps the default of 178 by 252.
        val a4Width = dp2px(210)
        val a4Height = dp2px(297)
        var standWidth = dp2px(178)
        var standHeight = dp2px(252)
        when (mCameraType) {
            0 -> {
                standWidth = dp2px(86)
                standHeight = dp2px(55)
            }
            2 -> {
                standWidth = dp2px(151)
                standHeight = dp2px(205)
            }
            5 -> {
                standWidth = dp2px(88)
                standHeight = dp2px(125)
            }
            6 -> {
                standWidth = dp2px(80)
                standHeight = dp2px(233)
            }
        }
        val bitmap = Bitmap.createBitmap(a4Width, a4Height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(colorOf(me.charity.core.R.color.white))
        val scaledBitmap =
            mImageBeans?.get(0)?.getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex)
        // The filtered first page is stretched to the card size without keeping its own aspect
        // ratio, then centred.
        val bitmapA = Bitmap.createScaledBitmap(scaledBitmap!!, standWidth, standHeight, false)
        canvas.drawBitmap(
            bitmapA, (a4Width - standWidth) * 1.0f / 2,
            (a4Height * 1.0f - standHeight) / 2, null
        )
        return bitmap

    }

    /**
     * 拼合的方法：两张图片上下排列绘制到 A4 比例画布
     */
    private fun createVerticalBitmap(): Bitmap {

        // Each page is centred in its own half of the canvas. With 86 by 55, top = (297/2 - 55)/2
        // = 46.75, so the lower page starts at 297 - 46.75 - 55 = 195.25. Type 3 uses 143 by 105
        // instead.
        val a4Width = dp2px(210)
        val a4Height = dp2px(297)
        var standWidth = dp2px(86)
        var standHeight = dp2px(55)
        if (mCameraType == 3) {
            standWidth = dp2px(143)
            standHeight = dp2px(105)
        }
        val bitmap = Bitmap.createBitmap(a4Width, a4Height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(colorOf(me.charity.core.R.color.white))
        val scaledBitmapA =
            mImageBeans?.get(0)?.getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex)
        val bitmapA = Bitmap.createScaledBitmap(scaledBitmapA!!, standWidth, standHeight, false)
        val topBitmapTop = (a4Height * 1.0f / 2 - standHeight) / 2
        val left = (a4Width - standWidth) * 1.0f / 2
        canvas.drawBitmap(bitmapA, left, topBitmapTop, null)
        val scaledBitmapB =
            mImageBeans?.get(1)?.getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex)
        canvas.drawBitmap(
            Bitmap.createScaledBitmap(scaledBitmapB!!, standWidth, standHeight, false),
            left, a4Height - topBitmapTop - standHeight, null
        )
        return bitmap

    }

    /**
     * 按任务类型跳转到主页
     */
    private fun navigateToMain() {
        // The three task types pass the type and the merged image path as "auto_source". Any other
        // value, including TYPE_COMPLETE, passes only the record id.
        when (pendingTaskType) {
            TYPE_WORD -> {
                navigateTo("/app/entrance/MainActivity",
                    bundleOf("currentId" to mCurrentId,
                            "type" to TYPE_WORD,
                            "auto_source" to selectedCrop?.sourcePath
                    ), true)
            }
            TYPE_PDF -> {
                navigateTo("/app/entrance/MainActivity",
                    bundleOf("currentId" to mCurrentId,
                            "type" to TYPE_PDF,
                            "auto_source" to selectedCrop?.sourcePath
                    ), true)
            }
            TYPE_IMAGE -> {
                navigateTo("/app/entrance/MainActivity",
                    bundleOf("currentId" to mCurrentId,
                            "type" to TYPE_IMAGE,
                            "auto_source" to selectedCrop?.sourcePath
                    ), true)
            }
            else -> {
                navigateTo("/app/entrance/MainActivity",
                    bundleOf("currentId" to mCurrentId
                    ), true)
            }
        }

    }


    /**
     * 两张图片左右排列绘制到 A4 比例画布
     */
    private fun createHorizontalBitmap(): Bitmap {
        // Two tall pages sit in the left and right halves. The left page is at (210/2 - 80)/2 =
        // 12.5 and the right page at 210 - 12.5 - 80 = 117.5, both (297 - 233)/2 = 32 down.
        val a4Width = dp2px(210)
        val a4Height = dp2px(297)
        val standWidth = dp2px(80)
        val standHeight = dp2px(233)
        val bitmap = Bitmap.createBitmap(a4Width, a4Height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(colorOf(me.charity.core.R.color.white))
        val scaledBitmapA = mImageBeans?.get(0)?.getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex)
        val bitmapA = Bitmap.createScaledBitmap(scaledBitmapA!!, standWidth, standHeight, false)
        val topBitmapTop = (a4Height * 1.0f - standHeight) / 2
        val leftTop = (a4Width * 1.0f / 2 - standWidth) * 1.0f / 2
        canvas.drawBitmap(bitmapA, leftTop, topBitmapTop, null)
        val scaledBitmapB =
            mImageBeans?.get(1)?.getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex)
        val bitmapB = Bitmap.createScaledBitmap(scaledBitmapB!!, standWidth, standHeight, false)
        canvas.drawBitmap(bitmapB, a4Width - leftTop - standWidth, topBitmapTop, null)
        return bitmap
    }

    /**
     * The argument is the index of the page to replace. A null camera service does nothing. Only
     * RESULT_OK with a non-empty "data" list changes anything, and only its first path is used.
     */
    private fun retakePhoto(int: Int) {
        val cameraService = getService("/camera/CameraServiceImpl") as ICameraService?
        cameraService?.let { service ->
            service.startCamera(this@PatchWorkActivity, null, activityLauncher, ActivityResultCallback<ActivityResult> {
                it ?: return@ActivityResultCallback
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.getStringArrayListExtra("data")?.let {
                        if (it.isNotEmpty()) {

                            val imagePath = it[0]
                            val imageBean = PicEditCropBean()
                            imageBean.sourcePath = imagePath
                            imageBean.cropPoints = CommonToolUtils.getInstance().getDefaultCorners(this@PatchWorkActivity, imagePath, scannerSdk, currentIndex)
                            // This applies the same -90 degree rule as buildImageBeans, but
                            // autoPicEnhancement is not read here.
                            mCameraConfigBean?.run {
                                if (camera_orientation == 0) {
                                    imageBean.degree = -90
                                }
                            }
                            mImageBeans?.run {
                                // Calling removeAt and then add at the same index keeps the page
                                // order. The index must already exist in the list.
                                removeAt(int)
                                add(int, imageBean)
                            }
                            showImages()


                        }
                    }
                }
            })
        }
    }


    /**
     * Does the first full layout: it makes the right container visible, sets per-type view sizes
     * and draws each page through getFilterBitmap. Type 4 keeps the layout size of
     * signleLicenseImage.
     */
    private fun showImages() {


        mImageBeans?.let { beans ->
            binding.run {

                when (mCameraType) {
                    0 -> {
                        signleLicenseImage.run {
                            visibility = View.VISIBLE
                            layoutParams.width = dimenOf(me.charity.core.R.dimen.dp_129)
                            layoutParams.height = dimenOf(me.charity.core.R.dimen.dp_83)
                            setImageBitmap(beans[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                        }
                    }

                    1, 8 -> {
                        doubleLayout.visibility = View.VISIBLE
                        zhengmian.setImageBitmap(beans[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                        fanmian.setImageBitmap(beans[1].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                    }

                    2 -> {
                        signleLicenseImage.run {
                            visibility = View.VISIBLE
                            layoutParams.width = dimenOf(me.charity.core.R.dimen.dp_253)
                            layoutParams.height = dimenOf(me.charity.core.R.dimen.dp_343)
                            setImageBitmap(beans[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                        }
                    }

                    3 -> {
                        doubleLayout.visibility = View.VISIBLE
                        zhengmian.run {
                            layoutParams.width = dimenOf(me.charity.core.R.dimen.dp_253)
                            layoutParams.height = dimenOf(me.charity.core.R.dimen.dp_186)
                            setImageBitmap(beans[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                        }
                        fanmian.run {
                            layoutParams.width = dimenOf(me.charity.core.R.dimen.dp_253)
                            layoutParams.height = dimenOf(me.charity.core.R.dimen.dp_186)
                            setImageBitmap(beans[1].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                        }
                    }

                    4 -> {
                        signleLicenseImage.run {
                            visibility = View.VISIBLE
                            setImageBitmap(beans[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                        }
                    }

                    5 -> {
                        signleLicenseImage.run {
                            visibility = View.VISIBLE
                            layoutParams.width = dimenOf(me.charity.core.R.dimen.dp_256)
                            layoutParams.height = dimenOf(me.charity.core.R.dimen.dp_363)
                            setImageBitmap(beans[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                        }
                    }

                    6 -> {
                        signleLicenseImage.run {
                            visibility = View.VISIBLE
                            layoutParams.width = dimenOf(me.charity.core.R.dimen.dp_134)
                            layoutParams.height = dimenOf(me.charity.core.R.dimen.dp_390)
                            setImageBitmap(beans[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                        }
                    }

                    7 -> {
                        horLayout.visibility = View.VISIBLE
                        horImage1.setImageBitmap(beans[0].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                        horImage2.setImageBitmap(beans[1].getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex))
                    }

                }
            }


        }


    }

    /**
     * 更新已有文件夹中的图片
     */
    private fun updateFolder(list: List<PicEditCropBean>) {
        // Writes into the existing record named by mCurrentId. navigateToMain, the second argument
        // to execute, runs after the write.
        RealmTransactionHelper.execute({ realm ->
            val realmFoldBean = realm.where(RealmFoldBean::class.java).equalTo("id", mCurrentId).findFirst()
            // Each written page adds 20 ms to the record's updateTime, so three pages leave it at
            // the start time plus 60.
            var updateTime = System.currentTimeMillis()
            for (crop in list) {
                // The first page with an empty source path ends the loop, and the pages after it
                // are not written.
                if (TextUtils.isEmpty(crop.sourcePath)) break

                // A page whose id matches a stored file has that file's fields overwritten. Any
                // other page becomes a new file with a random id, appended to the record's images.
                val existingFile = realm.where(RealmFileBean::class.java).equalTo("id", crop.id).findFirst()
                updateTime += 20
                realmFoldBean?.updateTime = updateTime
                if (existingFile != null) {
                    existingFile.locationPoints = CommonToolUtils.getInstance().pointsToJson(crop.cropPoints)
                    // When filterPath is empty, getFilterBitmap runs before filterPath is read.
                    if (crop.filterPath.isNullOrEmpty()) {
                        crop.getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex)
                    }
                    existingFile.image = crop.filterPath
                    existingFile.rotateDirection = crop.degree
                    existingFile.scale = crop.scale
                    existingFile.brightness = crop.picEditFilterBean.brightness
                    existingFile.contrast = crop.picEditFilterBean.contrast
                    existingFile.exposure = crop.picEditFilterBean.exposure
                    existingFile.type = crop.picEditFilterBean.type
                    existingFile.locationPoints = CommonToolUtils.getInstance().pointsToJson(crop.cropPoints)
                    realm.insert(existingFile)
                    continue
                }

                // New files take their title from the screen title and their filter values from
                // the page.
                val realmFileBean = RealmFileBean().apply {
                    id = UUID.randomUUID().toString()
                    title = binding.tvTitle.text.toString()
                    originalImage = crop.sourcePath
                    rotateDirection = crop.degree
                    scale = crop.scale
                    brightness = crop.picEditFilterBean.brightness
                    contrast = crop.picEditFilterBean.contrast
                    exposure = crop.picEditFilterBean.exposure
                    type = crop.picEditFilterBean.type
                    locationPoints = CommonToolUtils.getInstance().pointsToJson(crop.cropPoints)
                }
                if (crop.filterPath.isNullOrEmpty()) {
                    crop.getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex)
                }
                realmFileBean.image = crop.filterPath
                realmFoldBean?.images?.add(realmFileBean)
            }
        }, { navigateToMain() })

    }

    /**
     * 新建文件夹并写入图片
     */
    private fun createFolder(list: List<PicEditCropBean>) {
        // Picks the record to fill: a brand-new one with a fresh id when mCurrentId is empty, one
        // built by the rule below, or a detached copy of an existing non-folder record.
        RealmTransactionHelper.execute({ realm ->
            val realmFoldBean: RealmFoldBean?
            if (mCurrentId.isNullOrEmpty()) {
                realmFoldBean = RealmFoldBean().apply {
                    // The fresh id is stored back in mCurrentId so that navigateToMain passes it
                    // on.
                    mCurrentId = UUID.randomUUID().toString()
                    id = mCurrentId
                    title = binding.tvTitle.text.toString()
                    folderType = 9
                    isFolder = false
                }
            } else {
                val existingFold = realm.where(RealmFoldBean::class.java).equalTo("id", mCurrentId).findFirst()
                // When the id is unknown, a new record is made with that id as both id and
                // folderId; when it names a folder, the new record gets its own id in that folder.
                realmFoldBean = if (existingFold == null || existingFold.isFolder) {
                    RealmFoldBean().apply {
                        folderId = mCurrentId
                        if (existingFold != null) mCurrentId = UUID.randomUUID().toString()
                        id = mCurrentId
                        title = binding.tvTitle.text.toString()
                        isFolder = false
                    }
                } else {
                    // copyFromRealm gives an unmanaged copy. The pages are added to it, and
                    // insertOrUpdate writes it back.
                    realm.copyFromRealm(existingFold)
                }
            }

            for (crop in list) {
                // This uses the same stop rule as updateFolder: an empty source path ends the
                // loop.
                if (TextUtils.isEmpty(crop.sourcePath)) break

                val realmFileBean = RealmFileBean().apply {
                    id = UUID.randomUUID().toString()
                    title = binding.tvTitle.text.toString()
                    originalImage = crop.sourcePath
                    rotateDirection = crop.degree
                    scale = crop.scale
                    brightness = crop.picEditFilterBean.brightness
                    contrast = crop.picEditFilterBean.contrast
                    exposure = crop.picEditFilterBean.exposure
                    type = crop.picEditFilterBean.type
                    locationPoints = CommonToolUtils.getInstance().pointsToJson(crop.cropPoints)
                }
                if (crop.filterPath.isNullOrEmpty()) {
                    crop.getFilterBitmap(this@PatchWorkActivity, scannerSdk, currentIndex)
                }
                realmFileBean.image = crop.filterPath
                realmFoldBean?.images?.add(realmFileBean)
            }

            // 以最后一张图片作为封面
            if (realmFoldBean != null) {
                // saveToFolder appends the merged picture last, so it becomes the cover unless the
                // loop stopped earlier. For example, pages [front, back, merged] make the merged
                // image the cover.
                val lastFile = realmFoldBean.images.last()
                realmFoldBean.coverImage = lastFile?.image
            }
            realm.insertOrUpdate(realmFoldBean)
        }, { navigateToMain() })
    }

    /**
     * Saves every page plus the merged image as one list. An existing non-folder record with a
     * non-empty mCurrentId is updated; anything else goes to createFolder.
     */
    fun saveToFolder(currentModule: PicEditCropBean) {

        val listEffect = ArrayList<PicEditCropBean>()
        
        // mImageBeans must be non-null here.
        mImageBeans!!.forEach {
            listEffect.add(it)
        }

        listEffect.add(currentModule)
        
        // The record for mCurrentId is read inside this transaction. updateFolder and createFolder
        // then start their own write through RealmTransactionHelper.execute.
        RealmTransactionHelper.getInstance().realm.executeTransaction { realm ->
            val realmFoldBean = realm.where(RealmFoldBean::class.java).equalTo("id", mCurrentId).findFirst()
            // 已存在的非文件夹记录则更新，否则新建
            if (!mCurrentId.isNullOrEmpty() && realmFoldBean != null && !realmFoldBean.isFolder) {
                updateFolder(listEffect)
            } else {
                createFolder(listEffect)
            }
        }


    }

    /**
     * Runs on the UI thread: it hides the loading view from loadImages and lays out the pages.
     */
    private fun refreshAfterLoad(component: PatchWorkActivity) {
        component.dismissLoadingView()
        component.showImages()
    }

    /**
     * Runs on a CPU pool thread. Beans are built from the paths only when none came in under
     * "data". Each bean gets default corners from the SDK, so currentIndex must already be set.
     */
    private fun buildImageBeans(component: PatchWorkActivity) {
        if (component.mImageBeans == null) {
            val effectList = ArrayList<PicEditCropBean>()
            component.mImagePaths?.forEach {
                val cropbean = PicEditCropBean()
                cropbean.sourcePath = it
                cropbean.cropPoints = CommonToolUtils.getInstance().getDefaultCorners(component, it, component.scannerSdk, component.currentIndex)
                component.mCameraConfigBean?.run {
                    // When the config's camera_orientation is 0, pages get degree -90; retakePhoto
                    // applies the same rule. With auto enhancement on, the filter type starts at
                    // 1.
                    if (camera_orientation == 0) {
                        cropbean.degree = -90
                    }
                    if (autoPicEnhancement) cropbean.picEditFilterBean.type = 1
                }
                effectList.add(cropbean)
            }
            component.mImageBeans = effectList
        }
        // View work is posted back to the UI thread.
        ThreadUtils.runOnUiThread { component.refreshAfterLoad(component) }
    }
}
