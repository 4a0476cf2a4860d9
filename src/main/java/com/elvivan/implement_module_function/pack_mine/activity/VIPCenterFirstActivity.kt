/*
 * Runs a membership purchase page. It shows a cached intro, video and default package from
 * AppSettings, asks the presenter for packages, carousels and pay types, and turns the chosen
 * package and pay method into an Alipay or WeChat order. The presenter answers through the
 * VipCenterRetainContract.View2 overrides, and these drive a chain of popups: agreement and clause
 * popups before paying, high-price guidance before an order, an upgrade offer and mobile binding
 * after success, a cancel offer after a cancelled payment, and retain and discount popups that can
 * close the page. State shared across these steps is selectedPackage, payType, uiType and the two
 * subscription settings that refreshUi copies, and each call to finish in this class goes through
 * finishWithResult.
 */
package com.elvivan.implement_module_function.pack_mine.activity

import I1lIlll11lIII1l1.il11iiIIl1I_2
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import aspect.SingleClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import coldstart.ColdStartState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.dylanc.tracker.Ill1il1I1l1l1l
import com.dylanc.tracker.Ill1l1IIi1IlIIl
import com.dylanc.tracker.liiliiliI1ilill1
import com.dylanc.tracker.llIl1l1i1illi1i1
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_function.bean.HomeFunctionBean
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.bean.CarouselOpeningRecordBean
import com.elvivan.implement_module_function.bean.CarouselTextBean
import com.elvivan.implement_module_function.bean.CarouselTextImageBean
import com.elvivan.implement_module_function.bean.HighPriceGuidanceBean
import com.elvivan.implement_module_function.databinding.ActivityVipCenterFirstBinding
import com.elvivan.implement_module_function.pack_mine.adapter.CarouselTextBannerAdapter
import com.elvivan.implement_module_function.pack_mine.adapter.MemberPackageHorizontalAdapter
import com.elvivan.implement_module_function.pack_mine.adapter.MemberPackageHorizontalTwoAdapter
import com.elvivan.implement_module_function.pack_mine.adapter.VIPRotationImageAdapter
import com.elvivan.implement_module_function.pop.RetainNewPopXpopup
import com.elvivan.implement_module_function.widget.AutoScrollCenterLayoutManager
import com.elvivan.implement_module_function.widget.dialog.CanclePayXPopup
import com.elvivan.implement_module_function.widget.dialog.HighPriceGuidanceBottomXPopup
import com.elvivan.implement_module_function.widget.dialog.HighPriceGuidanceCenterXPopup
import com.elvivan.implement_module_function.widget.dialog.MobileLoginXPopup
import com.elvivan.implement_module_function.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.implement_module_function.widget.dialog.PaymentAgreementXPopup
import com.elvivan.implement_module_function.widget.dialog.VIPCenterDiscountRetainXPopup
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.FirstCenterInfo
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
import contract.VipCenterRetainContract
import dagger.hilt.android.AndroidEntryPoint
import app.resource.RouteNavigator
import helper.ViewAnimations
import com.lxj.xpopup.XPopup
import ktx.colorOf
import ktx.dimenOf
import ktx.dimenPxOf
import ext.loadImage
import ext.setGone
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.membership.list.VipPurchasePresenter
import params.PageParams
import richtext.HtmlText
import app.util.AppSettings
import support.MemberStatusNotifier
import util.OneKeyLoginHelper
import support.OpeningRecordMobiles
import toast.showShort
import tracking.PageTrackHelper
import json.JsonUtils
import util.ResourceHelper
import java.math.BigDecimal
import java.util.Random

