/*
 * Pays for coupon goods through two flows that share one shape. A flow posts a form to the order
 * endpoint, parses the enveloped reply into an order bean, and checks its pay data. It then passes
 * that data to PayDispatcher with the top activity as host. Every outcome ends in exactly one view
 * call: onSubscribed after a paid order, or onPageShown after a bad order, request error, failure
 * or cancel.
 */
package com.elvivan.scan.function.coupon

import android.app.Activity
import app.annotation.Keep
import app.network.ErrorUtils
import app.http.EnvelopeParser
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import app.http.HttpClient
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import app.pay.alipay.AlipayPayParams
import app.pay.alipay.AlipayPayRequest
import app.pay.callback.PayCallback
import app.pay.PayDispatcher
import app.pay.wechat.WechatPayLauncher
import app.pay.wechat.WechatPayRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Buys the coupon guide's goods: creates the Alipay or WeChat order for the goods and hands it to
 * the pay channel; a payment reaches onSubscribed, anything else onPageShown.
 */
@OptIn(ExperimentalStdlibApi::class)
open class CouponPopPresenter @Keep constructor() : BaseMvpPresenter<CouponPopContract.PopupCallback>() {

    /** Alipay order for [goodsId]; [type] is the order source. */
    fun payByAlipay(goodsId: Long, equityCodeId: Long, type: String, isWuliPrice: Int) {
        view.showLoading("支付中", false)
        // Posts goodsId, equity_code_id and type as form fields.
        val request = HttpClient.postForm("/index/order/alipay").add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId).add("type", type)
        // typeOf(...).javaType gives EnvelopeParser the reflected bean type to parse the
        // envelope's data into.
        val observable = request.asParser(
            EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType)
        )
        LifecycleBinder.bind(observable, view.lifecycleProvider)
            .subscribe({ orderInfo: AlipayOrderInfoBean ->
                view.hideLoading()
                val data = orderInfo.alipay
                // A null or empty order string ends the flow here, with a toast and onPageShown,
                // so the page still hears back.
                if (data.isNullOrEmpty()) {
                    view.showToast("订单信息异常，请稍后再试")
                    view.onPageShown()
                    return@subscribe
                }
                // The top activity, not the view, hosts the pay screen.
                PayDispatcher.pay(AlipayPayRequest(), ActivityUtils.getTopActivity(), AlipayPayParams(data),
                    resultCallback(isWuliPrice))
            }, { throwable: Throwable ->
                view.hideLoading()
                // On a request error, the loading view is hidden and the user gets ErrorUtils'
                // message before the page is told.
                view.showToast(ErrorUtils.getErrorMessage(throwable))
                view.onPageShown()
            })
    }

    /** WeChat order for [goodsId]; [type] is the order source. */
    fun payByOther(goodsId: Long, equityCodeId: Long, type: String, isWuliPrice: Int) {
        view.showLoading("支付中", false)
        val request = HttpClient.postForm("/index/order/wxpay").add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId).add("type", type)
        val observable = request.asParser(
            EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType)
        )
        LifecycleBinder.bind(observable, view.lifecycleProvider)
            .subscribe({ orderInfo: WechatOrderInfoBean ->
                view.hideLoading()
                val data = orderInfo.wxpay
                // Only a missing wxpay object is rejected. Its fields are copied over as they are.
                if (data == null) {
                    view.showToast("订单信息异常，请稍后再试")
                    view.onPageShown()
                    return@subscribe
                }
                val payRequest = WechatPayRequest()
                payRequest.appid = data.appid
                payRequest.partnerid = data.partnerid
                payRequest.prepayid = data.prepayid
                payRequest.noncestr = data.noncestr
                payRequest.timestamp = data.timestamp
                payRequest.sign = data.sign
                // Backticks are needed because package is a Kotlin keyword.
                payRequest.`package` = data.wxPackage
                val activity: Activity = ActivityUtils.getTopActivity()
                PayDispatcher.pay(WechatPayLauncher, activity, payRequest, resultCallback(isWuliPrice))
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(throwable))
                view.onPageShown()
            })
    }

    /**
     * A fresh callback per payment carries isWuliPrice through to the result. For example,
     * payByOther(..., isWuliPrice = 1) that succeeds ends in onSubscribed(1).
     */
    private fun resultCallback(isWuliPrice: Int) = object : PayCallback {
        override fun onSuccess() {
            view.onSubscribed(isWuliPrice)
        }

        override fun onFailed(code: Int, message: String?) {
            // A null message shows "支付失败" instead.
            view.showToast(message ?: "支付失败")
            view.onPageShown()
        }

        override fun onCancel() {
            // Cancelling shows no toast.
            view.onPageShown()
        }
    }
}
