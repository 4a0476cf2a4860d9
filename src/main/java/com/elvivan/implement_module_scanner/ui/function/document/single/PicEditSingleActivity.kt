/*
 * Shows one cropped scan, enhances it through a remote HD step as soon as the screen opens, and
 * lets the user change the filter, rotate the page, erase handwriting, or convert the page and
 * save it as a document record. onCreate builds the function and filter lists, plays the scan
 * animation over the crop, and starts the HD upload; when that upload returns, the page switches
 * to the result view and selects filter position 1. mPicEditCropBean carries the page's filter
 * type, degree and image paths, and filePath holds the current output image; selectFilter and
 * rotateImage write both, and the exports and saveToRealm read them. mPicEditCropBean must already
 * be set when onCreate runs, because initView dereferences it with !!.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import account.AccountHelper
import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.common.R
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityPicDottieBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditFunctionAdapter
import com.elvivan.picedit.edit.adapter.PicEditNewFilterAdapter
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.elvivan.picedit.bean.FilterBean
import com.elvivan.module.bean.GaoQingResultBean
import com.elvivan.module.common.bean.RealmFileBean
import com.elvivan.module.common.bean.RealmFoldBean
import com.elvivan.picedit.bean.EditFunctionBean
import com.intsig.scanner.ScannerSDK
import config.CouponManager as CouponGuideManager
import common.IntegralUnlockHelper
import database.RealmHelper
import common.RealmSuccessCallback
import common.RealmTransaction
import toast.showToast
import dagger.hilt.android.AndroidEntryPoint
import ext.gone
import ext.initAnimator
import ext.visible
import helper.PopupHelper
import helper.SuccessCallback
import imageloader.ImageLoader as PicLoader
import integral.IntegralUnlockCallback
import io.realm.Realm
import java.util.UUID
import ktx.getResString
import ktx.startRouter
import json.JsonUtils
import storage.ScanPathUtil
import tools.BitmapUtils
import tools.FunctionHelper
import tools.GaoQingConfig
import com.elvivan.module.res.R as ModuleRes
import com.elvivan.implement_module_scanner.R as ScannerRes

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditSingleActivity")
class PicEditSingleActivity : Hilt_PicEditSingleActivity<ActivityPicDottieBinding>(){

    /**
     * Returns the activity itself, which is passed to GaoQingUtil.uploadCertCrop as the lifecycle
     * owner for the HD upload.
     */
    fun bindLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * The page being edited. Almost every action reads or changes it, and several paths use !!, so
     * it has to be present.
     */
    @JvmField
    @Autowired(name = "data")
    var mPicEditCropBean: PicEditCropBean? = null

    /**
     * When non-empty, saveToRealm files the new record under this folder. When null or empty, the
     * record's folderId is left unset.
     */
    @JvmField
    @Autowired(name = "folderId")
    var folderId: String? = ""


    /**
     * Chooses how the complete button behaves and what folderType the saved record gets. PDF,
     * Excel and Word first convert and then save.
     */
    @JvmField
    @Autowired(name = "mFunctionId")
    var functionId = CameraExActivity.FUNCTION_SCAN_DOCUMENT

    /**
     * These titles are paired by index with functionIcons and rotateValues in initView. Only the
     * titles' indices are iterated, so each list must have at least as many entries as this one.
     */
    var functionTitles = arrayOf(
        R.string.roate_photo,
        R.string.change_wenzi,
        R.string.to_pdf,
        R.string.to_word,
        R.string.de_hand_write,
    )

    var functionIcons = arrayOf(
        ModuleRes.mipmap.pic_edit_ic_roate,
        ModuleRes.mipmap.pic_edit_ic_wenzi,
        ModuleRes.mipmap.pic_edit_ic_to_pdf,
        ModuleRes.mipmap.pic_edit_ic_to_word,
        ModuleRes.mipmap.pic_edit_ic_de_handwrite,
        ModuleRes.mipmap.picedit__ic_demiore,
    )

    /**
     * These are the action ids matched in the function list's click handler. The ids do not come
     * from list positions; they come from rotateValues.
     */
    val ID_ROTATE = 0
    val ID_TO_TEXT = 0x1
    val ID_TO_PDF = 0x2
    val ID_TO_WORD = 0x3
    val ID_SPARE = 0x4
    val ID_HANDWRITE = 0x5
    val ID_DEMOIRE = 0x6

    /**
     * Supplies each function item's id by index. Index 4 holds 5, so the fifth title (handwriting
     * removal) maps to ID_HANDWRITE rather than to its position.
     */
    var rotateValues = arrayOf(ID_ROTATE, 1, 2, 3, 5, 6)

    /**
     * Filter titles paired by index with filterIconIds. A filter's position in the list is
     * converted to and from its filter type through FilterIdMapper and
     * GaoQingUtil.getPositionByType.
     */
    var filterTitleIds = arrayListOf(
        R.string.origin_image,
        R.string.origin_gaoqing,
        R.string.add_power_and_ruihua,
        R.string.add_power,
        R.string.add_power_light,
        R.string.gray_mode,
        R.string.blackwhite_mode,
        R.string.shengmo,
    )

    var filterIconIds = arrayListOf(
        ModuleRes.mipmap.filter_ic_origin,
        ModuleRes.mipmap.filter_ic_gaoqing,
        ModuleRes.mipmap.filter_ic_zqandruihua,
        ModuleRes.mipmap.filter_ic_zengqiang,
        ModuleRes.mipmap.filter_ic_light,
        ModuleRes.mipmap.filter_ic_gray,
        ModuleRes.mipmap.filter_ic_blackwhite,
        ModuleRes.mipmap.filter_ic_shengmo,
    )

    private val functionAdapter by lazy {
        PicEditFunctionAdapter()
    }

    private val filterAdapter by lazy {
        PicEditNewFilterAdapter()
    }

    /**
     * A single SDK instance, created on first use and shared by every filter render and by
     * saveFilterImage.
     */
    private val scannerSdk by lazy {
        ScannerSDK()
    }

    /**
     * Stays -1 in this class and is passed through to each filter render and to saveFilterImage.
     */
    private var filePathCache = -1


    /**
     * Stops a second coupon popup from being scheduled while one is pending. hidePopupRunnable
     * clears it when the popup shows.
     */
    var isCouponPopupPosted = false

    /**
     * The image the exports use. It stays empty until the HD result or a filter render sets it,
     * and toPdf, toExcel and toWord fall back to the bean's filterPath while it is empty.
     */
    var filePath = ""

    /**
     * Created once by startScanAnim and reused for every later run, including the switch to the
     * second animation.
     */
    var animator: ValueAnimator? = null
    var isChanged = false
    var isGaoQingReady = false

    /**
     * initView runs before showCropImage and startGaoQing. The HD callback selects a filter item,
     * so filterAdapter must already hold its list by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            val mUBarHelp = ImmersionBar.VcyQJF3LEvQei3XkqyFa(this@PicEditSingleActivity, false)
            mUBarHelp.iy9PgBVFYQPcViJyjuJH(titleBar)
            mUBarHelp.eH90lnLXEYvYPVyBiYec()
            addOnClickListener(complite, ivBack)
            initListener()
            tvTitle.setEditEnable(true)
            initView()
            showCropImage()
            startGaoQing()
            // For the three conversion functions, the complete button gets a conversion label
            // instead of plain saving. onClick dispatches on the same functionId.
            if (functionId == CameraExActivity.FUNCTION_SCAN_PDF || functionId == CameraExActivity.FUNCTION_SCAN_EXCEL || functionId == CameraExActivity.FUNCTION_SCAN_WORD){
                complite.text = "开始转换"
            }
        }
    }

    fun initListener() {
        mBinding.apply {
            ivEditTitle.setOnClickListener { tvTitle.performClick() }
            // Pressing ivCompare shows the unfiltered crop, and releasing it restores the filtered
            // result; see TouchListener.
            ivCompare.setOnTouchListener(TouchListener(this, this@PicEditSingleActivity))
        }
    }

    fun initView() {
        // Forces filter type 7 before the filter list is built, so the initial selection is the HD
        // item at position 1.
        mPicEditCropBean?.picEditFilterBean?.type = 7


        // Builds one item per title. For example, index 2 gets the to_pdf title, the pdf icon and
        // id 2 (ID_TO_PDF).
        val items = arrayListOf<EditFunctionBean>()
        for (i in functionTitles.indices) {
            val icon = functionIcons[i]
            val value = rotateValues[i]
            items.add(EditFunctionBean(getString(functionTitles[i]), icon, value, false))
        }
        mBinding.apply {
            rvFunction.adapter = functionAdapter.apply {
                setList(items)
                // The click is matched on the item's id, not its position. An id with no branch,
                // such as the icon-only entry, does nothing.
                setOnItemClickListener { _, _, position ->
                    val action = functionAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
                    when (action.id) {
                        ID_ROTATE -> {
                            rotateImage(-90)
                        }
                        ID_TO_TEXT -> {
                            // Converting to text needs a login. It then saves the page under the
                            // screen's own functionId instead of a conversion type.
                            AccountHelper.checkLogin(this@PicEditSingleActivity) {
                                showLoadingView("", false)
                                saveToRealm(mutableListOf(mPicEditCropBean!!), functionId)
                            }
                        }
                        ID_TO_PDF -> {
                            // PDF conversion is gated the same way as the complete button's PDF
                            // path. Unlock, VIP and free-use outcomes all continue into toPdf, and
                            // a message outcome does nothing.
                            IntegralUnlockHelper.unlock(
                                this@PicEditSingleActivity,
                                9022L,
                                bundleOf(
                                    "functionPage" to "单页扫描",
                                    "function" to "转pdf",
                                    "orderFrom" to FunctionHelper.getOrderFrom(functionId),
                                ),
                                object : IntegralUnlockCallback {
                                    override fun onUnlockSuccess() {
                                        toPdf()
                                    }

                                    override fun onVipUser() {
                                        toPdf()
                                    }

                                    override fun onFreeTimes() {
                                        toPdf()
                                    }

                                    override fun onShowMessage(message: String?) {}
                                },
                            )
                        }
                        ID_TO_WORD -> {
                            toWord("单页扫描", "转Word", FunctionHelper.getOrderFrom(functionId))
                        }
                        // Shows the loading overlay with a looping image, then hands the page to
                        // DocumentHelpUtil.removeHandwriting. The lambda passed in hides the
                        // overlay again.
                        ID_HANDWRITE -> {
                            autoCropLayout.visible()
                            PicLoader.with(this@PicEditSingleActivity)
                                .load(ModuleRes.mipmap.picedit_ic_bending)
                                .into(ivLoading)
                            tvLoading.text = "正在手写擦除"
                            DocumentHelpUtil.removeHandwriting(
                                this@PicEditSingleActivity,
                                mPicEditCropBean!!,
                                { autoCropLayout.gone() },
                                false,
                                functionId,
                            )
                        }
                    }
                }
            }
            val array = arrayListOf<FilterBean>()
            filterTitleIds.forEachIndexed { index, titleId ->
                val filterBean = FilterBean(
                    filterIconIds[index],
                    getResString(this@PicEditSingleActivity, titleId),
                    // The item's id is the filter type that selectFilter sets: 高清 (position 1) is
                    // type 7, as getPositionByType maps it back.
                    filter.FilterIdMapper.toFilterId(index),
                    false,
                )
                // Marks the item whose position matches the page's current filter type. Because of
                // the forced type 7, that is position 1 when the screen opens.
                if (index == GaoQingUtil.getPositionByType(mPicEditCropBean!!.getFilterType())) {
                    filterBean.isSelected = true
                }
                array.add(filterBean)
            }
            rvFilter.adapter = filterAdapter.apply {
                setList(array)
                // Changing filters needs a login. The highlight moves before the render starts, so
                // the chosen item shows at once even while the image is still rendering.
                setOnItemClickListener { _, _, position ->
                    AccountHelper.checkLogin(this@PicEditSingleActivity) {
                        setSelectPosition(position)
                        selectFilter(position)
                    }
                }
            }
            // Sets the adapter's selected position to the current type's position, alongside the
            // isSelected flag written while building the list.
            filterAdapter.apply {
                this.setSelectPosition(GaoQingUtil.getPositionByType(mPicEditCropBean!!.getFilterType()))
            }
            // Positions 5 to 7 may sit past the visible part of the row, so the list scrolls to
            // make a selected later filter visible.
            if (GaoQingUtil.getPositionByType(mPicEditCropBean!!.getFilterType()) > 4){
                rvFilter.scrollToPosition(GaoQingUtil.getPositionByType(mPicEditCropBean!!.getFilterType()))
            }


            // Hide the title and bottom bars while the result image is zoomed in
            ivResult.setOnScaleChangeListener { _, _, _ ->
                LogUtils.d("scale:" + ivResult.scale)
                // At scale 1.0 or less the bars come back. INVISIBLE, rather than GONE, keeps
                // their space in the layout, so the image does not jump.
                if (ivResult.scale <= 1.0f) {
                    bottomLayout.visibility = View.VISIBLE
                    titleBar.visibility = View.VISIBLE
                } else {
                    bottomLayout.visibility = View.INVISIBLE
                    titleBar.visibility = View.INVISIBLE
                }
            }
        }
    }



    /**
     * Shows the crop at once and sizes the scan animation to the area the bitmap actually fills
     * inside ivCrop.
     */
    fun showCropImage() {
        mPicEditCropBean?.let { pecb->
            val bitmap = pecb.getCropBitmap(this@PicEditSingleActivity)
            mBinding.apply {
                ivCrop.setImageBitmap(bitmap)
                // Deferred with post, so ivCrop's width and height are read after layout rather
                // than while the view is still unmeasured in onCreate.
                ivCrop.post {
                    // Size the scan animation to the image as it is shown inside ivCrop
                    val width = bitmap.width
                    val height = bitmap.height
                    val ratio = width * 1.0f / height
                    var targetWidth: Int
                    var targetHeight: Int
                    // The image is fitted inside ivCrop while its ratio is kept. For example, a
                    // 1000x1500 bitmap (ratio 0.667) in a 900x1500 view first gets 1500 high and
                    // 1000 wide; that is too wide, so it becomes 900 wide and 1350 high.
                    if (width > height) {
                        targetWidth = ivCrop.width
                        targetHeight = (targetWidth / ratio).toInt()
                        if (targetHeight > ivCrop.height) {
                            targetHeight = ivCrop.height
                            targetWidth = (targetHeight * ratio).toInt()
                        }
                    } else {
                        targetHeight = ivCrop.height
                        targetWidth = (targetHeight * ratio).toInt()
                        if (targetWidth > ivCrop.width) {
                            targetWidth = ivCrop.width
                            targetHeight = (targetWidth / ratio).toInt()
                        }
                    }
                    // The animation box gets the fitted size. startScanAnim(0, 0) then plays the
                    // first animation once and chains into the second.
                    mBinding.lottieScan.layoutParams.width = targetWidth
                    mBinding.lottieScan.layoutParams.height = targetHeight
                    startScanAnim(0, 0)
                }
            }
        }
    }

    /**
     * Runs once from onCreate and uploads the crop file for HD processing. Each run writes to a
     * new timestamped file under the cert crop path.
     */
    fun startGaoQing() {
        mPicEditCropBean?.let { cropBean ->
            isGaoQingReady = false
            val picCropPath: String = cropBean.getCropFilePath(this)
            val gaoqingPath = ScanPathUtil.getCertCropPath() + "picture-filter-" + System.currentTimeMillis() + ".jpg"
            GaoQingUtil.uploadCertCrop(picCropPath, bindLifecycleOwner()) { result ->
                saveGaoQing(result, gaoqingPath)
                // gaoqingPath and filePath must be set before onGaoQingFinish. Otherwise
                // selectFilter(1) would find no HD image and start a second upload, and it writes
                // its copy to filePath.
                cropBean.gaoqingPath = gaoqingPath
                // The HD picture is the filter output that 高清 keeps, as selectFilter's own upload sets it.
                filePath = gaoqingPath
                showResultView()
                onGaoQingFinish()
                updateGaoQingCount(result)
            }
        }
    }

    /** Keeps the HD task's picture (base64 in its result) at path. */
    private fun saveGaoQing(result: GaoQingResultBean, path: String) {
        // Base64-decodes the result field and saves the decoded bitmap as a JPEG at path.
        val bytes = android.util.Base64.decode(result.result ?: "", android.util.Base64.DEFAULT)
        BitmapUtils.imageSaveBitmapAsJpg(BitmapFactory.decodeByteArray(bytes, 0, bytes.size), path)
    }

    /**
     * Selects the HD item (position 1, type 7). Since gaoqingPath is now set, selectFilter takes
     * its no-upload branch: it copies the HD image to filePath and shows it.
     */
    private fun onGaoQingFinish() {
        isGaoQingReady = true
        filterAdapter.setSelectPosition(1)
        selectFilter(1)
    }

    /**
     * Hides the initial crop and animation group and shows the result image and title. It is
     * called only from the HD callback.
     */
    fun showResultView() {
        mBinding.apply {
            groupInitView.gone()
            groupResult.visible()
            groupTitle.visible()
        }
    }

    /**
     * Builds one non-folder record titled from tvTitle that holds one image entry per crop bean,
     * and writes it in an async Realm transaction. On success it opens MainActivity with the
     * record's type and id.
     */
    fun saveToRealm(data: List<PicEditCropBean>, mFunctionId: Int) {
        val realmFile = RealmFoldBean()
        realmFile.id = UUID.randomUUID().toString()
        realmFile.title = mBinding.tvTitle.text.toString()
        realmFile.isFolder = false
        realmFile.folderType = mFunctionId
        // A null or empty folderId leaves the record's folderId unset.
        if (!folderId.isNullOrEmpty()) realmFile.folderId = folderId

        data.forEachIndexed { _, it ->
            val imageBean = RealmFileBean()
            // Each bean gets a fresh random id, written both onto the bean and onto its image
            // entry so the two match.
            it.id = UUID.randomUUID().toString()
            imageBean.id = it.id
            imageBean.title = mBinding.tvTitle.text.toString()
            imageBean.rotateDirection = it.degree
            imageBean.scale = it.scale
            imageBean.brightness = it.picEditFilterBean.brightness
            imageBean.contrast = it.picEditFilterBean.contrast
            imageBean.exposure = it.picEditFilterBean.exposure
            imageBean.type = it.picEditFilterBean.type
            imageBean.locationPoints = JsonUtils.getInstance().toJson(it.cropPoints)
            // If no filter output exists yet, saveFilterImage is called before filterPath is read
            // for the image field.
            if (it.filterPath.isNullOrEmpty()) {
                FunctionHelper.saveFilterImage(it, ActivityUtils.getTopActivity(), scannerSdk, filePathCache)
            }
            imageBean.image = it.filterPath
            imageBean.originalImage = it.sourcePath
            imageBean.cutOriginalImage = it.gaoqingPath
            realmFile.images.add(imageBean)
        }
        // The cover is the first image. data must not be empty, because first() throws on an empty
        // list.
        realmFile.coverImage = realmFile.images.first()?.image
        RealmHelper.executeTransactionAsync(
            object : RealmTransaction {
                override fun execute(realm: Realm) {
                    // Inside the transaction, the fold is prepared with the current title before
                    // the record is written through the realm.
                    RealmHelper.prepareFold(mBinding.tvTitle.text.toString(), realmFile, realm)
                    realm.YBI3kjXiPeeY0CHeVPqc(realmFile)
                }
            },
            object : RealmSuccessCallback {
                // Runs after the async transaction succeeds. It hides the loading view that the
                // caller showed and routes to MainActivity.
                override fun onSuccess() {
                    hideLoadingView()
                    startRouter(
                        this@PicEditSingleActivity,
                        "/scanner/activity/MainActivity",
                        bundleOf("type" to mFunctionId, "currentId" to realmFile.id),
                        true,
                    )
                }
            },
        )
    }

    /**
     * Applies the filter at a list position. It sets the bean's type to the item's id and marks
     * the filter as changed, then renders. Type 7 uses the HD image, uploading it first if none
     * exists yet; every other type renders through the SDK.
     */
    fun selectFilter(position: Int) {
        val bean = filterAdapter.getItemOrNull(position) ?: return
        mPicEditCropBean?.picEditFilterBean?.type = bean.id
        mPicEditCropBean?.picEditFilterBean?.isChangeFilter = true
        if (mPicEditCropBean?.getFilterType() == 7){
            // Without an HD image, a new upload runs under a loading view. Its result becomes
            // gaoqingPath, filePath and filterPath all at once.
            if (mPicEditCropBean?.gaoqingPath.isNullOrEmpty()){
                showLoadingView("智能高清中")
                mPicEditCropBean?.let { beanCrop->
                    val picCropPath: String = beanCrop.getCropFilePath(this)
                    var gaoqingPath: String = ScanPathUtil.getCertCropPath() + "picture-filter-" + System.currentTimeMillis() + ".jpg"
                    GaoQingUtil.uploadCertCrop(picCropPath, bindLifecycleOwner()) { result ->
                        saveGaoQing(result, gaoqingPath)
                        beanCrop.gaoqingPath = gaoqingPath
                        hideLoadingView()
                        filePath = gaoqingPath
                        beanCrop.filterPath = filePath
                        mBinding.ivResult.setImageBitmap(BitmapFactory.decodeFile(beanCrop.gaoqingPath))
                        updateGaoQingCount(result)
                    }
                }
            }else{
                // The gaoqing image already is the filtered result, so no filter has to run
                BitmapUtils.imageSaveBitmapAsJpg(BitmapFactory.decodeFile(mPicEditCropBean?.gaoqingPath), filePath)
                mPicEditCropBean?.filterPath = filePath
                mBinding.ivResult.setImageBitmap(BitmapFactory.decodeFile(mPicEditCropBean?.gaoqingPath))
            }
        }else{
            // Non-HD filters are rendered with ThreadUtils.executeByIo. Both the Throwable
            // override and the result override hide the loading view; only the result override
            // updates filePath and the shown image.
            ThreadUtils.executeByIo(object : ThreadUtils.H0iuvLgaQLjHV9q3Eguu_2<Bitmap?>() {
                override fun yiekEMngjaHLFBLMQqC9(): Bitmap? {
                    return mPicEditCropBean?.getFilterBitmap(this@PicEditSingleActivity, scannerSdk, filePathCache)
                }

                override fun jqCFIajCMuQjeYe3lcEy(e: Throwable?) {
                    hideLoadingView()
                }

                override fun CHPciHBy0jJ9gnMQMn9n(result: Bitmap?) {
                    hideLoadingView()
                    // The export follows the filter's new output.
                    filePath = mPicEditCropBean!!.filterPath
                    mBinding.ivResult.setImageBitmap(result)
                }

                override fun vYEiuvBQuEJVlPeuCk0H() {
                }
            })
        }
    }

    /**
     * Plays a Lottie animation by driving its progress from 0 to 1. type 0 plays newscan_one for
     * 1350 ms; type 1 plays newscan_two for 1500 ms. count is the repeat count, and 0 plays once.
     */
    private fun startScanAnim(count: Int, type: Int) {
        val animName = if (type == 0) ModuleRes.raw.newscan_one else ModuleRes.raw.newscan_two
        mBinding.lottieScan.setAnimation(animName)
        mBinding.lottieScan.setImageAssetsFolder("images/")
        // The animator is built only on the first call. Later calls reuse it and change its
        // settings.
        if (animator == null) {
            val newAnimator = ValueAnimator.ofFloat(0f, 1f)
            animator = newAnimator
            initAnimator(newAnimator)
            animator!!.interpolator = LinearInterpolator()
        }
        // Removes the previous run's end listener. Without this, a stale listener could restart
        // the chain again after the second animation.
        animator!!.removeAllListeners()
        animator!!.repeatCount = count
        animator!!.duration = (if (type == 0) 1350 else 1500).toLong()
        // The animated value, from 0 to 1, is passed to lottieScan as its progress, so the
        // duration set above controls how fast the Lottie plays.
        animator!!.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            mBinding.lottieScan.setProgress(value)
        }
        animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Ending type 0 starts type 1 with the same count. Ending type 1 starts nothing, so
            // the chain stops after two animations.
            override fun onAnimationEnd(animation: Animator) {
                if (type == 0) {
                    startScanAnim(count, 1)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator!!.start()
    }

    /**
     * Rotates the page by rotateDegree and re-renders it. The HD type turns the HD image, and
     * every other type re-runs its filter. In both cases the loading view is hidden and a toast
     * appears on failure, cancel or a null bitmap.
     */
    fun rotateImage(rotateDegree: Int) {
        showLoadingView("", false)
        mPicEditCropBean?.apply {
            // Adds to the stored degree; initView passes -90, so 0 becomes -90, then -180. The
            // degree and change flags are updated before either branch renders, so both branches
            // see them.
            degree += rotateDegree
            isCropChange = true
            picEditFilterBean.isChangeFilter = true
        }
        // For type 7 the rotated HD bitmap is computed in the background, then saved over filePath
        // and also recorded as filterPath.
        if (mPicEditCropBean?.getFilterType() == 7) {
            LogUtils.d("看看当前旋转角度degree", "0000", mPicEditCropBean?.degree)
            ThreadUtils.executeByIo(object : ThreadUtils.H0iuvLgaQLjHV9q3Eguu_2<Bitmap?>() {
                override fun yiekEMngjaHLFBLMQqC9(): Bitmap? {
                    return mPicEditCropBean?.getGaoqingFilterBitmap(rotateDegree)
                }

                override fun jqCFIajCMuQjeYe3lcEy(e: Throwable?) {
                    hideLoadingView()
                    showToast("旋转失败")
                }

                override fun vYEiuvBQuEJVlPeuCk0H() {
                    hideLoadingView()
                    showToast("旋转取消")
                }

                override fun CHPciHBy0jJ9gnMQMn9n(result: Bitmap?) {
                    hideLoadingView()
                    if (result == null) {
                        showToast("旋转失败")
                        return
                    }
                    // The turned HD picture becomes the output, as selecting 高清 writes it.
                    BitmapUtils.imageSaveBitmapAsJpg(result, filePath)
                    mPicEditCropBean?.filterPath = filePath
                    mBinding.ivResult.setImageBitmap(result)
                }
            })
        }else{
            mPicEditCropBean?.getGaoqingFilterBitmap(rotateDegree)
            LogUtils.d("看看当前旋转角度degree", "1111", mPicEditCropBean?.degree)
            // For other types the filter is re-rendered with the new degree. filePath then follows
            // the bean's filterPath, the same way selectFilter does.
            ThreadUtils.executeByIo(object : ThreadUtils.H0iuvLgaQLjHV9q3Eguu_2<Bitmap?>() {
                override fun yiekEMngjaHLFBLMQqC9(): Bitmap? {
                    return mPicEditCropBean?.getFilterBitmap(this@PicEditSingleActivity, scannerSdk, filePathCache)
                }

                override fun jqCFIajCMuQjeYe3lcEy(e: Throwable?) {
                    hideLoadingView()
                    showToast("旋转失败")
                }

                override fun vYEiuvBQuEJVlPeuCk0H() {
                    hideLoadingView()
                    showToast("旋转取消")
                }


                override fun CHPciHBy0jJ9gnMQMn9n(result: Bitmap?) {
                    hideLoadingView()
                    if (result == null) {
                        showToast("旋转失败")
                        return
                    }
                    filePath = mPicEditCropBean!!.filterPath
                    mBinding.ivResult.setImageBitmap(result)
                }
            })
        }
    }

    /**
     * Converts the single current image into a PDF named after the title. When the conversion
     * succeeds, it saves the page with the PDF function type, which also opens MainActivity.
     */
    fun toPdf() {
        if (filePath.isEmpty()) {
            filePath = mPicEditCropBean!!.filterPath
        }

        DocumentHelpUtil.toPdf(
            this,
            mutableListOf(filePath),
            mBinding.tvTitle.text.toString()+ ".pdf",
            object : SuccessCallback() {
                override fun onSuccess() {
                    saveToRealm(mutableListOf(mPicEditCropBean!!), CameraExActivity.FUNCTION_SCAN_PDF)
                }
            },
        )
    }

    /**
     * Like toPdf, but it passes the single path to the Excel converter, names the output .xls, and
     * saves with the Excel type.
     */
    fun toExcel() {
        if (filePath.isEmpty()) {
            filePath = mPicEditCropBean!!.filterPath
        }

        DocumentHelpUtil.toExcel(
            this,
            filePath,
            mBinding.tvTitle.text.toString()+ ".xls",
            object : SuccessCallback() {
                override fun onSuccess() {
                    saveToRealm(mutableListOf(mPicEditCropBean!!), CameraExActivity.FUNCTION_SCAN_EXCEL)
                }
            },
        )
    }

    /**
     * Like toPdf for Word output (.doc). The page name, function name and order source are passed
     * straight through to the converter.
     */
    fun toWord(funPage: String, funName: String, orderFrom: String) {
        if (filePath.isEmpty()) {
            filePath = mPicEditCropBean!!.filterPath
        }

        DocumentHelpUtil.toWord(
            this,
            mutableListOf(filePath),
            mBinding.tvTitle.text.toString()+ ".doc",
            funPage, funName, orderFrom,
            object : SuccessCallback() {
                override fun onSuccess() {
                    saveToRealm(mutableListOf(mPicEditCropBean!!), CameraExActivity.FUNCTION_SCAN_WORD)
                }
            },
        )
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * Back finishes the screen. Complete chooses the export or the plain save from functionId.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ScannerRes.id.iv_back->{
                finish()
            }
            ScannerRes.id.complite->{
                // PDF and Excel go through IntegralUnlockHelper.unlock first, and only its three
                // success outcomes continue. Word is called directly, and its gating, if any, is
                // left to toWord's converter.
                if (functionId == CameraExActivity.FUNCTION_SCAN_PDF){
                    IntegralUnlockHelper.unlock(
                        this,
                        9022L,
                        bundleOf(
                            "functionPage" to "单页扫描",
                            "function" to "转PDF",
                            "orderFrom" to FunctionHelper.getOrderFrom(functionId),
                        ),
                        object : IntegralUnlockCallback {
                            override fun onUnlockSuccess() {
                                toPdf()
                            }

                            override fun onVipUser() {
                                toPdf()
                            }

                            override fun onFreeTimes() {
                                toPdf()
                            }

                            override fun onShowMessage(message: String?) {}
                        },
                    )
                } else if (functionId == CameraExActivity.FUNCTION_SCAN_EXCEL){
                    IntegralUnlockHelper.unlock(
                        this,
                        9022L,
                        bundleOf(
                            "functionPage" to "单页扫描",
                            "function" to "转Excel",
                            "orderFrom" to FunctionHelper.getOrderFrom(functionId),
                        ),
                        object : IntegralUnlockCallback {
                            override fun onUnlockSuccess() {
                                toExcel()
                            }

                            override fun onVipUser() {
                                toExcel()
                            }

                            override fun onFreeTimes() {
                                toExcel()
                            }

                            override fun onShowMessage(message: String?) {}
                        },
                    )
                } else if (functionId == CameraExActivity.FUNCTION_SCAN_WORD){
                    toWord("单页扫描", "转Word", FunctionHelper.getOrderFrom(functionId))
                } else{
                    // Any other function saves the page directly under its own functionId. The
                    // loading view stays up until saveToRealm's success callback hides it.
                    showLoadingView("", false)
                    saveToRealm(mutableListOf(mPicEditCropBean!!), functionId)
                }

            }
        }
    }


    /**
     * Removes both popup runnables, so a pending delayed popup does not run after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.complite.removeCallbacks(hidePopupRunnable)
        mBinding.complite.removeCallbacks(showPopupRunnable)
    }

    /**
     * Updates coupon and usage state after each HD result. Without a coupon guide configured, it
     * does nothing.
     */
    fun updateGaoQingCount(gaoQingInfo: GaoQingResultBean) {
        if (CouponGuideManager.getCouponGuide() == null) return
        // In mode 1, a non-VIP user gets one coupon popup, scheduled after the guide's stay_time
        // in seconds. For example, a stay_time of 5 posts it 5000 ms later.
        if (GaoQingConfig.getGaoQingMode() == 1 && !AccountHelper.isVip() && !isCouponPopupPosted) {
            isCouponPopupPosted = true
            mBinding.complite.postDelayed(hidePopupRunnable, CouponGuideManager.getCouponGuide()!!.stay_time * 1000L)
        }
        // In mode 0, a non-VIP user's remaining HD count is stored in both CouponGuideManager and
        // GaoQingConfig.
        if (GaoQingConfig.getGaoQingMode() == 0 && !AccountHelper.isVip()) {
            CouponGuideManager.setRemainderCount(gaoQingInfo.remainderCount.toInt())
            GaoQingConfig.saveRemainderCount(gaoQingInfo.remainderCount.toInt())
            // The guide popup is scheduled only when userCount is exactly "first" or "last".
            if (gaoQingInfo.userCount == "first" || gaoQingInfo.userCount == "last") {
                postGuidePopup()
            }
            // When the remaining count reaches 0, every filter item is rebound with payload 3.
            if (gaoQingInfo.remainderCount.toInt() == 0) {
                filterAdapter.notifyItemRangeChanged(0, filterAdapter.data.size, 3)
            }
        }
    }

    /**
     * Posted by postGuidePopup and removed in onDestroy.
     */
    var showPopupRunnable = Runnable {
        PopupHelper.showGaoQingPopup(this, functionId)
    }

    /**
     * Clears isCouponPopupPosted before showing the popup, so a later HD result can schedule
     * another one.
     */
    var hidePopupRunnable = Runnable {
        isCouponPopupPosted = false
        PopupHelper.showCouponPopup(this, functionId)
    }

    /**
     * The default delay is the guide's pop_info.stay_time in seconds, converted to milliseconds.
     * It reads the guide with !!, so a guide must exist; updateGaoQingCount checks this before
     * calling.
     */
    fun postGuidePopup(delay: Long = CouponGuideManager.getCouponGuide()!!.pop_info.stay_time * 1000L) {
        mBinding.complite.postDelayed(showPopupRunnable, delay)
    }


    /**
     * A press-and-hold comparison on ivCompare: while pressed, ivResult shows the unfiltered crop,
     * and on release the current filter is applied again.
     */
    private class TouchListener(private val binding: ActivityPicDottieBinding, private val activity: PicEditSingleActivity) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // If there is no page, it returns false and the touch is not consumed.
            val cropBean = activity.mPicEditCropBean ?: return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.ivResult.setImageBitmap(cropBean.getCropBitmap(activity))
                }
                // On release, selectFilter is called again at the current type's position. For
                // type 7 this copies the HD image back to filePath; for other types it renders the
                // filter again.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    activity.selectFilter(GaoQingUtil.getPositionByType(cropBean.getFilterType()))
                }
            }
            // The touch is consumed, so the later UP or CANCEL events reach this listener and the
            // result is restored.
            return true
        }
    }
}
