/*
 * Lets a user run one photo effect (restore, colouring, age change or opposite sex, picked by
 * mEffectType) while a looping preview video plays. A tap on the start button asks the presenter
 * for member status. Members go through an optional age or gender popup to the gallery, and the
 * picked image is compressed, optionally content-checked, and submitted. The presenter answers
 * through the ScanView callbacks: onTaskCreated stores the task id and queries it, and showResult
 * keeps polling through countTimer until status 2 opens the result page or -1 shows an error
 * popup. isVerifying blocks new starts while an image check is pending.
 */
package com.elvivan.scan.toolbox.activity

import com.elvivan.implement_module_camera.activity.setOnClickViews
import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import anim.AnimationUtils
import app.entrypoint.KeepAnnotation
import app.facedetect.PhotoDetectPresenter
import app.resource.RouteNavigator
import app.scan.ScanContract
import app.util.AppSettings
import app.util.CompressUtils
import app.util.PictureSelectorUtil
import aspect.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_function.service.IFunctionService
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.scan.bean.EffectPictureTaskResultBean
import com.elvivan.scan.databinding.ActivityEffectPictureVideoBinding
import com.elvivan.scan.toolbox.dialog.AgeSelectXPopup
import com.elvivan.scan.toolbox.dialog.GenderSelectXPopup
import com.elvivan.scan.toolbox.dialog.MakingXPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.rtmp.TXVodPlayer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import photostyle.PhotoStyleResultBean
import toast.ToastUtils2

