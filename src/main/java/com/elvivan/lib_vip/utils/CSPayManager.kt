/*
 * Places a VIP order with the backend and hands the returned order data to the Alipay or WeChat
 * pay channel, reporting the outcome to payCallback. payByAli and payByWechat each post the goods
 * id, type, coupon ids and source through order. They parse the reply into that channel's order
 * bean and bind the request to the activity's lifecycle, so the activity must be a LifecycleOwner.
 * Missing order data or a request error becomes a message on payCallback. Otherwise the channel's
 * own success, failure or cancel is routed through the callback that result builds.
 */
package com.elvivan.lib_vip.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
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
import app.http.HttpClient
import lifecycle.LifecycleBinder
import paycallback.StatusBarHelper
import java.math.BigDecimal
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The other version's VIP payments: makes the package's order at the backend, then hands it to
 * the Alipay or WeChat channel; what comes of it goes to [payCallback].
 */
@OptIn(ExperimentalStdlibApi::class)
class CSPayManager(private val activity: Activity) {

    /**
     * Every outcome goes through a null-safe call, so while this is null, outcomes are dropped
     * without error.
     */
    var payCallback: StatusBarHelper? = null

    fun payByAli(price: BigDecimal, goodsId: String, discount: BigDecimal, type: String, gType: String,
                 isSubscribe: Boolean, couponIds: String?, orderFrom: String?) {
        // The reply's alipay string is the order data for the Alipay request. The cast throws if
        // the activity is not a LifecycleOwner.
        LifecycleBinder.bind(order("/index/order/alipay", goodsId, type, couponIds, orderFrom)
            .asParser(EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType)), activity as LifecycleOwner)
            .subscribe({ info ->
                val data = info.alipay
                // Both a null and an empty order string are reported as a message instead of
                // starting a payment.
                if (data.isNullOrEmpty()) payCallback?.onPayMessage("订单信息异常，请稍后再试")
                else PayDispatcher.pay(AlipayPayRequest(), activity, AlipayPayParams(data), result(isSubscribe))
            }, { e -> payCallback?.onPayMessage(ErrorUtils.getErrorMessage(e)) })
    }

    fun payByWechat(price: BigDecimal, goodsId: String, discount: BigDecimal, type: String, gType: String,
                    isSubscribe: Boolean, couponIds: String?, orderFrom: String?) {
        LifecycleBinder.bind(order("/index/order/wxpay", goodsId, type, couponIds, orderFrom)
            .asParser(EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType)), activity as LifecycleOwner)
            .subscribe({ info ->
                val data = info.wxpay
                // Without wxpay data there are no fields to build the request from, so the message
                // is sent and the lambda returns early.
                if (data == null) {
                    payCallback?.onPayMessage("订单信息异常，请稍后再试")
                    return@subscribe
                }
                // Each field of the server's order data is copied as given into the WeChat
                // request.
                val request = WechatPayRequest().apply {
                    appid = data.appid
                    partnerid = data.partnerid
                    prepayid = data.prepayid
                    noncestr = data.noncestr
                    timestamp = data.timestamp
                    sign = data.sign
                    wxPackage = data.wxPackage
                }
                PayDispatcher.pay(WechatPayLauncher, activity, request, result(isSubscribe))
            }, { e -> payCallback?.onPayMessage(ErrorUtils.getErrorMessage(e)) })
    }

    /** Huawei's in-app payment needs a Huawei device's pay service, which this device lacks. */
    fun payByHuawei(productId: String, huaweiGoodsType: Int, price: BigDecimal, goodsId: String, discount: BigDecimal,
                    type: String, gType: String, couponIds: String?, orderFrom: String?) {
        // This reports the fixed message at once and sends no request.
        payCallback?.onPayMessage("暂不支持该支付方式，请更新升级")
    }

    /** A payment whose delivery waited for the server's confirmation (the CS_5 event). */
    fun deliverSuccess(msg: String?, signed: Boolean) {
        // signed picks signedSuccess; otherwise paySuccess is called.
        if (signed) payCallback?.signedSuccess() else payCallback?.paySuccess()
    }

    /**
     * Null couponIds and orderFrom are sent as empty strings rather than left out, so the form
     * always carries all four fields.
     */
    private fun order(url: String, goodsId: String, type: String, couponIds: String?, orderFrom: String?) =
        HttpClient.postForm(url).add("goodsId", goodsId).add("type", type).add("coupon_ids", couponIds ?: "")
            .add("source", orderFrom ?: "")

    /**
     * isSubscribe is captured per payment. A subscription's success therefore reports
     * signedSuccess, and a one-time purchase's success reports paySuccess.
     */
    private fun result(isSubscribe: Boolean) = object : PayCallback {
        override fun onSuccess() {
            if (isSubscribe) payCallback?.signedSuccess() else payCallback?.paySuccess()
        }

        override fun onFailed(code: Int, message: String?) {
            // A null message from the channel falls back to a fixed failure text.
            payCallback?.onPayMessage(message ?: "支付失败")
        }

        override fun onCancel() {
            payCallback?.payCancel()
        }
    }
}
