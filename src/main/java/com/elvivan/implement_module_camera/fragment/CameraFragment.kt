/*
 * A camera page that builds one CameraMode object from an integer type and routes button clicks,
 * shutter touches, presenter results and base-class hooks into that mode. setCameraMode must run
 * before startCamera: the first creates the mode, the second prepares it and hands it the counting
 * object, route and single flag. switchMode releases the old mode, builds and starts the new one,
 * and decides on the first-experience popup 200 ms later. The current mode, the chosen counting
 * and identify objects, the counting list and JSON cached in CacheManager are shared. Presenter
 * callbacks fill that state and push it into the mode.
 */
package com.elvivan.implement_module_camera.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import aspect.SingleClick
import cache.CacheManager
import popup.PopupListenerAdapter
import camera.contract.CameraController
import camera.contract.CountView
import camera.CameraMode
import app.camera.ident.CountModeView
import app.camera.ident.CameraGuideFragment
import app.camera.ident.CameraPreviewFragment
import app.camera.ident.IdentCameraFragment
import cameramode.Type1CameraMode
import app.camera.ident.CameraFirstUsePage
import app.camera.ident.OcrCameraView
import app.camera.ident.AreaCameraMode
import app.camera.ident.ImageToWordFragment
import app.camera.ident.PdfCameraMode
import cameramode.Type8CameraMode
import app.camera.ident.CameraPickView
import app.camera.ident.IdentifyFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.base.BaseCameraFragment
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import com.elvivan.implement_module_camera.dialog.FirstExperienceXpopup
import com.elvivan.module.common.bean.CountNumBean
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.bean.CountNumSampleBean
import com.elvivan.module.common.bean.IdentifyBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.dialog.CountMemberGuideXPopup
import com.elvivan.module.common.widget.dialog.SelectCountObjXpopup
import com.elvivan.module.common.widget.dialog.SelectIdentifyObjXpopup
import com.lxj.xpopup.core.BasePopupView
import contract.CameraContract
import di.Injectable
import event.MessageEvent
import ext.dimen
import ext.gone
import ext.loadGif
import json.JsonUtils
import mvp.CameraPresenter
import popup.PopupFactory
import com.google.gson.reflect.TypeToken
import router.navigateTo
import toast.showToast

@Injectable
@Route(path = "/camera/CameraFragment")
class CameraFragment : Hilt_CameraFragment<FragmentCameraBinding, CameraContract.View, CameraPresenter>(), CameraContract.View {
    /**
     * Created on first use and tied to the lifecycle: runs 5000 ms in 1000 ms ticks, then tells
     * the current mode its countdown finished. startCamera starts it for most types, and any
     * click, shutter touch or releaseCamera cancels it.
     */
    private val countDownTimer by lazy {
        CountDownTimer(lifecycle, 5000L, 1000L).apply {
            setOnCountDownListener { cameraMode?.onCountDownFinish() }
        }
    }

    /**
     * Groups of counting objects. Only a non-empty presenter result replaces it, and
     * showCountPopup uses its emptiness to choose between showing it and requesting it.
     */
    var countList: MutableList<CountNumBean> = mutableListOf()

    /**
     * A pick is stored in countNumBean as well as pushed into the mode, so a later startCamera
     * hands the same choice to a newly built mode.
     */
    private val countPopup by lazy {
        SelectCountObjXpopup(requireActivity()).apply {
            setListener(object : SelectCountObjXpopup.OnCountSelectListener {
                override fun onItemSelected(countNumBean: CountNumItemBean?) {
                    this@CameraFragment.countNumBean = countNumBean
                    cameraMode?.setCountNumBean(countNumBean)
                }
            })
        }
    }

    /**
     * A pick is stored in mIdentifyBean and pushed into the mode, and showIdentifyPopup preselects
     * it the next time.
     */
    private val identifyPopup by lazy {
        SelectIdentifyObjXpopup(requireActivity()).apply {
            setListener(object : SelectIdentifyObjXpopup.OnIdentifySelectListener {
                override fun onItemSelected(bean: IdentifyBean?) {
                    mIdentifyBean = bean
                    cameraMode?.setIdentifyBean(bean)
                }
            })
        }
    }

