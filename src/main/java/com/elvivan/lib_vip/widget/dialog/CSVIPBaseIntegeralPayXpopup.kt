/*
 * Shows a bottom popup where the user picks an integral package from a list and pays for it with
 * one of two pay types, handing the order to a PayPresenter. onCreate wires the subclass-supplied
 * views to click handlers, sets view visibility and the default pay type from
 * ConfigFlags.payMode(), then attaches the presenter. The presenter reports back through the
 * nested PayCallback, which forwards loading, toasts, loaded goods and payment success to this
 * popup. Every dismissal passes paySuccess to payBlock, so callers learn the outcome however the
 * popup closed.
 */
package com.elvivan.lib_vip.widget.dialog

import config.ConfigFlags
import loading.NavigationHelper
import loading.NavigationHelperFactory
import aspect.ItemClickListener
import toast.ToastUtil
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.elvivan.lib_vip.bean.IntegeralBean
import com.elvivan.lib_vip.bean.IntegeralListBean
import com.elvivan.lib_vip.widget.adapter.BaseIntegeralPayAdapter
import com.lxj.xpopup.core.BottomPopupView
import contract.PayContract
import goods.PayItem
import java.math.BigDecimal
import presenter.PayPresenter
import androidx.core.view.isVisible

abstract class CSVIPBaseIntegeralPayXpopup(context: Context) : BottomPopupView(context) {
    /**
     * Lazy, so the presenter and its callback are first built when onCreate calls attachView; the
     * callback holds this popup so presenter results reach it.
     */
    private val mPresenter by lazy { PayPresenter().apply { setCallback(PayCallback(this@CSVIPBaseIntegeralPayXpopup)) } }

    // 1：微信支付，2：支付宝支付
    private var payType = 1

    /**
     * Created on the first showLoading call and reused after that; hideLoading does nothing until
     * then.
     */
    private var persenter: NavigationHelper? = null
    /**
     * Receives paySuccess on every dismiss; the value stays false unless onPaySuccess ran before
     * the dismissal.
     */
    var payBlock: ((Boolean) -> Unit)? = null
    abstract fun getWxPayView(): View?
    abstract fun getAliPayView(): View?
    abstract fun getSingleWxPayView(): View?
    abstract fun getSingleAliPayView(): View?
    abstract fun getPurchaseDetailsView(): View?
    abstract fun getStartPayBtnView(): View?
    abstract fun getAdapter(): BaseIntegeralPayAdapter<PayItem, *>?
    abstract fun getBottomTextView(): AppCompatTextView?


    @ItemClickListener
    open fun popPurchaseDetailsWindow() {
        dismiss()
    }

    @ItemClickListener
    private fun startPay() {
        // The adapter's selection is cast to IntegeralListBean; when nothing is selected, a
        // failure toast is shown and no payment starts.
        val selectedItem = getAdapter()?.selectedItem as IntegeralListBean?
        if (selectedItem == null) {
            showFailed("请选择套餐")
            return
        }
        // payType 1 goes to WeChat and any other value goes to Alipay; a null goodsId is sent as
        // "0", and both calls pass zero as the third argument.
        if (payType == 1) {
           mPresenter.payByWx(selectedItem.realPrice, selectedItem.goodsId ?: "0", BigDecimal(0), "integral")
        } else {
           mPresenter.payByAli(selectedItem.realPrice, selectedItem.goodsId ?: "0", BigDecimal(0), "integral")
        }
    }

    @ItemClickListener
    private fun clickWxPayView() {
        payType = 1
        updatePayTypeView()
    }

    @ItemClickListener
    private fun clickAliPayView() {
        payType = 2
        updatePayTypeView()
    }

    /**
     * Only the two combined pay views get a selected state; the single views are left untouched.
     */
    private fun updatePayTypeView() {
        getWxPayView()?.isSelected = payType == 1
        getAliPayView()?.isSelected = payType == 2
    }

