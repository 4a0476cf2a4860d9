/*
 * Runs the purchase part of a VIP screen. It keeps the goods list, picks a payment channel from
 * the goods' payType strings, shows the goods for that channel in a RecyclerView, and keeps the
 * selected goods in step with the host BaseVIPCenterExActivity. renderGoods stores the list,
 * updatePayChannels chooses payType and which channel views show, and updateGoodsList filters the
 * list and settles the selection after layout. fetchSubscribeRuleIfNeeded then reuses a cached
 * rule or asks apiManager for one, and updateAgreementUi turns the rule into agreement text and
 * the renewPop/subPop values. On pay, checkAgreementAndPay reads those values to show a popup,
 * query goods or start payment, so the rule must be processed first.
 */
package com.elvivan.lib_vip.fragment

import config.ConfigFlags
import helper.StatusBarHelper
import javax.inject.Inject
import app.resource.getColor
import ext.getViewColor
import ext.getViewDimension
import ext.setVisible
import mvp.BasePresenter
import mvp.BaseView2
import navigation.NavigationHelper
import popup.ClassMarker
import purchase.PurchaseManager
import servicecenter.ServiceCenterHolder
import toast.ToastUtil

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.activity.BaseVIPCenterExActivity
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseVCApiManager
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementXPopup

import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.frame.decoration.SpacesItemDecoration