@KeepAnnotation
@Route(path = "/scan/EffectPictureVideoActivity")
class EffectPictureVideoActivity :
    Hilt_EffectPictureVideoActivity<ActivityEffectPictureVideoBinding, ScanContract.ScanView, PhotoDetectPresenter>(),
    ScanContract.ScanView {

    /**
     * Values of mEffectType; every when on it handles exactly these four, so any other value,
     * including the default 0, matches no branch.
     */
    companion object {
        const val TYPE_RESTORE = 1 //照片清晰
        const val TYPE_COLOR = 2 //照片上色
        const val TYPE_CHANGE = 3 //变身
        const val TYPE_OPPOSITE_SEX = 4 //异性的他
    }

    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null

    /**
     * Passed unchanged to startPlay in initView.
     */
    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null


    /**
     * Stays 0 if the extra is absent, which leaves the button text, title, orderFrom and effectKey
     * at their initial values.
     */
    @JvmField
    @Autowired(name = "effectType")
    var mEffectType: Int = 0

    /**
     * Kept from the start-button animation so onDestroy can cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Sent as orderFrom to the result page and the VIP center; TYPE_OPPOSITE_SEX never sets it, so
     * it stays null for that type.
     */
    var orderFrom: String? = null
    /**
     * True from the moment an image goes to checkImage until onImageChecked or showEmpty runs;
     * onClick refuses new starts while it is set.
     */
    private var isVerifying = false
    /**
     * Stored by onTaskCreated so later timer polls query the same task.
     */
    private var taskId: String? = null
    private var selectedValue = "" // 用于存储用户选择的性别/年代
    /**
     * Path of the compressed image from openGallery, read by submitEffectTask.
     */
    private var imagePath: String = ""

    /**
     * Set per type in initView and passed to the result page; effectKey goes to checkMember.
     */
    private var title: String = ""
    private var effectKey = ""

    // 选择年代弹框
    private val ageSelectPopup by lazy {
        // Created on first use; the chosen age is stored as a string before the gallery opens, so
        // a TYPE_CHANGE submission carries it.
        AgeSelectXPopup(this).apply {
            setOnStartChangeClickListener { old ->
                selectedValue = old.toString() // 更新选择的值
                openGallery() // 打开相册选择图片
            }
        }
    }

    // 选择性别弹框
    private val genderSelectPopup by lazy {
        // Same flow as the age popup, storing the gender used by the TYPE_OPPOSITE_SEX submission.
        GenderSelectXPopup(this).apply {
            setOnStartChangeClickListener { gender ->
                selectedValue = gender.toString() // 更新选择的值
                openGallery() // 打开相册选择图片
            }
        }
    }

    // VIP提醒弹框
    private val vipRemindPopup by lazy {
        // Its start action reopens the VIP center and returns false.
        IAAVIPOpenRemindXPopup(this).apply {
            setForcedPayment(true)
            setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindClickListener {
                override fun onStartVip(): Boolean {
                    startVIPCenterActivity()
                    return false
                }
            })
        }
    }

    // 生成图片弹框
    private val makingPopup by lazy {
        // Shared by the whole task: shown by showConfirmDialog and closed on success, failure or a
        // delayed navigation.
        MakingXPopup(this)
    }

    /**
     * Built with this activity and 5000; each tick queries the stored taskId and then pauses the
     * timer, so another poll follows only when showResult calls start again for status 0 or 1. For
     * example, statuses 0, 1, 2 in turn give two timer cycles before the result page opens.
     */
    private val countTimer: CountTimer by lazy {
        CountTimer(this, 5000).apply {
            setTimerListener(object : CountTimer.TickListener {
                override fun onTick(duration: Long) {
                    // 每5秒执行一次查询
                    presenter.queryTaskResult(taskId)
                    pause()
                }
            })
        }
    }

    /**
     * Sends the stored imagePath to the presenter call for mEffectType; the two transform types
     * also send selectedValue, which restore and colouring ignore. Runs after compression when
     * content checks are off, or from onImageChecked.
     */
    private fun submitEffectTask() {
        when (mEffectType) {
            TYPE_RESTORE -> { // 照片清晰

                presenter.submitPhotoRestore(imagePath)
            }

            TYPE_COLOR -> { // 照片上色

                presenter.submitPhotoColoring(imagePath)
            }

            TYPE_CHANGE -> { // 时光变换

                // 提交选择的年代数据
                presenter.submitTimeChange(imagePath, selectedValue)
            }

            TYPE_OPPOSITE_SEX -> { // 异性的TA
                // 提交选择的性别数据
                presenter.submitOppositeSex(imagePath, selectedValue)
            }
        }
    }

    /**
     * Stores the key before the first query so later timer polls reuse it; this first query runs
     * at once, without waiting for the timer.
     */
    override fun onTaskCreated(taskKey: String) {
        this.taskId = taskKey
        presenter.queryTaskResult(taskKey)
    }

    // 1. 显示VIP提醒弹框
    private fun showVipRemindPopup() {
        // Back presses and outside touches are disabled for this popup.
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(vipRemindPopup)
            .iiI1liIIlIl1111()
    }

    // 4. 根据不同类型显示对应的PopupDialog
    private fun showPopupForType() {
        // Colour and restore need no extra choice and go straight to the gallery; the other two
        // first ask for an age or gender, and those popups then open the gallery.
        when (mEffectType) {
            TYPE_COLOR, TYPE_RESTORE -> {
                openGallery()
            }

            TYPE_CHANGE -> { // 照片变换老照片
                // 显示选择年代弹框
                showAgeSelectPopup()
            }

            TYPE_OPPOSITE_SEX -> { // 异性的他
                // 显示选择性别弹框
                showGenderSelectPopup()
            }
        }
    }

    // 5. 显示性别选择弹框
    private fun showGenderSelectPopup() {
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(genderSelectPopup)
            .iiI1liIIlIl1111()
    }

    // 6. 显示年代选择弹框
    private fun showAgeSelectPopup() {
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(ageSelectPopup)
            .iiI1liIIlIl1111()
    }


    // 8. 打开相册选择图片
    private fun openGallery() {
        // With content checks enabled, the picked image is compressed to JPEG and checked before
        // submission; otherwise it is compressed by options and submitted at once.
        PictureSelectorUtil.startCameraGallery(this) {
            val imagePath =
                if (AppSettings.isContentCheckEnabled()) CompressUtils.compressToFormat(
                    this,
                    it,
                    Bitmap.CompressFormat.JPEG
                ) else CompressUtils.compressByOptions(this, it)
            this.imagePath = imagePath
            if (AppSettings.isContentCheckEnabled()) {
                // Set before checkImage so that a tap during the check is rejected in onClick.
                isVerifying = true
                presenter.checkImage(this.imagePath)
            } else {
                submitEffectTask()
            }
        }
    }


    private fun initView() {
        val binding = getBinding()

        // Registers both views; onClick tells them apart by id.
        setOnClickViews(
            binding.pageFinish,

            binding.startChange
        )
        // Sets the button text, title, orderFrom and effectKey for the type; for example,
        // TYPE_COLOR gives orderFrom "color" and effectKey "photo_coloring".
        when (mEffectType) {
            TYPE_RESTORE -> { // 照片清晰
                binding.startChange.setText("开始修复")
                title = "照片清晰"
                orderFrom = "restore"
                effectKey = "clear"
            }

            TYPE_COLOR -> { // 照片上色
                binding.startChange.setText("开始上色")
                title = "照片上色"
                orderFrom = "color"
                effectKey = "photo_coloring"
            }

            TYPE_CHANGE -> { // 照片变换老照片
                binding.startChange.setText("开始变换")
                title = "时光相机"
                orderFrom = "old"
                effectKey = "change"
            }

            TYPE_OPPOSITE_SEX -> { // 异性的他
                binding.startChange.setText("开始变换")
                title = "异性的你"
                effectKey = "opposite_sex"
            }
        }


        val textureVideoView = binding.videoView
        // A new player is attached to the view and set to loop, with the cover as thumbnail;
        // onPause, onResume and onDestroy drive it through videoView.
        val mLivePlayer = TXVodPlayer(this)
        textureVideoView.setTXVodPlayer(mLivePlayer)
        textureVideoView.setLoop(true)
        textureVideoView.setThumb(mVideoCover)
        textureVideoView.startPlay(mVideoUrl)


        // post defers the animation until after the current setup work on the main thread, and the
        // returned set is kept for cancelling in onDestroy.
        binding.startChange.post {
            animatorSet = AnimationUtils.startButtonAnimation(
                binding.startChange
            )
        }
    }

    /**
     * Clears the verifying flag so the start button works again.
     */
    override fun showEmpty() {
        isVerifying = false
    }

    /**
     * A passed check clears the flag and submits the stored imagePath.
     */
    override fun onImageChecked(imageDesPath: String) {
        isVerifying = false
        submitEffectTask()
    }

    /**
     * Progress from the presenter is shown as makingPopup.
     */
    override fun showProgress() {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {

        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // Ad loading starts each time, just before the popup appears.
                override fun beforeShow(popupView: BasePopupView) {
                    makingPopup.loadAd(this@EffectPictureVideoActivity)
                }
            })
            .asCustom(makingPopup)
            .iiI1liIIlIl1111()
    }

    override fun hideLoading() {
        if (makingPopup.iililIlI1IiII()) {
            makingPopup.i1I1lIIIlliili1()
        }


        // A new MakeFailedXPopup is created on each call, and isDestroyOnDismiss(true) releases it
        // after it closes; showRetry differs only in passing true to setMakeFailedState.
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this).apply {
                setMakeFailedState(false)
            })
            .iiI1liIIlIl1111()
    }

    override fun showRetry() {
        if (makingPopup.iililIlI1IiII()) {
            makingPopup.i1I1lIIIlliili1()
        }

        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this).apply {
                setMakeFailedState(true)
            })
            .iiI1liIIlIl1111()
    }

    /**
     * Inverts the base class's default.
     */
    override fun isStatusBarEnabled(): Boolean {
        return !super.isStatusBarEnabled()
    }


    /**
     * Null means the check gave no data, so a toast is shown and nothing else happens. Members go
     * on to the type's popup; everyone else is sent to the VIP center.
     */
    override fun showMemberStatus(data: CheckMemberBean?) {
        if (data == null) {
            ToastUtils2.show("会员状态异常，请稍后再试")
            return
        }
        if (data.isNormalVIP) {
            showPopupForType()
        } else {
            startVIPCenterActivity()
        }
    }

    /**
     * Waits 3000 ms on the main looper, then opens the result page with the given URL; showState
     * does the same with a bean.
     */
    override fun showError(imageUrl: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToResultPage(imageUrl)
        }, 3000)
    }

    override fun showState(bean: PhotoStyleResultBean) {
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToPhotoStyleResult(bean)
        }, 3000)
    }


    /**
     * Opens the shared result route with title, orderFrom and the image URL; showResult and
     * navigateToPhotoStyleResult build the same bundle from other sources.
     */
    private fun navigateToResultPage(url: String) {
        if (makingPopup.iililIlI1IiII()) {
            makingPopup.i1I1lIIIlliili1()
        }
        RouteNavigator.navigate(
            this,
            "/scan/SingleEffectPictureMakeResultActivity",
            bundleOf(
                "title" to title,
                "orderFrom" to orderFrom,
                "imageUrl" to url
            ),
            true
        )
    }

    /**
     * Status 0 or 1 restarts countTimer, so the next poll comes about 5000 later. Status 2 opens
     * the result page with image_path, and -1 shows an error popup that finishes the activity when
     * dismissed. Any other status does nothing, which also ends polling.
     */
    override fun showResult(data: EffectPictureTaskResultBean) {
        when (data.status) {
            0, 1 -> {
                countTimer.start()
            }

            2 -> { // 成功
                // 跳转到界面
                makingPopup.i1I1lIIIlliili1()
                RouteNavigator.navigate(
                    this, "/scan/SingleEffectPictureMakeResultActivity", bundleOf(
                        "title" to title,
                        "orderFrom" to orderFrom,
                        "imageUrl" to data.image_path
                    ), true
                )
            }

            -1 -> { // 失败弹窗
                XPopup.Builder(this)
                    .navigationBarColor(Color.parseColor("#000000"))
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            finish()
                        }
                    })
                    .asCustom(ChangeFaceErrorXPopup(this))
                    .iiI1liIIlIl1111()
            }
        }
    }

    /**
     * Same navigation as navigateToResultPage, using bean.imageUrl.
     */
    private fun navigateToPhotoStyleResult(bean: PhotoStyleResultBean) {
        if (makingPopup.iililIlI1IiII()) {
            makingPopup.i1I1lIIIlliili1()
        }
        RouteNavigator.navigate(
            this,
            "/scan/SingleEffectPictureMakeResultActivity",
            bundleOf(
                "title" to title,
                "orderFrom" to orderFrom,
                "imageUrl" to bean.imageUrl
            ),
            true
        )
    }

    /**
     * FLAG_SECURE, which keeps the window out of screenshots and recordings, is added unless this
     * is a debug build or capture is allowed; initView runs last, after the status bar setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 阻止截屏
        if (!AppSettings.isDebugBuild() && !AppSettings.isCaptureAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // 设置沉浸式状态栏
        ImmersionBar.IlllIiii1iIlIlii(
            this,
            getBinding().pageFinish
        )

        ImmersionBar.IliiIi1liiiIlI11(
            this,
            false
        )
            .lllIi1iII1l11ll(false)
            .Iil1l11lI1lIl1l1()

        initView()
    }

    /**
     * start_change only asks for member status; the rest of the flow continues in
     * showMemberStatus.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            com.elvivan.module.common.R.id.page_finish -> {
                finish()
            }

            com.elvivan.module.common.R.id.start_change -> {
                if (isVerifying) {
                    ToastUtils2.show("正在验证上传照片的合规性")
                    return
                }
                presenter.checkMember(effectKey)
            }
        }
    }

    /**
     * Releases the player and cancels the button animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        getBinding().videoView.release()
        if (animatorSet != null) {
            animatorSet?.cancel()
        }
    }

    /**
     * Keeps the video in step with the activity's visibility, together with onResume.
     */
    override fun onPause() {
        super.onPause()
        getBinding().videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        getBinding().videoView.resume()
    }

    /**
     * Fetches the function service by route; if it is null, nothing happens. A null result is
     * ignored, and any code other than RESULT_OK shows the VIP reminder again, whose start action
     * calls this method once more.
     */
    private fun startVIPCenterActivity() {

        LogUtils.d("什么鬼的", "照片修复", "=====", orderFrom)
        val service = RouteNavigator.getService<IFunctionService?>(
            this, "/common/FunctionServiceImpl"
        )
        service?.startVipCenter(
            this, bundleOf(
                "orderFrom" to orderFrom
            ),
            getResultLauncher()
        ) { result ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    vipRemindPopup.i1I1lIIIlliili1()
                } else {
                    showVipRemindPopup()
                }
            }
        }
    }
}
