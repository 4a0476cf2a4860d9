/*
 * Runs a membership purchase screen. On create it reads route extras, reports a visit, builds a
 * looping carousel of opening records, renders any cached member plans and then asks apiManager
 * for fresh ones; the loaded goods are grouped by memberId and handed to the subclass's
 * renderMemberList. A payment starts either from startPayment using payChannel or from the
 * shortcut popup's own pay-type choice. Both record startedPayChannel, which the success event
 * later reports. CSPayManager callbacks route into the open success methods, which end in the
 * upgrade dialog or in finishWithResult.
 */
package com.elvivan.lib_vip.activity

import com.lxj.xpopup.XPopup
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.module.common.bean.SchemeInfoBean
import com.elvivan.implement_module_function.bean.CarouselOpeningRecordBean
import com.elvivan.lib_vip.bean.GoodsMemberBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.fragment.BaseVipCenterFragment
import com.elvivan.lib_vip.utils.CSBaseVCApiManager
import com.elvivan.lib_vip.utils.CSPayManager
import com.elvivan.lib_vip.widget.dialog.VipShortCutXpopup
import config.ConfigFlags
import common.LoadingUtils
import common.MemberNames
import event.MessageEvent
import ext.getDimenPx
import ext.loadImage
import ext.postEvent
import java.util.Random
import me.charity.core.R
import me.charity.core.base.activity.BaseMvpActivity
import membercache.ClassMarker
import mvp.BasePresenter
import mvp.BaseView2
import navigation.NavigationHelper
import paycallback.StatusBarHelper
import resources.ResourceUtils
import servicecenter.ServiceCenterHolder
import toast.ToastUtil
import vipstate.VipStateHelper

/**
 * 会员中心 Activity 抽象基类
 * @Desc 管理会员中心的页面跳转、数据加载、支付流程触发以及生命周期管理。
 */
abstract class BaseVIPCenterExActivity<VB : ViewBinding, V : BaseView2, P : BasePresenter<V>> : BaseMvpActivity<VB, V, P>() {

    /**
     * Filled from the int extra "outApp" (default 0) and sent as "isinside" with the order and pay
     * analytics events.
     */
    @kotlin.jvm.JvmField
    @Autowired(name = "outApp")
    var mIsInSide = 0

    /**
     * When true, initView hides and disables overlayView for 3 seconds, and onBackPressed ignores
     * back for as long as it stays invisible.
     */
    @JvmField
    @Autowired(name = "isStartFromGuide")
    var mIsStartFromGuide = false

    @JvmField
    @Autowired(name = "isCustomAnim")
    var mIsCustomAnim = false

    /**
     * "splash_page" or "guide_page" switches the visit and pay-success event names to their splash
     * variants. The value is also passed to every pay call and sent as "source", falling back to
     * "未知" when null.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    /**
     * Only its eventName is used, as the eventSource of the visit and pay-success events.
     */
    @JvmField
    @Autowired(name = "cs_event_data")
    var mEventBean: CSCustomEventBean? = null

    /** 返回按钮 */
    abstract val overlayView: View?

    /** 开通文案控件 */
    abstract val doctrineView: TextView?

    @JvmField
    protected var schemeInfo: SchemeInfoBean? = null

    /**
     * Set through updatePayChannel. startPayment dispatches on "ali", "wechat" or "huawei", so the
     * default "unknow" takes the unsupported branch.
     */
    protected var payChannel = "unknow"

    /** The channel of the payment last started, which the success event reports. */
    private var startedPayChannel = "unknow"

    /**
     * Set by the "shortCut" branch of handleGoodsAction before the popup opens; showShortCutPopup
     * force-unwraps it and the popup's pay listener reads it.
     */
    protected var selectedGoods: GoodsListBean? = null

    /**
     * Carries the carousel's delayed in/out steps; onDestroy clears every callback on it, which
     * ends the carousel loop.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * deliverPendingSuccess forwards only while this is true and clears it first, so each pending
     * success is delivered at most once.
     */
    private var isSuccessPending = false
    private var pendingSuccessMsg: String? = null