abstract class BaseVipCenterFragment<VB : ViewBinding, V : BaseView2, P : BasePresenter<V>> :
    BaseMvpFragment<VB, V, P>() {
    /**
     * Matched as a substring against each goods' payType. It stays "unknow" until
     * updatePayChannels, updatePayType or a channel click sets it.
     */
    var payType: String = "unknow"
        private set
    /**
     * Full, unfiltered list from renderGoods. updateGoodsList shows only a filtered copy of it.
     */
    var goodsBeanList: MutableList<GoodsListBean> = ArrayList<GoodsListBean>()
    /**
     * Read back from the adapter's selection. The pay, renew and popup paths dereference it with
     * !!, so they expect a goods item to be selected.
     */
    private var currentGoods: GoodsListBean? = null
    var currentRule: SubscribeRuleBean? = null
    /**
     * Rules received so far. Lookups match on goodsId, payType and gType together, so each goods
     * and channel pair needs its own rule.
     */
    private val subscribeRules: MutableSet<SubscribeRuleBean> = LinkedHashSet()
    /**
     * Set only by onAgreementConfirmed and never cleared here. Once set, updateAgreementUi keeps
     * the checkbox selected whatever renewSelect says.
     */
    private var agreementChecked: Boolean = false
    /**
     * Copied from the matched rule, and set back to 3 when there is none. In checkAgreementAndPay
     * the value 2 picks the agreement popup (renewPop) or a goods query (subPop).
     */
    private var renewPop: Int = 3
    private var subPop: Int = 3
    
    @Inject
    lateinit var mMemberPackageHorizontalAdapter: MemberPackageHorizontalAdapter
    
    /**
     * Filled by ARouter injection. initView renders it only if it is non-empty.
     */
    @Autowired(name = "goodsList")
    @JvmField
    var mGoodsList: Array<GoodsListBean>? = null

    /**
     * Only the value 0 makes updateGoodsList push the selection to the activity.
     */
    @Autowired(name = "index")
    @JvmField
    var mIndex = -1
    
    /**
     * Created on first use by showRulePopup. Its next-step button starts payment straight away.
     */
    private val backupAdHolder = lazy {
        PaymentAgreementDescXPopup(requireContext()).apply {
            setOnStartNextStepClickListener {
                startPaymentFlow()
            }
        }
    }
    
    /**
     * Created on first use by showAgreementPopup. Confirming goes through onAgreementConfirmed,
     * which can still query goods instead of paying.
     */
    private val agreementPopup = lazy {
        PaymentAgreementXPopup(requireContext()).apply {
            setOnStartNextStepClickListener {
                onAgreementConfirmed()
            }
        }
    }
    
    /**
     * Uses requireActivity, so it must first be touched while attached. The listener sends rule
     * and pop-window results back into this fragment's open methods.
     */
    val apiManager: CSBaseVCApiManager by lazy {
        CSBaseVCApiManager(requireActivity()).apply {
            setListener(object : CSBaseVCApiManager.VipListener {
                override fun onSubscribeRule(bean: SubscribeRuleBean?) {
                    this@BaseVipCenterFragment.onSubscribeRule(bean)
                }

                override fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) {
                    this@BaseVipCenterFragment.onRulePopWindowInfo(bean)
                }

                // Not handled by this fragment
                override fun onGoodsInfo(bean: GoodsListBean?, productNo: String) {
                }

                // Not handled by this fragment
                override fun onVipCenterLoaded(vipCenterBean: List<GoodsListBean>) {
                }
            })
        }
    }
    
    private var autoRefresh = true
    /**
     * Subclasses supply these views. A null view is skipped by every ?. call below.
     */
    abstract val wechatChannelView: View?
    abstract val aliChannelView: View?
    open val wechatGroupView: View?
        get() = null
    abstract val aliGroupView: View?
    open val extraCheckView: View?
        get() = null
    abstract val agreementTextView: TextView?
    abstract val agreementCheckView: View?
    fun updatePayType(payType: String) {
        this.payType = payType
        updatePayChannels(goodsBeanList)
        updateGoodsList()
    }

    /**
     * 0 means no custom color, so getClickableColor moves on to the resource default.
     */
    open fun getCustomColor(): Int {
        return 0
    }

    open fun getCustomColorHex(): String? {
        return null
    }

    open fun getAgreementColor(): Int {
        return 0
    }

    open fun getAgreementHexColor(): String? {
        return null
    }

    /**
     * Priority is hex string, then int color, then resource. A bad hex makes parseColor throw,
     * which skips the int check too, so "#zz" with a nonzero getCustomColor() still returns the
     * default.
     */
    private fun getClickableColor(): Int {
        val hex = getCustomColorHex()
        val hex2 = getCustomColor()
        val defaultColor = getColor(com.elvivan.lib_vip_res.R.color.payment_agreement_color)

        try {
            if (!hex.isNullOrEmpty()) {
                return Color.parseColor(hex)
            }
            if (hex2 != 0) {
                return hex2
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return defaultColor
    }

    /**
     * Same order as getClickableColor. The default resource depends on whether the channel id
     * equals one fixed value.
     */
    private fun getForegroundColor(): Int {
        val hex = getAgreementHexColor()
        val hex2 = getAgreementColor()
        val defaultColor = getColor(
            if (StatusBarHelper.getChannelId() == "1006001")
                com.elvivan.lib_vip_res.R.color.cs_default_payment_agreement_color
            else com.elvivan.lib_vip_res.R.color.payment_agreement_normal_color
        )

        try {
            if (!hex.isNullOrEmpty()) {
                return Color.parseColor(hex)
            }
            if (hex2 != 0) {
                return hex2
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return defaultColor
    }

    /**
     * A null or empty list returns at once, leaving payType and view visibility as they were.
     */
    private fun updatePayChannels(vipCenterBean: List<GoodsListBean>?) {
        if (vipCenterBean.isNullOrEmpty()) return

        // Any goods whose payType contains "huawei" wins over ali and wechat. payType becomes
        // "huawei" and with(true) makes all four views visible.
        val huaweiPayChannel = vipCenterBean.filter {
            !it.payType.isNullOrEmpty() && it.payType!!.contains("huawei")
        }

        if (huaweiPayChannel.isNotEmpty()) {
            with(true) {
                payType = "huawei"
                aliGroupView?.setVisible(this)
                wechatGroupView?.setVisible(this)
                wechatChannelView?.setVisible(this)
                aliChannelView?.setVisible(this)
            }
            return
        }

        val ali = vipCenterBean.filter {
            !it.payType.isNullOrEmpty() && it.payType!!.contains("ali")
        }
        val wechat = vipCenterBean.filter {
            !it.payType.isNullOrEmpty() && it.payType!!.contains("wechat")
        }

        val aliGroup: Boolean
        val wechatGroup: Boolean
        // Visibility shared by the wechat and ali channel views
        val channel: Boolean
        when {
            ali.isNotEmpty() && wechat.isEmpty() -> {
                payType = "ali"
                aliGroup = true
                wechatGroup = false
                channel = true
            }
            ali.isEmpty() && wechat.isNotEmpty() -> {
                payType = "wechat"
                aliGroup = false
                wechatGroup = true
                channel = true
            }
            // When both ali and wechat exist, both groups show, the channel views are hidden and
            // ali is preselected unless wechat is already chosen.
            ali.isNotEmpty() -> {
                // Example: a payType of "unknow" becomes "ali", while "wechat" is kept.
                payType = if (payType == "wechat") payType else "ali"
                aliGroup = true
                wechatGroup = true
                channel = false
            }
            else -> {
                // Neither ali nor wechat matched, so payType is left unchanged and every view is
                // shown.
                aliGroup = true
                wechatGroup = true
                channel = true
            }
        }

        aliGroupView?.setVisible(aliGroup)
        wechatGroupView?.setVisible(wechatGroup)
        wechatChannelView?.setVisible(channel)
        aliChannelView?.setVisible(channel)
    }

    /**
     * Casts the host to BaseVIPCenterExActivity, so the fragment only works inside that activity
     * type.
     */
    private fun updatePayChannelSelection() {
        wechatChannelView?.isSelected = "wechat" == payType
        aliChannelView?.isSelected = "ali" == payType
        (requireActivity() as BaseVIPCenterExActivity<*, *, *>).updatePayChannel(payType)
    }

    private fun bindClickListeners() {
        // Acts only when the channel actually changes. It then reselects and refilters, which also
        // triggers a rule lookup for the new channel.
        wechatChannelView?.setOnClickListener {
            if ("wechat" != payType) {
                payType = "wechat"
                updatePayChannelSelection()
                updateGoodsList()
            }
        }
        aliChannelView?.setOnClickListener {
            if ("ali" != payType) {
                payType = "ali"
                updatePayChannelSelection()
                updateGoodsList()
            }
        }

        // extraCheckView flips this same view, so tapping either one toggles one shared selection.
        agreementCheckView?.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        extraCheckView?.setOnClickListener {
            agreementCheckView?.let { check ->
                check.isSelected = !check.isSelected
            }
        }
        // Queries the currently selected goods, so it needs a selection before the tap.
        renewView?.setOnClickListener {
            apiManager.queryGoods(currentGoods!!.id, currentGoods!!.gType)
        }
    }

    /**
     * Decision table: for exchange 2, checked goes to the agreement popup if renewPop is 2, a
     * goods query if subPop is 2, or payment otherwise; unchecked always shows the agreement
     * popup. For any other exchange, checked pays and unchecked shows a toast.
     */
    private fun checkAgreementAndPay() {
        val type = currentGoods!!.exchange

        if (type == 2) {
            if (agreementCheckView?.isSelected == true) {
                if (renewPop == 2) {
                    showAgreementPopup()
                } else if (subPop == 2) {
                    val goods = currentGoods!!
                    apiManager.queryGoods(goods.id, goods.gType)
                } else {
                    startPaymentFlow()
                }
            } else {
                showAgreementPopup()
            }
        } else {
            if (agreementCheckView?.isSelected == true) {
                startPaymentFlow()
            } else {
                ToastUtil.show("请先勾选同意协议")
            }
        }
    }

    /**
     * Logs an event, then fills the popup with the goods, the pop-window bean and
     * currentRule.subCount, so a rule must already be matched.
     */
    open fun showRulePopup(bean: RulePopWindowInfoBean?) {
        ServiceCenterHolder.getMobClickAgentService()
            ?.onEventObject(requireActivity(), "vipcenter.order.pop-up.2")
        backupAdHolder.value.apply {
            setData(currentGoods!!, bean, currentRule!!.subCount)
            ClassMarker.Builder(requireActivity()).asCustom(this).show()
        }
    }

    open fun onPayClick() {
        ServiceCenterHolder.getMobClickAgentService()
            ?.onEventObject(requireActivity(), "vipcenter.order.button_click")
        // With nothing selected it shows a toast and stops before any purchase handling.
        val goods = currentGoods ?: run {
            ToastUtils.showShort("请选择套餐")
            return
        }

        // When handlePurchase returns true it takes over, and checkAgreementAndPay then runs only
        // from its callback on success. When it returns false, the agreement check runs at once.
        if (PurchaseManager.handlePurchase(requireActivity(), goods) { success -> if (success) checkAgreementAndPay() }) {
            return
        }

        checkAgreementAndPay()
    }

    /**
     * currentRule may be null here, since it is passed through as is.
     */
    open fun showAgreementPopup() {
        ServiceCenterHolder.getMobClickAgentService()
            ?.onEventObject(requireActivity(), "vipcenter.order.pop-up.1")
        agreementPopup.value.apply {
            setRuleBean(currentRule)
            ClassMarker.Builder(requireContext()).asCustom(this).show()
        }
    }

    override fun initView() {
        bindClickListeners()
        goodsRecyclerView?.let { it ->
            it.isNestedScrollingEnabled = true
            // On a move, the parent is told not to intercept, so drags stay in the list. Returning
            // false lets the RecyclerView handle the touch itself.
            it.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }
            })
            // currentGoods must be updated before the sync and rule fetch, because both read it.
            adapter.setOnItemChildClickListener { _, _, position ->
                adapter.setSelectedPosition(position)
                currentGoods = adapter.getSelectedItem()
                goodsRecyclerView?.smoothScrollToPosition(position)
                syncCurrentPackage()
                fetchSubscribeRuleIfNeeded()
                onCurrentGoodsChanged(currentGoods)
            }
            it.adapter = adapter
            // The default horizontal layout, fixed height and spacing apply only when no override
            // adapter is given.
            if (packageAdapterOverride == null) {
                val layoutParams = it.layoutParams
                layoutParams.height = it.getViewDimension(me.charity.core.R.dimen.dp_135)
                it.layoutParams = layoutParams
                it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

                // Data type 1 uses 17 for top and sides; any other value uses 23 on top and 20 on
                // the sides.
                val top = if (ConfigFlags.getDataType() == 1)
                    me.charity.core.R.dimen.dp_17 else me.charity.core.R.dimen.dp_23
                val leftRight = if (ConfigFlags.getDataType() == 1)
                    me.charity.core.R.dimen.dp_17 else me.charity.core.R.dimen.dp_20
                val decoration = SpacesItemDecoration(requireContext(), 0)
                decoration.setup(
                    me.charity.core.R.color.transparent,
                    top,
                    leftRight,
                    leftRight,
                )
                it.addItemDecoration(decoration)
            }
        }

        mGoodsList?.let { it ->
            if (it.isNotEmpty()) {
                renderGoods(it.toList())
            }
        }
    }

    /**
     * The subclass override wins over the injected horizontal adapter.
     */
    val adapter: BasePackageAdapter<*>
        get() = packageAdapterOverride ?: mMemberPackageHorizontalAdapter

    open val packageAdapterOverride: BasePackageAdapter<*>? get() = null

    abstract val goodsRecyclerView: RecyclerView?

    abstract val renewView: View?

    open fun onCurrentGoodsChanged(goods: GoodsListBean?) { }

    /**
     * A null bean adds nothing, but the UI is still redrawn from whatever rules are cached.
     */
    open fun onSubscribeRule(bean: SubscribeRuleBean?) {
        if (bean != null) {
            subscribeRules.add(bean)
        }
        updateAgreementUi()
    }

    /**
     * Marks the agreement accepted for the rest of the fragment's life. When subPop is 2, it
     * queries goods instead of paying.
     */
    fun onAgreementConfirmed() {
        agreementChecked = true
        agreementCheckView?.isSelected = true
        if (subPop == 2) {
            val currentGoods = currentGoods!!
            apiManager.queryGoods(currentGoods.id, currentGoods.gType)
        } else {
            startPaymentFlow()
        }
    }

    fun startPaymentFlow() {
        // Does nothing when detached, because activity is null then.
        activity?.let {
            (it as BaseVIPCenterExActivity<*, *, *>).startPayment(currentGoods!!)
        }
    }

    /**
     * With no selection yet, it rebuilds the channels and list. Otherwise it only pushes the
     * existing channel and goods to the activity.
     */
    override fun onVisible() {
        super.onVisible()
        val activity = requireActivity() as BaseVIPCenterExActivity<*, *, *>
        if (currentGoods == null) {
            updatePayChannels(goodsBeanList)
            updateGoodsList()
            return
        }
        activity.updatePayChannel(payType)
        activity.setCurrentPackage(currentGoods)
    }

    private fun syncCurrentPackage() {
        activity?.let {
            (it as BaseVIPCenterExActivity<*, *, *>).setCurrentPackage(currentGoods)
        }
    }

    private fun fetchSubscribeRuleIfNeeded() {
        val goods = currentGoods ?: return

        // A cache hit redraws at once. A miss calls requestPay and leaves the agreement UI as it
        // was.
        if (subscribeRules.find {
            it.goodsId == goods.id &&
                    it.payType == payType &&
                    it.gType == goods.gType
            } == null) {
            apiManager.requestPay(payType, goods.id, goods.gType)
        } else {
            updateAgreementUi()
        }
    }
    private fun updateAgreementUi() {
        // With no selection, the agreement and renew views are hidden.
        val goods = currentGoods ?: run {
            agreementCheckView?.visibility = View.GONE
            agreementTextView?.visibility = View.GONE
            renewView?.visibility = View.GONE
            return
        }
        val matchedRule = subscribeRules.find {
            it.goodsId == goods.id && it.payType == payType && it.gType == goods.gType
        }

        // With no usable rule, the checkbox is hidden but selected. So for exchange other than 2,
        // checkAgreementAndPay pays straight away.
        if (matchedRule == null || matchedRule.agreementInfoDTO == null) {
            currentRule = null
            renewPop = 3
            subPop = 3
            agreementCheckView?.apply {
                visibility = View.GONE
                isSelected = true
            }
            agreementTextView?.visibility = View.GONE
            renewView?.visibility = View.GONE
            return
        }

        currentRule = matchedRule
        agreementTextView?.run {
            visibility = View.VISIBLE
            // Only the combined placeholder "{{price}}/{{period}}" is replaced. Example: price
            // 30.00 with duration 1 gives "30元/1" followed by showTimeUnit.
            val afterText = matchedRule.afterText?.replace("{{price}}/{{period}}", "${goods.price!!.stripTrailingZeros().toPlainString()}元/${goods.duration}${goods.showTimeUnit}")
            val agreement = matchedRule.agreementInfoDTO!!
            var spannableStringBuilder = SpanUtils.with(this)
                .append(agreement.text)
                .setFontSize(11, true)
                .setForegroundColor(getForegroundColor())
            // Each type becomes a clickable span that opens the agreement page. A non-numeric type
            // is sent as 0. Separators go between items only, so 3 types get 2.
            for (i in agreement.typeList.indices) {
                val rule = agreement.typeList[i]
                spannableStringBuilder = spannableStringBuilder
                    .append(rule.frontText)
                    .setFontSize(11, true)
                    .setClickSpan(getClickableColor(), false) {
                        NavigationHelper.navigate(
                            this,
                            "/servicecenter/entrance/AgreementActivity",
                            bundleOf("type" to (rule.type.toIntOrNull() ?: 0), "title" to rule.frontText)
                        )
                    }
                if (i != agreement.typeList.size - 1) {
                    spannableStringBuilder = spannableStringBuilder
                        .append("、")
                        .setFontSize(11, true)
                        .setForegroundColor(getForegroundColor())
                }
            }
            spannableStringBuilder
                .append(afterText ?: "")
                .setForegroundColor(getForegroundColor())
                .setFontSize(11, true)
                .create()
            // Transparent, so tapping a span leaves no highlight.
            highlightColor = getViewColor(me.charity.core.R.color.transparent)
        }
        renewPop = matchedRule.renewPop
        subPop = matchedRule.subPop
        // Mode 1 always shows the checkbox and hides renewView. Otherwise renewPop 3 hides the
        // checkbox and 1 or 2 shows it, while any other value leaves visibility unchanged;
        // renewView shows unless subPop is 3.
        if (matchedRule.mode == 1) {
            agreementCheckView?.apply {
                visibility = View.VISIBLE
                isSelected = matchedRule.renewSelect == 1
            }
            renewView?.visibility = View.GONE
        } else {
            agreementCheckView?.apply {
                when (renewPop) {
                    3 -> {
                        visibility = View.GONE
                        isSelected = matchedRule.renewSelect == 1
                    }
                    1, 2 -> {
                        visibility = View.VISIBLE
                        isSelected = matchedRule.renewSelect == 1
                    }
                }
            }
            renewView?.visibility = if (subPop != 3) View.VISIBLE else View.GONE
        }
        // An earlier confirmation overrides the rule's renewSelect.
        if (agreementChecked) {
            agreementCheckView?.isSelected = true
        }
    }

    fun updateGoodsList() {
        updatePayChannelSelection()
        // The channel selection is updated even when there are no goods.
        if (goodsBeanList.isEmpty()) return
        
        // Substring match, so payType "ali" keeps goods whose payType is "ali,wechat".
        val list = goodsBeanList.filter {
            !it.payType.isNullOrEmpty() && it.payType!!.contains(payType)
        }
        adapter.setList(list)
        // Posted so the selection is read after the adapter has the new list.
        goodsRecyclerView?.post {
            currentGoods = adapter.getSelectedItem()
            // 自动选中第1个
            if (currentGoods == null) {
                adapter.selectFirst()
                currentGoods = adapter.getSelectedItem()
            } else {
                // Clears is_check on every other item and notifies each one with the payload 101.
                for ((i, item) in adapter.data.withIndex()) {
                    val bean = item as GoodsListBean
                    if (currentGoods!!.id != bean.id && bean.is_check == 1) {
                        bean.is_check = 0
                        adapter.notifyItemChanged(i, 101)
                    }
                }
            }
            // -1 means nothing is selected, so no scroll happens.
            if (adapter.getSelectedPosition() != -1)
                goodsRecyclerView?.smoothScrollToPosition(adapter.getSelectedPosition())

            fetchSubscribeRuleIfNeeded()
            if (mIndex == 0) {
                syncCurrentPackage()
            }
            onCurrentGoodsChanged(currentGoods)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    /**
     * Empty input is ignored and the old list kept. Otherwise each item gets the current data type
     * before the list is replaced.
     */
    open fun renderGoods(vipCenterBean: List<GoodsListBean>) {
        if (vipCenterBean.isEmpty()) return

        vipCenterBean.forEach {
            it.dataType = ConfigFlags.getDataType()
        }
        goodsBeanList.clear()
        goodsBeanList.addAll(vipCenterBean)

        updatePayChannels(goodsBeanList)
        updateGoodsList()
    }

    /**
     * Every pop-window result goes straight to showRulePopup, which subclasses may override.
     */
    open fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) {
        showRulePopup(bean)
    }
}
