/*
 * Implements the pay service routed at "/servicecenter/UserPayServiceImpl" and serves as the view
 * and click listener for a pay presenter. payByAmount and payOrder first bind the calling
 * BaseBindingActivity, create a new presenter attached to this instance and store the caller's
 * callback. The presenter then drives loading, toasts and the payCancel, payFailed and paySuccess
 * hooks, which forward false or true to that callback. The activity's lifecycle is observed so
 * that onDestroy can release the presenter. buyGoods and convertGoodsList are separate checks on
 * channel config and goods pay types.
 */
package com.elvivan.implement_module_servicecenter.impl

import pay.ClassMarker
import pay.ItemClickListener
import config.ConfigFlags
import toast.ToastUtil
import user.UserManager as PayStateCache
import dialog.BindPhoneDialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.interfaces.IUserPayService

import java.math.BigDecimal
import java.security.InvalidParameterException

import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/servicecenter/UserPayServiceImpl")
class CSUserPayServiceImpl : IUserPayService, DefaultLifecycleObserver, ItemClickListener {
    /**
     * Holds the activity bound by the most recent payByAmount or payOrder call;
     * bindLifecycleOwner, getMyActivity and getMyContext force-unwrap it.
     */
    private var activity: BaseBindingActivity<*>? = null
    private var lifecycle: Lifecycle? = null
    private var payPresenter: ClassMarker<CSUserPayServiceImpl>? = null
    /**
     * The stored callback receives false on cancel or failure and true on success.
     */
    private var payCallback: ((Boolean) -> Unit)? = null

    /**
     * 支付方式 ali：调起支付宝 wechat：调起微信
     */
    override fun payByAmount(
        activity: Activity,
        amount: BigDecimal,
        use: Long,
        payType: String,
        block: ((Boolean) -> Unit)?
    ) {
        bindActivity(activity, block)
        // Only the exact strings "ali" and "wechat" start a payment; any other value shows a
        // toast, and the stored callback is not invoked on that path.
        if (payType == "ali") {
            // The presenter gets use as a string, a zero second amount and the fixed tag
            // "integral".
            payPresenter?.payAli(amount, use.toString(), BigDecimal.ZERO, "integral")
        } else if (payType == "wechat") {
            payPresenter?.payWechat(amount, use.toString(), BigDecimal.ZERO, "integral")
        } else {
            ToastUtil.showToast("支付方式不支持")
        }
    }

    override fun payOrder(
        activity: Activity,
        orderId: Long,
        payType: String,
        orderType: String?,
        callback: ((Boolean) -> Unit)?
    ) {
        bindActivity(activity, callback)
        // payType and orderType are passed through unchecked, so the presenter decides which
        // channel runs.
        payPresenter?.createOrder(orderId.toString(), payType, orderType)
    }

    /**
     * A BaseBindingActivity is required because the loading views and the result launcher come
     * from it; any other Activity throws before any field changes.
     */
    private fun bindActivity(activity: Activity, callback: ((Boolean) -> Unit)?) {
        if (activity is BaseBindingActivity<*>) {
            this.activity = activity
            lifecycle = activity.lifecycle
            // Registering as an observer is what later triggers the cleanup in onDestroy.
            lifecycle?.addObserver(this)
            payPresenter = ClassMarker()
            payPresenter?.attachView(this)
            payCallback = callback
        } else {
            throw InvalidParameterException("parameter type is wrong!")
        }
    }

