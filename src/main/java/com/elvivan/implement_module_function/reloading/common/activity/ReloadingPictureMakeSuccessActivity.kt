/*
 * Shows a finished face picture and lets the user save it to the photo album only after a
 * membership check, a VIP purchase or a fully watched rewarded video ad. onCreate checks that a
 * face path exists, and initView loads that picture (from an http URL directly, or by decoding a
 * local file into faceBitmap) and copies a watermark resource when watermarking is needed. Tapping
 * save starts presenter.checkMember. onMemberChecked then either saves at once or opens the VIP
 * center, and a non-OK result from there shows the VIP remind popup with its watch-ad option. A
 * verified reward also reaches startDownloadImage, and the MemberView callbacks save the file and
 * drive the shared waiting popup.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import aop.NeedsPermission
import aop.SingleClick
import app.galberio.callback.MemberCheckCallbacks
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.llilI1liIiIl
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.databinding.ActivityReloadingPictureMakeSuccessBinding
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.TickListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import app.entrypoint.KeepAnnotation
import imaging.BitmapDecoder
import imaging.PartFactory
import app.network.HttpHeaderStore
import popup.PopupListenerAdapter
import app.face.changetask.LoginPresenter
import imageloader.ImageLoader
import toast.ToastUtils2
import app.util.AppSettings
import app.util.FileStorage
import app.util.ImageSaver
import util.LoginRouter
import util.VideoWatermark

/**
 * 图片制作完成页面
 */
