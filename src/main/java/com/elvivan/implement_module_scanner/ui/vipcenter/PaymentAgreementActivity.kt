/*
 * A Hilt-injected base activity for the VIP centres: a context-available listener injects its
 * members once, and onCreate builds the pay manager and wires the back, close, agreement, pay and
 * package views the page supplies. Loading packages selects the first one and asks for its rule;
 * the buy button checks the agreement, then pays by WeChat or Alipay. Each pay or sign success
 * finishes the page with RESULT_OK.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import com.elvivan.lib_vip.utils.CSPayManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import me.charity.core.base.activity.BaseBindingActivity
import mvp.BasePresenter2
import paycallback.StatusBarHelper
import toast.ToastUtil

/**
 * Base of the other version's scanner VIP centres: the package list (the page's adapter or the one
 * the component hands in), the agreement the chosen package's rule asks to tick (by its popup or
 * its box), payment through the pay manager, and leaving. The page names its views; the ones it
 * lacks answer null. A cancelled payment leaves the user as they were.
 */
abstract class PaymentAgreementActivity<VB : ViewBinding, V : VipCenterContract.VipCenterView, P : BasePresenter2<V>> :
    BaseBindingActivity<VB>(), GeneratedComponentManagerHolder, mvp.BaseView2 {

    /**
     * Read by onCreate; if nothing has assigned it yet, the read throws.
     */
    lateinit var mPresenter: P
    val presenter: P get() = mPresenter
    /**
     * The fallback returned by getBasePackageAdapter when a page does not override it.
     */
    var mPackageAdapter: BasePackageAdapter<*>? = null
    var mOrderFrom: String? = null
    /**
     * Read by onPurchaseClick: renewPop 2 asks for the agreement popup instead of a toast.
     */
    var ruleBean: SubscribeRuleBean? = null
    lateinit var mPayManager: CSPayManager

    /**
     * Kotlin's lazy is synchronized by default, so only one manager is created.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    /**
     * The flag is set before injecting, so repeated context events inject once.
     */
    init {
        addOnContextAvailableListener(OnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as PaymentAgreementActivity_GeneratedInjector).injectPaymentAgreementActivity(this)
            }
        })
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Defaults: a page overrides only the views it has; the rest answer null, and colours answer
     * 0.
     */
    open fun getAgreementNormalColor(): String? = null
    open fun getAgreementNewColor(): String? = null
    open fun getTopBarView(): View? = null
    open fun getStatusBarColor(): Int = 0
    open fun getBenefitsView(): View? = null
    open fun getPriceView(): View? = null
    open fun getLianheImageView(): AppCompatImageView? = null
    open fun getTitleText(): TextView? = null
    open fun getBasePackageAdapter(): BasePackageAdapter<*>? = mPackageAdapter
    open fun getVipRecyclerView(): RecyclerView? = null
    open fun getBackView(): View? = null
    open fun getPriceText(): TextView? = null
    open fun getBottomView(): View? = null
    open fun getTipView(): View? = null
    open fun getSubtitleView(): View? = null
    open fun getAgreementView(): View? = null
    open fun getCloseImageView(): AppCompatImageView? = null
    open fun getHintText(): TextView? = null
    open fun getStartPayButton(): TextView? = null
    open fun getRootView(): View? = null
    open fun getSelectedColorRes(): Int = 0
    open fun getNormalColorRes(): Int = 0
    open fun getTitleView(): AppCompatTextView? = null
    open fun getActionButton(): AppCompatTextView? = null
    open fun getExtraTextView(): AppCompatTextView? = null
    open fun getBannerView(): View? = null

    /**
     * The page draws its own top bar and close control instead of the generated title bar.
     */
    override fun isTitleBarLayout(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a present extra replaces mOrderFrom; it is passed to both pay calls.
        intent.getStringExtra("orderFrom")?.let { mOrderFrom = it }
        mPayManager = CSPayManager(this).apply {
            // Payment, signing and upgrade all end in paySuccess.
            payCallback = object : StatusBarHelper {
                override fun paySuccess() = this@PaymentAgreementActivity.paySuccess()
                override fun signedSuccess() = this@PaymentAgreementActivity.paySuccess()
                override fun memberUpgradeSuccess() = this@PaymentAgreementActivity.paySuccess()
                override fun payCancel() = onPayCancelled()
                override fun onPayMessage(msg: String) = ToastUtil.showToast(msg)
            }
        }
        (mPresenter as? VipCenterPresenter)?.attachView(this as V)
        getBackView()?.setOnClickListener { dispatchOrderFrom() }
        getCloseImageView()?.setOnClickListener { dispatchOrderFrom() }
        // The selected state is the tick that onPurchaseClick checks.
        getAgreementView()?.setOnClickListener { it.isSelected = !it.isSelected }
        (getStartPayButton() ?: getActionButton())?.setOnClickListener { onPurchaseClick() }
        // The same adapter is used for both the list and the item-click handling below.
        val adapter = getBasePackageAdapter()
        getVipRecyclerView()?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        // Tapping a package's child view selects that package and reloads the rule for it.
        adapter?.setOnItemChildClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            (mPresenter as? VipCenterPresenter)?.loadRule(adapter.getSelectedItem())
        }
    }

    /** The packages the presenter loaded; the first is chosen. */
    fun showPackages(list: List<GoodsListBean>) {
        // Pages without an adapter ignore the loaded list.
        val adapter = getBasePackageAdapter() ?: return
        adapter.setList(list)
        adapter.selectFirst()
        (mPresenter as? VipCenterPresenter)?.loadRule(adapter.getSelectedItem())
    }

    /** Buys the chosen package, once its agreement is ticked (its popup first where the rule asks). */
    open fun onPurchaseClick() {
        // With nothing selected, a toast is shown and nothing is bought.
        val goods = getBasePackageAdapter()?.getSelectedItem() ?: return ToastUtil.showToast("请选择套餐")
        val agreement = getAgreementView()
        // A missing or non-visible agreement needs no tick, so the purchase goes straight to pay.
        if (agreement != null && agreement.visibility == View.VISIBLE && !agreement.isSelected) {
            // A null rule also gets the toast.
            if (ruleBean?.renewPop == 2) showOrderPopup() else ToastUtil.showToast("请先勾选同意协议")
            return
        }
        pay(goods)
    }

    private fun pay(goods: GoodsListBean) {
        // WeChat is used only when payType has "wechat" and no "ali": "wechat" pays by WeChat,
        // while "ali,wechat" or a null payType goes to Alipay. Only the Alipay call passes
        // isSubscribe.
        if (goods.payType?.contains("ali") == false && goods.payType?.contains("wechat") == true) {
            mPayManager.payByWechat(goods.realPrice, goods.id, goods.discountAmount, "member", goods.gType, false, goods.couponIds, mOrderFrom)
        } else {
            mPayManager.payByAli(goods.realPrice, goods.id, goods.discountAmount, "member", goods.gType, goods.isSubscribe, goods.couponIds, mOrderFrom)
        }
    }

    /** The rule's agreement popup; going on from it ticks the agreement and pays. */
    open fun showOrderPopup() {}

    /**
     * Ticks the agreement and retries the purchase, so a popup's confirm can call it.
     */
    open fun refreshVipStatus() {
        getAgreementView()?.isSelected = true
        onPurchaseClick()
    }

    /**
     * Forwards to refreshVipStatus.
     */
    fun refreshVipState() = refreshVipStatus()

    /**
     * Gives back the current rule and builds nothing.
     */
    fun createRuleBean(): SubscribeRuleBean? = ruleBean

    /** Leaving the centre. */
    open fun dispatchOrderFrom() = finish()

    /**
     * Back behaves like the back and close views.
     */
    override fun onBackPressed() = dispatchOrderFrom()

    open fun paySuccess() {
        ToastUtil.showToast("支付成功")
        // Set before finish so the opener sees the success.
        setResult(Activity.RESULT_OK)
        finish()
    }

    open fun onPayCancelled() = ToastUtil.showToast("支付已取消")

    /**
     * The presenter is detached after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        (mPresenter as? VipCenterPresenter)?.detachView()
    }

    // The page as the presenter's view.
    override fun getMyActivity(): Activity = this
    override fun getMyContext(): Context = this
    override fun bindLifecycleOwner(): LifecycleOwner = this
    override fun getContext(): Context = this
    /**
     * The one-argument form goes to the base's showLoading; the two-argument form passes the
     * cancel flag to showLoadingView.
     */
    override fun showLoading(msg: String) = super<BaseBindingActivity>.showLoading(msg)
    override fun showLoading(msg: String, cancelEnable: Boolean) = showLoadingView(msg, cancelEnable)
    override fun hideLoading() = super<BaseBindingActivity>.hideLoading()
    override fun showSuccess(message: String) = ToastUtil.showToast(message)
    override fun showFailed(message: String) = ToastUtil.showToast(message)
}
