/*
 * Runs the scanner module's VIP purchase screen on top of PaymentAgreementActivity, and hands that
 * base class its views, colours and package adapter through the overridden getters. onCreate first
 * reads the routed bean to set mOrderFrom for cold starts. initViews then asks the presenter for
 * user info, packages or defaults, and setupVideoAndRotation fills the cover player and the
 * horizontal goods carousel from AppConfig. The lifecycle callbacks pause, resume and release that
 * player and stop the carousel polling. dispatchOrderFrom decides whether leaving the screen opens
 * a pay page or just finishes it.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter

import ext.ColorExt as ItemClickListener
import ext.loadImage
import launch.LaunchGuard
import viewtools.AnimUtils
import androidx.core.view.isVisible
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityVipCenterScanBinding
import com.elvivan.implement_module_scanner.ui.vipcenter.adapter.LoveVipAdapter
import com.elvivan.implement_module_scanner.ui.vipcenter.adapter.VIPRotationLeoAdapter
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementXPopup
import com.elvivan.lib_common_new.bean.ReloadingBean
import player.VodPlayer
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import toast.ToastHelper
import toast.ToastUtil
import config.AppConfig
import helper.PopupHelper as PopupXUtils
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.decoration.SpacesItemDecoration
import event.MessageEvent
import analytics.AnalyticsTracker as StatTracker

@Route(path = "/scanner/activity/VipCenterActivity")
@AndroidEntryPoint
class VipCenterActivity : PaymentAgreementActivity<ActivityVipCenterScanBinding, VipCenterContract.VipCenterView,
        VipCenterPresenter>(), VipCenterContract.VipCenterView {



    /**
     * Formats the colour resource as a #RRGGBB string. Masking with 0xFFFFFF drops the alpha byte,
     * so 0xFF336699 becomes "#336699", and %06X keeps leading zeros, so pure blue gives "#0000FF".
     */
    override fun getAgreementNormalColor(): String? {
        return String.format(
            "#%06X",
            0xFFFFFF and ContextCompat.getColor(this, com.elvivan.module.res.R.color.agreement_normal_color)
        )
    }

    override fun getTopBarView(): View? {
        return mBinding.topBarView
    }

    override fun getStatusBarColor(): Int {
        return ItemClickListener.getColor(this, R.color.lianhe_color)
    }

    override fun getBenefitsView(): View? {
        return mBinding.benefitsView
    }

    override fun getPriceView(): View? {
        return mBinding.chequeStat
    }

    /**
     * Lifelong members get a toast saying they need not buy again, instead of the base purchase
     * flow. A null user info or any other lifelongFlag value falls through to
     * super.onPurchaseClick().
     */
    override fun onPurchaseClick() {
        val userInfoBean = AppConfig.getUserInfo()
        if(userInfoBean?.lifelongFlag == true)
        {
            ToastUtil.show("已经是终身会员，不需要重复购买啦~")
        }else
        {
            super.onPurchaseClick()
        }
    }

    /**
     * Each call runs setupVideoAndRotation again, which builds a new VodPlayer and a new carousel
     * adapter from the current AppConfig values.
     */
    override fun refreshContent() {

        setupVideoAndRotation()
    }

    override fun getLianheImageView(): AppCompatImageView? {
        return mBinding.imgLianhe
    }

    /**
     * When mOrderFrom is "splash_page", the gate is LaunchGuard.canShowSplashAd(); otherwise it is
     * canShowAd(). If the gate passes, openPayPage is launched with mOrderFrom and its callback
     * finishes this screen. If the gate fails, the screen finishes right away. If the gate passes
     * but mOrderFrom is null, neither happens.
     */
    override fun dispatchOrderFrom() {

        if(mOrderFrom.equals("splash_page"))
        {
            if(LaunchGuard.canShowSplashAd()) {
                mOrderFrom?.let {
                    LaunchGuard.openPayPage(this, mStartActivityLauncher, it) {
                        finish()
                    }
                }
            }else
            {
                finish()
            }
        }
        else {
            if(LaunchGuard.canShowAd()) {
                mOrderFrom?.let {
                    LaunchGuard.openPayPage(this, mStartActivityLauncher, it) {
                        finish()
                    }
                }
            }else
            {
                finish()
            }
        }
    }

    override fun getTitleText(): TextView? {
        return mBinding.goodsBeanList
    }

    /**
     * Filled from the intent extra "data" by the generated Autowired injector, and null when no
     * such extra was passed.
     */
    @Autowired(name = "data")
    @JvmField
    var mBean: ReloadingBean? = null

    /**
     * Created on first access, which needs mBinding because the adapter is handed imgLianhe
     * through setRenewPop.
     */
    val loveAdapter: LoveVipAdapter by lazy {
        val loveVipAdapter = LoveVipAdapter()
        loveVipAdapter.setRenewPop(mBinding.imgLianhe)
        loveVipAdapter
    }

    /**
     * Built once on first use. Its next-step listener calls refreshVipStatus after the user
     * proceeds in the dialog.
     */
    val popupXUtils: PaymentAgreementXPopup by lazy {
        val dialog = PaymentAgreementXPopup(this)
        dialog.setOnStartNextStepClickListener {
            refreshVipStatus()
        }

        dialog
    }

    fun initViews() {
        mBinding.run {
            backgroundTimer.addItemDecoration(
                SpacesItemDecoration(this@VipCenterActivity, 0).apply {
                    setSpacing(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_14, me
                            .charity.core.R.dimen.dp_14
                    )
                }
            )
            // Posted so the animation starts only after startPay has been attached and laid out.
            startPay.post {
                AnimUtils.startAnimation(startPay)
            }

            // User info and packages are requested only when ToastHelper.State.pending() returns
            // null.
            if(ToastHelper.State.pending() == null) {
                presenter.loadUserInfo()
                presenter.loadPackages()
            }
            // With an empty goods-id list, the presenter's loadDefaults is asked for data instead
            // of building the media and carousel now. With a non-empty list, both are built
            // straight from AppConfig.
            if (AppConfig.getGoodsIdList().isEmpty()) {
                presenter.loadDefaults()
            } else {
                setupVideoAndRotation()
            }
        }
    }

    override fun getBasePackageAdapter(): BasePackageAdapter<*>? {
        return loveAdapter
    }

    override fun getVipRecyclerView(): RecyclerView? {
        return mBinding.backgroundTimer
    }

    override fun getBackView(): View? {
        return mBinding.backView
    }
    override fun getPriceText(): TextView? {
        return mBinding.priceText
    }

    override fun getAgreementNewColor(): String? {

        return String.format(
            "#%06X",
            0xFFFFFF and ContextCompat.getColor(this, com.elvivan.module.res.R.color.agreement_new_color)
        )
    }




    /**
     * Logs the pop-up event, gives the lazily built dialog the current ruleBean, and shows it
     * through PopupXUtils.showPop.
     */
    override fun showOrderPopup() {
        StatTracker.track(this, "vipcenter.order.pop-up.1")
        popupXUtils?.setRuleBean(ruleBean)

        popupXUtils?.let { PopupXUtils.showPop(this, it) }

    }


    /**
     * 获取视频播放
     */
    fun setupVideoAndRotation() {
        mBinding.run {
            goodImage.run {
                LogUtils.d("看看当前vip数据",  AppConfig.getImageUrl(), AppConfig.getVideoUrl(), AppConfig.getCoverUrl())
                setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
                val vodPlayer = VodPlayer(context)
                setTXVodPlayer(vodPlayer)
                setLoop(true)
                // imgLianhe's visibility picks the media set: when visible, the thumb and cover
                // URL are used; when hidden, the image URL and video URL are used.
                if (mBinding.imgLianhe.isVisible) {
                    setThumb(AppConfig.getThumb())
                    // Only a non-empty URL ending in ".mp4" is played as a looping video. Anything
                    // else, such as "a.png" or "", goes to imgVipCover.loadImage instead.
                    if (AppConfig.getCoverUrl().isNotEmpty() && AppConfig.getCoverUrl()
                            .endsWith(".mp4")
                    ) {
                        setVideoPath(AppConfig.getCoverUrl())
                    } else {
                        imgVipCover.loadImage(AppConfig.getCoverUrl())
                    }

                } else {
                    setThumb(AppConfig.getImageUrl())
                    if (AppConfig.getVideoUrl().isNotEmpty() && AppConfig.getVideoUrl()
                            .endsWith(".mp4")
                    ) {
                        setVideoPath(AppConfig.getVideoUrl())
                    } else {
                        imgVipCover.loadImage(AppConfig.getVideoUrl())
                    }

                }
            }

            // The goods-id string is comma-separated, so "a,b,c" gives three carousel items. An
            // empty string still yields one empty item, because split returns [""].
            val dataList = AppConfig.getGoodsIdList().split(",")
            val rotationData = dataList.toMutableList()

            vipButton.run {
                val rotationMLFAdapter = VIPRotationLeoAdapter(rotationData)
                layoutManager =
                    LinearLayoutManager(this@VipCenterActivity, LinearLayoutManager.HORIZONTAL, false)
                this.addItemDecoration(SpacesItemDecoration(this@VipCenterActivity, 0).apply {
                    setSpacing(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_8, me.charity.core.R.dimen.dp_8, me.charity.core.R.dimen.dp_8
                    )
                })
                adapter = rotationMLFAdapter
                // Polling starts only after the adapter is set; onDestroy pairs it with
                // stopAutoPoll.
                startAutoPoll()
            }
        }
    }


    override fun getBottomView(): View? {
        return mBinding.resumeFlag
    }

    override fun getTipView(): View? {
        return mBinding.tipView
    }

    override fun getSubtitleView(): View? {
        return mBinding.subtitleView
    }

    override fun getAgreementView(): View? {
        return mBinding.fallbackTimer
    }

    override fun getCloseImageView(): AppCompatImageView? {
        return mBinding.hasSplashDisplay
    }


    /**
     * Reads the "Coldstartup" query parameter of the bean's routePath, and only the exact value
     * "1" sets mOrderFrom to "Coldstartup", as in "/x?Coldstartup=1". A null bean, a null path or
     * any other value leaves mOrderFrom unchanged.
     */
    fun parseColdStartup() {
        mBean?.let {
            val uri = it.routePath?.let { path -> path.toUri() }
            val query = uri?.getQueryParameter("Coldstartup")
            if (query == "1") {
                mOrderFrom = "Coldstartup"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so mOrderFrom is already set when the base class's onCreate
        // runs.
        parseColdStartup()
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this, false).apply {
            ji9ga9M9kLvXlkYC9Ce0(true)
            iy9PgBVFYQPcViJyjuJH(mBinding.spaceId)
        }.eH90lnLXEYvYPVyBiYec()

        initViews()
    }

    override fun getHintText(): TextView? {
        return mBinding.hotAdHolder
    }

    override fun getStartPayButton(): TextView? {
        return mBinding.startPay
    }

    override fun getRootView(): View? {
        return mBinding.launchComplete
    }

    /**
     * After the base teardown, this frees the player created in setupVideoAndRotation and stops
     * the carousel polling.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.goodImage.release()
        mBinding.vipButton.stopAutoPoll()
    }

    /**
     * The player pauses and resumes with the activity, so the looping video does not keep running
     * in the background.
     */
    override fun onPause() {
        super.onPause()
        mBinding.goodImage.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.goodImage.resume()
    }

    /**
     * After the base success handling, MessageEvent("23") is posted through postEventBus.
     */
    override fun paySuccess() {
        super.paySuccess()

        postEventBus(MessageEvent("23"))
    }
    override fun onPayCancelled() {
        super.onPayCancelled()
    }



    companion object {
        /**
         * Key name for the order-source value. The six SHARE_TAG constants below all hold the same
         * value, "Share".
         */
        const val ORDER_FROM_KEY = "orderFrom"

        const val SHARE_TAG_1 = "Share"
        const val SHARE_TAG_2 = "Share"
        const val SHARE_TAG_3 = "Share"
        const val SHARE_TAG_4 = "Share"
        const val SHARE_TAG_5 = "Share"
        const val SHARE_TAG_6 = "Share"

    }


}
