package pay

import app.pay.PayDispatcher
import app.pay.callback.PayCallback
import app.pay.wechat.WechatPayLauncher
import app.pay.wechat.WechatPayRequest
import app.route.ApiEndpoints
import com.google.gson.JsonObject
import app.http.HttpClient
import json.JsonUtils
import lifecycle.bind
import mvp.BaseApiPresenter
import java.math.BigDecimal

/**
 * The other version's payment of a goods item: the backend makes the order (Alipay or WeChat);
 * an Alipay order goes to the page to open, a WeChat one to the pay SDK; afterwards the order is
 * checked against the user's membership.
 */
class ClassMarker<T : ItemClickListener> : BaseApiPresenter<T>() {

    fun payAli(amount: BigDecimal, goodsId: String, discount: BigDecimal, orderType: String?) =
        createOrder(goodsId, "ali", orderType)

    fun payWechat(amount: BigDecimal, goodsId: String, discount: BigDecimal, orderType: String?) =
        createOrder(goodsId, "wechat", orderType)

    fun createOrder(goodsId: String, payType: String, orderType: String?) {
        val wechat = payType == "wechat"
        view.showLoading("正在创建订单，请稍后", false)
        HttpClient.postForm(if (wechat) ApiEndpoints.WECHAT_PAY_ORDER else ApiEndpoints.ALIPAY_ORDER)
            .add("goodsId", goodsId)
            .add("type", orderType)
            .asClass(JsonObject::class.java)
            .bind(owner)
            .subscribe({ order ->
                view.hideLoading()
                val orderNo = order.get("order_no")?.takeIf { !it.isJsonNull }?.asString
                if (wechat) {
                    val request = JsonUtils.fromJson(order.get("wxpay").toString(), WechatPayRequest::class.java)
                    PayDispatcher.pay(WechatPayLauncher, view.getMyActivity(), request, object : PayCallback {
                        override fun onSuccess() = checkOrder(orderNo, true)
                        override fun onFailed(code: Int, message: String?) = view.payFailed()
                        override fun onCancel() = view.payCancel()
                    })
                } else {
                    view.startAliPayAppSign(order.get("alipay")?.takeIf { !it.isJsonNull }?.asString, orderNo)
                }
            }, {
                view.hideLoading()
                view.showFailed(it.message ?: "创建订单失败")
                view.payFailed()
            })
    }

    /** Whether the order went through: the user is a member now. */
    fun checkOrder(payno: String?, showLoading: Boolean) {
        if (showLoading) view.showLoading("正在校验订单，请稍后", false)
        HttpClient.postForm(ApiEndpoints.CHECK_MEMBER)
            .add("order_no", payno)
            .asClass(JsonObject::class.java)
            .bind(owner)
            .subscribe({
                view.hideLoading()
                if (it.get("isMember")?.asInt == 1) view.paySuccess() else view.payFailed()
            }, {
                view.hideLoading()
                view.payFailed()
            })
    }

    /** A pay channel that could not be opened; the page reports the failure itself. */
    fun onPayError(payType: String) {}
}
