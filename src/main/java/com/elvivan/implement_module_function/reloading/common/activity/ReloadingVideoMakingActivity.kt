/*
 * Shows a waiting screen while a face-change task runs, polls for its result and opens the success
 * page once a video URL comes back. initView either runs a countdown of wait_time seconds or goes
 * straight to polling. When the countdown ends, a 5 s CountTimer starts; each tick asks the
 * presenter for the result and pauses until onChangeFaceSuccess or onStatusChanged answers. The
 * flags isCountDownFinished, isVipPageOpen and isPollPending are shared by the timers, the VIP
 * button handler and those callbacks, so that polling resumes correctly after the VIP page closes.
 * When enabled, a feed ad is also loaded into adContainer and destroyed on dislike or in
 * onDestroy.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.galberio.callback.ChangeFaceResultCallbacks
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceExperienceMessageXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceFailedXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import app.face.changetask.ChangeFaceQueryPresenter
import imageloader.ImageLoader
import app.resource.RouteNavigator
import resource.getColor
import app.util.AppSettings

/**
 * 换脸处理页面
 */
@Route(path = "/common/reloading/ReloadingVideoMakingActivity")
@AndroidEntryPoint
class ReloadingVideoMakingActivity : Hilt_ReloadingVideoMakingActivity<ActivityReloadingMakingBinding, ChangeFaceResultCallbacks.View2, ChangeFaceQueryPresenter>(),
    ChangeFaceResultCallbacks.View2 {
    /**
     * Step values for mPageStartFrom; FIRST_STEP is kept when the intent has no "pageStartFrom"
     * extra.
     */
    companion object {
        const val FIRST_STEP = 1//第一步
        const val SECOND_STEP = 2//第二步
        const val THIRD_STEP = 3//第三步
    }

    //是否已经结束换脸进度倒计时
    private var isCountDownFinished = false
    //VIP页面是否打开中
    private var isVipPageOpen = false
    //VIP页面打开期间是否有待开始的轮询
    private var isPollPending = false
    //当前展示的信息流广告
    private var nativeAd: GMNativeAd? = null
    /**
     * 换脸任务id及等待时长
     */
    @JvmField
    @Autowired(name = "changeFaceTaskBean")
    var changeFaceTaskBean: ChangeFaceTaskBean? = null

    /**
     * 换脸数据,会传给换脸成功页面
     */
    @JvmField
    @Autowired(name = "changeFaceBean")
    var reloadingBean: ReloadingBean? = null

    /**
     * 当前页面从哪个页面跳转而来,会传给换脸成功页面
     * */
    @JvmField
    @Autowired(name = "pageStartFrom")
    var mPageStartFrom = FIRST_STEP

    //换脸任务进度倒计时,时长为任务的等待时间
    private val countDownTimer: CountDownTimer by lazy {
        // Total time is wait_time seconds in milliseconds, ticking every 1000 ms; for example,
        // wait_time 30 gives 30000 ms. changeFaceTaskBean must be injected before first access,
        // otherwise !! throws.
        CountDownTimer(lifecycle, changeFaceTaskBean!!.wait_time * 1000L, 1000).apply {
            setListener(object : CountDownTimer.TickListener {
                override fun onFinish() {
                    //标识换脸进度倒计时已结束
                    isCountDownFinished = true
                    countDownTimer.cancel()
                    //开始轮询换脸接口,5s一次
                    countTimer.start()
                }
            })
        }
    }

    //5s换脸结果轮询
    private val countTimer: CountTimer by lazy {
        // Each tick sends one query and then pauses this timer, so only one request is outstanding
        // at a time; the presenter callbacks decide whether polling starts again.
        CountTimer(this, 5000).apply {
            setListener(object : CountTimer.TickListener {
                override fun onTick(millisUntilFinished: Long) {
                    //网络请求换脸结果
                    mPresenter.fetchResult(changeFaceTaskBean!!.task_id)
                    //暂停5s倒计时,等待接口返回数据
                    countTimer.pause()
                }
            })
        }
    }

    //返回上一页面时的提示弹窗
    private val experienceMessagePopup: ChangeFaceExperienceMessageXPopup by lazy {
        // Built once and reused; its confirm button closes the page.
        ChangeFaceExperienceMessageXPopup(this).apply {
            setCancelContent("确定")
            setOnViewClickListener {
                finish()
            }
        }
    }

    /**
     * The title bar's left icon goes through onBackPressed, so it shows the confirmation popup
     * instead of closing the page directly.
     */
    override fun IiIll111il(bar: TitleBar?) {
        onBackPressed()
    }

    /**
     * 展示返回上一页面时的提示弹窗
     * */
    private fun showExperiencePopup() {
        if (experienceMessagePopup.iililIlI1IiII()) return
        // Outside touches and back presses cannot dismiss the popup, so leaving the page needs the
        // confirm button.
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(experienceMessagePopup)
            .iiI1liIIlIl1111()
    }

    /**
     * 绑定并渲染信息流广告
     *
     * @param nativeExpressAd 加载到的广告
     */
    private fun bindNativeAd(nativeExpressAd: GMNativeAd) {
        // Stored so onDestroy can release the ad if the user has not dismissed it by then.
        nativeAd = nativeExpressAd
        nativeExpressAd.setDislikeCallback(this, object : GMDislikeCallback {
            override fun onShow() {}
            // On dislike, the container is emptied and hidden and the ad is destroyed; nulling the
            // field stops onDestroy from destroying it a second time.
            override fun onSelected(position: Int, value: String?) {
                mBinding.adContainer.apply {
                    removeAllViews()
                    visibility = View.GONE
                }
                nativeExpressAd.destroy()
                nativeAd = null
            }

            override fun onCancel() {}
            override fun onRefuse() {}
        })
        nativeExpressAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {}
            override fun onAdClick() {}
            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            // The ad view is added only after rendering succeeds; removeAllViews keeps a single ad
            // view in the container.
            override fun onRenderSuccess(width: Float, height: Float) {
                mBinding.adContainer.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(nativeExpressAd.expressView)
                }
            }
        })
        //调用render开始渲染广告
        nativeExpressAd.render()
    }

    /**
     * ------------------------------------------回调方法------------------------------------------
     */

    override fun onStatusChanged(status: Int) {
        // Polling stops before any popup appears. Status -2 shows the failed popup and any other
        // status shows the error popup; both finish the page when dismissed.
        countTimer.cancel()//接口状态失败,提示用户失败回调并抛弹窗
        if (status == -2) {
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
                .asCustom(ChangeFaceFailedXPopup(this))
                .iiI1liIIlIl1111()
        } else {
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

    override fun onChangeFaceSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean) {
        //轮询结果时返回数据为空,开始下一次5s轮询
        if (changeFaceSuccessBean.video.isNullOrEmpty()) {
            // A null or empty video means the result is not ready. While the VIP page is open, the
            // restart is recorded in isPollPending instead, and resumePolling starts it when the
            // page returns.
            if (isVipPageOpen) isPollPending = true else countTimer.start()
        } else {//返回数据不为空,进入换脸成功页面
            // Forwards the face-change data, the video URL and the source step to the success
            // page.
            RouteNavigator.navigate(
                this,
                "/common/reloading/ReloadingVideoMakeSuccessActivity",
                bundleOf(
                    "changeFaceBean" to reloadingBean,
                    "videoUrl" to changeFaceSuccessBean.video,
                    // 告诉换脸成功页面当前页面的来源
                    "pageStartFrom" to mPageStartFrom
                ), true
            )
        }
    }

    /**
     * Called after the VIP page closes, once the countdown is over. A pending poll needs a fresh
     * start; otherwise polling was paused in onClick and is resumed from where it stopped.
     */
    private fun resumePolling() {
        if (isPollPending) {
            isPollPending = false
            countTimer.start()
        } else {
            countTimer.resume()
        }
    }

    /**
     * reloadingBean and changeFaceTaskBean must already be injected, since both are read with !!.
     */
    private fun initView() {
        //购买VIP按钮的点击事件
        setOnClickListener(mBinding.startVipCenter)
        ImageLoader.load(mBinding.faceImage, reloadingBean!!.w_file)
        //原生广告开关打开时加载信息流广告
        if (AppSettings.isFeedAdEnabled()) {
            val adManager = GMFeedADManager(this)
            adManager.setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    // Only the first loaded ad is shown; an empty list leaves the container as
                    // laid out.
                    if (ads.isNotEmpty()) {
                        bindNativeAd(ads[0])
                    }
                }

                override fun onAdLoadedFail(adError: AdError) {
                    LogUtils.d(adError.toString())
                }
            })
            adManager.requestAd("YOUR_FEED_AD_UNIT_ID", me.charity.core.R.dimen.dp_339)
        }
        //还有等待时间时,先进行换脸进度倒计时
        if (!AppSettings.isAnyMemberPopupEnabled() && changeFaceTaskBean!!.wait_time > 0) {
            //处于未结束的换脸进度
            isCountDownFinished = false
            //展示购买VIP按钮
            mBinding.startVipCenter.visibility = View.VISIBLE
            //开始进度倒计时
            countDownTimer.start()
        } else {
            //直接开始5s轮询
            isCountDownFinished = true
            // This branch runs when member popups are enabled or wait_time is 0 or less; for
            // example, wait_time 0 skips the countdown, and the VIP button's visibility is left
            // unchanged.
            countTimer.start()
        }
    }

    /**
     * super is not called, so back never closes the page by itself; only the popup's confirm
     * button finishes it.
     */
    override fun onBackPressed() {
        //抛弹窗给用户确定,再退出
        showExperiencePopup()
    }

    /**
     * Pauses whichever timer is active: the countdown before it finishes, the polling timer after.
     */
    override fun onClick(v: View) {
        //暂停之前的倒计时
        if (isCountDownFinished) {
            countTimer.pause()
        } else {
            countDownTimer.pause()
        }
        //来自于购买VIP按钮
        val intent = routeIntent(VIP_CENTER_PATH).apply {
            putExtra("orderFrom", "order_from_change_face")
        }
        // Set before launching, so that an empty poll result arriving while the VIP page is open
        // defers the restart instead of polling.
        isVipPageOpen = true
        activityResultLauncher.launch(Tracker.IiI11iill1ili1(intent, this)) { resultCode, _ ->
            isVipPageOpen = false
            // On RESULT_OK, a countdown still in progress is cancelled and polling starts at once,
            // skipping the remaining wait; any other result resumes the paused timer.
            if (resultCode == Activity.RESULT_OK) {
                //返回的正常,当前页面的购买VIP按钮可以隐藏
                mBinding.startVipCenter.visibility = View.GONE
                //根据之前的换脸进度使用之前的倒计时或轮询更新页面
                if (isCountDownFinished) {
                    resumePolling()
                } else {
                    countDownTimer.cancel()
                    countTimer.start()
                }
            } else {
                //根据之前的换脸进度使用之前的倒计时或轮询更新页面
                if (isCountDownFinished) {
                    resumePolling()
                } else {
                    countDownTimer.resume()
                }
            }
        }
        //VIP购买页面的activity动画
        overridePendingTransition(
            com.elvivan.module.common.R.anim.activity_anim_up_in,
            com.elvivan.module.common.R.anim.activity_anim_silent
        )
    }

    /**
     * FLAG_SECURE is added only when both screenshots and screen recording are disallowed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setSecure方法,防止截屏
        if (!AppSettings.isScreenshotAllowed() && !AppSettings.isScreenRecordingAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        //沉浸式状态栏
        ImmersionBar.with(this, false)
            .lllIi1iII1l11ll(false)
            .Iil1l11lI1lIl1l1()
        //标题栏背景色、左侧图标设置为返回键
        titleBar?.apply {
            setBackgroundColor(getColor(com.elvivan.module.common.R.color.c_151516))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        // Runs last because it starts the timers and the ad request.
        initView()
    }

    /**
     * Releases the ad before the base class tears down the activity.
     */
    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }

}