    /**
     * 需要先绑定手机号时返回 true
     */
    override fun buyGoods(
        activity: Activity,
        bean: GoodsListBean,
        block: ((Boolean) -> Unit)?
    ): Boolean {
        // Splitting is on bare commas and matching is exact, so "ali,wechat" yields two entries,
        // and " wechat" would not equal "wechat".
        val channels = ConfigFlags.payChannels().split(",")
        // When adTimeoutFlag is not 3, goods whose payChannel is missing or not in the list skip
        // the phone check and return false.
        if (ConfigFlags.adTimeoutFlag() != 3 && (bean.payChannel.isNullOrEmpty() || !channels.contains(bean.payChannel))) {
            return false
        }
        val phone = PayStateCache.getPhone()
        // With no stored phone, the bind dialog opens with 2 and block, and returning true tells
        // the caller to stop the purchase.
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToast("为了避免权益丢失，购买会员请先绑定手机号")
            BindPhoneDialog.show(activity, 2, block)
            return true
        }
        return false
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        // Throws if called before payByAmount or payOrder has bound an activity.
        return activity!!
    }

    override fun getMyActivity(): Activity {
        return activity!!
    }

    override fun getMyContext(): Context {
        return activity!!
    }

    override fun showLoading(msg: String) {
        activity?.showLoadingView(msg)
    }

    override fun showLoading(msg: String, cancelable: Boolean) {
        activity?.showLoadingView(msg, cancelable)
    }

    override fun hideLoading() {
        activity?.hideLoadingView()
    }

    override fun showFailed(message: String) {
        ToastUtil.showToast(message)
    }

    override fun showSuccess(message: String) {
        ToastUtil.showToast(message)
    }

    override fun payCancel() {
        payCallback?.invoke(false)
    }

    override fun payFailed() {
        payCallback?.invoke(false)
    }

    override fun paySuccess() {
        // The paid flag is set before the callback runs.
        PayStateCache.setPaid(true)
        payCallback?.invoke(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Runs when the bound activity is destroyed; the presenter is destroyed and detached, then
        // the observer is removed.
        payPresenter?.destroy()
        payPresenter?.detach()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    /**
     * 用 ACTION_VIEW 打开支付链接拉起支付宝，返回后校验订单
     */
    override fun startAliPayAppSign(appId: String?, payno: String?) {
        // Each failure path calls payFailed, so the stored callback receives false.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            showFailed("请先安装支付宝")
            payFailed()
        } else if (appId.isNullOrEmpty()) {
            showFailed("订单信息异常，请稍后再试")
            payFailed()
        } else {
            try {
                // appId is treated as a URI and opened with ACTION_VIEW; the launcher's result
                // goes to onAliPayResult together with payno.
                activity?.mStartActivityLauncher?.launch(
                    Intent(Intent.ACTION_VIEW, Uri.parse(appId))
                ) { success, data ->
                    onAliPayResult(success, data, payno)
                }
            } catch (e: Exception) {
                payPresenter?.onPayError("ali")
                showFailed("拉起支付宝失败，请稍后再试")
                payFailed()
                e.printStackTrace()
            }
        }
    }

    private fun onAliPayResult(success: Int, data: Intent?, payno: String?) {
        // The launcher's success code and data are not read; the order is always verified through
        // the presenter by payno behind a non-cancelable loader.
        showLoading("正在校验订单，请稍后", false)
        payPresenter?.checkOrder(payno, false)
    }

    /**
     * 过滤商品所需要的支付渠道
     */
    override fun convertGoodsList(data: List<GoodsListBean>?): List<String>? {
        // Null or empty input returns null.
        if (data.isNullOrEmpty()) {
            return null
        }
        // Huawei takes priority, so pay types ["ali","huawei"] return ["huawei"].
        val huawei = data.filter {
            it.payType.isNullOrEmpty().not() && it.payType!!.contains("huawei")
        }
        //华为
        if (huawei.isNullOrEmpty().not()) {
            return listOf("huawei")
        }

        val ali = data.filter {
            it.payType.isNullOrEmpty().not() && it.payType!!.contains("ali")
        }
        val wechat = data.filter {
            it.payType.isNullOrEmpty().not() && it.payType!!.contains("wechat")
        }
        // Matching uses substring containment, so a type such as "ali,wechat" counts for both
        // lists; only ali gives ["ali"], only wechat gives ["wechat"], and neither gives null.
        if (ali.isNullOrEmpty().not() && wechat.isNullOrEmpty()) {
            return listOf("ali") //支付宝
        }
        else if (ali.isNullOrEmpty() && wechat.isNullOrEmpty().not()) {
            return listOf("wechat") //微信
        }
        else if (ali.isNullOrEmpty().not()) {
            // Both lists are non-empty here, so both channels are returned.
            return listOf("wechat", "ali") //微信支付宝
        }
        return null
    }

    override fun init(context: Context?) {
    }
}