    /**
     * Confirm lets the mode carry on with its normal flow, and next starts its sample.
     */
    private val firstExperiencePopup by lazy {
        FirstExperienceXpopup(requireActivity()).apply {
            setListener(object : FirstExperienceXpopup.Listener {
                override fun onConfirm() {
                    cameraMode?.continueFlow()
                }

                // 立即体验 leads into the sample as the page's own start_immediately does.
                override fun onNext(bean: FirstExperienceBean?) {
                    cameraMode?.startImmediately()
                    if (mBinding.firstUseGroup.isVisible) cameraCallback?.onStartImmediately()
                }
            })
        }
    }

    /**
     * One-shot flag: only the first type-3 start builds the member guide and requests the counting
     * list.
     */
    private var confirmed = true
    /**
     * Tab index held for a mode that is not active yet; switchMode applies it once pendingTab is
     * set and its type matches.
     */
    private var currentIndex = 1
    private var pendingTab = false
    private var pendingTabType = -1
    private var isReleased = false
    /**
     * Null until setCameraMode runs. Most calls go through ?. and do nothing before then, but
     * handleBackPressed and some click branches use !!.
     */
    private var cameraMode: CameraMode? = null
    /**
     * Assigned only on the first type-3 start, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countMemberGuide: CountMemberGuideXPopup

    var lastTime: Long = 0

    /**
     * Set from outside. requireCameraListener and getCameraController throw if it is still null,
     * while flash syncing skips it.
     */
    var cameraListener: CameraController? = null

    @Autowired(name = "model")
    @JvmField
    var countNumBean: CountNumItemBean? = null

    /**
     * 0 means onFirstResume takes the first cached identify item; any other value is matched
     * against item ids.
     */
    @Autowired(name = "identifyId")
    @JvmField
    var identifyId: Int = 0

    @Autowired(name = "identifyBean")
    @JvmField
    var mIdentifyBean: IdentifyBean? = null

    /**
     * The starting mode type, overwritten by every setCameraMode call.
     */
    @Autowired(name = "type")
    @JvmField
    var mType: Int = 0

    /**
     * Passed as showPopup to the counting-list request on the first type-3 start.
     */
    @Autowired(name = "needShowModelWindow")
    @JvmField
    var needShowModelWindow: Boolean = false

    @Autowired(name = "textin_route")
    @JvmField
    var textin_route: String = ""

    @Autowired(name = "isSingle")
    @JvmField
    var mIsSingle: Boolean = true

    /**
     * Group id whose tab the counting popup opens on.
     */
    @Autowired(name = "childId")
    @JvmField
    var childId: Int = 2

    /**
     * Maps the type to a mode class. Only type 0 also gets cameraHelper, and type 3 gets a
     * callback that opens the counting popup. Unknown types fall back to CameraFirstUsePage, as 2
     * does, yet mType keeps the unknown value: setCameraMode(42) builds CameraFirstUsePage while
     * startCamera's checks still see 42 and start the countdown.
     */
    fun setCameraMode(mType: Int) {
        this.mType = mType
        cameraMode = when (mType) {
            99 -> CameraPickView(requireActivity(), mBinding)
            100 -> CameraPreviewFragment(requireActivity(), mBinding)
            0 -> CameraGuideFragment(requireActivity(), mBinding, cameraHelper)
            1 -> Type1CameraMode(requireActivity(), mBinding)
            2 -> CameraFirstUsePage(requireActivity(), mBinding)
            3 -> CountModeView(requireActivity(), mBinding) { showCountPopup() }
            4 -> OcrCameraView(requireActivity(), mBinding)
            5 -> AreaCameraMode(requireActivity(), mBinding)
            6 -> ImageToWordFragment(requireActivity(), mBinding)
            7 -> PdfCameraMode(requireActivity(), mBinding)
            8 -> Type8CameraMode(requireActivity(), mBinding)
            9 -> IdentifyFragment(requireActivity(), mBinding)
            10 -> IdentCameraFragment(requireActivity(), mBinding)
            else -> CameraFirstUsePage(requireActivity(), mBinding)
        }
    }