@KeepAnnotation
@Route(path = "/common/reloading/ReloadingPictureMakeSuccessActivity")
class ReloadingPictureMakeSuccessActivity :
    com.elvivan.implement_module_function.reloading.common.activity.Hilt_ReloadingPictureMakeSuccessActivity<ActivityReloadingPictureMakeSuccessBinding, MemberCheckCallbacks.MemberView, LoginPresenter>(),
    MemberCheckCallbacks.MemberView {

    /**
     * Set by onRewardVerify and read in onRewardedAdClosed, so saving happens only when the ad
     * reported a verified reward before it closed.
     */
    private var rewardVerified = false
    /**
     * One waiting popup is created lazily by showDownloadProgress and reused by the progress, save
     * and retry paths, which all reach it through safe calls.
     */
    private var waitingPopup: ExportWaitingXPopup? = null
    private var vipRemindPopup: IAAVIPOpenRemindXPopup? = null

    /**
     * Non-null only when the face path is a local file. startDownloadImage uses this to choose
     * between saving the bitmap directly and asking the presenter for the file.
     */
    private var faceBitmap: Bitmap? = null

    /**
     * Assigned only when AppSettings.isNeedWatermark() is true, and read in onCheckMessage only
     * under the same check.
     */
    private lateinit var watermarkDesPath: String


    /**
     * Built on first access, which is the first showRewardVideo call. User info and the load
     * callback are set before any ad request is made.
     */
    private val rewardAdManager by lazy {
        GMRewardADManager(this).apply {
            setUserInfo(AppSettings.userId, HttpHeaderStore.getUserToken2())
            setRewardedAdLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(loadAdError: AdError) {
                    LogUtils.d(loadAdError.toString())
                    hideLoading()
                    ToastUtils2.showShort("视频加载失败，请稍后重试！")
                }

                // The ad is shown only once its video is cached, not on onRewardVideoAdLoad.
                override fun onRewardVideoCached() {
                    hideLoading()
                    showRewardAdIfReady()
                }

                override fun onRewardVideoAdLoad() {

                }
            })
        }
    }

    private fun showRewardAdIfReady() {
        // Showing is skipped unless an ad object exists and reports isReady, so a cached callback
        // without a usable ad does nothing.
        if (rewardAdManager.rewardAd != null && rewardAdManager.rewardAd!!.isReady) {
            rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                override fun onRewardedAdShow() {
                    hideLoading()
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    hideLoading()
                    ToastUtils2.showShort("视频加载失败，请稍后重试！")
                }

                override fun onRewardClick() {}
                override fun onRewardVerify(rewardItem: RewardItem) {
                    rewardVerified = rewardItem.rewardVerify()
                }

                // If the ad closes without a verified reward, the user only gets a toast. With a
                // verified reward, the remind popup gets its call and the save starts.
                override fun onRewardedAdClosed() {
                    if (rewardVerified) {
                        vipRemindPopup?.i1I1lIIIlliili1()
                        startDownloadImage()
                    } else {
                        ToastUtils2.showShort("亲~完整观看视频才能保存哦！")
                    }
                }

                override fun onVideoComplete() {}
                override fun onVideoError() {
                    hideLoading()
                    ToastUtils2.showShort("视频加载失败，请稍后重试！")
                }

                override fun onSkippedVideo() {}
            })
            rewardAdManager.rewardAd!!.showRewardAd(this)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            // Saving always begins with a membership check, and the outcome arrives in
            // onMemberChecked.
            R.id.save_image -> {
                presenter.checkMember()
            }
            R.id.page_finish -> {
                onBackPressed()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window unless capture is
        // allowed or privacy mode is off.
        if (!AppSettings.isScreenCaptureAllowed && !AppSettings.isPrivacyModeOff) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val facePath = AppSettings.getFacePath()
        if (facePath.isNullOrEmpty()) {
            ToastUtils2.showShort("数据异常，请稍后再试")
            // Returning here skips initView, so no image is loaded and no click listeners are
            // attached.
            return
        }
        llilI1liIiIl.IlllIiii1iIlIlii(this, binding.pageFinish)
        val statusBar = llilI1liIiIl.IliiIi1liiiIlI11(this, false)
        statusBar.lllIi1iII1l11ll(false)
        statusBar.Iil1l11lI1lIl1l1()
        initView()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        setClickListeners(
            binding.pageFinish, binding.saveImage,
        )
        showLoading("正在加载")
        // The non-null assertion relies on the null or empty check already made in onCreate.
        val currentPhotoPath = AppSettings.getFacePath()!!
        // An http path is handed to the loader as a URL and faceBitmap stays null. Any other path
        // is decoded into faceBitmap, which is shown and later saved as is.
        if (currentPhotoPath.startsWith("http")) {
            ImageLoader.load(binding.faceImage, AppSettings.getFacePath()) {
                hideLoading()
            }
        } else {
            faceBitmap = BitmapDecoder.decodeBitmap(PartFactory.fileOf(AppSettings.getFacePath()))
            ImageLoader.load(binding.faceImage, faceBitmap) {
                hideLoading()
            }
        }
        if (AppSettings.isNeedWatermark()) {
            // The raw watermark is copied to a file named video_watermark.png. The resulting path
            // is used both for the overlay preview and for stamping the saved image.
            watermarkDesPath = FileStorage.copyRawResourceToFile(
                com.elvivan.module.res.R.raw.video_watermark,
                "video_watermark.png"
            )
            binding.watermarkImage.apply {
                visibility = View.VISIBLE
                ImageLoader.loadImage(this, watermarkDesPath)
            }
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    private fun showVipRemindPopup() {
        // A single remind popup instance is built with its listener once, then reused on later
        // calls.
        if (vipRemindPopup == null) {
            vipRemindPopup = IAAVIPOpenRemindXPopup(this)
            vipRemindPopup!!.setUseOrSaveFree(false)
            vipRemindPopup!!.setOnVIPRemindClickListener(object :
                IAAVIPOpenRemindXPopup.VipRemindClickListener {
                // The watch-ad choice leads to the rewarded video flow: showRewardVideo, then
                // onRewardVideoCached, then showRewardAdIfReady.
                override fun onWatchAd(): Boolean {
                    showRewardVideo()
                    return false
                }

                override fun onUse(): Boolean {
                    return true
                }

                override fun onStartVip(): Boolean {
                    startIAAVIPCenterActivity()
                    return false
                }
            })
        }
        if (vipRemindPopup!!.iililIlI1IiII()) {
            return
        }
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(vipRemindPopup)
            .iiI1liIIlIl1111()
    }

    /**
     * Opens the waiting popup at 0 percent, and onProgress then feeds it values.
     */
    override fun onCheckStart() {
        showDownloadProgress()
    }

    override fun onProgress(progress: Int) {
        waitingPopup?.setProgress(progress)
    }

    override fun onCheckDone() {

    }

    /**
     * With watermarking on, the image at imageDesPath is stamped with the copied watermark before
     * being saved. Without it, the file is saved unchanged. Either way, a failed save falls
     * through to onRetry.
     */
    override fun onCheckMessage(imageDesPath: String, imageName: String) {
        if (AppSettings.isNeedWatermark()) {
            val success =
                ImageSaver.saveToAlbum(
                    this, VideoWatermark.addWatermark(
                        imageDesPath, watermarkDesPath
                    )
                )
            if (success) {
                showSaveProgress()
            } else {
                onRetry()
            }
        } else {
            if (ImageSaver.saveFileToAlbum(this, imageDesPath)) {
                showSaveProgress()
            } else {
                onRetry()
            }
        }
    }

    @SingleClick
    private fun startIAAVIPCenterActivity() {
        // The orderFrom extra marks where this VIP order came from.
        val intent = routeIntent(VIP_CENTER_PATH).apply {
            putExtra("orderFrom", "order_from_change_face")
        }
        activityLauncher.launch(
            Tracker.IiI11iill1ili1(intent, this)
        ) { resultCode: Int, _: Intent? ->
            if (resultCode == Activity.RESULT_OK) {
                vipRemindPopup?.i1I1lIIIlliili1()
            } else {
                showVipRemindPopup()
            }
        }
    }

    override fun onRetry() {
        ToastUtils2.showShort("保存失败，请稍后再试")
        // Reports the failed save and makes the popup call on the waiting popup, if one exists.
        waitingPopup?.i1I1lIIIlliili1()
    }

    override fun onCheckFailed() {
        ToastUtils2.showShort("登录成功")
        LoginRouter.openHome(this)
    }

    override fun onMemberChecked(checkMemberBean: CheckMemberBean) {
        // Normal VIP members save straight away, and everyone else is routed to the VIP center.
        if (checkMemberBean.isNormalVIP) {
            startDownloadImage()
        } else {
            startIAAVIPCenterActivity()
        }
    }


    private fun showRewardVideo() {
        showLoading("正在加载")
        rewardAdManager.requestAd("YOUR_REWARD_CODE_ID")
    }

    /**
     * 点击保存图片
     */
    @NeedsPermission(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * With a decoded local bitmap, the album save happens here directly. Otherwise the presenter
     * is asked to query with the face path, and the save continues in onCheckMessage.
     */
    private fun startDownloadImage() {
        if (faceBitmap != null) {
            if (ImageSaver.saveToAlbum(this, faceBitmap!!)) {
                // showDownloadProgress creates the waiting popup first, so the safe calls in
                // showSaveProgress have a popup to update.
                showDownloadProgress()
                showSaveProgress()
            } else {
                ToastUtils2.showShort("保存失败，请稍后再试")
            }
        } else {
            presenter.queryMemberState(AppSettings.getFacePath())
        }
    }

    /**
     * The popup is created once and reset to 0 with a download message each time. Its ad is loaded
     * in onCreated, which runs when the popup view is created.
     */
    fun showDownloadProgress() {
        if (waitingPopup == null) {
            waitingPopup = ExportWaitingXPopup(this)
        }

        if (waitingPopup!!.iililIlI1IiII()) {
            return
        }
        waitingPopup!!.setProgress(0)
        waitingPopup!!.setMessageContent("正在下载图片，请稍后")
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : PopupListenerAdapter() {
                override fun onCreated(popupView: BasePopupView) {
                    waitingPopup!!.loadAd(this@ReloadingPictureMakeSuccessActivity)
                }
            })
            .asCustom(waitingPopup)
            .iiI1liIIlIl1111()
    }

    fun showSaveProgress() {
        waitingPopup?.setProgress(0)
        waitingPopup?.setMessageContent("正在合成图片，保存到相册")
        // The CountTimer is given 100 as its second argument, and onTick divides by the same 100
        // to turn millisUntilFinished into progress steps.
        val timer = CountTimer(this, 100)
        timer.setListener(object : TickListener {
            override fun onTick(millisUntilFinished: Long) {
                // Values up to 3000 ms map to (ms / 100) * 3, so 1500 gives 15 * 3 = 45 and 3000
                // gives 90. The first tick above 3000 cancels the timer, sets 100, makes the popup
                // call and reports the save.
                if (millisUntilFinished <= 3000L) {
                    waitingPopup?.setProgress(((millisUntilFinished / 100) * 3).toInt())
                } else {
                    timer.cancel()
                    waitingPopup?.setProgress(100)
                    waitingPopup?.i1I1lIIIlliili1()
                    ToastUtils2.showShort("已保存到系统相册")
                }

            }
        })
        timer.start()
    }

}
