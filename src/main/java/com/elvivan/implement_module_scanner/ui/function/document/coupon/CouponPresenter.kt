/*
 * Places a new-user coupon order for the goods CouponManager holds, then opens the matching pay
 * channel. The goods' pay ways choose Alipay or WeChat, which sets the endpoint, the parser and
 * the launcher. Loading hides before the pay page opens. A payment ends in paySuccess; missing
 * goods, a failed order, a failed or cancelled payment all end in onPayFinished.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.app.Activity
import app.network.ErrorUtils
import app.http.EnvelopeParser
import app.pay.PayDispatcher
import app.pay.alipay.AlipayPayParams
import app.pay.alipay.AlipayPayRequest
import app.pay.callback.PayCallback
import app.pay.wechat.WechatPayLauncher
import app.pay.wechat.WechatPayRequest
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import config.CouponManager
import app.http.HttpClient
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Buys the coupon offer's goods: the Alipay order where the goods offer Alipay, else WeChat's, then
 * the pay channel; a payment reaches paySuccess, anything else onPayFinished.
 */
@OptIn(ExperimentalStdlibApi::class)
class CouponPresenter : BaseMvpPresenter<CouponContract.View>() {

    fun placeOrder(activity: Activity) {
        // Without goods, no request is made and the view is told at once that paying finished.
        val goods = CouponManager.getGoodsBean() ?: return view.onPayFinished()
        val ali = goods.pay_ways.contains("ali")
        view.showLoading("支付中", false)
        // Both endpoints take the same form: goodsId, equity_code_id 0 and type NewuserCoupon.
        val request = HttpClient.postForm(if (ali) "/index/order/alipay" else "/index/order/wxpay")
            .add("goodsId", goods.id).add("equity_code_id", 0).add("type", "NewuserCoupon")
        // Shared error path for either order request: loading hides, the error's message is shown,
        // then the view is told paying finished.
        val done = { e: Throwable ->
            view.hideLoading()
            view.showToast(ErrorUtils.getErrorMessage(e))
            view.onPayFinished()
        }
        if (ali) {
            // typeOf().javaType gives the parser the full generic type; that call needs the
            // ExperimentalStdlibApi opt-in on the class. The request is bound to the view's
            // lifecycle provider.
            LifecycleBinder.bind(request.asParser(EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType)), view.lifecycleProvider)
                .subscribe({ info ->
                    view.hideLoading()
                    // A missing Alipay order string is passed on as an empty string.
                    PayDispatcher.pay(AlipayPayRequest(), activity, AlipayPayParams(info.alipay ?: ""), result())
                }, done)
        } else {
            LifecycleBinder.bind(request.asParser(EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType)), view.lifecycleProvider)
                .subscribe({ info ->
                    view.hideLoading()
                    // If wxpay is null, every request field below stays null.
                    val wx = info.wxpay
                    PayDispatcher.pay(WechatPayLauncher, activity, WechatPayRequest().apply {
                        prepayid = wx?.prepayid
                        noncestr = wx?.noncestr
                        timestamp = wx?.timestamp
                        sign = wx?.sign
                        wxPackage = wx?.wxPackage
                    }, result())
                }, done)
        }
    }

    /**
     * A fresh callback per payment: success goes to paySuccess, failure shows its message or a
     * default text then onPayFinished, cancel goes straight to onPayFinished.
     */
    private fun result() = object : PayCallback {
        override fun onSuccess() = view.paySuccess()

        override fun onFailed(code: Int, message: String?) {
            view.showToast(message ?: "支付失败")
            view.onPayFinished()
        }

        override fun onCancel() = view.onPayFinished()
    }
}