    /**
     * For example, selectTab(2, 5) while mType is 3 stores index 2 and type 5, and the tab is
     * applied when switchMode(5) runs.
     */
    fun selectTab(tabIndex: Int, type: Int) {
        if (mType == type) {
            cameraMode?.switchTab(tabIndex)
        } else {
            // Applied once the matching mode has been started
            pendingTab = true
            pendingTabType = type
            currentIndex = tabIndex
        }
    }

    fun switchMode(type: Int) {
        if (requireActivity() == null) {
            return
        }
        // Releasing first also clears callbacks queued on ThreadUtils' main handler, so a
        // first-experience check or preview shrink posted for the old mode cannot run against the
        // new one.
        releaseCamera()
        setCameraMode(type)
        startCamera()
        // Decide whether the first-experience popup is shown for the new mode
        ThreadUtils.runOnUiThreadDelayed({
            val json = CacheManager.getFirstExperienceJson()
            // An empty or missing cache hands null to findFirstExperience.
            val list: List<FirstExperienceBean>? = if (!json.isNullOrEmpty()) {
                Gson().fromJson<List<FirstExperienceBean>>(
                    CacheManager.getFirstExperienceJson(),
                    object : TypeToken<List<FirstExperienceBean>>() {}.type
                )
            } else {
                null
            }
            LogUtils.d("tab切换时的整个流程", "2222")
            val bean = cameraMode?.findFirstExperience(list)
            // The start button shows only when this mode has a matching entry.
            mBinding.startImmediately.isVisible = bean != null
            if (bean != null) {
                if (cameraMode?.canShowFirstExperience() == true) {
                    LogUtils.d("tab切换时的整个流程", "33333")
                    showFirstExperience(bean)
                } else {
                    LogUtils.d("tab切换时的整个流程", "44444")
                    cameraMode?.continueFlow()
                }
            } else {
                LogUtils.d("tab切换时的整个流程", "5555")
                if (cameraMode?.needFirstExperience() == true) {
                    LogUtils.d("tab切换时的整个流程", "6666")
                    // The answer comes back through onFirstExperienceLoaded.
                    presenter.requestFirstExperience()
                } else {
                    LogUtils.d("tab切换时的整个流程", "7777")
                    cameraMode?.continueFlow()
                }
            }
        }, 200L)
        // Runs right after startCamera, before the delayed first-experience check fires.
        if (pendingTab && pendingTabType == type) {
            pendingTab = false
            cameraMode?.switchTab(currentIndex)
        }
    }

