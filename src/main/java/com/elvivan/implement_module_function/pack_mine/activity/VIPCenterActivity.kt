/*
 * Shows the membership purchase page: a horizontal list of packages, a payment-method switch, an
 * agreement line and a pay button, plus a rotating "opened membership" ticker and optional video,
 * banner and countdown. onCreate runs initView, initData and initColdStartAd in that order.
 * initData asks the presenter for the package tab, carousel and discount info, and the presenter
 * answers through the View2 callbacks such as showVipCenter. A pay tap passes through agreement
 * and description popups to startPay, then high-price guidance, then createOrder, which calls
 * presenter.wechatPay or presenter.aliPay. onNoData treats the result as a completed payment and
 * moves on to a member-upgrade popup, phone binding or finishPage. payType, selectedPackage,
 * agreementPopupType, ruleExplainType and payPackageGrade are shared between these steps, and
 * uiHandler callbacks are cleared in onDestroy.
 */
package com.elvivan.implement_module_function.pack_mine.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aop.SingleClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import coldstart.ColdStartAd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_function.bean.HomeFunctionBean
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.bean.CarouselOpeningRecordBean
import com.elvivan.implement_module_function.bean.CarouselTextBean
import com.elvivan.implement_module_function.bean.CarouselTextImageBean
import com.elvivan.implement_module_function.bean.HighPriceGuidanceBean
import com.elvivan.implement_module_function.databinding.ActivityVipCenterBinding
import com.elvivan.implement_module_function.pack_mine.adapter.CarouselTextBannerAdapter
import com.elvivan.implement_module_function.pack_mine.adapter.MemberPackageHorizontalAdapter
import com.elvivan.implement_module_function.pack_mine.adapter.MemberPackageHorizontalTwoAdapter
import com.elvivan.implement_module_function.pack_mine.adapter.VIPRotationImageAdapter
import com.elvivan.implement_module_function.pop.RetainNewPopXpopup
import com.elvivan.implement_module_function.widget.AutoScrollCenterLayoutManager
import com.elvivan.implement_module_function.widget.dialog.HighPriceGuidanceBottomXPopup
import com.elvivan.implement_module_function.widget.dialog.HighPriceGuidanceCenterXPopup
import com.elvivan.implement_module_function.widget.dialog.MobileLoginXPopup
import com.elvivan.implement_module_function.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.implement_module_function.widget.dialog.PaymentAgreementXPopup
import com.elvivan.implement_module_function.widget.dialog.VIPCenterDiscountRetainXPopup
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPExtendedBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterRetainXPopup
import com.zhpan.bannerview.BannerViewPager
import contract.VipCenterContract
import dagger.hilt.android.AndroidEntryPoint
import ext.colorInt
import ext.dimenFloat
import ext.dimenInt
import ext.gone
import ext.loadImage
import router.navigateTo
import helper.startBreathingAnimation
import manager.GlobalConfig
import manager.MockData
import util.OneKeyLoginHelper
import manager.PayEvents
import me.charity.core.frame.decoration.SpacesItemDecoration
import params.PageParams
import minepresenter.VIPCenterPresenter
import resource.ResourceFinder
import toast.AppToast
import tracker.TrackNodes
import java.math.BigDecimal
import java.util.Random
import com.lxj.xpopup.XPopup

/**
 * 开通VIP
 */
