/*
 * Shows an effect picture and saves it to the gallery once saving is allowed, either by the
 * member-popup setting or by a verified rewarded video. Otherwise the VIP page opens, and a non-OK
 * result brings up a reminder popup that offers a video or VIP. Saving hands imageUrl to the
 * presenter, and onPair writes the file, watermarked when that setting is on. A timed export popup
 * then closes the screen. rewardVerified is the shared gate: the ad's verify callback sets it,
 * click and ad close read it, and each save clears it.
 */
package com.elvivan.scan.toolbox.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.SingleClick
import app.scan.ScanCallbacks.PairCallback
import app.entrypoint.KeepAnnotation
import app.facedetect.SaveImagePresenter
import utils.FileUtils
import app.network.HttpHeaderStore
import imageloader.ImageLoader
import app.resource.RouteNavigator
import toast.ToastUtils2
import app.util.AppSettings
import app.util.FileStorage
import app.util.ImageSaver
import app.util.WatermarkBuilder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.elvivan.export_module_function.service.IFunctionService
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.TickListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.res.R
import com.elvivan.scan.databinding.ActivityEffectPictureMakeResultBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

@Route(path = "/scan/SingleEffectPictureMakeResultActivity")
@KeepAnnotation
class EffectPictureMakeResultActivity :
    Hilt_EffectPictureMakeResultActivity<ActivityEffectPictureMakeResultBinding, PairCallback, SaveImagePresenter>(), PairCallback {
    private var vipRemindPopup: IAAVIPOpenRemindXPopup? = null
    /**
     * Set only by onRewardVerify and cleared after each successful save, so a later save needs
     * another verified video unless the member-popup setting is on.
     */
    private var rewardVerified = false//视频是否完整播放

    /**
     * Filled from the intent extras by the injector and shown in the title bar in onCreate.
     */
    @Autowired(name = "title")
    @JvmField
    var title = ""

    /**
     * Previewed in initView and passed to the presenter when saving.
     */
    @Autowired(name = "imageUrl")
    @JvmField
    var imageUrl = ""

    /**
     * Forwarded unchanged in the bundle that opens the VIP page.
     */
    @Autowired(name = "orderFrom")
    @JvmField
    var orderFrom = ""

    /**
     * Assigned only in initView when the watermark setting is on; onPair reads it only under the
     * same check.
     */
    private lateinit var watermarkDesPath: String
    /**
     * Receives the two paths as the PairCallback, and only originPath is used. An invalid path
     * shows a failure toast, while a failed gallery save shows nothing.
     */
    override fun onPair(originPath: String?, resultPath: String?) {
        if (FileUtils.isValidPath(originPath)) {
            if (AppSettings.isWatermarkEnabled()) {
                val bitmap = WatermarkBuilder.buildWatermark(originPath!!, watermarkDesPath)
                if (ImageSaver.saveToGallery(this, bitmap)) {
                    // Clearing the flag before the export popup means the next save needs a fresh
                    // verification.
                    rewardVerified = false
                    showExportProgress()
                }
            } else if (ImageSaver.saveFromUrl(this, originPath)) {
                rewardVerified = false
                showExportProgress()
            }
        } else {
            ToastUtils2.showToast("保存失败")
        }
    }

    /**
     * 广告加载管理类
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        // Built on first use with the current user id and token.
        GMRewardADManager(this).apply {
            setUserInfo(AppSettings.userId, HttpHeaderStore.getUserToken2())
            // 设置激励视频加载监听
            setRewardedAdLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoAdLoad() {
                    //广告视频物料加载成功回调
                }

                override fun onRewardVideoCached() {
                    //缓存到本地的激励视频广告回调
                    hideLoading()
                    // The video plays as soon as it is cached, so requesting an ad leads straight
                    // to playback.
                    showRewardAd()
                }

                override fun onRewardVideoLoadFail(adError: AdError) {
                    //视频广告加载失败回调
                    LogUtils.d(adError.toString())
                    hideLoading()
                    ToastUtils2.showToast("视频加载失败，请稍后重试！")
                }

            })
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // Without the member-popup setting and without a verified video, the click opens the VIP
        // page instead of saving; either condition alone lets the save run.
        if (!AppSettings.isAnyMemberPopupEnabled() && !rewardVerified) {
            startVIPCenterActivity()
            return
        }
        saveImage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window, and it is set only
        // for non-VIP users while ads are not hidden.
        if (!AppSettings.isVip() && !AppSettings.isAdHidden()) {//设置防录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitleBar(title)
        initView()
    }

    /**
     * 保存图片
     */
    private fun saveImage() {
        // Callers gate this call: onClick and onRewardedAdClosed both check the member setting or
        // rewardVerified first.
        presenter.onValue(imageUrl)
    }

    /**
     * 显示导出进度
     */
    private fun showExportProgress() {
        val progressPopup = ExportWaitingXPopup(this)
        // Back and outside touches cannot close the popup, so only the timer ends it.
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView) {
                    // Each tick sets the progress to millisUntilFinished / 100 * 2 using integer
                    // division. For example, 2550 gives 25 * 2 = 50, and 5000 gives 100. Above
                    // 5000 the timer stops, the progress is forced to 100, the popup closes, the
                    // activity finishes and a saved toast shows.
                    val countTimer = CountTimer(this@EffectPictureMakeResultActivity, 100L)
                    countTimer.setListener(object : TickListener {
                        override fun onTick(millisUntilFinished: Long) {
                            if (millisUntilFinished > 5000L) {
                                countTimer.cancel()
                                progressPopup.setProgress(100)
                                progressPopup.dismiss()
                                finish()
                                ToastUtils2.showToast("已保存到系统相册")
                            } else {
                                progressPopup.setProgress((millisUntilFinished / 100 * 2).toInt())
                            }
                        }
                    })
                    countTimer.start()
                }

                override fun onShow(popupView: BasePopupView) {
                    // The popup's ad loads once it is showing, while the timer started in
                    // beforeShow keeps running.
                    progressPopup.loadAd(this@EffectPictureMakeResultActivity)
                }
            }).asCustom(progressPopup).iiI1liIIlIl1111()
    }

    /**
     * 显示奖励广告
     */
    private fun showRewardAd() {
        //广告控制类的对象不为空则进行展示激励广告的操作
        if (rewardAdManager.rewardAd != null && rewardAdManager.rewardAd!!.isReady) {//校验广告是否在可播放时机
            // The listener is attached before playback starts. If the ad is absent or not ready,
            // nothing plays, and loading was already hidden in onRewardVideoCached.
            rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                override fun onRewardedAdShow() {
                    //rp展示激励广告
                    hideLoading()
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    //激励广告播放失败
                    hideLoading()
                    ToastUtils2.showToast("视频加载失败，请稍后重试！")
                }

                override fun onRewardClick() {
                    //激励广告点击
                }

                // Stores whatever rewardVerify reports, so a false result overwrites an earlier
                // true.
                override fun onRewardVerify(rewardItem: RewardItem) {
                    //激励广告完成回调,配置广告平台中设置和返回的激励一致则rewardVerify返回true
                    rewardVerified = rewardItem.rewardVerify()
                }

                // Only a verified view leads to saving here: the reminder is dismissed and
                // saveImage runs. An unverified close just shows a toast.
                override fun onRewardedAdClosed() {
                    //广告关闭回调
                    if (rewardVerified) {
                        vipRemindPopup?.dismiss()
                        saveImage()
                    } else {
                        ToastUtils2.showToast("亲~完整观看视频才能保存哦！")
                    }
                }

                override fun onVideoComplete() {
                    //广告播放完成
                }

                override fun onVideoError() {
                    //广告视频相关错误回调
                    hideLoading()
                    ToastUtils2.showToast("视频加载失败，请稍后重试！")
                }

                override fun onSkippedVideo() {
                    //广告视频播放时用户主动关闭跳过广告
                }
            })
            rewardAdManager.rewardAd!!.showRewardAd(this)
        }
    }

    /**
     * 显示VIP提醒弹窗
     */
    private fun showVipRemindPopup() {
        // The popup and its listener are created once and reused on later calls.
        if (vipRemindPopup == null) {
            vipRemindPopup = IAAVIPOpenRemindXPopup(this)
            vipRemindPopup?.setUseOrSaveFree(false)
            vipRemindPopup?.setOnVIPRemindClickListener(object :
                IAAVIPOpenRemindXPopup.VipRemindClickListener {
                override fun onWatchAd(): Boolean {
                    showRewardVideo()
                    return false
                }

                override fun onStartVip(): Boolean {
                    startVIPCenterActivity()
                    return false
                }
            })
        }
        // Avoids showing the same popup a second time while it is already visible.
        if (!vipRemindPopup!!.isShow) {
            XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(vipRemindPopup)
                .iiI1liIIlIl1111()
        }
    }

    private fun initView() {
        setClickListeners(mBinding.saveImage)
        ImageLoader.load(mBinding.photoStyleImage, imageUrl)
        // Copying the raw resource to a file gives onPair a path to hand to the watermark builder.
        if (AppSettings.isWatermarkEnabled()) {
            watermarkDesPath = FileStorage.copyRawResourceToFile(
                R.raw.video_watermark,
                "video_watermark.png"
            )
            ImageLoader.load(mBinding.imageWatermark, watermarkDesPath)
        }
    }

    /**
     * 展示激励广告
     */
    private fun showRewardVideo() {
        showLoading("正在加载")
        // The load callbacks answer this request: caching leads to playback and failure leads to a
        // toast, and both hide the loading shown above.
        rewardAdManager.requestAd("YOUR_REWARD_AD_UNIT_ID")
    }

    /**
     * 开始VIP中心
     */
    private fun startVIPCenterActivity() {
        (RouteNavigator.navigate(this, "/common/FunctionServiceImpl") as IFunctionService?)?.openPageForResult(this, bundleOf(
            "orderFrom" to orderFrom), createResultCallback()) {
            // A null service skips the page and a null result does nothing. RESULT_OK closes the
            // reminder, and any other code shows it, creating it if needed.
            if (it != null) {
                if (it.resultCode == Activity.RESULT_OK) {
                    vipRemindPopup?.dismiss()
                } else {
                    showVipRemindPopup()
                }
            }
        }
    }
}