    /**
     * Cancelling the countdown keeps the old mode's onCountDownFinish from firing after the
     * switch.
     */
    override fun releaseCamera() {
        super.releaseCamera()
        isReleased = true
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null)
        countDownTimer.cancel()
    }

    /**
     * A null or empty list is ignored. Caching it before showIdentifyPopup lets that method take
     * its cached branch and open the popup instead of requesting again. Without a popup, the first
     * item replaces any previous choice.
     */
    override fun onIdentifyListLoaded(list: List<IdentifyBean>?, showPopup: Boolean) {
        if (list.isNullOrEmpty()) {
            return
        }
        if (showPopup) {
            CacheManager.setIdentifyListJson(JsonUtils.toJson(list))
            showIdentifyPopup()
        } else {
            mIdentifyBean = list[0]
            CacheManager.setIdentifyListJson(JsonUtils.toJson(list))
            cameraMode?.setIdentifyBean(mIdentifyBean)
        }
    }

    /**
     * A non-empty list is cached, so later switchMode calls read it instead of asking the
     * presenter. When no entry matches the mode, only the start button is hidden.
     */
    override fun onFirstExperienceLoaded(list: List<FirstExperienceBean>?) {
        if (list.isNullOrEmpty()) {
            cameraMode?.onNoFirstExperience()
            return
        }
        CacheManager.setFirstExperienceJson(Gson().toJson(list))
        val bean = cameraMode?.findFirstExperience(list)
        mBinding.startImmediately.isVisible = bean != null
        if (bean != null) {
            if (cameraMode?.canShowFirstExperience() == true) {
                showFirstExperience(bean)
            } else {
                cameraMode?.onNoFirstExperience()
            }
        }
    }

    /**
     * The tab is picked when the popup shows: the last group whose id equals childId, else 0. With
     * group ids 1, 2, 3 and childId 2, index 1 is chosen.
     */
    private fun showSelectCountPopup() {
        countPopup.setData(countList)
        PopupFactory.Builder(context).callback(object : PopupListenerAdapter() {
            override fun onShow(popupView: BasePopupView?) {
                var index = 0
                countList.forEachIndexed { i, bean ->
                    if (bean.id == childId) {
                        index = i
                    }
                }
                countPopup.setIndexTab(index)
            }
        }).custom(countPopup).show()
    }

    /**
     * Without a routed or cached object, the list is requested without a popup, and
     * onIdentifyListLoaded then picks its first item.
     */
    override fun initIdentifyBean() {
        LogUtils.d("万物识别bean", "11111", mIdentifyBean?.title, mIdentifyBean?.image)
        val bean = mIdentifyBean
        if (bean != null) {
            cameraMode?.setIdentifyBean(bean)
        } else {
            presenter.requestIdentifyList(false)
        }
    }

    /**
     * Without a routed or chosen counting object, the presenter's refreshCountList is asked
     * instead.
     */
    override fun initCountNumBean() {
        LogUtils.d("万物识别bean", "2222", mIdentifyBean?.title, mIdentifyBean?.image)
        val bean = countNumBean
        if (bean != null) {
            cameraMode?.setCountNumBean(bean)
        } else {
            presenter.refreshCountList()
        }
    }

    /**
     * Reached after the import button requests samples. A null or empty list does nothing;
     * otherwise the demo page gets the samples and the current counting object.
     */
    override fun onCountSampleLoaded(list: List<CountNumSampleBean>?) {
        if (list != null) {
            if (list.size == 0) {
                return
            }
            navigateTo(
                "/scan/CountDemoImageActivity",
                bundleOf("data" to list, "countNumBean" to countNumBean)
            )
        }
    }

    /**
     * Does nothing while the mode or the listener is null.
     */
    override fun syncFlashMode() {
        cameraMode?.currentSettings()?.let {
            cameraListener?.setFlashMode(it.flashMode())
        }
    }

    /**
     * On an empty result, only a toast shows and the mode is left as it was.
     */
    override fun onCountDemoLoaded(list: List<CountNumDemoBean>?) {
        if (list.isNullOrEmpty()) {
            showToast("获取示例失败")
            return
        }
        cameraMode?.showDemoList(list)
    }

    /**
     * Throws if no mode has been set yet.
     */
    override fun handleBackPressed(): Boolean {
        return cameraMode!!.onBackPressed()
    }

    override fun currentCameraMode(): CameraMode? {
        return cameraMode
    }

    /**
     * A null path is ignored. With single selected, the path goes straight to the mode:
     * CameraPickView appends it, and other modes take it as their selection. Otherwise the preview
     * animation runs for about 600 ms (scale, pause, shrink) and then hands the path to the mode.
     */
    override fun onPhotoTaken(path: String?) {
        if (path != null) {
            if (mBinding.signle.isSelected) {
                val list = ArrayList<String>()
                list.add(path)
                if (cameraMode is CameraPickView) {
                    cameraMode?.appendImages(list, true)
                } else {
                    cameraMode?.onImagesSelected(list)
                }
            } else {
                showPhotoPreview(path)
            }
        }
    }

    /**
     * Gallery picks skip the preview animation.
     */
    override fun onImagesPicked(array: ArrayList<String>) {
        cameraMode?.onImagesSelected(array)
    }

    /**
     * A filled list reopens the popup with the selection reset and no tab callback. An empty one
     * requests the list with a popup, and onCountListLoaded then opens showCountListPopup.
     */
    private fun showCountPopup() {
        if (countList.size != 0 && countPopup != null) {
            countPopup.reset()
            countPopup.setData(countList)
            PopupFactory.Builder(context).custom(countPopup).show()
        } else {
            presenter.requestCountList(true)
        }
    }

    override fun requireCameraListener(): CameraController {
        return cameraListener!!
    }

    /**
     * The mode is prepared before it receives the counting object, route and single flag.
     */
    override fun startCamera() {
        super.startCamera()
        cameraMode?.prepare()
        cameraMode?.setCountNumBean(countNumBean)
        cameraMode?.setRoute(textin_route)
        cameraMode?.setSingle(mIsSingle)
        // Only the first type-3 start asks for the counting list; the reply arrives in
        // onCountListLoaded.
        if (mType == 3 && confirmed) {
            confirmed = false
            countMemberGuide = CountMemberGuideXPopup(requireActivity())
            presenter.requestCountList(needShowModelWindow)
        }
        // No countdown for types 0 and 4; every other type, unknown ones included, starts it.
        if (mType != 0 && mType != 4) {
            countDownTimer.start()
        }
    }

    /**
     * An empty or null result keeps the previous countList, so a requested popup still shows the
     * old data. Without a popup, the routed object stays chosen, else the first item of the first
     * group is chosen.
     */
    override fun onCountListLoaded(list: List<CountNumBean>?, showPopup: Boolean) {
        if (!list.isNullOrEmpty()) {
            countList = list.toMutableList()
        }
        if (showPopup) {
            showCountListPopup()
        } else {
            // With no routed object and a null list, or an empty first group, bean is null and the
            // mode receives null.
            val bean = countNumBean ?: list?.firstOrNull()?.list?.firstOrNull()
            countNumBean = bean
            cameraMode?.setCountNumBean(bean)
        }
    }

    /**
     * Ratios use the container size. A 1000×2000 px container and a 105 px target give scaleX
     * 0.105 and scaleY 0.0525. Subtracting half the lost size, 447.5 px across, offsets the
     * centre-pivot scaling so the shrunk image lands at the thumbnail's x. Vertically, the
     * container's y is subtracted as well.
     */
    fun shrinkPreview(imagePath: String) {
        val targetWidth = dimen(me.charity.core.R.dimen.dp_35)
        val targetHeight = dimen(me.charity.core.R.dimen.dp_35)
        val binding = mBinding
        val width = binding.previewContainer.width.toFloat()
        val height = binding.previewContainer.height.toFloat()
        // Moves the preview onto the thumbnail while scaling it down to its size
        binding.previewImage.animate()
            .scaleY(targetHeight / height)
            .scaleX(targetWidth / width)
            .translationX(binding.thumbnail.x - (width - targetWidth) / 2)
            .translationY(binding.thumbnail.y - (height - targetHeight) / 2 - binding.previewContainer.y)
            .setDuration(200L)
            .setListener(object : AnimatorListenerAdapter() {
                // Resetting scale and translation lets the next showPhotoPreview start from full
                // size; only then does the path reach the mode.
                override fun onAnimationEnd(animation: Animator) {
                    binding.previewImage.visibility = View.GONE
                    binding.previewImage.scaleX = 1f
                    binding.previewImage.scaleY = 1f
                    binding.previewImage.translationX = 0f
                    binding.previewImage.translationY = 0f
                    cameraMode?.onImagesSelected(arrayListOf(imagePath))
                }
            })
            .start()
    }

    /**
     * The file is decoded on the calling thread and shown, then scaled to 0.9 over 200 ms. After a
     * 200 ms pause on the main handler it shrinks to the thumbnail, so a releaseCamera during that
     * pause drops the shrink and the path never reaches the mode.
     */
    fun showPhotoPreview(imagePath: String) {
        val binding = mBinding
        val bitmap = BitmapFactory.decodeFile(imagePath)
        binding.previewImage.setImageBitmap(bitmap)
        binding.previewImage.visibility = View.VISIBLE
        binding.previewImage.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200L)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    ThreadUtils.runOnUiThreadDelayed({ shrinkPreview(imagePath) }, 200L)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            }).start()
    }

    /**
     * The popup's buttons lead back through firstExperiencePopup's listener.
     */
    fun showFirstExperience(bean: FirstExperienceBean) {
        firstExperiencePopup.setData(bean)
        PopupFactory.Builder(context)
            .custom(firstExperiencePopup)
            .show()
    }

    /**
     * An empty cache requests the list with a popup, and onIdentifyListLoaded caches it and calls
     * back here. Otherwise the popup is reset and the current choice preselected.
     */
    fun showIdentifyPopup() {
        if (CacheManager.getIdentifyListJson().isNullOrEmpty()) {
            presenter.requestIdentifyList(true)
        } else {
            identifyPopup.reset()
            mIdentifyBean?.let { identifyPopup.setSelectItem(it) }
            PopupFactory.Builder(context).custom(identifyPopup).show()
        }
    }

    /**
     * Same tab rule as showSelectCountPopup: the last group matching childId, else tab 0.
     */
    fun showCountListPopup() {
        countPopup.setData(countList)
        PopupFactory.Builder(context).callback(object : PopupListenerAdapter() {
            override fun onShow(popupView: BasePopupView?) {
                var index = 0
                countList.forEachIndexed { i, bean ->
                    if (bean.id == childId) {
                        index = i
                    }
                }
                countPopup.setIndexTab(index)
            }
        }).custom(countPopup).show()
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The first mode comes from the routed mType.
        setCameraMode(mType)
        mBinding.run {
            setClickListeners(
                signle,
                multipe,
                bending,
                deMoirePatten,
                flashLight,
                cameraSwitch,
                moreText,
                nextStep,
                inputImages,
                inputImage,
                settingWindow.closeBgView,
                settingWindow.close,
                allFunction,
                startImmediately,
                licenseFocusModeBack,
                cameraTipsClose,
                ivImport,
                countText,
                licenseFocusModeInputImage,
                countText2,
                takePhoto3,
                firstUseModeBack,
                constraintIdentifyCategory
            )
            takePhoto2.loadGif(com.elvivan.module.res.R.mipmap.camera_ic_animation)
            takePhoto3.loadGif(com.elvivan.module.res.R.mipmap.camera_ic_animation)
            // Every touch cancels the countdown. Down shows the animated overlay, up takes the
            // picture and hides the overlay 200 ms later, and cancel hides it at once. Returning
            // true consumes every event.
            takePhoto.setOnTouchListener { _, event ->
                countDownTimer.cancel()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        takePhoto2.visibility = View.VISIBLE
                    }

                    MotionEvent.ACTION_UP -> {
                        takePicture()
                        ThreadUtils.runOnUiThreadDelayed({ takePhoto2.visibility = View.GONE }, 200L)
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        takePhoto2.visibility = View.GONE
                    }
                }
                true
            }
        }
        // Without a routed identify object, the cached list supplies one. identifyId 0 takes the
        // first item, otherwise the last item with that id. No match leaves null, which
        // initIdentifyBean answers by requesting the list.
        if (mIdentifyBean == null) {
            val textinPopStr = CacheManager.getIdentifyListJson()
            if (!textinPopStr.isNullOrEmpty()) {
                //有缓存的数据
                val identifyList: MutableList<IdentifyBean> = JsonUtils.fromJson(CacheManager.getIdentifyListJson(), object : TypeToken<MutableList<IdentifyBean>>() {}.type)
                LogUtils.d("我当前的是带着id进来的", identifyId, "====", textin_route)
                if (identifyId == 0) {
                    mIdentifyBean = identifyList[0]
                } else {
                    for (identifyBean in identifyList) {
                        if (identifyBean.id == identifyId) {
                            mIdentifyBean = identifyBean
                        }
                    }
                }
                LogUtils.d("万物识别bean", "33333", mIdentifyBean?.title, mIdentifyBean?.image)
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // Any click stops the countdown before acting.
        countDownTimer.cancel()
        when (v.id) {
            R.id.signle -> {
                cameraMode?.switchToSingle()
                cameraMode?.refreshShootMode()
            }

            R.id.multipe -> cameraMode?.switchToMultiple()
            R.id.bending -> cameraMode?.toggleBending()
            R.id.de_moire_patten -> cameraMode?.toggleDeMoire()
            R.id.flash_light -> {
                cameraMode?.toggleFlash()
                cameraListener?.setFlashMode(cameraMode!!.currentSettings().flashMode())
            }

            R.id.camera_switch -> {
                mBinding.flashLight.gone(mBinding.flashLight.visibility == View.VISIBLE)
                cameraListener?.switchCamera()
            }

            R.id.next_step, R.id.input_images -> cameraMode?.nextStep()
            R.id.input_image, R.id.license_focus_mode_input_image -> {
                val binding = mBinding
                // One image when the single button is both visible and selected, otherwise the
                // mode's maximum.
                var count = 1
                if (!(binding.signle.isSelected && binding.signle.visibility == View.VISIBLE)) {
                    count = cameraMode!!.maxSelectCount()
                }
                selectImage(count)
            }

            R.id.close_bg_view, R.id.close -> cameraMode?.closeSettingWindow()
            R.id.more_text -> cameraMode?.showMore()
            R.id.all_function -> cameraCallback?.showAllFunctions()
            R.id.start_immediately -> {
                cameraMode?.startImmediately()
                // The strip hides only while the mode's sample shows: its back brings the strip again.
                if (mBinding.firstUseGroup.isVisible) cameraCallback?.onStartImmediately()
            }

            R.id.license_focus_mode_back -> cameraMode?.exitLicenseFocusMode()
            R.id.camera_tips_close -> cameraMode?.closeCameraTips()
            R.id.iv_import -> {
                // Hides the guide, requests samples for the current object (answered in
                // onCountSampleLoaded) and stores that the guide should not show again.
                mBinding.importGuide.visibility = View.GONE
                countNumBean?.let { presenter.requestCountSamples(it.id) }
                CacheManager.setShowImportGuide(false)
            }

            R.id.count_text2, R.id.count_text -> showCountPopup()
            R.id.first_use_mode_back -> {
                cameraMode?.exitFirstUseMode()
                // The event with code 4 goes out 500 ms after the first-use mode closes.
                mBinding.root.postDelayed({ sendEvent(MessageEvent(4)) }, 500L)
            }

            R.id.take_photo_3 -> {
                cameraMode?.takeGuidePhoto()
                mBinding.root.postDelayed({ sendEvent(MessageEvent(4)) }, 500L)
            }

            R.id.constraint_identify_category -> showIdentifyPopup()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding's countdown view is stopped here, apart from countDownTimer, which is tied
        // to the lifecycle.
        mBinding.countDownView.cancel()
    }

    // BaseCameraFragment's hooks, answered by this page's mode and camera.

    /** True while the mode holds shots or picks not yet handed on; the screens then ask before leaving. */
    override fun hasPermission(): Boolean = cameraMode?.isRecording() == true

    /**
     * Throws if cameraListener was never set.
     */
    override fun getCameraController(): CameraController = requireCameraListener()

    /**
     * The current mode serves as the CountView, or null before setCameraMode.
     */
    override fun getPresenter2(): CountView? = currentCameraMode()

    /**
     * Gallery results take the same path as onImagesPicked.
     */
    override fun onMediaSelected(localPaths: ArrayList<String>) = onImagesPicked(localPaths)

    /**
     * A saved shot takes the same path as onPhotoTaken, including the null check.
     */
    override fun onFileSaved(filePath: String?) = onPhotoTaken(filePath)

    /** The preview is ready: the camera takes the mode's flash setting. */
    override fun onRecordFinished() = syncFlashMode()

    /** The count mode has no counting object yet. */
    override fun onCaptureStart() = initCountNumBean()

    /** The identify mode has no identify object yet. */
    override fun onCameraClosed() = initIdentifyBean()
}