    /**
     * 根据全局配置的支付模式设置各支付按钮的显示状态，
     * 并在模式 2、3 下设置默认支付类型。
     */
    private fun updatePayButtonVisibility() {
        // Mode 2 defaults to type 1 and hides the single WeChat view; mode 3 defaults to type 2
        // and hides the single Alipay view; any other mode hides both combined views, shows both
        // single ones and keeps the current payType, which starts at 1.
        when {
            ConfigFlags.payMode() == 2 -> {
                payType = 1
                getWxPayView()?.let { it.isVisible = true }
                getAliPayView()?.let { it.isVisible = true }
                getSingleWxPayView()?.let { it.isVisible = false }
                getSingleAliPayView()?.let { it.isVisible = true }
            }
            ConfigFlags.payMode() == 3 -> {
                payType = 2
                getWxPayView()?.let { it.isVisible = true }
                getAliPayView()?.let { it.isVisible = true }
                getSingleWxPayView()?.let { it.isVisible = true }
                getSingleAliPayView()?.let { it.isVisible = false }
            }
            else -> {
                getWxPayView()?.let { it.isVisible = false }
                getAliPayView()?.let { it.isVisible = false }
                getSingleWxPayView()?.let { it.isVisible = true }
                getSingleAliPayView()?.let { it.isVisible = true }
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        getWxPayView()?.setOnClickListener {
            clickWxPayView()
        }
        getAliPayView()?.setOnClickListener {
            clickAliPayView()
        }
        getPurchaseDetailsView()?.setOnClickListener {
            popPurchaseDetailsWindow()
        }
        getStartPayBtnView()?.setOnClickListener {
            startPay()
        }
        // Tapping a row only moves the adapter's selection; payment waits for the start button.
        getAdapter()?.setOnItemClickListener { adapter, view, position ->
            getAdapter()?.selectItem(position)
        }
        // Visibility runs before updatePayTypeView so the selected state matches the mode's
        // default; for example, mode 3 sets payType to 2, so the Alipay view shows as selected.
        updatePayButtonVisibility()
        updatePayTypeView()
        mPresenter.attachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        mPresenter.detachView()
    }

    /**
     * Adapts PayContract.View to the popup; each method delegates to the popup, and the lifecycle
     * owner is the hosting activity.
     */
    class PayCallback(private val xpopup: CSVIPBaseIntegeralPayXpopup) : PayContract.View {
        override fun getMyActivity(): Activity = xpopup.activity
        override fun showLoading(msg: String, canCancel: Boolean) = xpopup.showLoading(msg, canCancel)

        override fun showLoading(msg: String) = xpopup.showLoading(msg)
        override fun showSuccess(message: String) = xpopup.showSuccess(message)
        override fun showFailed(message: String) = xpopup.showFailed(message)
        override fun hideLoading() = xpopup.hideLoading()
        override fun getMyContext() : Context = xpopup.context
        override fun bindLifecycleOwner(): LifecycleOwner = xpopup.lifecycleOwner

        override fun paySuccess() {
            xpopup.onPaySuccess()
        }

        override fun onGoodsLoaded(integeralBean: IntegeralBean?) {
            xpopup.onGoodsLoaded(integeralBean)
        }
    }

    open fun onGoodsLoaded(integeralBean: IntegeralBean?) {
        // A null bean or an empty list shows a toast and closes the popup, so payBlock receives
        // false.
        if (integeralBean == null || integeralBean.goodsList.isNullOrEmpty()) {
            showFailed("获取套餐信息失败")
            dismiss()
            return
        }
        getBottomTextView()?.text = "剩余可制作次数:${integeralBean.availableNum}"
        // Preselects the first package so startPay has a selection without any tap.
        integeralBean.goodsList!![0].isSelected = true
        getAdapter()?.setList(integeralBean.goodsList)
    }

    open fun onPaySuccess() {
        // Set before dismiss so payBlock, which is invoked inside dismiss, sees true.
        paySuccess=true
        dismiss()
    }

    //支付是否成功，回调用
    private var paySuccess = false

    /*
     * 显示加载层
     */
    protected open fun showLoading(message: String?) {
        // Loading shown through this overload can always be cancelled.
        showLoading(message, true)
    }

    protected open fun showLoading(message: String?, cancelable: Boolean) {
        if (persenter == null) {
            persenter = NavigationHelperFactory.builder().create()
        }
        persenter?.showLoading(activity, message, cancelable)
    }

    protected open fun hideLoading() {
        persenter?.hideLoading()
    }

    protected fun showFailed(message: String) {
        ToastUtil.show(message)
    }

    protected fun showSuccess(message: String) {
        ToastUtil.show(message)
    }
    /**
     * Calls payBlock after super.dismiss on every dismissal, including the purchase-details click
     * and a failed goods load.
     */
    override fun dismiss() {
        super.dismiss()
        payBlock?.invoke(paySuccess)
    }

    /**
     * Requires the hosting activity to implement LifecycleOwner; otherwise the cast throws.
     */
    private val lifecycleOwner: LifecycleOwner
        get() = activity as LifecycleOwner
}
