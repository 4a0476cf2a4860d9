/*
 * Plays a generated video on loop and lets the user save it to the album, set it as the caller
 * display (call show) with its ringtone, or set it as a live wallpaper. Each of these actions is
 * gated behind a single purchase, a membership check or a rewarded ad. A click stores the chosen
 * action in selectedAction and then asks the presenter for buy state or membership. The
 * presenter's callbacks read selectedAction again to pick the next step. All three actions end in
 * presenter.downloadVideo, and onDownloadSuccess branches into watermarking, ringtone setup or
 * wallpaper setup, most paths ending with simulateExport. Several popups share the screen, and
 * pauseVideo/resumeVideo route playback to whichever one is visible.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.elvivan.implement_module_camera.activity.setOnClickViews
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.NeedsPermission
import aop.SingleClick
import popup.SimplePopupCallback
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.IiI11iill1ili1
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.implement_module_function.pack_mine.activity.CallShowManageActivity
import com.elvivan.implement_module_function.pack_mine.activity.MyCollectionActivity
import com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity
import com.elvivan.implement_module_function.pack_mine.activity.WallPagerManageActivity
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.common.databinding.ActivityReloadingVideoMakeSuccessBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.TickListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.RetainFaceVideoXPopup
import com.elvivan.module.common.widget.dialog.SetCallShowXPopup
import com.elvivan.module.common.widget.dialog.SetWallPagerXPopup
import com.elvivan.module.common.widget.dialog.UnlockCallShowBubbleXPopup
import com.elvivan.module.common.widget.dialog.UnlockWallPagerBubbleXPopup
import com.elvivan.module.common.widget.dialog.VIPOpenRemindXPopup
import com.elvivan.module.res.R as ResR
import com.lxj.xpopup.core.BasePopupView
import app.galberio.callback.ExtraServiceCallbacks
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoader
import app.resource.RouteNavigator
import helper.FileHelper
import java.math.BigDecimal
import network.NetworkHeaders
import permission.PermissionCallback
import permission.PermissionRequest
import com.tencent.rtmp.TXVodPlayer
import popup.PopupFactory
import position.BubblePosition
import app.face.changetask.FaceVideoPresenter2
import ringtone.CallShowSwitch
import ringtone.PermissionChecker
import toast.ToastUtils2
import utils.ApiObservable
import app.util.AppSettings
import util.AudioExtractor
import util.VideoWatermark
import utils.ContextPermission
import app.util.FileStorage
import app.util.ImageSaver
import wallpaper.WallpaperHelper

/**
 * 换脸视频生成成功
 */