    // 懒加载支付插件
    val payManager by lazy {
        CSPayManager(this).apply {
            payCallback = object : StatusBarHelper {
                override fun paySuccess() { this@BaseVIPCenterExActivity.paySuccess() }
                override fun payCancel() { this@BaseVIPCenterExActivity.payCancel() }
                override fun onPayMessage(msg: String) {
                    this@BaseVIPCenterExActivity.onPayMessage(msg)
                }
                override fun signedSuccess() { this@BaseVIPCenterExActivity.signedSuccess() }
                override fun memberUpgradeSuccess() { this@BaseVIPCenterExActivity.memberUpgradeSuccess() }
            }
        }
    }

    // 懒加载快捷支付弹窗
    private val shortCutPopup by lazy {
        // The pay button only acts when isVipCenter is true and selectedGoods is set. The chosen
        // payType is recorded before paying, and WeChat passes false where Alipay passes the
        // goods' isSubscribe.
        VipShortCutXpopup(this@BaseVIPCenterExActivity).apply {
            setOnStartPayClickListener { isVipCenter: Boolean, payType: String ->
                if (isVipCenter) {
                    selectedGoods?.let { vip: GoodsListBean ->
                        startedPayChannel = payType
                        when (payType) {
                            "ali" -> payManager.payByAli(vip.realPrice, vip.id, vip.discountAmount, "member", vip.gType, vip.isSubscribe, vip.couponIds, mOrderFrom)
                            "wechat" -> payManager.payByWechat(vip.realPrice, vip.id, vip.discountAmount, "member", vip.gType, false, vip.couponIds, mOrderFrom)
                            "huawei" -> payManager.payByHuawei(vip.osProduct ?: "", vip.huaweiGoodsType, vip.realPrice, vip.id, vip.discountAmount, "member", vip.gType, vip.couponIds, mOrderFrom)
                            else -> ToastUtil.showToast("不支持的支付方式")
                        }
                    }
                }
            }
        }
    }