@AndroidEntryPoint
@Route(path = "/common/mine/VipCenterActivity")
class VIPCenterActivity : Hilt_VIPCenterActivity<ActivityVipCenterBinding, VipCenterContract.View2, VIPCenterPresenter>(),
    VipCenterContract.View2 {

    /**
     * Opens the phone-login popup through showOneKeyLogin. That method shows nothing when
     * mobileLoginPopup.iililIlI1IiII() returns true.
     */
    override fun onDataReady() {
        showOneKeyLogin()
    }

    companion object {
        //入口来源——首页
        const val HOME = "home"
        //入口来源——我的页
        const val MINE = "mine"
        //入口来源——换脸页
        const val FACE_VIDEO = "face_video"
        //入口来源——启动图
        const val SPLASH_PAGE = "splash_page"
        // 入口来源 - 引导页
        const val GUIDE_PAGE = "guide_page"
        //入口来源——视频换模板
        const val VIDEO_TEMPLATE = "video_template"
        //入口来源——照片动图
        const val PHOTO_MOVE = "photo_move"
        //入口来源——照片上色
        const val PHOTO_COLOURATION = "photo_colouration"
        //入口来源——权益码中心
        const val EQUITY_CODE_CENTER = "equity_code_center"
        //入口来源——会员管理
        const val SUBSCRIBE_MANAGER = "subscribe_manager"
        //入口来源——性别变换
        const val GENDER_CHANGE = "gender_change"
        //入口来源——年龄变换
        const val AGE_CHANGE = "age_change"
        //入口来源——毛发变色
        const val HAIR_PAINT = "hair_paint"
        //入口来源——画风变换
        const val STYLE_TRANS = "style_trans"
        //入口来源——面部动漫
        const val FACE_CARTOON = "face_cartoon"
        //入口来源——照片修复
        const val PHOTO_RESTORATION = "photo_restoration"
        //入口来源——AI聊天
        const val CHAT_GPT = "chat_gpt"
        //入口来源——面部特效
        const val FACE_EFFECT = "face_effect"
        //入口来源——画面切割
        const val PICTURE_SEGMENTATION = "picture_segmentation"
        //入口来源——来电显示
        const val CALL_SHOW_NAME = "call_show"
        // 入口来源 - AI打码
        const val AI_DM = "ai_dm"
        //订单来源
        const val ORDER_FROM = "orderFrom"
        //创建优惠券
        const val IS_CREATE_COUPON = "isCreateCoupon"
        //是否自定义动画
        const val IS_CUSTOM_ANIM = "isCustomAnim"
        //是否从引导页启动
        const val IS_START_FROM_GUIDE = "isStartFromGuide"
        /**
         * Integer codes used for memberUpgradeType and as the default payPackageGrade. onNoData
         * compares payPackageGrade against the literal 3, which has the same value as THREE_CODE.
         */
        const val ONE_CODE = 1
        const val TWO_CODE = 2
        const val THREE_CODE = 3
    }

    /**
     * Set from VipCenterBean.is_pay_subscribe == 1. When it is true and the chosen package has
     * is_subscribe 0, tapping pay first opens the continue-purchase dialog.
     */
    private var is_pay_subscribe: Boolean = false
    //套餐的 subscribe_agreement_popup
    private var agreementPopupType: Int = 1
    //套餐的 subscribe_rule_explain
    private var ruleExplainType: Int = 1
    /**
     * Changes only inside showVipCenter. The pay-method views call presenter.selectTab and wait
     * for that callback instead of writing this field.
     */
    private var payType: Int = 2 //1为微信支付，2为支付宝支付
    /**
     * Holds the package currently checked in whichever adapter is active. startPay,
     * showPaymentAgreementDesc and both high-price popups dereference it with !!, so they must run
     * only after a package has been selected.
     */
    private var selectedPackage: VIPPackageBean? = null
    /**
     * Passed to presenter.loadMemberUpgrade after a non-grade-3 purchase. It is reset to ONE_CODE
     * first.
     */
    private var memberUpgradeType = ONE_CODE
    /**
     * Copied from VipCenterBean.ui_type. A value of 1 selects memberPackageTwoAdapter and any
     * other value selects memberPackageAdapter. onDestroy releases only the adapter that matches
     * this value.
     */
    private var uiType = 1
    /**
     * Assigned only by initColdStartAd. The timer is cancelled in its own onFinish and again in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Breathing animation on the pay button, started after layout in initView and cancelled in
     * onDestroy.
     */
    private var startPayAnimatorSet: AnimatorSet? = null
    /**
     * createOrder writes the package grade here and onNoData reads it. The cold-start pay path
     * calls the presenter directly, so in that case this keeps its earlier value (ONE_CODE by
     * default).
     */
    private var payPackageGrade = ONE_CODE
    //会员开通记录
    private lateinit var mMemberOpeningRecordList: List<CarouselOpeningRecordBean>
    /**
     * Index of the next ticker record. updateOpeningRecord wraps it to 0 once it reaches the list
     * size.
     */
    private var openingRecordIndex = 0
    //轮播banner
    private lateinit var mCarouselBanner: BannerViewPager<CarouselTextBean>
    //为 false 时隐藏支付宝，只显示单独的微信支付
    private var aliPayEnabled: Boolean = true

    //高价引导中间弹窗
    private var highPriceCenterPopup: HighPriceGuidanceCenterXPopup? = null
    /**
     * Created on first access, which happens when showVipCenter picks this adapter. A tap on an
     * item child checks that position, reads the checked package back into selectedPackage, then
     * refreshes the pay-button text and the agreement views in that order.
     */
    private val memberPackageAdapter: MemberPackageHorizontalAdapter by lazy {
        return@lazy MemberPackageHorizontalAdapter().apply {
            setOnItemChildClickListener { _, _, position ->
                this.selectPackage(position)
                selectedPackage = this.getCheckedPackage()
                applyExtendedText(selectedPackage?.extended_text)
                updateBottomViews()
            }
        }
    }

    /**
     * Same selection flow as memberPackageAdapter. This adapter is the one used when uiType is 1.
     */
    private val memberPackageTwoAdapter : MemberPackageHorizontalTwoAdapter by lazy {
        return@lazy MemberPackageHorizontalTwoAdapter().apply {
            this.setOnItemChildClickListener { _, _, position ->
                this.selectPackage(position)
                selectedPackage = this.getCheckedPackage()
                applyExtendedText(selectedPackage?.extended_text)
                updateBottomViews()
            }
        }
    }

    //会员优惠挽留弹窗
    private val discountRetainPopup: VIPCenterDiscountRetainXPopup by lazy {
        // Opened by showDiscountInfo when the discount bean has a member. Closing it finishes the
        // page with RESULT_CANCELED. Its pay action goes straight to createOrder with the popup's
        // own pay type, package, grade and equity code, skipping the agreement and high-price
        // steps.
        return@lazy VIPCenterDiscountRetainXPopup(this@VIPCenterActivity).apply {
            setOnCloseXPopupClickListener {
                finishPage(false)
            }
            // This lambda's payType parameter shadows the activity field, so createOrder receives
            // the value chosen inside the popup.
            setOnStartPayClickListener { payType, id, grade, equityCodeId ->
                createOrder(payType, id, grade, equityCodeId)
            }
        }
    }

    //挽留弹窗
    private val retainPopup: VIPCenterRetainXPopup by lazy {
        // Shown by showVipRetain when the retain bean has an image. Its leave action finishes the
        // page as cancelled.
        return@lazy VIPCenterRetainXPopup(this@VIPCenterActivity).apply {
            setOnLeaveClickListener {
                finishPage(false)
            }
        }
    }

    /**
     * Phone login or binding popup. setSendSmsCodeClickListener forwards the number to
     * presenter.getVerificationCode, and the presenter answers with onSmsCodeSent. The login/bind
     * action sends the mobile number and SMS code to presenter.mobileLoginOrBind, whose success
     * arrives in onStateReset. Closing the popup finishes the page with RESULT_CANCELED.
     */
    private val mobileLoginPopup: MobileLoginXPopup by lazy {
        return@lazy MobileLoginXPopup(this@VIPCenterActivity).apply {
            setLoginType(false)
            setXPopupCloseClickListener {
                finishPage(false)
            }
            setSendSmsCodeClickListener {
                presenter.getVerificationCode(it)
            }
            setMobileLoginOrBindClickListener { _, mobile, smsCode ->
                presenter.mobileLoginOrBind(mobile, smsCode)
            }
        }
    }

    //高价引导底部弹窗
    private var highPriceBottomPopup: HighPriceGuidanceBottomXPopup? = null
    /**
     * Main-thread handler for the ticker's 500 ms pauses and the 3 s close-button delay. onDestroy
     * removes all of its callbacks at once.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())
    //会员升级弹窗
    private var memberUpgradePopup : VIPCenterMemberUpgradeXPopup? = null
    //支付协议弹窗
    private val paymentAgreementPopup: PaymentAgreementXPopup by lazy {
        // Second step for subscription packages whose agreement checkbox is not ticked. Its next
        // step goes to the description popup when ruleExplainType is 2, and to startPay otherwise,
        // the same branch that onClick uses.
        return@lazy PaymentAgreementXPopup(this@VIPCenterActivity).apply {
            setOnStartNextStepClickListener {
                if (ruleExplainType == 2) {
                    showPaymentAgreementDesc()
                } else startPay()
            }
        }
    }
    //支付描述确认弹窗
    private val paymentAgreementDescPopup: PaymentAgreementDescXPopup by lazy {
        // Final confirmation before startPay. It is reused across opens because the lazy instance
        // is built once.
        return@lazy PaymentAgreementDescXPopup(this@VIPCenterActivity).apply {
            setOnStartNextStepClickListener {
                startPay()
            }
        }
    }

    @JvmField
    @Autowired(name = "homeFunctionBean")
    var mHomeFunctionBean : HomeFunctionBean? = null   // 首页功能Bean

    /**
     * Order source passed to presenter.wechatPay or presenter.aliPay by createOrder. It stays
     * "else" when no orderFrom extra is injected.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String = "else"

    @JvmField
    @Autowired(name = IS_CREATE_COUPON)
    var mCreateCoupon: Boolean = false

    /**
     * When true, the page shows an X close icon that is hidden and disabled for 3 s. Payment skips
     * high-price guidance, and finishPage leaves with a slide-out animation without setting a
     * result.
     */
    @JvmField
    @Autowired(name = IS_START_FROM_GUIDE)
    var mIsStartFromGuide: Boolean = false


    /**
     * Shown from onBackPressed for non-VIP users when a retain image is configured. Leaving
     * finishes the page as cancelled, and paying goes straight to createOrder.
     */
    private val retainNewPopup: RetainNewPopXpopup by lazy {
        return@lazy RetainNewPopXpopup(this@VIPCenterActivity).apply {
            this.setListener({ finishPage(false) }) { payType, packageId, grade, equityCodeId ->
                createOrder(payType, packageId, grade, equityCodeId)
            }
        }
    }

    /**
     * Returns the opposite of the base class's dark-font setting for the status bar on this page.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return super.isStatusBarDarkFont().not()
    }

    /**
     * Requires selectedPackage. The payment_agreement_desc view that also leads here is visible
     * only after updateBottomViews has run with a non-null package.
     */
    private fun showPaymentAgreementDesc() {
        paymentAgreementDescPopup.apply {
            setVIPPackageInfo(selectedPackage!!)
        }
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(paymentAgreementDescPopup)
            .iiI1liIIlIl1111()
    }

    /**
     * Does nothing when no package is selected. It first attaches the package id and chosen pay
     * method (payType 1 is "wechat_pay", anything else is "ali_pay") as parameters, then fires the
     * event. startPay passes true and showVipCenter passes false.
     */
    private fun trackPay(isPayClick: Boolean) {
        if (null == selectedPackage) {
            return
        }
        Tracker.llIl1l1i1illi1i1(this, CustomTrackNode::class.java) {
            val vipPackageBean = selectedPackage!!
            val map = mutableMapOf<String, String>()
            map["subscribe_paytype_goodsid"] = vipPackageBean.id.toString()
            map["subscribe_paytype_choose"] = if (payType == 1) "wechat_pay" else "ali_pay"
            setParamsMap(map)
        }
        if (isPayClick) {
            Tracker.Ill1il1I1l1l1l(this, "subscribe_pay_click", CustomTrackNode::class.java)
        } else Tracker.Ill1il1I1l1l1l(this, "subscribe_paytype_click", CustomTrackNode::class.java)
    }

    /**
     * 开通记录渐隐动画
     */
    private fun hideOpeningRecord() {
        // Slides the ticker up by 30dp while fading it from 1 to 0 over 1000 ms, running in
        // parallel with alphaAnimator.
        val animator1 = ObjectAnimator.ofFloat(
            mBinding.focusLayout,
            "translationY",
            0f,
            -dimenFloat(me.charity.core.R.dimen.dp_30)
        )
        val alphaAnimator =
            ObjectAnimator.ofFloat(mBinding.focusLayout, "alpha", 1f, 0f)
        AnimatorSet().apply {
            play(animator1).with(alphaAnimator)
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Fade-out and fade-in call each other through uiHandler, with a 500 ms pause
                    // between them, so the ticker loops until the page is finishing or destroyed.
                    // One full cycle is 1000 + 500 + 1000 + 500 = 3000 ms.
                    if (isFinishing || isDestroyed) return
                    uiHandler.postDelayed({
                        showOpeningRecord()
                    }, 500)
                }
            })
        }.start()
    }


    /**
     * 更新开通记录后渐显动画
     */
    private fun showOpeningRecord() {
        // The next record is bound while focusLayout is transparent, so the text change is not
        // seen before the fade-in. The layout then moves from 30dp below back to 0 as alpha goes
        // from 0 to 1.
        updateOpeningRecord()
        val animator1 = ObjectAnimator.ofFloat(
            mBinding.focusLayout, "translationY",
            dimenFloat(me.charity.core.R.dimen.dp_30), 0f
        )
        val alphaAnimator =
            ObjectAnimator.ofFloat(mBinding.focusLayout, "alpha", 0f, 1f)
        AnimatorSet().apply {
            play(animator1).with(alphaAnimator)
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isFinishing || isDestroyed) return
                    uiHandler.postDelayed({
                        hideOpeningRecord()
                    }, 500)
                }
            })
        }.start()
    }

    /**
     * 滚动更新会员开通记录
     */
    @SuppressLint("SetTextI18n")
    fun updateOpeningRecord() {
        // Callbacks posted before the page closed can still reach here, so they must not touch
        // views of a finishing activity.
        if (isFinishing || isDestroyed) return
        // With the 30 records from buildOpeningRecords, an index of 30 becomes 0 and the records
        // repeat in the same order.
        if (openingRecordIndex >= mMemberOpeningRecordList.size) {
            openingRecordIndex = 0
        }
        // mMemberOpeningRecordList is lateinit, so initData must assign it before
        // showOpeningRecord first calls this method.
        mMemberOpeningRecordList[openingRecordIndex].apply {
            with(mBinding) {
                focusUserAvatar.loadImage(userAvatar)
                focusUserText.text = "$userMobile 开通了 $memberName"
                focusRecordTime.text = recordTime
                focusLayout.visibility = View.VISIBLE
                // Alpha is forced to 0 so the first fade-in, started when the layout is made
                // visible, does not begin with a frame at full opacity.
                focusLayout.alpha = 0f
            }
        }
        openingRecordIndex++
    }

    /**
     * 初始化冷启动广告
     */
    fun initColdStartAd() {
        // Logs the three inputs that decide whether the cold-start block appears: VIP status, an
        // empty image URL, and ColdStartAd.showState.
        LogUtils.d(
            "冷启动弹窗",
            GlobalConfig.isVip(),
            TextUtils.isEmpty(GlobalConfig.coldStartImageUrl()),
            ColdStartAd.showState
        )
        // VIP users never see the cold-start block, and showState is left untouched for them.
        if (GlobalConfig.isVip()) {
            return
        }
        // With no image configured, showState is set to 1 so no later visit tries again.
        if (TextUtils.isEmpty(GlobalConfig.coldStartImageUrl())) {
            ColdStartAd.showState = 1
            return
        }
        //冷启动弹窗只展示一次
        if (ColdStartAd.showState != 0) {
            return
        }
        // The block is marked as shown before it is displayed, so it appears at most once while
        // showState keeps its value.
        ColdStartAd.showState = 1
        // While coldStartLayout is visible, applyExtendedText leaves the button text alone and a
        // pay tap buys GlobalConfig.coldStartPackageId() instead of selectedPackage.
        mBinding.packageRecyclerView.visibility = View.INVISIBLE
        mBinding.coldStartLayout.visibility = View.VISIBLE
        Glide.with(this).load(GlobalConfig.coldStartImageUrl()).into(mBinding.coldStartImage)
        mBinding.startPay.text = "终身使用"
        // 30 * 60 * 1000 = 1,800,000 ms is the length of the countdown.
        val eHour = (30 * 60 * 1000).toLong()
        val eMinus = 1000
        val timer = CountDownTimer(null, eHour, 10)
        timer.setOnCountDownListener(object : CountDownListener {
            override fun onTick(time: Long) {
                var time = time
                // onTick splits the remaining milliseconds. For example, 1,234,567 gives
                // millisecond 567 / 10 = 56, then 1234 s, second 34, 20 min, minute 20, hour 0.
                // The views show "20", "34" and "56".
                val millisecond = time % eMinus / 10
                time /= eMinus
                val second = time % 60
                time /= 60
                val minute = time % 60
                time /= 60
                val hour = time % 24
                val day = time / 24
                with(mBinding) {
                    // Values below 10 get a leading zero, so 5 is shown as "05".
                    countdownMinute.text = if (minute < 10) "0$minute" else "$minute"
                    countdownSecond.text = if (second < 10) "0$second" else "$second"
                    countdownMillisecond.text = if (millisecond < 10) "0$millisecond" else "$millisecond"
                }
            }

            override fun onFinish() {
                countDownTimer?.cancel()
            }
        })
        countDownTimer = timer
        timer.start()
    }

    /**
     * Must run before initData, because showCarouselTexts and the ticker read mCarouselBanner and
     * binding views set up here.
     */
    private fun initView() {
        mBinding.pageFinish.loadImage(
            if (mIsStartFromGuide) R.mipmap.ic_black_x_close
            else R.mipmap.ic_black_left_close
        )
        // 从引导页进入时，关闭按钮 3 秒后才显示
        if (mIsStartFromGuide) {
            val closeBtn = mBinding.pageFinish
            closeBtn.visibility = View.INVISIBLE   // 立即隐藏，避免闪现
            closeBtn.isEnabled = false             // 防误触
            // Posted on uiHandler so that onDestroy drops the pending restore when the page closes
            // within the 3 s.
            uiHandler.postDelayed({
                closeBtn.visibility = View.VISIBLE // 3 秒后显示
                closeBtn.isEnabled = true
            }, 3000)
        }
        // Each of these six views has a matching branch in onClick.
        setClickViews(
            mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.paymentAgreementCheckbox,
            mBinding.paymentAgreementDesc
        )
        //初始化banner
        mCarouselBanner = mBinding.root.findViewById<BannerViewPager<CarouselTextBean>>(R.id.carousel_text_banner)!!
        mCarouselBanner.apply {
            Iil1lll11l1i11iI(1)
            iiIilI11llii(true)
            IlIiill11lIlIl1l(1000)
            lIillll1lI11I(GlobalConfig.themeColor())
            IliIll1iI1l1I111(false)
            lIIilI1iliiliI(8)
            lIIIIl1I1i1liIl(
                0,
                dimenInt(me.charity.core.R.dimen.dp_25)
            )
            // The banner is tied to this activity's lifecycle, and its items arrive later through
            // showCarouselTexts.
            setLifecycleRegistry(lifecycle)
            //设置适配器
            setAdapter(CarouselTextBannerAdapter())
            Il1ll11I111()
        }
        //套餐列表
        mBinding.packageRecyclerView.apply {
            // Transparent spacing between package cards, using the dp_16 and dp_14 dimensions.
            addItemDecoration(SpacesItemDecoration(this@VIPCenterActivity, 0).apply {
                setParam(
                    me.charity.core.R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_14,
                    me.charity.core.R.dimen.dp_14
                )
            })
            layoutManager = AutoScrollCenterLayoutManager(this@VIPCenterActivity, RecyclerView.HORIZONTAL, false)
        }

        // Marks the default payType 2 as selected before the presenter's first showVipCenter
        // arrives.
        updatePayTypeViews()

        with(mBinding) {
            // With isClickable false, the overlays do not take clicks meant for the views beneath
            // them.
            topOverlay.isClickable = false
            bottomOverlay.isClickable = false

            // Deferred with post until startPay has been laid out, so the animation starts against
            // its measured size.
            startPay.post {
                startPayAnimatorSet = startBreathingAnimation(startPay)
            }
        }
    }

    private fun initData() {
        // The video is set up only when enabled, yet onPause, onResume and onDestroy still call
        // pause, resume and release on videoView in every case.
        if (GlobalConfig.isVipVideoEnabled()) {
            with(mBinding.videoView) {
                setTXVodPlayer(I1lIlll11lIII1l1.il11iiIIl1I_2(this@VIPCenterActivity))
                setLoop(true)
                setThumb(GlobalConfig.vipVideoThumb())
                setRenderMode(1)
                setup()
                play(GlobalConfig.vipVideoUrl())
            }
        }
        // Built before showOpeningRecord, which starts the endless fade cycle with the first
        // record.
        mMemberOpeningRecordList = buildOpeningRecords()
        showOpeningRecord()
        // The presenter answers with showVipCenter for this tab, and that callback fills the
        // package list.
        presenter.selectTab(payType)
        presenter.loadCarousel()
        presenter.loadDiscountInfo()
    }

    /**
     * A null bean means no guidance step: the selected package is ordered directly with its equity
     * code, or a toast appears if there is none. Otherwise the current tab is requested again, and
     * a bean with style 1 opens the centre popup while any other style opens the bottom sheet.
     */
    override fun showHighPriceGuidance(highPriceGuidanceBean: HighPriceGuidanceBean?) {
        if (highPriceGuidanceBean == null) {
            val vipPackage = selectedPackage
            if (vipPackage == null) {
                AppToast.show("请选择套餐")
                return
            }
            createOrder(payType, vipPackage.id, vipPackage.grade, vipPackage.extended_text?.equity_code_id)
            return
        }
        presenter.selectTab(payType)
        if (highPriceGuidanceBean.style == 1) {
            showHighPriceCenterPopup(highPriceGuidanceBean)
        } else showHighPriceBottom(highPriceGuidanceBean)
    }

    /**
     * Records the subscription flag and uiType, binds the packages for the tab the presenter
     * answered, then picks a default package once the list has been populated.
     */
    override fun showVipCenter(payType: Int, vipCenterBean: VipCenterBean) {
        is_pay_subscribe = vipCenterBean.is_pay_subscribe == 1
        uiType = vipCenterBean.ui_type
        // An empty tab is tracked with no parameters. Only when the empty tab is the Alipay one
        // (2) is Alipay turned off and the WeChat tab (1) requested. An empty WeChat tab therefore
        // ends here without starting another request.
        if (vipCenterBean.taocan.isNullOrEmpty()) {
            Tracker.Ill1il1I1l1l1l(this, "subscribe_show")
            if (payType == 2) {
                aliPayEnabled = false
                mBinding.aliPayLayout.gone(true)
                this.payType = 1
                presenter.selectTab(this.payType)
            }
            return
        }
        // subscribe_price_show is "1" when at least one package has is_subscribe 1, and "0"
        // otherwise.
        Tracker.llIl1l1i1illi1i1(this, CustomTrackNode::class.java) {
            val vipPackageBean = vipCenterBean.taocan!!.find { it.is_subscribe == 1 }
            val map = mutableMapOf<String, String>()
            map["subscribe_price_show"] = if (vipPackageBean == null) "0" else "1"
            setParamsMap(map)
        }
        Tracker.Ill1il1I1l1l1l(this, "subscribe_show", CustomTrackNode::class.java)
        // When aliPayEnabled is false, the two-option group is hidden and the single WeChat row is
        // shown in its place.
        mBinding.payTypeGroup.gone(aliPayEnabled.not())
        mBinding.singleWxPay.gone(aliPayEnabled)
        ///套餐数据
        this.payType = payType
        updatePayTypeViews()
        trackPay(false)
        mBinding.packageRecyclerView.adapter =
            if (uiType == 1) memberPackageTwoAdapter else memberPackageAdapter
        if (uiType == 1) {
            memberPackageTwoAdapter.lll1lII1IIIi1lIi(vipCenterBean.taocan)
        } else memberPackageAdapter.lll1lII1IIIi1lIi(vipCenterBean.taocan)

        // Runs after the adapter has received the new list. The default comes from the adapter's
        // checked package; if none is checked, selectGradeTwoPackage is tried, then
        // selectGradeTwoPackageAgain. If all three leave it null, updateBottomViews hides the
        // agreement views.
        mBinding.packageRecyclerView.post {
            val bestPackage = if (uiType == 1) memberPackageTwoAdapter.getCheckedPackage() else memberPackageAdapter.getCheckedPackage()
            selectedPackage = bestPackage
            if (selectedPackage == null) {
                if (uiType == 1) {
                    memberPackageTwoAdapter.selectGradeTwoPackage()
                } else {
                    memberPackageAdapter.selectGradeTwoPackage()
                }
                selectedPackage =
                    if (uiType == 1) memberPackageTwoAdapter.getCheckedPackage() else memberPackageAdapter.getCheckedPackage()

                // 如果再次尝试选择会员套餐后仍然为null，则使用备用选择方式
                if (selectedPackage == null) {
                    if (uiType == 1) {
                        memberPackageTwoAdapter.selectGradeTwoPackageAgain()
                    } else {
                        memberPackageAdapter.selectGradeTwoPackageAgain()
                    }
                    selectedPackage = if (uiType == 1) memberPackageTwoAdapter.getCheckedPackage() else memberPackageAdapter.getCheckedPackage()
                }
            }
            applyExtendedText(selectedPackage?.extended_text)
            updateBottomViews()
        }
    }

    /**
     * 套餐切换后，底部协议UI显示
     */
    private fun updateBottomViews() {
        // With no package, the checkbox, agreement text and description link are all hidden, and
        // the method returns before any agreement field is updated.
        val vipPackageBean =
            selectedPackage ?: mBinding.run {
                paymentAgreementCheckbox.visibility = View.GONE
                paymentAgreementText.visibility = View.GONE
                paymentAgreementDesc.visibility = View.GONE
                return
            }
        mBinding.paymentAgreementText.visibility = View.VISIBLE
        // Builds "开通即同意" + agreement_text + "，description". When is_strong_display is 0, the text
        // is c_cccccc at 11sp with a theme-colored link. Any other value uses theme color at 14sp
        // with a c_df3b3c link.
        SpanUtils
            .with(mBinding.paymentAgreementText)
            .il11iiIIl1I("开通即同意")
            .iiIlI1li1Ii1i(
                colorInt(
                    if (vipPackageBean.is_strong_display == 0) com.elvivan.module.common.R.color.c_cccccc else com.elvivan.module.res.R.color.theme_color
                )
            )
            .setFontSize(if (vipPackageBean.is_strong_display != 0) 14 else 11, true)
            .il11iiIIl1I(vipPackageBean.agreement_text.toString())
            .setClickSpan(
                colorInt(
                    if (vipPackageBean.is_strong_display == 0) com.elvivan.module.res.R.color.theme_color else com.elvivan.module.common.R.color.c_df3b3c
                ),
                true
            ) {
                // Reads selectedPackage when the link is tapped, not when the span is built, so it
                // opens the agreement of the package selected at that moment.
                navigateTo(
                    this@VIPCenterActivity,
                    "/app/entrance/AgreementActivity",
                    bundleOf(
                        "type" to selectedPackage!!.agreement_type,
                        "businessId" to selectedPackage!!.id.toString()
                    )
                )
            }
            .setFontSize(if (vipPackageBean.is_strong_display != 0) 14 else 11, true)
            .il11iiIIl1I("，${vipPackageBean.description}")
            .iiIlI1li1Ii1i(
                colorInt(
                    if (vipPackageBean.is_strong_display == 0) com.elvivan.module.common.R.color.c_cccccc else com.elvivan.module.res.R.color.theme_color
                )
            )
            .setFontSize(if (vipPackageBean.is_strong_display != 0) 14 else 11, true)
            .i1I1lIIIlliili1()

        // These two values drive the branching in the start_pay click and in
        // paymentAgreementPopup.
        agreementPopupType = vipPackageBean.subscribe_agreement_popup
        ruleExplainType = vipPackageBean.subscribe_rule_explain

        mBinding.paymentAgreementCheckbox.apply {
            // 1 hides the checkbox and leaves it unticked. 2 shows it already ticked. 3 shows it
            // unticked, so the user must tick it or go through the agreement popup. Any other
            // value leaves the previous state unchanged.
            when (agreementPopupType) {
                1 -> {
                    visibility = View.GONE
                    isSelected = false
                }
                2 -> {
                    visibility = View.VISIBLE
                    isSelected = true
                }
                3 -> {
                    visibility = View.VISIBLE
                    isSelected = false
                }
            }
        }

        // The description link appears for every value except 1. A value of 2 also inserts the
        // description popup before startPay.
        mBinding.paymentAgreementDesc.visibility = if (ruleExplainType == 1) View.GONE else View.VISIBLE
    }

    /**
     * A non-null bean opens the upgrade popup. With no offer, the flow either continues to phone
     * binding or closes with RESULT_OK.
     */
    override fun showUpgradePopup(memberUpgradePopupBean: MemberUpgradePopupBean?) {
        memberUpgradePopupBean?.apply {
            showMemberUpgradePopup(memberUpgradePopupBean)
        }?:kotlin.run {
            if (GlobalConfig.needBindMobile()) {
                startOneKeyLogin()
            } else {
                finishPage(true)
            }
        }
    }

    /**
     * Clears the pending-upgrade flag and calls i1I1lIIIlliili1() on the upgrade popup if one
     * exists. It then binds the phone or finishes with RESULT_OK, the same branch as
     * showUpgradePopup.
     */
    override fun onRefreshDone() {
        GlobalConfig.upgradePending = false
        memberUpgradePopup?.i1I1lIIIlliili1()
        if (GlobalConfig.needBindMobile()) {
            startOneKeyLogin()
        } else {
            finishPage(true)
        }
    }

    /**
     * The discount popup is shown only when the bean and its member are both present. Otherwise
     * the page finishes with RESULT_CANCELED.
     */
    override fun showDiscountInfo(discountInfoBean: VIPDiscountInfoBean?) {
        if (discountInfoBean != null && discountInfoBean.member != null) {
            showDiscountPopup(discountInfoBean)
        } else {
            finishPage(false)
        }
    }


    /**
     * A null bean also makes image.isNullOrEmpty() true, so the else branch always has a non-null
     * bean. An empty image leads to a second lookup through presenter.loadRetainInfo2.
     */
    override fun showVipRetain(retainBean: VIPRetainBean?) {
        if (retainBean?.image.isNullOrEmpty()) {
            presenter.loadRetainInfo2()
        } else {
            showRetainPopup(retainBean!!)
        }
    }

    /**
     * A positive equity_code_price adds the discount to the label, for example 10 gives
     * "立即开通(¥10优惠)". A null, zero or negative price gives "立即开通". The cold-start label is never
     * overwritten.
     */
    private fun applyExtendedText(extendedTextBean: VIPExtendedBean?) {
        if (mBinding.coldStartLayout.visibility == View.VISIBLE) {
            return
        }
        //配置了权益码优惠价格则显示
        if (extendedTextBean?.equity_code_price != null &&
            extendedTextBean.equity_code_price!!.compareTo(BigDecimal.ZERO) > 0
        ) {
            mBinding.startPay.text = "立即开通(¥${extendedTextBean.equity_code_price}优惠)"
            return
        }
        mBinding.startPay.text = "立即开通"
    }

    /**
     * 刷新支付方式选中状态
     */
    fun updatePayTypeViews() {
        // Any payType other than 1 or 2 leaves both options unselected.
        mBinding.wxPayLayout.isSelected = payType == 1
        mBinding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * 轮播文案
     */
    override fun showCarouselTexts(carouselTextBeanList: List<CarouselTextBean>) {
        mCarouselBanner.IllllIlil1l(carouselTextBeanList)
    }

    /**
     * 轮播图片
     */
    override fun showCarouselImages(carouselTextImageBeanList: List<CarouselTextImageBean>) {
        // Sets up a horizontal list with 8dp transparent spacing. start() begins the image
        // rotation, and rotationImageList.stop() in onDestroy ends it.
        with(mBinding.rotationImageList) {
            layoutManager = LinearLayoutManager(this@VIPCenterActivity, RecyclerView.HORIZONTAL, false)
            val mDividerItemDecoration = SpacesItemDecoration(this@VIPCenterActivity, 0)
            mDividerItemDecoration.setParam(
                me.charity.core.R.color.transparent,
                me.charity.core.R.dimen.dp_8,
                me.charity.core.R.dimen.dp_8,
                me.charity.core.R.dimen.dp_8
            )
            addItemDecoration(mDividerItemDecoration)
            adapter = VIPRotationImageAdapter(carouselTextImageBeanList.toMutableList())
            start()
        }
    }

    /**
     * Treated as payment success. Open high-price and discount popups have i1I1lIIIlliili1()
     * called on them, the success event and VIP flag are published, and then the flow branches on
     * the purchased grade.
     */
    override fun onNoData() {
        highPriceCenterPopup?.i1I1lIIIlliili1()
        highPriceBottomPopup?.i1I1lIIIlliili1()
        discountRetainPopup.i1I1lIIIlliili1()
        PayEvents.postPaySuccess(this)
        GlobalConfig.setVipOpened(true)
        AppToast.show("开通成功")
        // Grade 3 ends the flow with canUpgradeMember false. Any other grade allows an upgrade and
        // asks the presenter for offer type ONE_CODE, which is answered through showUpgradePopup.
        if (payPackageGrade == 3) {
            GlobalConfig.canUpgradeMember = false
            if (GlobalConfig.needBindMobile()) {
                startOneKeyLogin()
            } else {
                finishPage(true)
            }
        } else {
            GlobalConfig.canUpgradeMember = true
            memberUpgradeType = ONE_CODE
            presenter.loadMemberUpgrade(memberUpgradeType)
        }
    }

    /**
     * The popup ignores the back key and outside touches, so only its own close action, which
     * finishes the page, or a successful bind removes it.
     */
    private fun showOneKeyLogin() {
        if (mobileLoginPopup.iililIlI1IiII()) {
            return
        }
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isRequestFocus(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mobileLoginPopup)
            .iiI1liIIlIl1111()
    }

    /**
     * Called after the phone is bound. OneKeyLoginHelper is told, the login popup has
     * i1I1lIIIlliili1() called on it, and the page finishes with RESULT_OK.
     */
    override fun onStateReset() {
        AppToast.show("手机号码绑定成功")
        OneKeyLoginHelper.onPhoneBound(this)
        mobileLoginPopup.i1I1lIIIlliili1()
        finishPage(true)
    }

    /**
     * Starts the resend countdown in the login popup once the presenter reports that the SMS code
     * was sent.
     */
    override fun onSmsCodeSent() {
        mobileLoginPopup.startCountDown()
    }

    /**
     * Used when a subscription package requires agreement and the checkbox is not ticked.
     */
    private fun showPaymentAgreement() {
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(paymentAgreementPopup)
            .iiI1liIIlIl1111()
    }


    /**
     * Cannot be dismissed by back or an outside touch. The popup's leave action is the way out.
     */
    private fun showRetainPopup(retainBean: VIPRetainBean) {
        retainPopup.setRetainBean(retainBean)
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(retainPopup)
            .iiI1liIIlIl1111()
    }

    /**
     * Fills the discount popup and shows it with back and outside-touch dismissal turned off.
     */
    private fun showDiscountPopup(discountInfoBean: VIPDiscountInfoBean) {
        discountRetainPopup.setDiscountInfo(discountInfoBean)
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(discountRetainPopup)
            .iiI1liIIlIl1111()
    }


    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // Routed through onBackPressed, so the close button also shows the retain popup when
            // it applies.
            R.id.page_finish -> onBackPressed()
            R.id.wx_pay_layout -> {
                // Tapping the current method does nothing. Otherwise the presenter reloads that
                // tab, and payType is updated in showVipCenter.
                if (payType != 1) {
                    presenter.selectTab(1)
                }
            }

            R.id.ali_pay_layout -> {
                if (payType != 2) {
                    presenter.selectTab(2)
                }
            }

            R.id.start_pay -> {
                // The cold-start purchase uses coldStartPackageId, equity id 0L and an empty order
                // source, skipping agreements, guidance and createOrder. A visible single WeChat
                // row forces presenter.wechatPay whatever payType is.
                if (mBinding.coldStartLayout.visibility == View.VISIBLE) {
                    if (mBinding.singleWxPay.visibility == View.VISIBLE) {
                        presenter.wechatPay(GlobalConfig.coldStartPackageId(), 0L, "")
                    } else {
                        if (payType == 1) {
                            presenter.wechatPay(GlobalConfig.coldStartPackageId(), 0L, "")
                        } else {
                            presenter.aliPay(GlobalConfig.coldStartPackageId(), 0L, "")
                        }
                    }
                    return
                }
                val vipPackage = selectedPackage ?: run {
                    AppToast.show("请选择套餐")
                    return
                }
                //非订阅套餐且用户已订阅时，先提示是否继续购买
                if (vipPackage.is_subscribe == 0 && is_pay_subscribe) {
                    showContinueBuyDialog()
                } else if (selectedPackage!!.is_subscribe == 1) {
                    if (agreementPopupType == 2 || agreementPopupType == 3) {
                        if (mBinding.paymentAgreementCheckbox.isSelected) {
                            if (ruleExplainType == 2) {
                                showPaymentAgreementDesc()
                            }else startPay()
                        } else {
                            showPaymentAgreement()
                        }
                    } else {
                        if (ruleExplainType == 2) {
                            showPaymentAgreementDesc()
                        }else startPay()
                    }
                } else startPay()
            }

            //协议点击
            R.id.payment_agreement_checkbox -> {
                // Toggles the tick. updateBottomViews sets it again whenever the package changes.
                mBinding.paymentAgreementCheckbox.isSelected = mBinding.paymentAgreementCheckbox.isSelected.not()
            }

            //协议内容点击
            R.id.payment_agreement_desc -> {
                showPaymentAgreementDesc()
            }

            else -> {
            }
        }
    }

    /**
     * Without one-key login available, the SMS popup opens directly. Otherwise a loading dialog
     * covers the auth flow. Event cmd 2 removes the loading dialog, result code 6000 hands the
     * message to presenter.oneKeyLogin, and any other code closes the auth screen and falls back
     * to the SMS popup.
     */
    private fun startOneKeyLogin() {
        if (OneKeyLoginHelper.isEnable()) {
            showLoading("请稍后")
            OneKeyLoginHelper.loginAuth(
                this,
                false,
                object : OneKeyLoginHelper.OnLoginListener {
                    override fun onEvent(cmd: Int, msg: String?) {
                        if (cmd == 2) {
                            dismissLoading()
                        }
                    }

                    override fun onResult(code: Int, message: String?) {
                        dismissLoading()
                        if (code == 6000) {
                            JVerificationInterface.dismissLoginAuthActivity()
                            presenter.oneKeyLogin(message)
                        } else {
                            JVerificationInterface.dismissLoginAuthActivity()
                            showOneKeyLogin()
                        }
                    }
                })
        } else {
            showOneKeyLogin()
        }
    }

    /**
     * Records the pay click first. Guide entry orders immediately, while other entries ask for
     * high-price guidance, which is answered in showHighPriceGuidance.
     */
    private fun startPay() {
        trackPay(true)
        if (mIsStartFromGuide) {
            createOrder(payType, selectedPackage!!.id, selectedPackage!!.grade, selectedPackage!!.extended_text?.equity_code_id)
        } else {
            presenter.loadHighPriceGuidance(selectedPackage!!.id)
        }
    }

    /**
     * Stores the grade for onNoData before ordering. payType 1 calls presenter.wechatPay and every
     * other value calls presenter.aliPay. The high-price popups call this without an equity code,
     * so it is null.
     */
    private fun createOrder(payType: Int, packageId: Long, packageGrade: Int, equityCodeId: Long? = null) {
        payPackageGrade = packageGrade
        if (payType == 1) {
            presenter.wechatPay(packageId, equityCodeId, mOrderFrom)
        } else {
            presenter.aliPay(packageId, equityCodeId, mOrderFrom)
        }
    }

    /**
     * A new dialog each time, destroyed on dismiss. Confirming skips the agreement checks. For
     * guide entry it orders directly without the trackPay event that startPay would send.
     */
    private fun showContinueBuyDialog() {
        val builder = XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
        val popup = MessageXPopup(this).apply {
            setMessage(
                "提示",
                "您已经是会员了，是否继续购买？",
                "取消",
                "继续购买"
            )
            setFocusButtonColor(false)

            setOnMessageClickListener(object : MessageXPopup.OnMessageClickListener {
                override fun onConfirm() {
                    if (mIsStartFromGuide) {
                        createOrder(
                            payType, selectedPackage!!.id, selectedPackage!!.grade,
                            selectedPackage!!.extended_text?.equity_code_id
                        )
                    } else {
                        startPay()
                    }
                }
            })
        }
        builder.asCustom(popup).iiI1liIIlIl1111()
    }

    /**
     * Guide entry closes with the slide-out exit animation and sets no result. Other entries
     * return RESULT_OK for a purchase or bind, and RESULT_CANCELED for any other exit.
     */
    private fun finishPage(paySuccess: Boolean) {
        if (mIsStartFromGuide) {
            finish()
            overridePendingTransition(0, com.elvivan.module.common.R.anim.anim_translate_hide)
        } else {
            setResult(if (paySuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * super.onBackPressed is not called. Every exit goes through finishPage or the retain popup,
     * which appears only for non-VIP users when a retain image URL is configured.
     */
    override fun onBackPressed() {
        val needShowRetain = TextUtils.isEmpty(GlobalConfig.retainPopupImage()).not()
                && GlobalConfig.isVip().not()

        if (needShowRetain.not()) {
            finishPage(false)
            return
        }

        // Tells the popup whether single-WeChat mode is on and which method is current, so its own
        // pay action can use the same method.
        retainNewPopup.setPayInfo(
            mBinding.singleWxPay.visibility == View.VISIBLE,
            payType
        )
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(retainNewPopup)
            .iiI1liIIlIl1111()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording unless the build is in debug mode or
        // screenshots are allowed by config.
        if (!GlobalConfig.isDebugMode() && !GlobalConfig.isScreenshotAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Registers this page with the tracker under page_name "subscribe", the node that later
        // events such as subscribe_show are reported against.
        Tracker.Ill1l1IIi1IlIIl(
            this,
            TrackNodes.pageNode(
                this,
                PageParams.Default.create(),
                "page_name" to "subscribe"
            )
        )
        Tracker.liiliiliI1ilill1(this, CustomTrackNode())
        ImmersionBar.IlllIiii1iIlIlii(this, mBinding.titleBar)
        initView()
        initData()
        // Runs last, so its "终身使用" label overrides the one set in initView. applyExtendedText
        // keeps that label while the cold-start layout is visible.
        initColdStartAd()
    }

    /**
     * Pauses the video when the page leaves the foreground, matching resume in onResume.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    /**
     * Stops everything that keeps calling back into the page: the adapter, pending handler posts
     * (which stops the ticker loop), image rotation, the video, the button animation and the
     * countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (uiType == 1) {
            memberPackageTwoAdapter.release()
        } else {
            memberPackageAdapter.release()
        }
        //移除所有延迟
        uiHandler.removeCallbacksAndMessages(null)
        // 停止图片轮播
        mBinding.rotationImageList.stop()
        // 释放视频
        mBinding.videoView.release()
        // 取消开通按钮动画
        startPayAnimatorSet?.cancel()
        // 取消倒计时
        countDownTimer?.cancel()
    }

    /**
     * Reapplies the immersion bar settings each time the page returns to the foreground and
     * resumes the video.
     */
    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.IliiIi1liiiIlI11(this, false)
        immersionBar.lllIi1iII1l11ll(false)
        immersionBar.Iil1l11lI1lIl1l1()
        mBinding.videoView.resume()
    }

    /**
     * 显示高价引导底部弹窗
     */
    fun showHighPriceBottom(highPriceGuidanceBean: HighPriceGuidanceBean) {
        // A new popup is built on each call and destroyed on dismiss. It reads selectedPackage
        // with !!, and its pay action orders the popup's package through createOrder without an
        // equity code.
        highPriceBottomPopup = HighPriceGuidanceBottomXPopup(this).apply {
            setGuidanceInfo(highPriceGuidanceBean, selectedPackage!!)
            setOnStartPayClickListener { packageId, grade, payType ->
                createOrder(payType, packageId, grade)
            }
        }
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .shadowBgColor(colorInt(com.elvivan.module.common.R.color.black_80))
            .asCustom(highPriceBottomPopup)
            .iiI1liIIlIl1111()
    }

    /**
     * 显示高价引导中间弹窗
     */
    private fun showHighPriceCenterPopup(highPriceGuidanceBean: HighPriceGuidanceBean) {
        // Same setup as the bottom sheet, except it opens centred when the guidance style is 1.
        highPriceCenterPopup = HighPriceGuidanceCenterXPopup(this).apply {
            setGuidanceInfo(highPriceGuidanceBean, selectedPackage!!)
            setOnStartPayClickListener { packageId, grade, payType ->
                createOrder(payType, packageId, grade)
            }
        }
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .shadowBgColor(colorInt(com.elvivan.module.common.R.color.black_80))
            .asCustom(highPriceCenterPopup)
            .iiI1liIIlIl1111()
    }

    /**
     * 显示会员升级弹窗
     */
    private fun showMemberUpgradePopup(memberUpgradePopupBean: MemberUpgradePopupBean) {
        // Created once and reused, so onRefreshDone can call i1I1lIIIlliili1() on the same
        // instance. Its click listener is empty.
        if (memberUpgradePopup == null) {
            memberUpgradePopup = VIPCenterMemberUpgradeXPopup(this).apply {
                setOnXPopupViewClickListener {
                }
            }
        }

        memberUpgradePopup!!.setMemberUpgradeInfo(memberUpgradePopupBean)
        XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(memberUpgradePopup)
            .iiI1liIIlIl1111()
    }

    /**
     * Builds the 30 ticker records. MockData.mobileList() must return at least 30 entries, because
     * names[i] is read for i up to 29.
     */
    fun buildOpeningRecords(): List<CarouselOpeningRecordBean> {
        val list = mutableListOf<CarouselOpeningRecordBean>()
        val names = MockData.mobileList()
        // The avatar index starts between 0 and 35, rises by one per record and returns to 0 after
        // 36. For example, a start of 35 gives 35, 36, 0, 1, and so on.
        var avatarIndex = Random().nextInt(36)
        for (i in 0 until 30) {
            if (avatarIndex >= 37) {
                avatarIndex = 0
            }
            //会员名称
            val memberName = if (i < 18) "终身会员"
            else if (i in 18..23) "季卡会员"
            else "年卡会员"
            // The minute label is i / 3 + 1, so records 0 to 2 read "1分钟前" and records 27 to 29
            // read "10分钟前".
            list.add(
                CarouselOpeningRecordBean(
                    userAvatar = ResourceFinder.byName("vip_header_image_$avatarIndex"),
                    userMobile = names[i],
                    memberName = memberName,
                    recordTime = "${(i / 3) + 1}分钟前"
                )
            )
            avatarIndex++
        }
        return list
    }
}
