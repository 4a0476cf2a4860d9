/*
 * Shows a looping preview of a video with its price and a choice of two payment layouts, then
 * downloads the video and sets it as the incoming-call display. Pressing start pay either runs
 * one-key login, when the face switch is on, or goes straight to onTaskPause. That hides the pay
 * panel, shows the set button and gets overlay and storage permission before the presenter
 * downloads by mVideoId and mVideoUrl. The presenter drives the shared exportPopup through the
 * DownloadTaskCallbacks.View overrides, and onClickCancel leads into export. Phones that support a
 * video ringtone set the video file and run a countdown to the success page; other phones extract
 * audio and set it with CallShowSwitch.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.elvivan.implement_module_function.pack_mine.activity.launch
import anim.AnimationUtils

import aop.Permissions
import aop.SingleClick

import channel.ChannelUtil

import app.galberio.callback.DownloadTaskCallbacks

import files.FileChecker

import dagger.hilt.android.AndroidEntryPoint

import permission.PermissionCallback
import permission.PermissionRequest

import player.VodPlayer

import popup.PopupFactory

import popup.SimplePopupCallback

import app.face.changetask.LoginPayPresenter

import ringtone.CallShowSwitch
import ringtone.RingtoneHelper
import ringtone.RingtoneUtils

import router.RouterUtil

import toast.ToastUtil

import app.util.AppSettings
import util.AudioExtractor
import util.FileUtil
import util.OneKeyLogin
import util.PermissionUtil

import android.Manifest
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivitySetCallShowPayBinding
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.TickListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.lxj.xpopup.core.BasePopupView

import java.math.BigDecimal

@AndroidEntryPoint
@Route(path = "/common/reloading/SetCallShowPreviewActivity")
class SetCallShowPayActivity : Hilt_SetCallShowPayActivity<ActivitySetCallShowPayBinding, DownloadTaskCallbacks.View, LoginPayPresenter>(),
    DownloadTaskCallbacks.View {

    /**
     * Kept so onDestroy can cancel the pay-button animation; it stays null until the posted start
     * runs.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Keys both the download and the cached video and audio paths from FileUtil, so the same id
     * reuses the same files.
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0

    /**
     * Only read for the start-pay button label.
     */
    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: BigDecimal? = null

    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String = ""

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String = ""

    /**
     * 1 selects wx_pay_layout and 2 selects ali_pay_layout; no other value is ever assigned, and
     * only updatePayTypeSelection reads it.
     */
    private var payType = 1

    @SingleClick
    private fun jumpLogin() {
        JVerificationInterface.dismissLoginAuthActivity()
        RouterUtil.navigate(this, "/app/entrance/LoginActivity")
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isTitleBarLayout(): Boolean {
        return !super.isTitleBarLayout();
    }

    /**
     * Shows a loading message while the one-key login page is being brought up; both callbacks
     * below are responsible for hiding it.
     */
    fun checkLoginAndJump() {
        if (OneKeyLogin.isAvailable()) {
            showLoadingMessage("请稍后")
            OneKeyLogin.loginAuth(this, true, object : OneKeyLogin.LoginCallback {
                override fun onEvent(i: Int, s: String?) {
                    // Event code 2 only hides the loading message; other event codes are ignored.
                    if (i == 2) {
                        hideLoadingMessage()
                    }
                }
                override fun onResult(i: Int, s: String?) {
                    hideLoadingMessage()
                    // Result 6000 closes the auth page and hands the token s to the presenter;
                    // every other code falls back to the regular login screen through jumpLogin.
                    if (i == 6000) {
                        JVerificationInterface.dismissLoginAuthActivity()
                        mPresenter.loginWithToken(s)
                    } else {
                        jumpLogin()
                    }
                }
            })
        } else {
            // When one-key login is not available, the login screen opens at once with no loading
            // message.
            RouterUtil.navigate(this, "/app/entrance/LoginActivity")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // All five views share the single onClick below.
        setOnClickListeners(mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.setCallShow)

        // The price goes in through BigDecimal's own string form, so its scale shows as stored.
        mBinding.startPay.text = "支付${mVideoPrice}元，设为来电显示"

        // The player loops and shows the cover as its thumbnail until the video URL plays.
        mBinding.videoView.apply {
            setTXVodPlayer(VodPlayer(this@SetCallShowPayActivity))
            setLoop(true)
            setThumb(mVideoCover)
            setVideoUrl(mVideoUrl)
        }

        // Brings the layouts in line with the default payType of 1 before any click.
        updatePayTypeSelection()

        // 延迟启动支付按钮动画，等待UI初始化完成
        mBinding.startPay.post { animatorSet = AnimationUtils.startPayAnimation(mBinding.startPay) }
    }

    /**
     * 更新支付方式选择状态
     */
    private fun updatePayTypeSelection() {
        // For the two values of payType, exactly one layout is selected at a time.
        mBinding.wxPayLayout.isSelected = (payType == 1)
        mBinding.aliPayLayout.isSelected = (payType == 2)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }
            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }
            R.id.start_pay -> {
                val manufacturer = Build.MANUFACTURER
                // A phone made by any other maker on the Huawei package channel gets a toast and
                // stops here. A Huawei phone, or any phone on another channel, goes on.
                if (!manufacturer.equals("Huawei", ignoreCase = true)
                    && ChannelUtil.getPackageChannel2()
                        .equals("Huawei", ignoreCase = true)
                ) {
                    ToastUtil.showToast("抱歉，您的手机暂时不支持设置来电秀")
                    return
                }

                // With the face switch off, payment and login are skipped and the flow moves
                // straight to the download step.
                if (AppSettings.isFaceSwitchOn()) {
                    checkLoginAndJump()
                } else {
                    onTaskPause()
                }
            }
            // This button only becomes visible after onTaskPause, so this branch retries the
            // permission and download step.
            R.id.set_call_show -> {
                ensureDownloadPermission()
            }
        }
    }

    /**
     * Reached once the video is downloaded. On a phone that plays a video as the ringtone, the
     * video file itself is set (after the leave to write settings) and audio extraction is skipped.
     */
    private fun checkPermissionAndExport() {
        if (RingtoneUtils.isVideoRingtoneSupported()) {
            requestWriteSettingsPermission()
        } else {
            exportVideoAndApply()
        }
    }

    private fun ensureDownloadPermission() {
        // The overlay permission is only required when video ringtones are unsupported. Otherwise
        // the permission screen is launched and the download starts on return only if the overlay
        // permission was granted; if not, nothing more happens.
        if (RingtoneUtils.isVideoRingtoneSupported() || PermissionUtil.canDrawOverlays(this)) {
            requestDownloadPermission()
        } else {
            getStartActivityLauncher().launch(
                SetCallShowPermissionActivity::class.java,
                bundleOf(),
            ) { i, intent ->
                if (PermissionUtil.canDrawOverlays(this)) {
                    requestDownloadPermission()
                }
            }
        }
    }

    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun requestDownloadPermission() {
        // The presenter reports progress back through this view's onTaskStart, onProgress and
        // onTaskCancel overrides.
        mPresenter.downloadVideo(mVideoId, mVideoUrl)
    }

    private fun requestWriteSettingsPermission() {
        PermissionRequest.with(this)
            .permission(Manifest.permission.WRITE_SETTINGS)
            .request(object : PermissionCallback {
                override fun onGranted(
                    permissions: List<String>?,
                    allGranted: Boolean
                ) {
                    // The path is recomputed from mVideoId, the same file the download produced.
                    // On success the popup is left open for startCountdown to fill and close.
                    if (RingtoneHelper.setRingtone(
                            this@SetCallShowPayActivity,
                            FileUtil.getVideoPath(mVideoId))) {
                        // 导出成功，设置到配置
                        AppSettings.setCallShowVideoPath(FileUtil.getVideoPath(mVideoId))
                        startCountdown()
                    } else {
                        exportPopup.dismiss()
                        ToastUtil.showToast("来电显示设置失败")
                    }
                }

                override fun onDenied(
                    permissions: List<String>?,
                    doNotAskAgain: Boolean
                ) {
                    // Denial closes the popup that has been open since the download started.
                    exportPopup.dismiss()
                    ToastUtil.showToast("来电显示设置失败")
                }
            })
    }

    private fun exportVideoAndApply() {
        // Both paths depend only on mVideoId, so an audio file from an earlier export for the same
        // video is reused.
        val videoPath = FileUtil.getVideoPath(mVideoId)
        val audioPath = FileUtil.getAudioPath(mVideoId)
        // 音频已导出过则直接使用
        if (FileChecker.isFileExists(audioPath)) {
            applyCallShow(videoPath, audioPath)
        } else {
            AudioExtractor.extract(videoPath, audioPath, object : AudioExtractor.ExtractCallback {
                override fun onStart() {
                    // 开始导出，重置进度与提示
                    exportPopup.setProgress(0)
                    exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
                }

                // Extraction progress is ignored; the popup keeps the 0 set in onStart until
                // applyCallShow sets 100.
                override fun onProgress(progress: Int) {

                }

                override fun onSuccess(outputPath: String) {
                    // Uses the path the extractor reports rather than audioPath.
                    applyCallShow(videoPath, outputPath)
                }

                override fun onFailure(errorMessage: String) {
                    exportPopup.dismiss()
                    ToastUtil.showToast("来电显示设置失败")
                }
            })
        }
    }

    /**
     * Fills the bar to 100 and only applies the ringtone after the popup has closed. The &&
     * short-circuits, so CallShowSwitch.enable is not called when setRingtone fails, and both must
     * succeed before the settings are stored.
     */
    private fun applyCallShow(videoDesPath: String, audioDesPath: String) {
        exportPopup.setProgress(100)
        exportPopup.dismissWith {
            if (RingtoneHelper.setRingtone(this, audioDesPath)
                && CallShowSwitch.enable(this)) {
                // 导出成功，设置到配置
                AppSettings.setCallShowEnabled(true)
                AppSettings.setCallShowVideoPath(videoDesPath)
                ToastUtil.showToast("来电显示设置成功")
            } else {
                ToastUtil.showToast("来电显示设置失败")
            }
        }
    }


    /**
     * One popup, created on first use, is shared by download progress, audio extraction and the
     * countdown.
     */
    private val exportPopup by lazy {
        // 导出
        ExportWaitingXPopup(this)
    }

    override fun onTaskStart() {
        // 导出
        showExportPopup()
    }

    override fun onProgress(progress: Int) {
        exportPopup.setProgress(progress)
    }

    /**
     * Reached straight from start pay when the face switch is off.
     */
    override fun onTaskPause() {
        mBinding.payContainer.visibility = View.GONE
        mBinding.setCallShow.visibility = View.VISIBLE
        ensureDownloadPermission()
    }

    override fun onTaskFailed() {
        ToastUtil.showToast("登录成功")
        OneKeyLogin.afterLogin(this)
    }

    override fun onTaskDone() {}
    /**
     * A cancelled task closes the shared popup and reports failure.
     */
    override fun onTaskCancel() {
        exportPopup.dismiss()
        ToastUtil.showToast("来电显示设置失败")
    }

    /**
     * Leads from the presenter's callback into the export step.
     */
    override fun onClickCancel() {
        checkPermissionAndExport()
    }

    /**
     * Passes only the id and the cover on; price and URL are not forwarded.
     */
    private fun navigateToSuccessPage() {
        RouterUtil.navigateWithBundle(this, "/common/reloading/SetCallShowSuccessActivity",
            Bundle().apply {
                putLong("videoId", mVideoId)
                putString("videoCover", mVideoCover)
            }, true)
    }

    private fun showExportPopup() {
        // Stops a second show while one is visible, and resets progress and message on every new
        // show.
        if (exportPopup.isShow) return
        exportPopup.setProgress(0)
        exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
        // The popup cannot be closed by back or by an outside touch, so only the flow's own
        // dismiss calls close it; an ad is loaded once it is shown.
        PopupFactory.Builder(this)
            .maskColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimplePopupCallback() {
                override fun onShow(popupView: BasePopupView) {
                    exportPopup.loadAd(this@SetCallShowPayActivity)
                }
            })
            .asCustom(exportPopup as BasePopupView)
            .show()
    }

    /**
     * Drives the bar from the tick value with integer division: 2500 gives 25 × 2 = 50, and 5000
     * gives 100. The first tick above 5000 cancels the timer, closes the popup and opens the
     * success page.
     */
    private fun startCountdown() {
        exportPopup.setProgress(0)
        val timer = CountTimer(this, 100)
        timer.setListener(object : TickListener {
            override fun onTick(millis: Long) {
                if (millis <= 5000) {
                    exportPopup.setProgress((millis / 100 * 2).toInt())
                } else {
                    timer.cancel()
                    exportPopup.setProgress(100)
                    exportPopup.dismiss()
                    navigateToSuccessPage()
                }
            }
        })
        timer.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and recording unless screenshots are allowed or this
        // build is whitelisted.
        if (!AppSettings.isScreenshotAllowed() && !AppSettings.isScreenshotWhitelisted()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.IlllIiii1iIlIlii(this, mBinding.pageFinish)
        ImmersionBar.IliiIi1liiiIlI11(this, false)
            .lllIi1iII1l11ll(false)
            .Iil1l11lI1lIl1l1()
        // Runs after super.onCreate so mBinding and the injected fields are used only after the
        // base setup.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and cancels any running pay-button animation so neither outlives the
        // activity.
        mBinding.videoView.destroy()
        // 清理支付按钮动画
        animatorSet?.cancel()
        animatorSet = null
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming keep the looping preview from playing while the activity is in the
        // background.
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }
}
