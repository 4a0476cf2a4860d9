/*
 * Shows a waiting screen while a picture-making task runs, then opens the success screen. initView
 * shows the bean's image, may request a native feed ad, and picks a path. With no task id, a plain
 * countdown leads straight to the success screen. Otherwise countTimer asks the presenter to
 * submit the task, and onPaintResult decides whether to poll again, fail or finish. Both timers
 * are lazy, so the countdown length is whatever countdownSeconds holds when countDownTimer is
 * first touched.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.entrypoint.KeepAnnotation
import app.face.changetask.PaintTaskPresenter
import app.galberio.callback.PaintTaskCallbacks
import resource.getColor
import ext.load
import resource.navigate
import app.util.AppSettings
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.AIPaintTaskResultBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceExperienceMessageXPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import popup.PopupListenerAdapter

@Route(path = "/common/reloading/ReloadingEffectMakingActivity")
@KeepAnnotation
class ReloadingPictureMakingActivity :
    Hilt_ReloadingPictureMakingActivity<ActivityReloadingMakingBinding, PaintTaskCallbacks.View2, PaintTaskPresenter>(),
    PaintTaskCallbacks.View2 {
    /**
     * Injected by ARouter under the key changeFaceBean; initView dereferences it with !!, so the
     * route must supply it.
     */
    @JvmField
    @Autowired(name = "changeFaceBean")
    var reloadingBean: ReloadingBean? = null

    /**
     * Null or empty selects the no-task countdown path in initView; otherwise this id is submitted
     * to the presenter on each poll.
     */
    @JvmField
    @Autowired(name = "taskId")
    var mTaskId: String? = null

    /**
     * Read only once, when countDownTimer is built: 3 gives 3000 ms, and initView's switch to 5
     * gives 5000 ms only because it runs before that first access.
     */
    private var countdownSeconds = 3
    //当前展示的信息流广告
    private var nativeAd: GMNativeAd? = null
    /**
     * Bound to the activity lifecycle and ticking every 1000 ms; on finish it navigates to the
     * success route, passing true as navigate's third argument.
     */
    private val countDownTimer by lazy {
        val ct = CountDownTimer(lifecycle, countdownSeconds * 1000L, 1000)
        ct.setListener(object : CountDownTimer.TickListener {
            override fun onFinish() {
                this@ReloadingPictureMakingActivity.navigate(
                    "/common/reloading/ReloadingPictureMakeSuccessActivity",
                    null,
                    true
                )
            }
        })
        ct
    }
    /**
     * Created with 5000; each tick submits the task id and pauses the timer, so no further request
     * goes out until onPaintResult starts it again for a pending status.
     */
    private val countTimer: CountTimer by lazy {
        val ct = CountTimer(this, 5000)
        ct.setListener(object : CountTimer.TickListener {
            override fun onTick(millisUntilFinished: Long) {
                presenter.submitPaintPrompt(mTaskId!!)
                countTimer.pause()
            }
        })
        ct
    }
    /**
     * Built once and reused by showExitDialog; its click listener finishes the activity.
     */
    private val experiencePopup: ChangeFaceExperienceMessageXPopup by lazy {
        ChangeFaceExperienceMessageXPopup(this).apply {
            setCancelContent("确定")
            setOnViewClickListener { finish() }
        }
    }

    override fun onTitleBarLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }

    private fun initView() {
        binding.faceImage.load(reloadingBean!!.w_file)
        // 请求广告
        if (AppSettings.isAdEnabled()) {
            val adManager = GMFeedADManager(this)
            adManager.setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    // An empty list is ignored; otherwise only the first ad is bound.
                    if (ads.isEmpty()) return
                    bindNativeAd(ads[0])
                }

                override fun onAdLoadedFail(error: AdError) {
                    LogUtils.d(error.toString())
                }
            })
            adManager.requestAd("YOUR_AD_UNIT_ID", me.charity.core.R.dimen.dp_339)
        }
        // No task means no polling: only the countdown runs, now 5 seconds long, before the
        // success screen opens.
        if (mTaskId.isNullOrEmpty()) {
            countdownSeconds = 5
            countDownTimer.start()
        } else countTimer.start()
    }

    /**
     * Null or -1 shows an error popup that back and outside touches cannot close, and its
     * dismissal finishes the activity. 0 or 1 restart polling. 2 saves the result image and starts
     * the 3000 ms countdown to the success screen. Any other status starts nothing, leaving the
     * screen waiting.
     */
    override fun onPaintResult(task: AIPaintTaskResultBean?) {
        if (task == null || task.status == -1) {
            XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : PopupListenerAdapter() {
                    override fun onPopupDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(ChangeFaceErrorXPopup(this))
                .iiI1liIIlIl1111()
        } else if (task.status == 0 || task.status == 1) {
            countTimer.start()
        } else if (task.status == 2) {
            AppSettings.saveImage(task.image)
            countDownTimer.start()
        }
    }

    private fun showExitDialog() {
        if (experiencePopup.iililIlI1IiII()) return
        // Outside touches and back are both disabled, so leaving goes through the popup's click
        // listener.
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(experiencePopup)
            .iiI1liIIlIl1111()
    }

    /**
     * Stores the ad in nativeAd so onDestroy can release it; the view is attached only once
     * rendering succeeds.
     */
    private fun bindNativeAd(ad: GMNativeAd) {
        nativeAd = ad
        binding.apply {
            ad.setDislikeCallback(this@ReloadingPictureMakingActivity, object : GMDislikeCallback {
                override fun onShow() {

                }

                override fun onSelected(position: Int, value: String?) {
                    //用户选择不喜欢原因后，移除广告展示
                    adContainer.removeAllViews()
                    adContainer.visibility = View.GONE
                    ad.destroy()
                    // Clearing the field keeps onDestroy from destroying this already-destroyed ad
                    // again.
                    nativeAd = null
                }

                override fun onCancel() {

                }

                override fun onRefuse() {

                }
            })
            ad.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdClick() {

                }

                override fun onAdShow() {

                }

                override fun onRenderFail(view: View, msg: String, code: Int) {

                }

                override fun onRenderSuccess(width: Float, height: Float) {
                    adContainer.apply {
                        visibility = View.VISIBLE
                        // Clears earlier children so a repeated render success leaves a single ad
                        // view.
                        removeAllViews()
                        addView(ad.expressView)
                    }
                }

            })
            ad.render()
        }
    }

    /**
     * super is not called, so back never closes the screen directly; it only opens the exit
     * dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked only when both settings return false.
        if (!AppSettings.isScreenCaptureAllowed()&&!AppSettings.isFlagSecureOff()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.IliiIi1liiiIlI11(this, false).apply {
            lllIi1iII1l11ll(false)
            Iil1l11lI1lIl1l1()
        }
        titleBar?.apply {
            setBackgroundColor(getColor(com.elvivan.module.common.R.color.c_151516))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        initView()
    }

    override fun onDestroy() {
        // Releases any ad still held before the base class tears down.
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }
}