@AndroidEntryPoint
@Route(path = "/common/reloading/ReloadingVideoMakeSuccessActivity")
class ReloadingVideoMakeSuccessActivity : Hilt_ReloadingVideoMakeSuccessActivity<ActivityReloadingVideoMakeSuccessBinding,
    ExtraServiceCallbacks.View, FaceVideoPresenter2>(), ExtraServiceCallbacks.View {

    /**
     * Injected by the router under "changeFaceBean". onCreate closes the page when it is null.
     * initView copies its business id, cover and free flag into the fields below before any
     * presenter call.
     */
    @JvmField
    @Autowired(name = "changeFaceBean")
    var mReloadingBean: ReloadingBean? = null

    /**
     * Stream played by the page player and forwarded to the preview, pay, remind and save-success
     * pages. It is also the source handed to presenter.downloadVideo.
     */
    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    /**
     * Chooses the buttons initView shows and whether loadData asks for the member wait time. A
     * value of 1 shows the full action row and starts the wait countdown. A value of 2 or 3 shows
     * only the matching remake button. Any other value leaves the layout as inflated.
     */
    @JvmField
    @Autowired(name = "pageStartFrom")
    var mPageStartFrom: Int = 1

    /**
     * Copied from the bean in initView and 0 until then. It keys every buy-state request, every
     * download and every FileStorage call-show, audio and wallpaper path.
     */
    private var businessId: Long = 0
    private var videoCover: String? = null

    /**
     * Comes from the bean's free flag. It selects free_wait_time instead of face_wait_time for the
     * countdown. Together with AppSettings.isFreeVideoAdEnabled it also decides whether the VIP
     * popup offers the free ad-watch option.
     */
    private var freeVideo: Boolean = false
    /**
     * vip, shareVip and recallVip are overwritten by every member result. vip is also refreshed by
     * onBackPressed and set by a successful VIP purchase. Any one of the three being true counts
     * as a member in every check below.
     */
    private var vip = false
    private var shareVip = false
    private var recallVip = false
    /**
     * Sale price of the single call show or wallpaper, written by the latest buy-state callback
     * and null until one arrives. A value of zero or less sends a member straight to setup.
     * BigDecimal comparison ignores scale, so 0.00 qualifies. Null or a positive price sends them
     * to the preview or pay page.
     */
    private var price: BigDecimal? = null
    private var memberContent: String? = null
    private var openMembersPrompt: String? = null
    /**
     * Only ever set to true. Once a member check has succeeded, the end of the wait countdown no
     * longer pops the VIP reminder.
     */
    private var memberChecked = false // 是否检查会员完毕。
    /**
     * While true, the save, call-show and wallpaper buttons refuse clicks with a toast, so
     * overlapping checks are not started.
     */
    private var checkingMember = false // 是否正在检测会员。
    /**
     * Set by the ad's verify callback and read when the ad closes. While true, the save button
     * skips the member check. onDownloadSuccess clears it on the call-show, wallpaper and
     * watermark branches, so those need a fresh check next time.
     */
    private var rewardVerified = false // 激励广告校验是否成功。
    /**
     * Built once by startCountDown and bound to the activity lifecycle through its constructor.
     * The VIP popup cancels it when shown.
     */
    private var countDownTimer: CountDownTimer? = null

    // 1-保存视频 2-设置来电秀 3-设置壁纸秀
    private var selectedAction = 1

    /**
     * Set only when watermarking is on. initView fills it by copying the raw watermark image to a
     * file, and addWatermarkAndSave passes it to VideoWatermark.
     */
    private var watermarkPath: String? = null

    /**
     * One export dialog is shared by downloads, watermarking, ringtone setup and simulateExport.
     * Each user resets its progress and message.
     */
    private val exportPopup by lazy { ExportWaitingXPopup(this) }
    /**
     * Each popup field here is created the first time it is needed and reused afterwards, so
     * listeners attached at creation stay bound. Their isShow state drives pauseVideo, resumeVideo
     * and the repeat-show guards.
     */
    private var setCallShowPopup: SetCallShowXPopup? = null
    private var setWallPagerPopup: SetWallPagerXPopup? = null
    private var messagePopup: MessageXPopup? = null
    private var vipRemindPopup: VIPOpenRemindXPopup? = null
    private var iaaVipRemindPopup: IAAVIPOpenRemindXPopup? = null
    private var retainFacePopup: RetainFaceVideoXPopup? = null

    /**
     * Created on the first showRewardVideo call. A cached ad is shown at once, and a failed load
     * removes the loading dialog and asks the user to try again (RewardVideoLoadCallback).
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(this).apply {
            setUserInfo(AppSettings.userToken().toLong(), NetworkHeaders.getMobileIMEI2())
            setRewardedAdLoadCallback(RewardVideoLoadCallback(this@ReloadingVideoMakeSuccessActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays. It is only
        // added while the user has neither accepted the agreement nor has the member setting.
        if (!AppSettings.isAcceptAgreement && !AppSettings.isMemberSetting()){
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        ImmersionBar.IlllIiii1iIlIlii(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            lllIi1iII1l11ll(false)
            Iil1l11lI1lIl1l1()
        }

        // Every later step reads fields copied from the bean, so without it the page toasts and
        // closes. initView must run before loadData because the wait-time result reads freeVideo.
        if (mReloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
        loadData()
    }

    override fun onDestroy() {
        // Releasing the player only here, not in onPause, lets the same stream resume after
        // returning from another page.
        super.onDestroy()

        binding.videoView.release()
        FileStorage.clearCache()
    }

    /**
     * Goes through pauseVideo so the player inside a visible popup is paused, not the page player
     * behind it.
     */
    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    /**
     * resumeVideo picks the same player that pauseVideo stopped.
     */
    override fun onResume() {
        super.onResume()
        resumeVideo()
    }

    override fun onBackPressed() {
        // isVip() is read fresh and written back into vip, so a purchase made elsewhere lets the
        // user leave at once. Non-members get the retain popup instead of leaving.
        if (AppSettings.isVip().also { vip = it } || recallVip || shareVip) {
            backToPreviousPage()
        } else {
            showRetainPopup()
        }
    }

    /**
     * Inverts the base activity's choice of status-bar font shade.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return !super.isStatusBarDarkFont()
    }

    /**
     * After login, ApiObservable.afterLogin receives this activity. The action that asked for
     * login is not resumed here, so the user taps again.
     */
    override fun onLoginSuccess() {
        ToastUtils2.show("登录成功")
        ApiObservable.afterLogin(this)
    }

    /**
     * Paired with onCheckMemberStart. onClick reads checkingMember to refuse clicks while a check
     * runs.
     */
    override fun onCheckMemberFinish() {
        checkingMember = false
    }

    override fun onCheckMemberStart() {
        checkingMember = true
    }

    override fun onLoginFail() {
    }

    /**
     * Download progress from the presenter goes directly to the export dialog.
     */
    override fun onProgress(saveFace: Int) {
        exportPopup.setProgress(saveFace)
    }

    /**
     * Reached from onCheckMemberSuccess when selectedAction is 2. With the call-show membership
     * feature off, members go to setup when price is zero or less, and to the preview page
     * otherwise. Non-members go to the VIP remind page. With the feature on, the preview popup
     * decides instead.
     */
    override fun onCallShowPopupVideo(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        // Kept for startVipRemindActivity, which forwards it as remindContent.
        openMembersPrompt = changeFaceVideoExtraServicePopupVideoBean.callshow_prompt_openmembers
        val openCallShowMember = AppSettings.isOpenCallShowMember()
        // 未开启来电秀会员
        if (!openCallShowMember) {
            if (vip || recallVip || shareVip) {
                val price = this.price
                if (price != null && price <= BigDecimal.ZERO) {
                    setCallShow()
                } else {
                    startSetCallShowPreview()
                }
            } else {
                // 打开会员购买界面
                startVipRemindActivity()
            }
        } else {
            showSetCallShowPopup(changeFaceVideoExtraServicePopupVideoBean)
        }
    }

    /**
     * Wallpaper counterpart of onCallShowPopupVideo with the same branches. A zero price leads to
     * the sound-mode dialog, and a positive or null price to the wallpaper pay page.
     */
    override fun onWallPagerPopupVideo(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        openMembersPrompt = changeFaceVideoExtraServicePopupVideoBean.wallpaper_prompt_openmembers
        val openWallPagerMember = AppSettings.isOpenWallPagerMember()
        if (!openWallPagerMember) {
            if (vip || recallVip || shareVip) {
                val price = this.price
                if (price != null && price <= BigDecimal.ZERO) {
                    showWallPagerVoiceDialog()
                } else {
                    startSetWallPagerPay()
                }
            } else {
                // 打开会员购买界面
                startVipRemindActivity()
            }
        } else {
            showSetWallPagerPopup(changeFaceVideoExtraServicePopupVideoBean)
        }
    }

    /**
     * Reached after the wallpaper button. A purchased item skips membership and goes to the
     * sound-mode dialog. Otherwise the price is kept and presenter.checkMember continues the flow
     * through onCheckMemberSuccess with selectedAction 3.
     */
    override fun onWallPagerBuyState(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean) {
        this.price = reloadingExtraServiceBuyStateBean.salesprice
        // 已购买单个壁纸秀，无需再购买。
        if (reloadingExtraServiceBuyStateBean.ispurchased == 1) {
            showWallPagerVoiceDialog()
        } else {
            presenter.checkMember()
        }
    }

    /**
     * Same flow as onWallPagerBuyState for call show. A purchased item goes straight to
     * setCallShow; otherwise the member check leads to onCallShowPopupVideo.
     */
    override fun onCallShowBuyState(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean) {
        this.price = reloadingExtraServiceBuyStateBean.salesprice
        // 已购买单个来电秀，无需再购买。
        if (reloadingExtraServiceBuyStateBean.ispurchased == 1) {
            setCallShow()
        } else {
            presenter.checkMember()
        }
    }

    /**
     * Requested only when mPageStartFrom is 1. Non-members start a countdown, using the free wait
     * for free videos and the face wait otherwise. When it ends, the VIP popup appears unless a
     * member check has succeeded by then.
     */
    override fun onMemberWaitTime(checkMemberBean: CheckMemberBean) {
        vip = checkMemberBean.isVIP
        recallVip = checkMemberBean.isRecallVIP
        shareVip = checkMemberBean.isShareVIP
        memberContent = checkMemberBean.content
        if (!vip && !recallVip && !shareVip) {
            if (freeVideo) {
                startCountDown(checkMemberBean.free_wait_time)
            } else {
                startCountDown(checkMemberBean.face_wait_time)
            }
        }
    }

    /**
     * Order matters. A pending call-show or wallpaper action wins over membership. Then recallVip
     * is tested before shareVip and vip, so a user holding several flags takes the first matching
     * branch. The two special member kinds see a rewarded ad first when their AppSettings switch
     * is on. Non-members with a free video and ads enabled get the VIP popup with the ad option.
     * Everyone else goes to the VIP center.
     */
    override fun onCheckMemberSuccess(checkMemberBean: CheckMemberBean) {
        memberChecked = true
        checkingMember = false
        vip = checkMemberBean.isVIP
        recallVip = checkMemberBean.isRecallVIP
        shareVip = checkMemberBean.isShareVIP
        memberContent = checkMemberBean.content
        if (selectedAction == 2) {
            presenter.getCallShowPopupVideo()
        } else if (selectedAction == 3) {
            presenter.getWallPagerPopupVideo()
        } else if (recallVip) {
            if (AppSettings.isRecallVipShowAd()){
                showRewardVideo()
            }else{
                saveVideoPermission()
            }
        } else if (shareVip) {
            if (AppSettings.isShareVipShowAd()){
                showRewardVideo()
            }else{
                saveVideoPermission()
            }
        } else if (vip) {
            saveVideoPermission()
        } else if (freeVideo && AppSettings.isFreeVideoAdEnabled()) {
            showVipRemindPopup()
        } else {
            startVIPCenterActivity()
        }
    }

    /**
     * Shows at most one bubble per result, with call show tested first. Each AppSettings flag is
     * cleared before its bubble appears, so a later result with the same unlock state does not
     * show it again.
     */
    override fun onExtraServiceUnlockState(extraServiceUnlockBean: ExtraServiceUnlockStateBean) {
        if (extraServiceUnlockBean.isUnlockAllCallShow == 1 && AppSettings.isShowCallShowUnlockBubble()) {
            AppSettings.setShowCallShowUnlockBubble(false)
            showUnlockCallShowBubble()
        } else if (extraServiceUnlockBean.isUnlockAllWallPager == 1 && AppSettings.isShowWallPagerUnlockBubble()){
            AppSettings.setShowWallPagerUnlockBubble(false)
            showUnlockWallPagerBubble()
        }
    }

    /**
     * Closes the export dialog opened by onDownloadStart before reporting the failure.
     */
    override fun onDownloadFail() {
        exportPopup.dismiss()
        ToastUtils2.show("保存失败，请稍后再试")
    }

    /**
     * showExportWaiting picks the dialog message from selectedAction, so the action must be set
     * before the download starts.
     */
    override fun onDownloadStart() {
        showExportWaiting()
    }

    /**
     * The call-show and wallpaper branches do not use videoDesPath. They read files from
     * FileStorage paths keyed by businessId. Clearing rewardVerified makes the next attempt go
     * through the checks again.
     */
    override fun onDownloadSuccess(videoDesPath: String) {
        if (selectedAction == 2) {
            rewardVerified = false
            setCallShowRingtone()
            return
        } else if (selectedAction == 3) {
            rewardVerified = false
            setWallPager()
            return
        }
        // With watermarking on, the album save happens inside addWatermarkAndSave, which opens the
        // success page directly and skips simulateExport.
        if (AppSettings.isAddWatermark) {
            rewardVerified = false
            addWatermarkAndSave(videoDesPath)
            return
        }
        // 保存至系统相册
        if (ImageSaver.saveVideoToAlbum(this, videoDesPath)) {
            simulateExport()
        } else {
            ToastUtils2.show("保存失败，请稍后再试")
        }
    }

    /**
     * Writes the watermarked copy into the video save directory under the source file's name, then
     * saves that copy to the album. If rendering fails, or the album save fails afterwards, the
     * partial output is deleted. The unmarked source is then copied to the same path and saved
     * instead, so the user still gets a video.
     */
    private fun addWatermarkAndSave(url: String) {
        val fileName = FileStorage.getVideoSaveDir() + FileHelper.getFileName(url)
        VideoWatermark.addVideoWatermark(url, watermarkPath, fileName, object : AudioExtractor.ExtractCallback {
            override fun onStart() {
                exportPopup.apply {
                    setMessageContent("正在合成视频，请稍后")
                    setProgress(0)
                }
            }

            override fun onProgress(progress: Int) {
                binding.videoView.getVodPlayer()?.let {
                    // The callback value is divided by 1000 and set against the player duration.
                    // For example, 4500 on a duration of 9 gives 4.5 / 9 * 100 = 50. The zero
                    // check skips updates before the player knows its duration, which avoids a
                    // division by zero.
                    if (it.duration != 0f) {
                        exportPopup.setProgress(((progress / 1000f) / it.duration * 100).toInt())
                    }
                }
            }

            override fun onSuccess(outputPath: String) {
                exportPopup.dismiss()
                if (ImageSaver.saveVideoToAlbum(this@ReloadingVideoMakeSuccessActivity, outputPath)) {
                    startSaveSuccessActivity()
                    return
                }
                // Routes the album failure through onFailure, so the unmarked fallback is tried.
                onFailure("保存失败")
            }

            override fun onFailure(errorMessage: String) {
                exportPopup.dismiss()
                FileHelper.delete(fileName)
                // 保存原视频
                FileHelper.copy(url, fileName)
                if (ImageSaver.saveVideoToAlbum(this@ReloadingVideoMakeSuccessActivity, fileName)) {
                    startSaveSuccessActivity()
                } else {
                    ToastUtils2.show("保存失败")
                }
            }

        })
    }

    /**
     * Anchored above the wallpaper button. Touch-through and no shadow keep the page usable while
     * the bubble shows.
     */
    private fun showUnlockWallPagerBubble() {
        PopupFactory.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isTouchThrough(true)
            .hasShadowBg(false)
            .popupPosition(BubblePosition.Top)
            .atView(binding.setWallPager)
            .asCustom(UnlockWallPagerBubbleXPopup(this))
            .show()
    }

    /**
     * Same bubble setup as the wallpaper one, anchored above the call-show button.
     */
    private fun showUnlockCallShowBubble() {
        PopupFactory.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isTouchThrough(true)
            .hasShadowBg(false)
            .popupPosition(BubblePosition.Top)
            .atView(binding.setCallShow)
            .asCustom(UnlockCallShowBubbleXPopup(this))
            .show()
    }

    /**
     * Built only on the first call. Every call cancels and restarts it, so a second wait-time
     * result restarts the wait instead of running two timers at once.
     */
    private fun startCountDown(countdown: Long) {
        if (countDownTimer == null) {
            countDownTimer = CountDownTimer(lifecycle, countdown, 1000L).apply {
                setListener(object : CountDownTimer.TickListener {
                    override fun onFinish() {
                        // Reminds only if no member check has succeeded yet, then stops the timer.
                        if (!memberChecked) {
                            showVipRemindPopup()
                        }
                        cancel()
                    }
                })
            }
        }
        countDownTimer?.apply {
            cancel()
            start()
        }
    }

    /**
     * Phones that support video ringtones go straight to the permission-guarded download. The
     * others first need the call-show permission. If it is missing, SetCallShowPermissionActivity
     * is launched, and on return the permission is checked again; the flow continues only if it is
     * now granted. Devices failing the brand test get an unsupported toast.
     */
    private fun setCallShow() {
        if (PermissionChecker.supportsVideoRingtone()) {
            setCallShowPermission()
        } else if (Build.MANUFACTURER.equals("Huawei", true) || !NetworkHeaders.getDeviceBrand().equals("Huawei", true)) {
            if (ContextPermission.hasCallShowPermission(this)) {
                setCallShowPermission()
            } else {
                startActivityLauncher.launchActivity(SetCallShowPermissionActivity::class.java, bundleOf()) { _, _ ->
                    if (ContextPermission.hasCallShowPermission(this)) {
                        setCallShowPermission()
                    }
                }
            }
        } else {
            ToastUtils2.show("抱歉，您的手机暂时不支持设置来电秀")
        }
    }

    /**
     * Built once. The left button stores sound-on and the right button sound-off in AppSettings.
     * Both then call setWallPagerPermission, which downloads with the current selectedAction.
     */
    private fun showWallPagerVoiceDialog() {
        if (messagePopup == null) {
            messagePopup = MessageXPopup(this).apply {
                setMessageTitle("声音设置")
                setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
                setCancelContent("有声模式")
                setSubmitContent("无声模式")
                setFocusButtonColor(false)
                setOnMessageClickListener(object : MessageXPopup.OnMessageClickListener {
                    override fun onCancel() {
                        AppSettings.setWallPagerVoice(true)
                        setWallPagerPermission()
                    }

                    override fun onSubmit() {
                        AppSettings.setWallPagerVoice(false)
                        setWallPagerPermission()
                    }
                })
            }
        }
        PopupFactory.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(messagePopup)
            .show()
    }

    /**
     * Used when video ringtones are supported. After write-settings is granted, the downloaded
     * video file itself becomes the ringtone and its path is stored. simulateExport then ends on
     * the call-show success page. A failed set or a denial closes the dialog with a failure toast.
     */
    private fun requestWriteSettings() {
        PermissionRequest.with(this)
            .permission("android.permission.WRITE_SETTINGS")
            .request(object : PermissionCallback {
                override fun onGranted(permissions: List<String>?, all: Boolean) {
                    if (PermissionChecker.setRingtone(
                            this@ReloadingVideoMakeSuccessActivity, FileStorage.getCallShowVideoPath(businessId)
                        )
                    ) {
                        AppSettings.setCallShowVideoPath(FileStorage.getCallShowVideoPath(businessId))
                        simulateExport()
                    } else {
                        exportPopup.dismiss()
                        ToastUtils2.show("来电显示设置失败")
                    }
                }

                override fun onDenied(permissions: List<String>?, never: Boolean) {
                    exportPopup.dismiss()
                    ToastUtils2.show("来电显示设置失败")
                }
            })
    }

    /**
     * Used on the audio-extraction path. Progress jumps to 100, and the ringtone and call-show
     * switch are applied once the dialog has finished dismissing. Both must succeed before the
     * open flag and video path are saved. This path ends in a toast, not the success page.
     */
    private fun applyCallShowRingtone(videoDesPath: String, audioDesPath: String) {
        exportPopup.setProgress(100)
        exportPopup.dismissWith {
            if (PermissionChecker.setRingtone(this, audioDesPath) && CallShowSwitch.enable(this)) {
                AppSettings.setCallShowOpen(true)
                AppSettings.setCallShowVideoPath(videoDesPath)
                ToastUtils2.show("来电显示设置成功")
            } else {
                ToastUtils2.show("来电显示设置失败")
            }
        }
    }

    /**
     * Supported phones use the video file through write-settings. Other phones need the audio
     * track extracted first.
     */
    private fun setCallShowRingtone() {
        if (PermissionChecker.supportsVideoRingtone()) {
            requestWriteSettings()
        } else {
            extractCallShowAudio()
        }
    }

    /**
     * Login comes first, and the pay page is not opened afterwards, so the user taps again. The
     * video pauses so it does not play behind the next page.
     */
    private fun startSetWallPagerPay() {
        if (AppSettings.needLogin()) {
            login()
            return
        }
        pauseVideo()
        RouteNavigator.navigation(this, "/common/reloading/SetWallPagerPayActivity", bundleOf(
            "videoId" to businessId,
            "videoCover" to videoCover,
            "videoUrl" to mVideoUrl,
            "videoPrice" to price
        ))
    }

    /**
     * Only one player resumes: the first visible popup in the order retain, call show, wallpaper,
     * or else the page player. pauseVideo uses the same order.
     */
    private fun resumeVideo() {
        if (retainFacePopup?.isShow() == true) {
            retainFacePopup?.playVideo()
            return
        }
        if (setCallShowPopup?.isShow() == true) {
            setCallShowPopup?.playVideo()
            return
        }
        if (setWallPagerPopup?.isShow() == true) {
            setWallPagerPopup?.playVideo()
            return
        }
        binding.videoView.resume()
    }

    /**
     * Reached at the end of simulateExport when selectedAction is 2.
     */
    private fun startSetCallShowSuccessActivity() {
        pauseVideo()
        RouteNavigator.navigation(this, "/common/reloading/SetCallShowSuccessActivity", bundleOf(
            "videoId" to businessId,
            "videoCover" to videoCover
        ), true)
    }

    /**
     * Returns early when already showing, so repeated back presses do not stack popups. Other
     * popups are closed first. The popup is built once, but its video is set again on each show.
     * Back and outside touches cannot close it, so the user must pick leave or open VIP.
     */
    private fun showRetainPopup() {
        if (retainFacePopup?.isShow() == true) return

        dismissAllPopups()
        if (retainFacePopup == null) {
            retainFacePopup = RetainFaceVideoXPopup(this).apply {
                setOnRetainViewClickListener(object : RetainFaceVideoXPopup.Listener{

                    override fun onLeave(): Boolean {
                        backToPreviousPage()
                        return true
                    }

                    override fun onOpenVip(): Boolean {
                        startVIPCenterActivity()
                        return true
                    }

                })
            }
        }
        retainFacePopup?.setVideo(videoCover, mVideoUrl)
        PopupFactory.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimplePopupCallback() {
                override fun onShow(popupView: BasePopupView) {
                    // The page video pauses while the popup plays its own copy.
                    binding.operateLayout.visibility = View.VISIBLE
                    binding.videoView.pause()
                    retainFacePopup?.playVideo()
                }
            })
            .asCustom(retainFacePopup)
            .show()
    }

    /**
     * Closes the remind, retain, call-show and wallpaper popups. The IAA remind, sound-mode and
     * export dialogs are left open.
     */
    private fun dismissAllPopups() {
        vipRemindPopup?.dismiss()
        retainFacePopup?.dismiss()
        setCallShowPopup?.dismiss()
        setWallPagerPopup?.dismiss()
    }

    /**
     * Uses one-key login when available and the standard login page otherwise. The loading dialog
     * closes on auth-page event 2 or on any login result. Result 6000 sends content to
     * presenter.login; any other result falls back to jumpLogin.
     */
    private fun login() {
        if (ApiObservable.canOneKeyLogin()) {
            showLoading("请稍后")
            ApiObservable.loginAuth(this, true, object : ApiObservable.LoginListener {
                override fun onAuthPageEvent(code: Int, content: String?) {
                    if (code == 2) {
                        dismissLoading()
                    }
                }

                override fun onLoginResult(code: Int, content: String?) {
                    dismissLoading()
                    if (code == 6000) {
                        JVerificationInterface.dismissLoginAuthActivity()
                        presenter.login(content)
                    } else {
                        jumpLogin()
                    }
                }
            })
        } else {
            RouteNavigator.navigation(this, "/app/entrance/LoginActivity")
        }
    }

    /**
     * The early return keeps a dialog that is already showing from being reset by a second
     * download start. Back and outside touches cannot close it. Its dismiss callback runs
     * cancelExport on every dismissal, including the normal ones in simulateExport.
     */
    private fun showExportWaiting() {
        if (exportPopup.isShow()) return
        exportPopup.setProgress(0)
        when (selectedAction) {
            2 -> {
                // 导出来电秀
                exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            }
            3 -> {
                // 导出壁纸秀
                exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            }
            else -> {
                // 保存至手机
                exportPopup.setMessageContent("正在下载视频，请稍后")
            }
        }

        PopupFactory.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimplePopupCallback() {
                override fun onShow(popupView: BasePopupView) {
                    // The action buttons are hidden while exporting.
                    binding.operateLayout.visibility = View.GONE
                }

                override fun onDismiss(popupView: BasePopupView) {
                    exportPopup.cancelExport(this@ReloadingVideoMakeSuccessActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * Requires login before opening the preview page, which receives the price for payment.
     */
    private fun startSetCallShowPreview() {
        if (AppSettings.needLogin()) {
            login()
        } else {
            pauseVideo()
            RouteNavigator.navigation(this, "/common/reloading/SetCallShowPreviewActivity", bundleOf(
                "videoId" to businessId,
                "videoCover" to videoCover,
                "videoUrl" to mVideoUrl,
                "videoPrice" to price
            ))
        }
    }

    /**
     * Shows a fixed three-second progress run before the success step. It resets the dialog
     * message for the current action because onDownloadSuccess may reach it without
     * showExportWaiting.
     */
    private fun simulateExport() {
        exportPopup.setProgress(0)
        when (selectedAction) {
            2 -> {
                // 导出来电秀
                exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            }
            3 -> {
                // 导出壁纸秀
                exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            }
            else -> {
                // 保存至手机
                exportPopup.setMessageContent("正在下载视频，请稍后")
            }
        }
        // 模拟生成视频耗时。
        val countTimer = CountTimer(this, 100L)
        countTimer.setListener(object : TickListener {
            override fun onTick(time: Long) {
                // The elapsed time is integer-divided by 100 and then multiplied by 3. So 150
                // gives 3, 1500 gives 45 and 3000 gives 90. The first tick past 3000 cancels the
                // timer, shows 100 and dismisses the dialog.
                if (time <= 3000L) {
                    val progress = ((time / 100) * 3).toInt()
                    exportPopup.setProgress(progress)
                } else {
                    countTimer.cancel()
                    exportPopup.setProgress(100)
                    exportPopup.dismiss()
                    // The action stored at click time decides where export ends: the call-show
                    // success page, wallpaper setup, or the save-success page.
                    when (selectedAction) {
                        2 -> {
                            // 设置来电显示
                            startSetCallShowSuccessActivity()
                        }
                        3 -> {
                            // 设置壁纸秀
                            WallpaperHelper.setLiveWallpaper(startActivityLauncher, LoadRewardVideoAction(this@ReloadingVideoMakeSuccessActivity))
                        }
                        // 保存视频
                        else -> startSaveSuccessActivity()
                    }
                }
            }
        })
        countTimer.start()
    }

    /**
     * mediaName holds the call-show video path and videoDesPath the audio path, both keyed by
     * businessId. Audio already on disk is reused without extracting again. Otherwise extraction
     * runs and passes its output path to applyCallShowRingtone.
     */
    private fun extractCallShowAudio() {
        val mediaName = FileStorage.getCallShowVideoPath(businessId)
        val videoDesPath = FileStorage.getCallShowAudioPath(businessId)
        if (FileHelper.isFileExists(videoDesPath)) {
            applyCallShowRingtone(mediaName, videoDesPath)
        } else {
            AudioExtractor.extract(mediaName, videoDesPath, object : AudioExtractor.ExtractCallback {
                override fun onStart() {
                    exportPopup.apply {
                        setProgress(0)
                        setMessageContent("正在为您设置来电秀，请稍后")
                    }
                }

                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(outputPath: String) {
                    applyCallShowRingtone(mediaName, outputPath)
                }

                override fun onFailure(errorMessage: String) {
                    exportPopup.dismiss()
                    ToastUtils2.show("来电显示设置失败")
                }

            })
        }
    }

    /**
     * selectedAction 2 opens the call-show remind page. Every other value, including 1, opens the
     * wallpaper remind page.
     */
    private fun startVipRemindActivity() {
        // 跳转会员购买界面
        pauseVideo()
        RouteNavigator.navigation(this, if (selectedAction == 2) {
            "/common/reloading/SetCallShowVIPRemindActivity"
        } else {
            "/common/reloading/SetWallPagerVIPRemindActivity"
        }, bundleOf(
            "videoId" to businessId,
            "videoCover" to videoCover,
            "videoUrl" to mVideoUrl,
            "videoPrice" to price,
            "remindContent" to openMembersPrompt
        ))
    }

    /**
     * Does nothing unless the loaded ad exists and reports ready. A new listener is attached
     * before each show. onRewardVerify stores the result. Only when that result is true does
     * closing the ad dismiss both VIP popups and resume the action in selectedAction. Closing
     * without it shows a watch-to-the-end toast, worded for saving or for use.
     */
    fun showLoadedRewardAd() {
        if (rewardAdManager.rewardAd != null && rewardAdManager.rewardAd!!.isReady) {
            rewardAdManager.rewardAd!!.apply {
                setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardClick() {
                    }

                    override fun onRewardedAdClosed() {
                        if (rewardVerified) {
                            vipRemindPopup?.dismiss()
                            iaaVipRemindPopup?.dismiss()
                            when (selectedAction) {
                                1 -> {
                                    saveVideoPermission()
                                }
                                2 -> {
                                    setCallShow()
                                }
                                3 -> {
                                    showWallPagerVoiceDialog()
                                }
                                else -> {}
                            }
                        } else {
                            if (selectedAction == 1) {
                                ToastUtils2.show("亲~完整观看视频才能保存哦！")
                            } else {
                                ToastUtils2.show("亲~完整观看视频才能使用哦！")
                            }
                        }
                    }

                    override fun onRewardedAdShow() {
                        // Closes the loading dialog opened by showRewardVideo. The two failure
                        // callbacks close it too.
                        dismissLoading()
                    }

                    override fun onRewardedAdShowFail(adError: AdError) {
                        dismissLoading()
                        ToastUtils2.show("视频加载失败，请稍后重试！")
                    }

                    override fun onRewardVerify(rewardItem: RewardItem) {
                        rewardVerified = rewardItem.rewardVerify()
                    }

                    override fun onSkippedVideo() {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                        dismissLoading()
                        ToastUtils2.show("视频加载失败，请稍后重试！")
                    }

                })
                showRewardAd(this@ReloadingVideoMakeSuccessActivity)
            }
        }
    }

    /**
     * Fields are copied from the bean first because click handlers, popups and presenter calls all
     * read them.
     */
    private fun initView() {
        mReloadingBean?.apply {
            businessId = customBusinessId
            videoCover = cover
            freeVideo = is_free
        }

        binding.apply {
            // 点击事件
            setOnClickViews(
                pageFinish, saveVideo, setCallShow,
                setWallPager, remakeCallShow, remakeWallPager
            )

            // 初始视频播放器
            videoView.setTXVodPlayer(TXVodPlayer(this@ReloadingVideoMakeSuccessActivity))
            // The looping player shows the cover until the first frame is ready.
            videoView.setLoop(true)
            videoView.setThumb(videoCover)
            videoView.startPlay(mVideoUrl)

            // The watermark file is copied once, shown over the preview, and reused when saving.
            if (AppSettings.isAddWatermark){
                watermarkPath = FileStorage.copyRawToFile(ResR.raw.video_watermark, "video_watermark.png")
                videoWatermark.visibility = View.VISIBLE
                ImageLoader.load(videoWatermark, watermarkPath)
            }

            // Each entry point shows only its own controls. Pages opened to remake show a single
            // button that skips the buy and member checks.
            when (mPageStartFrom) {
                1 -> {
                    functionLayout.visibility = View.VISIBLE
                    remakeCallShow.visibility = View.GONE
                    remakeWallPager.visibility = View.GONE
                }
                2 -> {
                    functionLayout.visibility = View.GONE
                    remakeCallShow.visibility = View.VISIBLE
                    remakeWallPager.visibility = View.GONE
                }
                3 -> {
                    functionLayout.visibility = View.GONE
                    remakeCallShow.visibility = View.GONE
                    remakeWallPager.visibility = View.VISIBLE
                }
            }
        }
    }

    @SingleClick
    private fun jumpLogin() {
        // Closes the one-key login page before opening the regular login screen.
        JVerificationInterface.dismissLoginAuthActivity()
        RouteNavigator.navigation(this, "/app/entrance/LoginActivity")
    }

    fun startSetWallPagerSuccessActivity() {
        // Pauses playback, then opens the wallpaper success page with the video id and cover.
        pauseVideo()
        RouteNavigator.navigation(this, "/common/reloading/SetWallPagerSuccessActivity", bundleOf(
            "videoId" to businessId,
            "videoCover" to videoCover
        ), true)
    }

    // 设置壁纸秀
    private fun showSetWallPagerPopup(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        // Other popups close first. The popup is built once and shown only if not already visible,
        // with the cover and video from the result. Cancel pauses its video and resumes the page
        // player. Confirm sends non-members to the VIP remind page and members to the wallpaper
        // pay page.
        dismissAllPopups()
        if (setWallPagerPopup == null) {
            setWallPagerPopup = SetWallPagerXPopup(this).apply {
                setOnSetWallPagerListener(object : SetWallPagerXPopup.Listener {
                    override fun onCancel() {
                        setWallPagerPopup?.pauseVideo()
                        binding.videoView.resume()
                    }

                    override fun onSetWallPager() {
                        if (!vip && !recallVip && !shareVip) {
                            this@apply.pauseVideo()
                            startVipRemindActivity()
                        } else {
                            startSetWallPagerPay()
                        }
                    }

                })
            }
        }
        if (setWallPagerPopup?.isShow() != true) {
            setWallPagerPopup?.setVideo(changeFaceVideoExtraServicePopupVideoBean.cover, changeFaceVideoExtraServicePopupVideoBean.video)
            PopupFactory.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimplePopupCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        binding.videoView.pause()
                        setWallPagerPopup?.playVideo()
                    }
                })
                .asCustom(setWallPagerPopup)
                .show()
        }
    }

    /**
     * Built once. The use-or-save wording is updated on every call, before the visibility check,
     * so it follows the current action even when the popup is already showing.
     */
    private fun showIAAVipRemindPopup() {
        // 付费弹窗
        if (iaaVipRemindPopup == null) {
            iaaVipRemindPopup = IAAVIPOpenRemindXPopup(this).apply {
                setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindClickListener{
                    override fun onUse(): Boolean {
                        return true
                    }

                    override fun onWatchAd(): Boolean {
                        showRewardVideo()
                        return false
                    }

                    override fun onStartVip(): Boolean {
                        startIAAVIPCenterActivity()
                        return false
                    }

                })
            }
        }
        iaaVipRemindPopup?.setUseOrSaveFree(selectedAction != 1)
        if (iaaVipRemindPopup?.isShow() == true) return
        PopupFactory.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(iaaVipRemindPopup)
            .show()
    }

    /**
     * The wait time is only needed on the first entry point. The unlock state is always requested
     * so a bubble can appear.
     */
    private fun loadData() {
        if (mPageStartFrom == 1) {
            presenter.getMemberWaitTime()
        }
        presenter.getExtraServiceUnlockState()
    }

    /**
     * The first page found in the back stack, in this order, becomes the target. The stack is
     * finished down to it. With none present, the main page opens.
     */
    private fun backToPreviousPage() {
        // 返回栈中已有的入口页面，否则回到首页
        when {
            ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java) -> {
                ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
            }
            ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java) -> {
                ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)
            }
            ActivityUtils.isActivityExistsInStack(CallShowManageActivity::class.java) -> {
                ActivityUtils.finishToActivity(CallShowManageActivity::class.java, false, true)
            }
            ActivityUtils.isActivityExistsInStack(WallPagerManageActivity::class.java) -> {
                ActivityUtils.finishToActivity(WallPagerManageActivity::class.java, false, true)
            }
            ActivityUtils.isActivityExistsInStack(ReloadingPreviewActivity::class.java) -> {
                ActivityUtils.finishToActivity(ReloadingPreviewActivity::class.java, false, true)
            }
            else -> {
                RouteNavigator.navigation(this, "/app/entrance/MainActivity")
            }
        }
    }

    /**
     * Passes the duration read from the page player, so it relies on the player set up in
     * initView.
     */
    private fun startSaveSuccessActivity() {
        RouteNavigator.navigation(
            this,
            "/common/reloading/ReloadingVideoSaveSuccessActivity",
            bundleOf(
                "changeFaceBean" to mReloadingBean,
                "videoUrl" to mVideoUrl,
                "videoDuration" to binding.videoView.getVodPlayer()!!.duration
            ),
            true
        )
    }

    /**
     * Content and the free option are set only when the popup is first built, so later
     * memberContent changes do not reach it. Showing it cancels the countdown, so the countdown
     * end cannot show it again. Closing it leads to the retain popup.
     */
    private fun showVipRemindPopup() {
        // 付费弹窗
        if (vipRemindPopup?.isShow() == true) return
        dismissAllPopups()
        if (vipRemindPopup == null) {
            vipRemindPopup = VIPOpenRemindXPopup(this).apply {
                setRemindContent(memberContent)
                if (freeVideo && AppSettings.isFreeVideoAdEnabled()) {
                    setFreeContent("观看视频免费保存")
                    setShowFree(true)
                }
                setOnVIPRemindClickListener(object : VIPOpenRemindXPopup.VipRemindListener {
                    override fun onSecondAction(): Boolean { // close
                        showRetainPopup()
                        return true
                    }

                    override fun onThirdAction(): Boolean { // open VIP
                        startVIPCenterActivity()
                        return true
                    }

                    override fun onFirstAction(): Boolean { // tv_free: watch an ad
                        showRewardVideo()
                        return false
                    }

                })
            }
        }
        PopupFactory.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .hasShadowBg(false)
            .hasBlurBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimplePopupCallback() {
                override fun onShow(popupView: BasePopupView) {
                    countDownTimer?.cancel()
                }
            })
            .asCustom(vipRemindPopup)
            .show()
    }

    /**
     * Uses the same order as resumeVideo, so only the player in view is paused.
     */
    private fun pauseVideo() {
        if (retainFacePopup?.isShow() == true) {
            retainFacePopup?.pauseVideo()
            return
        }
        if (setCallShowPopup?.isShow() == true) {
            setCallShowPopup?.pauseVideo()
            return
        }
        if (setWallPagerPopup?.isShow() == true) {
            setWallPagerPopup?.pauseVideo()
            return
        }
        binding.videoView.pause()
    }

    /**
     * Same structure as showSetWallPagerPopup. Confirm sends non-members to the VIP remind page
     * and members to the call-show preview page.
     */
    private fun showSetCallShowPopup(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        dismissAllPopups()
        if (setCallShowPopup == null) {
            setCallShowPopup = SetCallShowXPopup(this).apply {
                setOnSetCallShowListener(object : SetCallShowXPopup.Listener {
                    override fun onCancel() {
                        setCallShowPopup?.pauseVideo()
                        binding.videoView.resume()
                    }

                    override fun onSetCallShow() {
                        if (!vip && !recallVip && !shareVip) {
                            this@apply.pauseVideo()
                            startVipRemindActivity()
                        } else {
                            startSetCallShowPreview()
                        }
                    }

                })
            }
        }
        if (setCallShowPopup?.isShow() != true) {
            setCallShowPopup?.setVideo(changeFaceVideoExtraServicePopupVideoBean.cover, changeFaceVideoExtraServicePopupVideoBean.video)
            PopupFactory.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimplePopupCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        binding.videoView.pause()
                        setCallShowPopup?.playVideo()
                    }
                })
                .asCustom(setCallShowPopup)
                .show()
        }
    }

    /**
     * The loading dialog stays up until the ad listener in showLoadedRewardAd reports that the ad
     * showed or failed.
     */
    private fun showRewardVideo() {
        showLoading("正在加载")
        rewardAdManager.loadAd("YOUR_REWARD_AD_UNIT_ID")
    }

    /**
     * Each main button records its action first, because every later callback reads
     * selectedAction. Save skips the member check when an ad has been verified. The remake buttons
     * skip the buy-state and member checks and go straight to setup.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                onBackPressed()
            }
            R.id.save_video -> {
                selectedAction = 1
                if (checkingMember) {
                    ToastUtils2.show("正在校验会员状态，请稍后")
                    return
                }
                if (rewardVerified) {
                    saveVideoPermission()
                } else {
                    presenter.checkMember()
                }
            }
            R.id.set_call_show -> {
                selectedAction = 2
                if (checkingMember) {
                    ToastUtils2.show("正在校验会员状态，请稍后")
                    return
                }
                presenter.getCallShowBuyState(businessId)
            }
            R.id.set_wall_pager -> {
                selectedAction = 3
                if (checkingMember) {
                    ToastUtils2.show("正在校验会员状态，请稍后")
                    return
                }
                presenter.getWallPagerBuyState(businessId)
            }
            R.id.remake_call_show -> {
                selectedAction = 2
                setCallShow()
            }
            R.id.remake_wall_pager -> {
                selectedAction = 3
                showWallPagerVoiceDialog()
            }
        }
    }

    /**
     * A successful purchase closes the IAA popup. Any other result shows it again.
     */
    @SingleClick
    private fun startIAAVIPCenterActivity() {
        val intent = Intent(this, VIPCenterActivity::class.java)
        intent.putExtra("orderFrom", "order_from_change_face")
        startActivityLauncher.launch(intent.IiI11iill1ili1(this)) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                iaaVipRemindPopup?.dismiss()
            } else {
                showIAAVipRemindPopup()
            }
        }
    }

    /**
     * A successful purchase marks the user as vip, closes popups and hides the action row.
     * Otherwise a save shows the VIP popup, while call show or wallpaper reopens the matching
     * remind page.
     */
    @SingleClick
    private fun startVIPCenterActivity() {
        pauseVideo()
        val intent = Intent(this, VIPCenterActivity::class.java)
        intent.putExtra("orderFrom", "order_from_change_face")
        startActivityLauncher.launch(intent.IiI11iill1ili1(this)) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                vip = true
                dismissAllPopups()
                binding.operateLayout.visibility = View.GONE
            } else if (selectedAction != 2 && selectedAction != 3) {
                showVipRemindPopup()
            } else {
                startVipRemindActivity()
            }
        }
    }

    /**
     * The annotation declares the storage permissions for the download. Passing selectedAction
     * means onDownloadSuccess takes the branch for the action the user chose.
     */
    @NeedsPermission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    private fun saveVideoPermission() {
        presenter.downloadVideo(businessId, mVideoUrl, selectedAction)
    }

    /**
     * Same download as saveVideoPermission, but the annotation also lists write-settings, which
     * the ringtone step needs.
     */
    @NeedsPermission(
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.WRITE_SETTINGS"
    )
    private fun setCallShowPermission() {
        presenter.downloadVideo(businessId, mVideoUrl, selectedAction)
    }

    @NeedsPermission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    private fun setWallPagerPermission() {
        presenter.downloadVideo(businessId, mVideoUrl, selectedAction)
    }

    /**
     * Stores the per-video wallpaper path before simulateExport, whose end starts live-wallpaper
     * setup.
     */
    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    private fun setWallPager() {
        AppSettings.setWallPagerVideoPath(FileStorage.getWallPagerVideoPath(businessId))
        simulateExport()
    }

}