@AndroidEntryPoint
@Route(path = "/common/mine/VIPCenterFirstActivity")
class VIPCenterFirstActivity :
    BaseOldSimpleActivity<ActivityVipCenterFirstBinding, VipCenterRetainContract.View2, VipPurchasePresenter>(),
    VipCenterRetainContract.View2 {

    /**
     * Filled from the route extra of the same name. When true, payments skip the high-price check,
     * the close button appears only after 3 s, and finishWithResult sets no result but plays a
     * custom exit animation.
     */
    @JvmField
    @Autowired(name = "isStartFromGuide")
    var mIsStartFromGuide: Boolean = false

    @JvmField
    @Autowired(name = "isCreateCoupon")
    var mCreateCoupon: Boolean = false

    /**
     * Passed unchanged as the order source to every createWechatOrder and createAliPayOrder call;
     * "else" is used when the route gives none.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String = "else"

    @JvmField
    @Autowired(name = "homeFunctionBean")
    var mHomeFunctionBean: HomeFunctionBean? = null

    // 状态管理
    private var selectedPackage: VIPPackageBean? = null
    /**
     * Holds PAY_TYPE_ALIPAY or PAY_TYPE_WECHAT. It changes only in showVipCenter and in the
     * cancel-payment popup's confirm step, never directly on a pay-method tap.
     */
    private var payType: Int = PAY_TYPE_ALIPAY
    /**
     * Grade of the last created order. createOrder sets it and onPaySuccess reads it, where grade
     * 3 skips the upgrade popup.
     */
    private var packageGrade: Int = 1
    /**
     * Type sent to loadMemberUpgradePopup. onPaySuccess resets it to 1, and the upgrade popup's
     * click sends the same value again.
     */
    private var memberUpgradeType: Int = 1
    private var isAgreementPopupEnabled: Boolean = true
    /**
     * Lets onPayCancel offer the other pay method only once per page; the delayed runnable sets it
     * to false when it runs.
     */
    private var canShowSubscribePopup: Boolean = true
    /**
     * True when the presenter reports is_pay_subscribe == 1. Combined with a non-subscription
     * package, it makes the pay buttons ask for confirmation first.
     */
    private var isPaySubscribe: Boolean = false
    /**
     * Copied from the selected package in refreshUi. A value of 1 hides the agreement checkbox, 2
     * shows it ticked and 3 shows it unticked; onClick requires the tick for modes 2 and 3.
     */
    private var subscribeAgreementMode: Int = 1
    /**
     * Also copied in refreshUi. A value of 2 routes payment through the clause description popup,
     * and any value but 1 shows the description link.
     */
    private var subscribeRuleExplain: Int = 1
    /**
     * Set in showVipCenter. A value of 1 selects horizontalTwoAdapter and any other value selects
     * horizontalAdapter; onDestroy releases the adapter that the final value names.
     */
    private var uiType: Int = 1
    /**
     * Breathing animators for the two pay buttons, kept so onDestroy can cancel them.
     */
    private var startPayAnimator: AnimatorSet? = null
    private var startPayRealAnimator: AnimatorSet? = null

    // 数据源
    private val firstCenterInfo: FirstCenterInfo by lazy {
        // Parsed from the cached JSON on its first read, which happens in initData. That read also
        // sets selectedPackage to goods_info, so showVipCenter auto-selects a package only when
        // goods_info is null.
        JsonUtils.fromJson(AppSettings.cachedString(), FirstCenterInfo::class.java).also { info ->
            selectedPackage = info.goods_info
        }
    }

    // 适配器
    private val horizontalAdapter by lazy {
        MemberPackageHorizontalAdapter().apply {
            // After selectItem, the button text and agreement area are rebuilt from
            // selectedPackage; horizontalTwoAdapter repeats the same three steps for uiType 1.
            setOnItemClickListener { _, _, position ->
                selectItem(position)
                setExtendedText(selectedPackage?.extended_text)
                refreshUi()
            }
        }
    }
    private val horizontalTwoAdapter by lazy {
        MemberPackageHorizontalTwoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectItem(position)
                setExtendedText(selectedPackage?.extended_text)
                refreshUi()
            }
        }
    }

    private val discountRetainPopup by lazy {
        // Created on first use. Closing it ends the page with RESULT_CANCELED, while its pay
        // button goes through startPayment like the main buttons.
        VIPCenterDiscountRetainXPopup(this).apply {
            setOnCloseXPopupClickListener { finishWithResult(false) }
            setOnStartPayClickListener { startPayment() }
        }
    }

    private val retainPopup by lazy {
        VIPCenterRetainXPopup(this).apply {
            // Leaving from this popup ends the page as cancelled.
            setOnLeaveClickListener { finishWithResult(false) }
        }
    }

    private val mobileLoginPopup by lazy {
        // One shared instance for SMS binding. Its close button reports RESULT_OK because
        // startMobileBind, which can open it, is called only after a payment has succeeded. Send
        // and bind taps go to the presenter, and onSmsCodeSent and onBindMobileSuccess then act on
        // this same instance.
        MobileLoginXPopup(this).apply {
            setLoginType(false)
            setXPopupCloseClickListener {
                finishWithResult(true)
            }
            setSendSmsCodeClickListener { mobile ->
                presenter.sendSmsCode(mobile)
            }
            setMobileLoginOrBindClickListener { mobile, code ->
                presenter.bindMobile(mobile, code)
            }
        }
    }

    /**
     * Main-thread handler for delayed UI work. onDestroy clears every callback posted on it, so
     * none of them run after destruction.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Assigned in initView. showCarouselText depends on it, so initView must run before carousel
     * data is shown.
     */
    private lateinit var mCarouselBanner: BannerViewPager<CarouselTextBean>
    private var openingRecordIndex: Int = 0
    private lateinit var mMemberOpeningRecordList: List<CarouselOpeningRecordBean>
    private var memberUpgradePopup: VIPCenterMemberUpgradeXPopup? = null
    /**
     * These hold the high-price popup last shown so onPaySuccess can reach it; each show replaces
     * the reference with a new instance.
     */
    private var highPriceCenterPopup: HighPriceGuidanceCenterXPopup? = null
    private var highPriceBottomPopup: HighPriceGuidanceBottomXPopup? = null
    /**
     * Set only by checkAutoCount when the cold-start countdown starts; it stays null otherwise.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Its next step repeats the rule in onClick: subscribeRuleExplain 2 shows the clause
     * description before paying, and any other value pays at once.
     */
    private val paymentAgreementPopup by lazy {
        PaymentAgreementXPopup(this).apply {
            setOnStartNextStepClickListener {
                if (subscribeRuleExplain == 2) {
                    showAgreementDescPopup()
                } else {
                    startPayment()
                }
            }
        }
    }
    private val paymentAgreementDescPopup by lazy {
        PaymentAgreementDescXPopup(this).apply {
            // The description popup is the last gate, so its next step always pays.
            setOnStartNextStepClickListener {
                startPayment()
            }
        }
    }
    private val retainNewPopup by lazy {
        RetainNewPopXpopup(this).apply {
            setListener {
                presenter.selectTab(payType)
            }
        }
    }
    /**
     * One instance is reused by every onPayCancel offer, and its listener is replaced each time.
     */
    private val canclePayPopup by lazy { CanclePayXPopup(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The secure window flag blocks screenshots and screen recording of this window. It is set
        // only when neither the logged-out flag nor the token-cleared flag is set.
        if (!AppSettings.isLoggedOutFlag() && !AppSettings.isTokenCleared()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Ill1l1IIi1IlIIl(
            PageTrackHelper.createNode(this, PageParams.Default.create(), "page_name" to "subscribe")
        )
        liiliiliI1ilill1(CustomTrackNode())
        ImmersionBar.IlllIiii1iIlIlii(this, mBinding.titleBar)
        // initView must come first, because it assigns mCarouselBanner and the pay-method
        // selection before initData requests data. checkAutoCount runs last and may then hide the
        // package list behind the cold-start layout.
        initView()
        initData()
        checkAutoCount()
    }

    private fun initData() {
        // Requests data for the default Alipay tab. payType itself is updated only when
        // showVipCenter is called with a pay way.
        presenter.selectTab(payType)
        presenter.loadCarouselText()
        presenter.loadCarouselImages()
        // Posted so the breathing animation starts after the button has been laid out.
        // startPayRealAnimator holds this animator, and onDestroy cancels it.
        mBinding.startPayReal.post {
            startPayRealAnimator = ViewAnimations.breathe(mBinding.startPayReal)
        }
        // This is the first read of firstCenterInfo, and it also fills selectedPackage. As a
        // result, refreshUi at the end of initData can build the agreement text before any package
        // list arrives.
        HtmlText.from(firstCenterInfo.button_text).into(mBinding.startPayReal)
        mBinding.vipIntroduce.text = firstCenterInfo.introduce
        mBinding.imgVipBg.loadImage(firstCenterInfo.image_url)
        val videoView = mBinding.videoView
        videoView.setTXVodPlayer(il11iiIIl1I_2(this))
        videoView.setLoop(true)
        videoView.setThumb(firstCenterInfo.cover_url)
        videoView.setRenderMode(0)
        // The intro video loops from the cached URL, with cover_url as its thumbnail; onPause,
        // onResume and onDestroy drive its playback.
        videoView.startPlay(firstCenterInfo.video_url)
        refreshUi()
    }

    /**
     * 冷启动时展示终身会员限时倒计时
     */
    private fun checkAutoCount() {
        LogUtils.d(
            "冷启动弹窗", AppSettings.isVip(),
            TextUtils.isEmpty(AppSettings.coldStartImageUrl()), ColdStartState.popupState
        )
        // VIP users never see the countdown, and the shared popupState is left untouched for them.
        if (AppSettings.isVip()) {
            return
        }
        // Without a cold-start image, the popup is marked as handled, so later calls see state 1
        // and return.
        if (TextUtils.isEmpty(AppSettings.coldStartImageUrl())) {
            ColdStartState.popupState = 1
            return
        }
        // Only state 0 shows the countdown. Setting the state to 1 below limits it to one showing
        // while the state stays 1.
        if (ColdStartState.popupState != 0) {
            return
        }
        ColdStartState.popupState = 1
        // The package list becomes INVISIBLE, so it keeps its space while the cold-start layout
        // takes over. setExtendedText then leaves the 终身使用 text alone because the cold-start
        // layout is visible.
        mBinding.packageRecycler.visibility = View.INVISIBLE
        mBinding.coldStartLayout.visibility = View.VISIBLE
        Glide.with(this).load(AppSettings.coldStartImageUrl())
            .into(mBinding.coldStartImage)
        mBinding.startPay.text = "终身使用"
        val timer = CountDownTimer(null, 1800000L, 10L)
        timer.setOnCountDownListener(object : CountDownListener {
            // Cancels the stored timer, which is the same instance as timer here.
            override fun onFinish() {
                countDownTimer?.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into centiseconds, seconds and minutes. For example,
                // 1,234,567 ms gives millis 56, totalSeconds 1234, seconds 34 and minutes 20,
                // shown as 20 : 34 : 56.
                val millis = millisUntilFinished % 1000 / 10
                val totalSeconds = millisUntilFinished / 1000
                val seconds = totalSeconds % 60
                val totalMinutes = totalSeconds / 60
                val minutes = totalMinutes % 60
                val totalHours = totalMinutes / 60
                val hours = totalHours % 24
                val days = totalHours / 24
                // Values under 10 get a leading zero, so 5 seconds shows as 05.
                mBinding.countdownMinute.text = if (minutes < 10L) "0$minutes" else minutes.toString()
                mBinding.countdownSecond.text = if (seconds < 10L) "0$seconds" else seconds.toString()
                mBinding.countdownMillis.text = if (millis < 10L) "0$millis" else millis.toString()
            }
        })
        countDownTimer = timer
        timer.start()
    }

    fun initView() {
        mBinding.pageFinish.loadImage(
            if (mIsStartFromGuide) R.mipmap.ic_black_x_close else R.mipmap.ic_black_left_close
        )
        // When opened from the guide, the close button is hidden and disabled for 3 seconds. The
        // delayed runnable sits on mainHandler and is dropped if the page is destroyed first.
        if (mIsStartFromGuide) {
            val pageFinish = mBinding.pageFinish
            pageFinish.visibility = View.INVISIBLE
            pageFinish.isEnabled = false
            // 从引导页进入时延迟展示关闭按钮
            mainHandler.postDelayed({
                pageFinish.visibility = View.VISIBLE
                pageFinish.isEnabled = true
            }, 3000L)
        }
        // All seven views route to onClick, where both pay buttons share one branch.
        setOnClickListeners(
            mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.paymentAgreementCheckbox,
            mBinding.paymentAgreementDesc,
            mBinding.startPayReal
        )
        // The !! fails at once if the layout has no carousel_text_banner view. The banner receives
        // its CarouselTextBannerAdapter here, and showCarouselText supplies the items later.
        mCarouselBanner = mBinding.root.findViewById<BannerViewPager<CarouselTextBean>>(R.id.carousel_text_banner)!!
        mCarouselBanner.apply {
            Iil1lll11l1i11iI(1)
            iiIilI11llii(true)
            IlIiill11lIlIl1l(1000)
            lIillll1lI11I(AppSettings.carouselInterval())
            IliIll1iI1l1I111(false)
            lIIilI1iliiliI(8)
            lIIIIl1I1i1liIl(0, dimenPxOf(me.charity.core.R.dimen.dp_25))
            I1llIIi11Il11(lifecycle)
            lIi1iIIiliIIiII(CarouselTextBannerAdapter())
            Il1ll11I111()
        }
        // The package list gets its spacing and layout manager now, but its adapter is set only in
        // showVipCenter, once uiType is known.
        val packageRecycler = mBinding.packageRecycler
        val decoration = SpacesItemDecoration(this, 0)
        decoration.setSpaces(
            me.charity.core.R.color.transparent,
            me.charity.core.R.dimen.dp_16,
            me.charity.core.R.dimen.dp_14,
            me.charity.core.R.dimen.dp_14
        )
        packageRecycler.addItemDecoration(decoration)
        packageRecycler.layoutManager = AutoScrollCenterLayoutManager(this, 0, false)
        updateViewState()
        // The check marks are not clickable, so taps on them fall through to the wxPayLayout and
        // aliPayLayout listeners.
        mBinding.wxPayCheck.isClickable = false
        mBinding.aliPayCheck.isClickable = false
        // Posted so the animator starts after layout. This one animates startPay, while the one in
        // initData animates startPayReal.
        mBinding.startPayReal.post {
            startPayAnimator = ViewAnimations.breathe(mBinding.startPay)
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        // Inverts the base class's choice of status bar font colour for this page.
        return !super.isStatusBarDarkFont()
    }

    override fun onBackPressed() {
        // Back never uses the default behaviour; it always goes through finishWithResult with no
        // refresh request.
        finishWithResult(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the adapter that matches the final uiType is released.
        if (uiType == 1) {
            horizontalTwoAdapter.release()
        } else {
            horizontalAdapter.release()
        }
        // Removes pending callbacks on mainHandler, including the opening record show/hide steps.
        mainHandler.removeCallbacksAndMessages(null)
        mBinding.rotationImageRecycler.stop()
        mBinding.videoView.release()
        // Both animators and the countdown may still be null if their posts or the cold-start
        // branch never ran, hence the safe calls.
        startPayAnimator?.cancel()
        startPayRealAnimator?.cancel()
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.IliiIi1liiiIlI11(this, false).apply {
            lllIi1iII1l11ll(false)
            Iil1l11lI1lIl1l1()
        }
        // Video playback pauses with the page in onPause and resumes here.
        mBinding.videoView.resume()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                // The close icon shares the back-button path.
                onBackPressed()
            }
            R.id.wx_pay_layout -> {
                // A tap on the already selected method does nothing. Otherwise the presenter is
                // asked for that tab, and payType changes only when showVipCenter reports the new
                // pay way.
                if (payType != PAY_TYPE_WECHAT) {
                    presenter.selectTab(PAY_TYPE_WECHAT)
                }
            }
            R.id.ali_pay_layout -> {
                if (payType != PAY_TYPE_ALIPAY) {
                    presenter.selectTab(PAY_TYPE_ALIPAY)
                }
            }
            R.id.start_pay_real, R.id.start_pay -> {
                // Decision order: with no package, show a toast. For a non-subscription package
                // while isPaySubscribe is true, ask for confirmation. For a subscription package
                // under mode 2 or 3, require the ticked checkbox, else show the agreement popup.
                // Then rule explain 2 shows the clause description before paying. For example,
                // mode 3 with the box unticked and explain 2 gives the agreement popup, then the
                // description popup, then startPayment.
                val packageBean = selectedPackage
                if (packageBean == null) {
                    "请选择套餐".showShort()
                    return
                }
                if (packageBean.is_subscribe == 0 && isPaySubscribe) {
                    showCancelSubscribeDialog()
                    return
                }
                if (selectedPackage!!.is_subscribe == 1) {
                    if (subscribeAgreementMode == SUBSCRIBE_MODE_THREE || subscribeAgreementMode == 2) {
                        if (mBinding.paymentAgreementCheckbox.isSelected) {
                            if (subscribeRuleExplain == 2) {
                                // 弹出付费条款说明弹窗
                                showAgreementDescPopup()
                            } else {
                                startPayment()
                            }
                        } else {
                            showPaymentAgreementPopup()
                        }
                    } else {
                        if (subscribeRuleExplain == 2) {
                            // 弹出付费条款说明弹窗
                            showAgreementDescPopup()
                        } else {
                            startPayment()
                        }
                    }
                } else {
                    startPayment()
                }
            }
            R.id.payment_agreement_checkbox -> {
                // 切换复选框状态
                mBinding.paymentAgreementCheckbox.isSelected = !mBinding.paymentAgreementCheckbox.isSelected
            }
            R.id.payment_agreement_desc -> {
                // 显示付费条款说明弹窗
                showAgreementDescPopup()
            }
        }
    }

    /**
     * 显示付费条款弹窗
     */
    private fun showPaymentAgreementPopup() {
        // Reached when a subscription under mode 2 or 3 is paid for without the ticked checkbox.
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .asCustom(paymentAgreementPopup).iiI1liIIlIl1111()
    }

    /**
     * 显示协议说明弹窗
     */
    private fun showAgreementDescPopup() {
        // Needs a selected package. The description link, which also calls this, is hidden by
        // refreshUi while selectedPackage is null.
        paymentAgreementDescPopup.setVIPPackageInfo(selectedPackage!!)
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .asCustom(paymentAgreementDescPopup).iiI1liIIlIl1111()
    }

    private fun showCancelSubscribeDialog() {
        // A new MessageXPopup is built for each prompt and destroyed on dismiss.
        val builder = XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000")).isDestroyOnDismiss(true)
        val popup = MessageXPopup(this)
        popup.setMessage("提示", "您已经是会员了，是否继续购买？", "取消", "继续购买")
        popup.setFocusButtonColor(false)
        popup.setOnMessageClickListener(object : MessageXPopup.OnMessageClickListener {
            // Confirming continues the purchase. From the guide, the order is created at once
            // without a pay-click event; otherwise it goes through startPayment and the high-price
            // check.
            override fun onConfirm() {
                if (mIsStartFromGuide) {
                    createOrder(
                        payType,
                        selectedPackage!!.id,
                        selectedPackage!!.grade,
                        selectedPackage!!.extended_text?.equity_code_id
                    )
                } else {
                    startPayment()
                }
            }
        })
        builder.asCustom(popup).iiI1liIIlIl1111()
    }

    private fun startPayment() {
        // The pay-click event is recorded before either branch, so every startPayment call counts
        // one click.
        trackPayClick(true)
        if (mIsStartFromGuide) {
            // From the guide, the order is created straight away. Otherwise the presenter is first
            // asked for high-price guidance, and showHighPriceGuidance creates the order when none
            // comes back.
            createOrder(
                payType,
                selectedPackage!!.id,
                selectedPackage!!.grade,
                selectedPackage!!.extended_text?.equity_code_id
            )
        } else {
            presenter.loadHighPriceGuidance(selectedPackage!!.id)
        }
    }

    private fun trackPayClick(isPay: Boolean) {
        // Without a package there is nothing to report. Both events carry the package id, plus
        // wechat_pay or ali_pay chosen from payType.
        if (selectedPackage == null) {
            return
        }
        llIl1l1i1illi1i1(CustomTrackNode::class.java) {
            val map = LinkedHashMap<String, String>()
            map["subscribe_paytype_goodsid"] = selectedPackage!!.id.toString()
            map["subscribe_paytype_choose"] = if (payType == PAY_TYPE_WECHAT) "wechat_pay" else "ali_pay"
            paramsMap = map
        }
        // isPay picks subscribe_pay_click for a pay tap and subscribe_paytype_click for the call
        // in showVipCenter.
        Ill1il1I1l1l1l(if (isPay) "subscribe_pay_click" else "subscribe_paytype_click", CustomTrackNode::class.java)
    }

    private fun createOrder(payType: Int, packageId: Long, packageGrade: Int, equityCodeId: Long? = null) {
        // Stored before ordering so onPaySuccess knows the grade that was bought. The payType
        // parameter shadows the field, so the high-price popups can order with their own pay
        // method without changing the field.
        this.packageGrade = packageGrade
        // Subscription packages always create an Alipay order. Otherwise the chosen pay type decides:
        // WeChat creates a WeChat order and any other an Alipay order; onPayCancel switches payType.
        if (selectedPackage?.is_subscribe == 1) {
            presenter.createAliPayOrder(packageId, equityCodeId, mOrderFrom)
        } else if (payType == PAY_TYPE_WECHAT) {
            presenter.createWechatOrder(packageId, equityCodeId, mOrderFrom)
        } else {
            presenter.createAliPayOrder(packageId, equityCodeId, mOrderFrom)
        }
    }

    private fun startMobileBind() {
        // One-tap verification is tried first when it is available. The loading indicator is
        // hidden on auth page event 2 or on any token result.
        if (OneKeyLoginHelper.isVerifyEnable()) {
            showLoading("请稍后")
            OneKeyLoginHelper.loginAuth(this, false, object : OneKeyLoginHelper.LoginListener {
                override fun onAuthPageEvent(code: Int, message: String?) {
                    if (code == 2) {
                        hideLoading()
                    }
                }

                override fun onTokenResult(code: Int, token: String?) {
                    hideLoading()
                    // 6000 表示一键登录取号成功
                    if (code == 6000) {
                        JVerificationInterface.dismissLoginAuthActivity()
                        presenter.loginByToken(token)
                    } else {
                        // Any other code closes the auth page and falls back to the SMS binding
                        // popup.
                        JVerificationInterface.dismissLoginAuthActivity()
                        showMobileLoginPopup()
                    }
                }
            })
        } else {
            showMobileLoginPopup()
        }
    }

    private fun showMobileLoginPopup() {
        // The popup is one lazy instance; when its iililIlI1IiII check is true, no new XPopup is
        // built.
        if (mobileLoginPopup.iililIlI1IiII()) {
            return
        }
        // It cannot be dismissed by back or outside taps, so only its close button or a successful
        // bind ends the flow.
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .isRequestFocus(false)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(mobileLoginPopup).iiI1liIIlIl1111()
    }

    override fun showVipCenter(payWay: Int, vipCenterBean: VipCenterBean) {
        // isPaySubscribe and uiType are stored before anything else, so the early return below
        // still updates them.
        isPaySubscribe = vipCenterBean.is_pay_subscribe == 1
        uiType = vipCenterBean.ui_type

        // An empty package list for Alipay hides the Alipay option and asks again for WeChat,
        // while an empty list for WeChat just returns. For example, Alipay empty then WeChat empty
        // gives two requests, a hidden Alipay option and no packages.
        if (vipCenterBean.taocan.isNullOrEmpty()) {
            Ill1il1I1l1l1l("subscribe_show")
            if (payWay == PAY_TYPE_ALIPAY) {
                mBinding.aliPayLayout.setGone(true)
                payType = PAY_TYPE_WECHAT
                presenter.selectTab(payType)
            }
            return
        }
        // The show event records 1 when any package is a subscription, and 0 otherwise.
        llIl1l1i1illi1i1(CustomTrackNode::class.java) {
            val map = LinkedHashMap<String, String>()
            val subscribePackage = vipCenterBean.taocan!!.firstOrNull { it.is_subscribe == 1 }
            map["subscribe_price_show"] = if (subscribePackage == null) "0" else "1"
            paramsMap = map
        }
        Ill1il1I1l1l1l("subscribe_show", CustomTrackNode::class.java)
        // payType follows the pay way the presenter answered for, and the selection state and
        // pay-type event are refreshed to match.
        payType = payWay
        updateViewState()
        trackPayClick(false)
        // uiType 1 uses horizontalTwoAdapter and any other value uses horizontalAdapter; the same
        // choice decides which adapter receives the list.
        mBinding.packageRecycler.adapter = if (uiType == 1) horizontalTwoAdapter else horizontalAdapter
        if (uiType == 1) {
            horizontalTwoAdapter.lll1lII1IIIi1lIi(vipCenterBean.taocan)
        } else {
            horizontalAdapter.lll1lII1IIIi1lIi(vipCenterBean.taocan)
        }
        // Posted so the list is set before selection. When no package is selected yet,
        // selectRecommended is tried first, and selectFirst runs only if selectedPackage is still
        // null. Afterwards the button text and agreement area are rebuilt.
        mBinding.packageRecycler.post {
            if (selectedPackage == null) {
                if (uiType == 1) {
                    horizontalTwoAdapter.selectRecommended()
                } else {
                    horizontalAdapter.selectRecommended()
                }
                if (selectedPackage == null) {
                    if (uiType == 1) {
                        horizontalTwoAdapter.selectFirst()
                    } else {
                        horizontalAdapter.selectFirst()
                    }
                }
            }
            setExtendedText(selectedPackage?.extended_text)
            refreshUi()
        }
    }

    override fun showCarouselText(carouselTextBeanList: List<CarouselTextBean>) {
        // mCarouselBanner is assigned in initView, which runs before any data is requested.
        mCarouselBanner.IllllIlil1l(carouselTextBeanList)
    }

    override fun showCarouselImages(carouselTextImageBeanList: List<CarouselTextImageBean>) {
        val recycler = mBinding.rotationImageRecycler
        // The images scroll horizontally (orientation 0) with 8dp spacing. The adapter gets a new
        // mutable copy, so later changes to the caller's list do not reach it.
        recycler.layoutManager = LinearLayoutManager(this, 0, false)
        val decoration = SpacesItemDecoration(this, 0)
        decoration.setSpaces(
            me.charity.core.R.color.transparent,
            me.charity.core.R.dimen.dp_8,
            me.charity.core.R.dimen.dp_8,
            me.charity.core.R.dimen.dp_8
        )
        recycler.addItemDecoration(decoration)
        recycler.adapter = VIPRotationImageAdapter(carouselTextImageBeanList.toMutableList())
        recycler.start()
    }

    override fun showHighPriceGuidance(data: HighPriceGuidanceBean?) {
        // With no guidance, the order is created for the selected package with its equity code; a
        // null package only shows the toast.
        if (data == null) {
            if (selectedPackage == null) {
                "请选择套餐".showShort()
            } else {
                createOrder(
                    payType,
                    selectedPackage!!.id,
                    selectedPackage!!.grade,
                    selectedPackage!!.extended_text?.equity_code_id
                )
            }
            return
        }
        // With guidance, the current tab is requested again before the popup. Style 1 opens the
        // centred popup, and any other value opens the bottom one.
        presenter.selectTab(payType)
        if (data.style == 1) {
            showHighPriceCenterPopup(data)
        } else {
            showHighPriceBottomPopup(data)
        }
    }

    private fun showHighPriceCenterPopup(bean: HighPriceGuidanceBean) {
        // A new popup is built for each call. Its pay button orders with the package, grade and
        // pay method it reports, and with no equity code; the reference is kept for onPaySuccess.
        val popup = HighPriceGuidanceCenterXPopup(this)
        popup.setGuidanceInfo(bean, selectedPackage!!)
        popup.setOnStartPayClickListener { packageId: Long, grade: Int, payWay: Int ->
            createOrder(payWay, packageId, grade)
        }
        highPriceCenterPopup = popup
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .shadowBgColor(colorOf(com.elvivan.module.common.R.color.black_80))
            .asCustom(highPriceCenterPopup).iiI1liIIlIl1111()
    }

    private fun showHighPriceBottomPopup(bean: HighPriceGuidanceBean) {
        // Same as the centred variant but anchored at the bottom; both block back and outside taps
        // and use a black_80 shade.
        val popup = HighPriceGuidanceBottomXPopup(this)
        popup.setGuidanceInfo(bean, selectedPackage!!)
        popup.setOnStartPayClickListener { packageId: Long, grade: Int, payWay: Int ->
            createOrder(payWay, packageId, grade)
        }
        highPriceBottomPopup = popup
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .shadowBgColor(colorOf(com.elvivan.module.common.R.color.black_80))
            .asCustom(highPriceBottomPopup).iiI1liIIlIl1111()
    }

    override fun onPaySuccess() {
        // The payment popups are handled first. discountRetainPopup is lazy, so this call creates
        // it if it was never shown.
        highPriceCenterPopup?.i1I1lIIIlliili1()
        highPriceBottomPopup?.i1I1lIIIlliili1()
        discountRetainPopup.i1I1lIIIlliili1()
        MemberStatusNotifier.notifyChanged(this)
        // VIP state is saved and announced before any follow-up step, so it holds even if mobile
        // binding is abandoned.
        AppSettings.setVip(true)
        "开通成功".showShort()
        // Grade 3 purchases skip the upgrade offer and clear showUpgradeAfterPay. Other grades set
        // the flag and load upgrade popup type 1, and showUpgradePopup handles the data or its
        // absence.
        if (packageGrade == 3) {
            AppSettings.showUpgradeAfterPay = false
            if (AppSettings.needBindMobile()) {
                startMobileBind()
            } else {
                finishWithResult(true)
            }
        } else {
            AppSettings.showUpgradeAfterPay = true
            memberUpgradeType = 1
            presenter.loadMemberUpgradePopup(memberUpgradeType)
        }
    }

    override fun onPayCancel(payWay: Int) {
        // Only non-subscription packages get the offer, only once per page, and only after a 1 s
        // delay posted on startPayReal.
        if (canShowSubscribePopup) {
            if (selectedPackage?.is_subscribe == 0) {
                mBinding.startPayReal.postDelayed({
                    canShowSubscribePopup = false
                    // payWay 0 offers Alipay and switches payType to Alipay; any other value offers
                    // WeChat and switches payType to WeChat.
                    if (payWay == 0) {
                        canclePayPopup.setRightText("支付宝支付")
                    } else {
                        canclePayPopup.setRightText("微信支付")
                    }
                    canclePayPopup.setListener(object : CanclePayXPopup.OnConfirmListener {
                        override fun onConfirm() {
                            if (payWay == 0) {
                                payType = PAY_TYPE_ALIPAY
                            } else {
                                payType = PAY_TYPE_WECHAT
                            }
                            // The new payType is shown first. performClick then reruns the whole
                            // pay branch of onClick with it, so the agreement and high-price
                            // checks apply again.
                            updateViewState()
                            mBinding.startPayReal.performClick()
                            canclePayPopup.i1I1lIIIlliili1()
                        }
                    })
                    XPopup.Builder(this)
                        .isRequestFocus(false)
                        .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(canclePayPopup).iiI1liIIlIl1111()
                    LogUtils.d("现在才进来啊", "=== ===")
                }, 1000L)
            }
        }
    }

    override fun showDiscountInfo(data: VIPDiscountInfoBean?) {
        // Without member data there is no discount to offer, and the page closes as cancelled.
        if (data != null && data.member != null) {
            showDiscountRetainPopup(data)
        } else {
            finishWithResult(false)
        }
    }

    private fun showDiscountRetainPopup(bean: VIPDiscountInfoBean) {
        // The lazy popup gets the new info each time. It blocks back and outside taps, so only its
        // close or pay button leaves it.
        discountRetainPopup.setDiscountInfo(bean)
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(discountRetainPopup).iiI1liIIlIl1111()
    }

    override fun showUpgradePopup(data: MemberUpgradePopupBean?) {
        // No upgrade data ends the post-payment flow: mobile binding if AppSettings needs it,
        // otherwise the page closes with RESULT_OK.
        if (data == null) {
            if (AppSettings.needBindMobile()) {
                startMobileBind()
            } else {
                finishWithResult(true)
            }
            return
        }
        showMemberUpgradePopup(data)
    }

    private fun showMemberUpgradePopup(bean: MemberUpgradePopupBean) {
        // Built once and reused. Its click asks again for the same memberUpgradeType, and later
        // calls only swap in the new info.
        if (memberUpgradePopup == null) {
            val popup = VIPCenterMemberUpgradeXPopup(this)
            popup.setOnXPopupViewClickListener {
                presenter.loadMemberUpgradePopup(memberUpgradeType)
            }
            memberUpgradePopup = popup
        }
        memberUpgradePopup!!.setMemberUpgradeInfo(bean)
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(memberUpgradePopup).iiI1liIIlIl1111()
    }

    override fun onUpgradeComplete() {
        // The pending upgrade flag is cleared before the same bind-or-finish step that
        // showUpgradePopup uses when no data arrives.
        AppSettings.upgradePopupPending = false
        memberUpgradePopup?.i1I1lIIIlliili1()
        if (AppSettings.needBindMobile()) {
            startMobileBind()
        } else {
            finishWithResult(true)
        }
    }

    override fun showVipRetain(data: VIPRetainBean?) {
        // A retain image shows the retain popup. Otherwise discount info is requested, and
        // showDiscountInfo closes the page when there is none.
        if (data != null && !data.image.isNullOrEmpty()) {
            showRetainPopup(data)
            return
        }
        presenter.loadDiscountInfo()
    }

    private fun showRetainPopup(bean: VIPRetainBean) {
        retainPopup.setRetainBean(bean)
        XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(retainPopup).iiI1liIIlIl1111()
    }

    override fun onOneKeyLoginFailed() {
        // A failed token login falls back to SMS binding.
        showMobileLoginPopup()
    }

    override fun onSmsCodeSent() {
        // Starts the resend countdown on the shared mobileLoginPopup.
        mobileLoginPopup.startSmsCountDown()
    }

    override fun onBindMobileSuccess() {
        "手机号码绑定成功".showShort()
        // Binding completes the post-payment flow, so the page closes with RESULT_OK.
        OneKeyLoginHelper.onPhoneBound(this)
        mobileLoginPopup.i1I1lIIIlliili1()
        finishWithResult(true)
    }

    private fun setExtendedText(tip: VIPExtendedBean?) {
        // While the cold-start layout is showing, startPay keeps its 终身使用 text.
        if (mBinding.coldStartLayout.visibility == View.VISIBLE) return
        // Only a price above zero adds the discount, and BigDecimal comparison treats 0.00 as
        // zero. For example, 5.00 gives 立即开通(¥5.00优惠), and null or 0 gives 立即开通.
        if (tip?.equity_code_price != null) {
            if (tip.equity_code_price!! > BigDecimal.ZERO) {
                mBinding.startPay.text = "立即开通(¥${tip.equity_code_price}优惠)"
                return
            }
        }
        mBinding.startPay.text = "立即开通"
    }

    private fun refreshUi() {
        // Without a package, the checkbox, agreement text and description link are hidden, and the
        // two subscription settings keep their previous values.
        if (selectedPackage == null) {
            mBinding.paymentAgreementCheckbox.visibility = View.GONE
            mBinding.agreementText.visibility = View.GONE
            mBinding.paymentAgreementDesc.visibility = View.GONE
            return
        }
        mBinding.agreementText.visibility = View.VISIBLE
        // Builds 开通即同意, a clickable agreement name and the description. With is_strong_display 0,
        // the text is 11sp grey and the link is theme-coloured; any other value gives 14sp
        // theme-coloured text and a c_df3b3c link. The link opens AgreementActivity with the
        // package's agreement_type and id.
        SpanUtils.with(mBinding.agreementText)
            .append("开通即同意")
            .setForegroundColor(
                colorOf(
                    if (selectedPackage!!.is_strong_display == 0) com.elvivan.module.common.R.color.c_cccccc
                    else com.elvivan.module.res.R.color.theme_color
                )
            )
            .setFontSize(if (selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append(selectedPackage!!.agreement_text.toString())
            .setClickSpan(
                colorOf(
                    if (selectedPackage!!.is_strong_display == 0) com.elvivan.module.res.R.color.theme_color
                    else com.elvivan.module.common.R.color.c_df3b3c
                ),
                true
            ) {
                RouteNavigator.navigate(
                    this,
                    "/app/entrance/AgreementActivity",
                    bundleOf(
                        "type" to selectedPackage!!.agreement_type,
                        "businessId" to selectedPackage!!.id.toString()
                    )
                )
            }
            .setFontSize(if (selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append("，${selectedPackage!!.description}")
            .setForegroundColor(
                colorOf(
                    if (selectedPackage!!.is_strong_display == 0) com.elvivan.module.common.R.color.c_cccccc
                    else com.elvivan.module.res.R.color.theme_color
                )
            )
            .setFontSize(if (selectedPackage!!.is_strong_display != 0) 14 else 11, true)
            .create()
        // Copied here, once a package is known, because onClick and paymentAgreementPopup read
        // these fields rather than the package.
        subscribeAgreementMode = selectedPackage!!.subscribe_agreement_popup
        subscribeRuleExplain = selectedPackage!!.subscribe_rule_explain
        val checkbox = mBinding.paymentAgreementCheckbox
        // Values other than 1, 2 and 3 leave the checkbox as it was.
        when (subscribeAgreementMode) {
            1 -> {
                checkbox.visibility = View.GONE
                checkbox.isSelected = false
            }
            2 -> {
                checkbox.visibility = View.VISIBLE
                checkbox.isSelected = true
            }
            3 -> {
                checkbox.visibility = View.VISIBLE
                checkbox.isSelected = false
            }
        }
        mBinding.paymentAgreementDesc.visibility = if (subscribeRuleExplain != 1) View.VISIBLE else View.GONE
    }

    private fun updateViewState() {
        // Each layout is selected only when payType equals its constant.
        mBinding.wxPayLayout.isSelected = payType == PAY_TYPE_WECHAT
        mBinding.aliPayLayout.isSelected = payType == PAY_TYPE_ALIPAY
    }

    private fun createOpeningRecordList(): List<CarouselOpeningRecordBean> {
        val list = ArrayList<CarouselOpeningRecordBean>()
        val mobiles = OpeningRecordMobiles.list()
        var avatarIndex = Random().nextInt(36)
        for (i in 0 until 30) {
            if (avatarIndex >= 37) {
                avatarIndex = 0
            }
            val memberName = if (i < 18) "终身会员" else if (i in 18 until 24) "季卡会员" else "年卡会员"
            list.add(
                CarouselOpeningRecordBean(
                    ResourceHelper.resIdByName("vip_header_image_$avatarIndex"),
                    mobiles[i],
                    memberName,
                    "${i / 3 + 1}分钟前"
                )
            )
            avatarIndex++
        }
        return list
    }

    @SuppressLint("SetTextI18n")
    private fun bindOpeningRecord() {
        if (!isFinishing && !isDestroyed) {
            if (openingRecordIndex >= mMemberOpeningRecordList.size) {
                openingRecordIndex = 0
            }
            val bean = mMemberOpeningRecordList[openingRecordIndex]
            mBinding.focusUserAvatar.loadImage(bean.userAvatar)
            mBinding.focusUserInfo.text = "${bean.userMobile} 开通了 ${bean.memberName}"
            mBinding.focusRecordTime.text = bean.recordTime
            val recordLayout = mBinding.focusRecordLayout
            recordLayout.visibility = View.VISIBLE
            recordLayout.alpha = 0.0f
            openingRecordIndex++
        }
    }

    /**
     * One cycle slides the record up from dp_30 while fading it in over 1 second, waits 500 ms,
     * then hides it. hideOpeningRecord posts the next show, so the loop runs until the page is
     * finishing or destroyed.
     */
    private fun showOpeningRecord() {
        bindOpeningRecord()
        val translation = ObjectAnimator.ofFloat(
            mBinding.focusRecordLayout, "translationY",
            dimenOf(me.charity.core.R.dimen.dp_30), 0.0f
        )
        val alpha = ObjectAnimator.ofFloat(mBinding.focusRecordLayout, "alpha", 0.0f, 1.0f)
        val set = AnimatorSet()
        set.play(translation).with(alpha)
        set.duration = 1000L
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isFinishing || isDestroyed) return
                mainHandler.postDelayed({ hideOpeningRecord() }, 500L)
            }
        })
        set.start()
    }

    private fun hideOpeningRecord() {
        val translation = ObjectAnimator.ofFloat(
            mBinding.focusRecordLayout, "translationY",
            0.0f, -dimenOf(me.charity.core.R.dimen.dp_30)
        )
        val alpha = ObjectAnimator.ofFloat(mBinding.focusRecordLayout, "alpha", 1.0f, 0.0f)
        val set = AnimatorSet()
        set.play(translation).with(alpha)
        set.duration = 1000L
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isFinishing || isDestroyed) return
                mainHandler.postDelayed({ showOpeningRecord() }, 500L)
            }
        })
        set.start()
    }

    private fun finishWithResult(needRefreshData: Boolean) {
        // From the guide, the page finishes without setting a result and plays anim_translate_hide
        // on exit. Otherwise the result is RESULT_OK when a refresh is wanted and RESULT_CANCELED
        // when not.
        if (mIsStartFromGuide) {
            finish()
            overridePendingTransition(0, com.elvivan.module.common.R.anim.anim_translate_hide)
        } else {
            setResult(if (needRefreshData) RESULT_OK else RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        const val MINE_TYPE = "mine"
        const val HOME_TYPE = "home"
        const val CHAT_GPT_TYPE = "chat_gpt"
        const val FACE_CARTOON_TYPE = "face_cartoon"
        const val IS_START_FROM_GUIDE_KEY = "isStartFromGuide"
        const val ORDER_FROM_KEY = "orderFrom"
        const val IS_CREATE_COUPON_KEY = "isCreateCoupon"
        const val GUIDE_PAGE_TYPE = "guide_page"
        /**
         * Pay type values sent to presenter.selectTab and createOrder and compared with payType. They
         * are separate from the payWay 0/1 values of onPayCancel.
         */
        const val PAY_TYPE_ALIPAY = 2
        const val PAY_TYPE_WECHAT = 1
        /**
         * Compared with subscribeAgreementMode in onClick, alongside the literal 2.
         */
        const val SUBSCRIBE_MODE_THREE = 3
        const val EQUITY_CODE_CENTER_TYPE = "equity_code_center"
        const val IS_CUSTOM_ANIM_KEY = "isCustomAnim"
        const val HAIR_PAINT_TYPE = "hair_paint"
        const val SUBSCRIBE_MANAGER_TYPE = "subscribe_manager"
        const val PICTURE_SEGMENTATION_TYPE = "picture_segmentation"
        const val FACE_EFFECT_TYPE = "face_effect"
        const val STYLE_TRANS_TYPE = "style_trans"
        const val PHOTO_MOVE_TYPE = "photo_move"
        const val FACE_VIDEO_TYPE = "face_video"
        const val PHOTO_RESTORATION_TYPE = "photo_restoration"
        const val PHOTO_COLOURATION_TYPE = "photo_colouration"
        const val VIDEO_TEMPLATE_TYPE = "video_template"
        const val AGE_CHANGE_TYPE = "age_change"
        const val CALL_SHOW_TYPE = "call_show"
        const val GENDER_CHANGE_TYPE = "gender_change"
        const val AI_DM_TYPE = "ai_dm"
        const val SPLASH_PAGE_TYPE = "splash_page"
    }
}