    // 懒加载 API 请求管理器
    val apiManager by lazy {
        // Only onVipCenterLoaded does anything here; goods info, rule popup and subscribe rule
        // results are ignored by this class.
        CSBaseVCApiManager(this).apply {
            setListener(object : CSBaseVCApiManager.VipListener {


                override fun onVipCenterLoaded(vipCenterBean: List<GoodsListBean>) {
                    groupGoodsByMember(vipCenterBean)
                }

                override fun onGoodsInfo(bean: GoodsListBean?, type: String) {}
                override fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) {}
                override fun onSubscribeRule(bean: SubscribeRuleBean?) {}
            })
        }
    }

    /** 按照后端返回的商品列表，自动按会员层级分组 */
    private fun groupGoodsByMember(list: List<GoodsListBean>) {
        // An empty result returns before rendering, so the cached list from loadData stays on
        // screen.
        if (list.isEmpty()) return

        val groupedList = mutableListOf<GoodsMemberBean>()
        // Groups keep first-seen order. For example, goods A(m1), B(m2), C(m1) give [m1: A, C] and
        // [m2: B]. The set holds String?, so goods with a null memberId share one group.
        val memberIdSet = mutableSetOf<String?>()

        list.forEachIndexed { index, vipPackage ->
            vipPackage.dataType = ConfigFlags.defaultDataType()

            // 取第一条会员信息作为商品的会员 ID 和名称
            if (!vipPackage.memberInfos.isNullOrEmpty()) {
                // Only the first entry of memberInfos decides the group. Goods without memberInfos
                // keep whatever memberId and memberName they already carry.
                vipPackage.memberId = vipPackage.memberInfos!![0].memberId
                vipPackage.memberName = vipPackage.memberInfos!![0].memberName
            }

            // 按照 memberId 收集分类
            if (memberIdSet.contains(vipPackage.memberId)) {
                groupedList.find { it.memberId == vipPackage.memberId }?.goodsList?.add(vipPackage)
            } else {
                memberIdSet.add(vipPackage.memberId)
                val newGroup = GoodsMemberBean()
                newGroup.memberId = vipPackage.memberId
                newGroup.memberName = vipPackage.memberName
                newGroup.goodsList.add(vipPackage)
                groupedList.add(newGroup)
            }
        }

        // The grouped list goes through ClassMarker.sortMembers and refreshMembers before
        // rendering, so the order shown is whatever those calls leave.
        ClassMarker.sortMembers(groupedList)
        ClassMarker.refreshMembers(groupedList)
        renderMemberList(groupedList)
    }

    // --- 抽象接口 ---

    /** 渲染会员等级及套餐列表 */
    abstract fun renderMemberList(memberList: List<GoodsMemberBean>)

    /** 头像控件 */
    abstract val avatarView: AppCompatImageView?

    /** 用户手机号/名称文字控件 */
    abstract val userInfoView: TextView?

    /** 开通记录时间控件 */
    abstract val recordTimeView: TextView?

    /** 轮播滚动区域父布局 */
    abstract val carouselView: View?

    /** 价格控件 */
    abstract val priceView: AppCompatTextView?

    /** 点击开通文案时回调的会员中心 Fragment */
    abstract val fragment: BaseVipCenterFragment<*, *, *>?

    @SuppressLint("SetTextI18n")
    fun showNextCarouselRecord() {
        // The carousel loop can still fire after the screen starts closing, so it stops here
        // instead of touching views.
        if (isFinishing || isDestroyed) return

        // The index wraps before the read. With 30 records, after showing index 29 it becomes 30
        // and the next call shows index 0 again.
        if (carouselIndex >= carouselRecords.size) {
            carouselIndex = 0
        }

        val record = carouselRecords[carouselIndex]

        avatarView?.loadImage(record.userAvatar)
        userInfoView?.text = record.userMobile + " 开通了 " + record.memberName
        recordTimeView?.text = record.recordTime
        carouselView?.apply {
            visibility = View.VISIBLE
            // Alpha is reset to 0 so that animateCarouselIn's fade always starts from invisible.
            alpha = 0f
        }

        carouselIndex++
    }

    // 核心通用变量
    lateinit var carouselRecords: List<CarouselOpeningRecordBean>
    private var carouselIndex = 0
    private var currentPackage: GoodsListBean? = null

    /** 缓存并更新当前的套餐对象和其他基础数据 */
    open fun setCurrentPackage(goods: GoodsListBean?) {
        // Kept for reportPaySuccessEvent, which takes the reported amount from here rather than
        // from the goods actually paid.
        this.currentPackage = goods
        // 更新价格
        priceView?.text = goods?.price?.stripTrailingZeros()?.toPlainString()

        // 更新文案描述
        doctrineView?.let {
            // Null or empty doctrine falls back to "立即开通", which has no separator and renders as
            // one 16-size line.
            var descStr = goods?.doctrine
            if (descStr.isNullOrEmpty()) descStr = "立即开通"

            // "\\n" is a literal backslash followed by n, so the split is on that two-character
            // sequence in the server text, not on a real newline.
            val arrays = descStr.split("\\n").toMutableList()
            // Only exactly two parts get a real line break before the second. For "A\nB" (literal
            // backslash-n) the result is "A" at size 16, then a newline and "B" at size 12.
            if (arrays.isNotEmpty() && arrays.size == 2) {
                arrays[1] = "\n" + arrays[1]
            }

            val span: SpanUtils = SpanUtils.with(it)
            arrays.forEachIndexed { index, string ->
                span.HklIiuMM3MQQiuv3cge3(string).setFontSize(if (index == 0) 16 else 12, true)
                if (index == 0) {
                    span.PXeEu9EqEQkaMyViJqaQ()
                }
            }
            span.g9HviL93BVVvFycE3vQv()
        }
    }

    /** 构造轮播显示的开通记录 */
    protected fun buildCarouselRecords(): List<CarouselOpeningRecordBean> {
        // Builds 30 local records, so MemberNames.names must hold at least 30 entries. Indexes
        // 0–17 get 终身会员, 18–23 get 季卡会员 and 24–29 get 年卡会员.
        val records = mutableListOf<CarouselOpeningRecordBean>()
        val names = MemberNames.names
        // The start is random in 0..35 and wraps at 37, so the avatar resources
        // cs_vip_header_image_0 through _36 are cycled in order.
        var headerIndex = Random().nextInt(36)
        val headerSize = 37

        for (i in 0 until 30) {
            if (headerIndex >= headerSize) {
                headerIndex = 0
            }
            val tag: String = if (i < 18) {
                "终身会员"
            } else if (18 <= i && i < 24) {
                "季卡会员"
            } else {
                "年卡会员"
            }
            val name = names[i]
            val resId = ResourceUtils.getResourceId("cs_vip_header_image_$headerIndex")
            // Times grow by one minute every three records: i = 0..2 give "1分钟前" and i = 29 gives
            // "10分钟前".
            records.add(CarouselOpeningRecordBean(resId, name, tag, "${i / 3 + 1}分钟前"))
            headerIndex++
        }
        return records
    }

    protected fun animateCarouselIn() {
        // The next record is bound first, so its text is set while the view is transparent and
        // offset.
        showNextCarouselRecord()
        carouselView?.let { view ->
            val slideIn = ObjectAnimator.ofFloat(
                view, "translationY",
                view.getDimenPx(R.dimen.dp_30).toFloat(), 0f
            )
            val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

            AnimatorSet().apply {
                play(slideIn).with(fadeIn)
                duration = 1000
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Checked at each animation end, so no new step is scheduled once the
                        // activity is finishing.
                        if (isFinishing || isDestroyed) return
                        mainHandler.postDelayed({ animateCarouselOut() }, 500)
                    }
                })
                start()
            }
        }
    }

    private fun animateCarouselOut() {
        // This mirrors the entrance: the view moves from 0 up to -dp_30 while fading out. The next
        // animateCarouselIn call resets translation through its own start value.
        carouselView?.let { view ->
            val slideOut = ObjectAnimator.ofFloat(
                view, "translationY",
                0f, -view.getDimenPx(R.dimen.dp_30).toFloat()
            )
            val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)

            AnimatorSet().apply {
                play(slideOut).with(fadeOut)
                duration = 1000
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (isFinishing || isDestroyed) return
                        mainHandler.postDelayed({ animateCarouselIn() }, 500)
                    }
                })
                start()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording unless privacy mode or the test
        // environment is on.
        if (!ConfigFlags.isPrivacyMode() && !ConfigFlags.isTestEnv()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Listeners and the visit event are set up before loadData starts the requests and the
        // carousel.
        initView()
        loadData()
    }

    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun initView() {
        // 上报打开页面的数据
        val openCenterEvent = CSCustomEventBean().apply { eventName = "visit_vip_center" }
        // Visits from the splash or guide page report "visit_splash_vip_center" instead of
        // "visit_vip_center".
        if ("splash_page" == mOrderFrom || "guide_page" == mOrderFrom) {
            openCenterEvent.eventName = "visit_splash_vip_center"
        }
        mEventBean?.let { openCenterEvent.eventSource = it.eventName }
        ServiceCenterHolder.getMobClickAgentService()?.onCustomEventUpload(this, openCenterEvent)

        // 上报打开会员中心的统计
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(this, "vipcenter.open", mutableMapOf<String, Any>("source" to (mOrderFrom ?: "未知")))

        bindClickListeners()

        if (mIsStartFromGuide) {
            overlayView?.run {
                visibility = View.INVISIBLE // 先隐藏整个区域
                isEnabled = false           // 并禁用其点击响应
                // 开启一个 3 秒的延时任务
                Handler(Looper.getMainLooper()).postDelayed({
                    visibility = View.VISIBLE // 3秒后重新显示
                    isEnabled = true          // 恢复点击响应
                }, 3000)
            }
        }
    }

    private fun bindClickListeners() {
        overlayView?.setOnClickListener { onBackPressed() }
        // Tapping the open text goes through the fragment's onPayClick rather than calling
        // startPayment directly; with no fragment it does nothing.
        doctrineView?.setOnClickListener { fragment?.onPayClick() }

    }

    ////////////////////////////////////////////////////////////////////////////////////
    //                  数据加载层
    ////////////////////////////////////////////////////////////////////////////////////

    open fun loadData() {
        // 1. 接收跳转带来的 schemeInfo
        @Suppress("DEPRECATION")
        schemeInfo = if (android.os.Build.VERSION.SDK_INT >= 33) {
            // API 33 and above use the typed overload; older versions fall back to the deprecated
            // call plus a safe cast, so a wrong type yields null.
            intent.getSerializableExtra("schemeInfoBean", SchemeInfoBean::class.java)
        } else {
            intent.getSerializableExtra("schemeInfoBean") as? SchemeInfoBean
        }

        // 如果有定向的单品 ID，拉取该商品详情
        loadSchemeGoods()

        // 2. 准备轮播通知数据
        carouselRecords = buildCarouselRecords()
        // carouselRecords is lateinit and must be assigned before this first carousel call.
        animateCarouselIn()

        // 3. 加载并渲染已有的会员展示缓冲数据
        ClassMarker.prepare()
        // Cached plans are shown at once. The refresh that follows re-renders through
        // groupGoodsByMember only if it returns a non-empty list.
        val cachedList = ClassMarker.members
        if (!cachedList.isNullOrEmpty()) {
            renderMemberList(cachedList)
        }

        // 4. 发起刷新列表请求，覆盖旧数据
        apiManager.refreshVipCenter()
    }

    /**
     * 上个页面通过 Scheme 传来定向商品 ID 时，查询该商品
     */
    private fun loadSchemeGoods() {
        val goodsId = schemeInfo?.goodsId
        // Only a non-empty goodsId triggers the request.
        if (!goodsId.isNullOrEmpty()) {
            apiManager.subscribeGoods(goodsId)
        }
    }

    /**
     * 处理商品回调：shortCut 弹出快捷支付弹窗，retainWindown 直接发起支付
     */
    protected open fun handleGoodsAction(bean: GoodsListBean?, type: String) {
        // Type strings other than "shortCut" and "retainWindown" are ignored. A null bean is
        // ignored for "shortCut" but shows a toast and closes the screen for "retainWindown".
        when (type) {
            "shortCut" -> {
                bean?.let {
                    this@BaseVIPCenterExActivity.selectedGoods = it
                    showShortCutPopup()
                }
            }

            "retainWindown" -> {
                bean?.let {
                    startPayment(it)
                } ?: run {
                    ToastUtil.showToast("套餐信息获取失败")
                    finish()
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //                  购买支付流程
    ////////////////////////////////////////////////////////////////////////////////////

    fun updatePayChannel(type: String) {
        payChannel = type
    }

    fun startPayment(vipPackage: GoodsListBean) {
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(this, "vipcenter.order", mutableMapOf<String, Any>("source" to (mOrderFrom ?: "未知"), "isinside" to mIsInSide))
        // The channel is captured at start, so a later updatePayChannel does not change the pay
        // type reported on success.
        startedPayChannel = payChannel
        when (payChannel) {
            "ali" -> payManager.payByAli(vipPackage.realPrice, vipPackage.id, vipPackage.discountAmount, "member", vipPackage.gType, vipPackage.isSubscribe, vipPackage.couponIds, mOrderFrom)
            "wechat" -> payManager.payByWechat(vipPackage.realPrice, vipPackage.id, vipPackage.discountAmount, "member", vipPackage.gType, false, vipPackage.couponIds, mOrderFrom)
            "huawei" -> payManager.payByHuawei(vipPackage.osProduct ?: "", vipPackage.huaweiGoodsType, vipPackage.realPrice, vipPackage.id, vipPackage.discountAmount, "member", vipPackage.gType, vipPackage.couponIds, mOrderFrom)
            else -> showFailed("暂不支持该支付方式，请更新升级")
        }
    }

    /** 上报支付成功事件 */
    private fun reportPaySuccessEvent() {
        // Splash and guide origins use "splash_pay_success". payType defaults to 微信 and becomes
        // 支付宝 only when the started channel was "ali".
        val trackEvent = CSCustomEventBean().apply {
            eventName = "pay_success"
            if ("splash_page" == mOrderFrom || "guide_page" == mOrderFrom) {
                eventName = "splash_pay_success"
            }
            mEventBean?.let { eventSource = it.eventName }

            currentPackage?.let { amount = it.realPrice }
            payType = "微信"
            if (startedPayChannel == "ali") payType = "支付宝"
        }
        ServiceCenterHolder.getMobClickAgentService()?.onCustomEventUpload(this, trackEvent)
    }

    open fun paySuccess() {
        // The order matters: analytics first, then the popup and loading indicator are closed and
        // the paid state is marked before the toast. The upgrade dialog appears only when
        // VipStateHelper allows it, memberType is 1 and isUpgradeEnabled returns true; otherwise
        // the screen finishes with OK.
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(this, "vipcenter.pay", mutableMapOf<String, Any>("source" to (mOrderFrom ?: "未知"), "isinside" to mIsInSide))
        reportPaySuccessEvent()

        dismissShortCutPopup()
        LoadingUtils.hideLoading(this)
        VipStateHelper.markPaid(true)
        showSuccess("支付成功")

        if (VipStateHelper.isVipUpgradeAllowed() && ConfigFlags.memberType() == 1 && isUpgradeEnabled()) {
            showMemberUpgradeDialog()
        } else {
            finishWithResult(true)
        }
    }

    open fun signedSuccess() {
        // Runs the same steps as paySuccess, including the same "vipcenter.pay" event and
        // pay-success report.
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(this, "vipcenter.pay", mutableMapOf<String, Any>("source" to (mOrderFrom ?: "未知"), "isinside" to mIsInSide))
        reportPaySuccessEvent()

        dismissShortCutPopup()
        LoadingUtils.hideLoading(this)
        VipStateHelper.markPaid(true)
        showSuccess("支付成功")

        if (VipStateHelper.isVipUpgradeAllowed() && ConfigFlags.memberType() == 1 && isUpgradeEnabled()) {
            showMemberUpgradeDialog()
        } else {
            finishWithResult(true)
        }
    }

    open fun memberUpgradeSuccess() {
        // Unlike the two success paths, this reports no analytics and changes no paid state before
        // deciding between the dialog and finishing.
        if (VipStateHelper.isVipUpgradeAllowed() && ConfigFlags.memberType() == 1 && isUpgradeEnabled()) {
            showMemberUpgradeDialog()
        } else {
            finishWithResult(true)
        }
    }

    /**
     * Both are empty hooks here, so a cancel or a pay message leaves the screen open unless a
     * subclass overrides them.
     */
    open fun payCancel() {}

    open fun onPayMessage(msg: String) {}

    /**
     * 控制是否能够触发 升级弹窗的判断体，可以由子活动重写根据特殊要求进行拦截
     */
    protected open fun isUpgradeEnabled() = true

    protected fun showMemberUpgradeDialog() {
        // Closing the upgrade dialog through its callback finishes the screen with an OK result.
        NavigationHelper.showUpgradeDialog(this) { finishWithResult(true) }
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // Only the "CS_5" code is handled. It depends on this activity being registered on the
        // event bus, which isRegisterEventBus controls.
        if ("CS_5" == messageEvent.code) {
            deliverPendingSuccess(pendingSuccessMsg)
        }
    }

    private fun deliverPendingSuccess(msg: String?) {
        if (!isSuccessPending) return
        isSuccessPending = false
        payManager.deliverSuccess(msg, false)
    }

    private fun finishWithResult(resultOk: Boolean) {
        // The event is posted before setResult and finish. Every caller shown passes true, so
        // "CS_1" and RESULT_OK are what actually occur.
        val event = MessageEvent(if (resultOk) "CS_1" else "CS_2")
        postEvent(event)
        setResult(if (resultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    override fun onBackPressed() {
        // While the guide-entry overlay is hidden, back is swallowed. A null overlayView does not
        // match INVISIBLE, so back then exits.
        if (View.INVISIBLE == overlayView?.visibility) {
            return
        }
        exitActivity()
    }

    /** 与基类的标题栏设置相反 */
    override fun isCreateBaseTitleBar(): Boolean {
        // This and the next two overrides return the opposite of whatever the base class decides.
        return super.isCreateBaseTitleBar().not()
    }

    /** 与基类的热启动开屏设置相反 */
    override fun isCanShowHotSplash(): Boolean {
        return super.isCanShowHotSplash().not()
    }

    /** 与基类的 EventBus 注册设置相反 */
    override fun isRegisterEventBus(): Boolean {
        return super.isRegisterEventBus().not()
    }

    open fun exitActivity() {
        // Open, so subclasses can replace the plain finish, which onBackPressed and the overlay
        // click both reach.
        finish()
    }

    /**
     * 只展示选定的 ShortCutPopup 弹窗
     */
    protected fun showShortCutPopup() {
        // Preconditions: schemeInfo and selectedGoods must both be non-null, because they are
        // force-unwrapped. A popup already showing is left as is, not refreshed.
        if (shortCutPopup.isShow) return

        shortCutPopup.run {
            setXPopupImage(schemeInfo!!.imageUrl)
            setGoods(selectedGoods!!)

            // Outside taps and back do not close the popup; it closes through its own controls or
            // through dismissShortCutPopup on success.
            XPopup.Builder(this@BaseVIPCenterExActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this)
                .show()
        }
    }

    /**
     * 只关闭选定的 ShortCutPopup 弹窗
     */
    protected fun dismissShortCutPopup() {
        if (shortCutPopup.isShow) shortCutPopup.dismiss()
    }
}
