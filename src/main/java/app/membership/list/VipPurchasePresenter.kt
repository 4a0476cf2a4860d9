/*
 * Drives a VIP purchase and retention screen: each contract method shows a loading indicator,
 * sends one GET or form POST through HttpClient, parses the reply into a bean with EnvelopeParser
 * and binds the call to the view's lifecycle owner before subscribing. Successes and failures go
 * back to the View2 contract, and many lookups pass null to the view on failure instead of showing
 * an error. The four order calls, Alipay or WeChat and plain or upgrade, feed startAlipayPay or
 * startWechatPay, which hand the server's order data to PayDispatcher. Both login paths store the
 * user in AppSettings, then chain into loadUserSwitchConfig, which ends the loading state whatever
 * the outcome.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.membership.list

import app.pay.alipay.AlipayPayRequest
import app.pay.alipay.AlipayPayParams
import app.annotation.Keep
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.implement_module_function.bean.CarouselTextBean
import com.elvivan.implement_module_function.bean.CarouselTextImageBean
import com.elvivan.implement_module_function.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import contract.VipCenterRetainContract
import app.http.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import app.http.EnvelopeParser
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import app.pay.callback.PayCallback
import app.pay.PayDispatcher
import app.util.AppSettings
import utils.StringUtils
import app.pay.wechat.WechatPayLauncher
import app.pay.wechat.WechatPayRequest

/**
 * Declares no fields of its own, so each request's context lives only in its callback lambdas and
 * calls may overlap freely.
 */
open class VipPurchasePresenter @Keep constructor() : BaseMvpPresenter<VipCenterRetainContract.View2>(), VipCenterRetainContract.Presenter {

    override fun selectTab(idx: Int) {
        view.showLoading("请稍后")
        val req = HttpClient.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .addParam("pay_ways", if (idx == 1) "wechat" else "alipay")
        val call = req.toCall(EnvelopeParser<VipCenterBean>(typeOf<VipCenterBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { data ->
                view.hideLoading()
                // The same idx is passed back so the view can match the package data to the tab
                // that asked for it.
                view.showVipCenter(idx, data)
            },
            { e ->
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(e))
            }
        )
    }

    override fun mobileLogin(mobile: String, smsCode: String) {
        // Input is checked before showLoading, so empty input shows a message without a spinner
        // ever appearing.
        if (StringUtils.isEmpty(mobile)) { view.showError("请输入手机号"); return }
        if (StringUtils.isEmpty(smsCode)) { view.showError("请输入验证码"); return }
        view.showLoading("请稍后")
        // The mobile number gets a "+86" prefix, so "123" is sent as "+86123"; callers must pass
        // it without a country code.
        val req = HttpClient.postForm("/index/login/login")
            .addParam("mobile", "+86$mobile")
            .addParam("code", smsCode)
            .addParam("tourist_device", HttpHeaderStore.getDeviceNO2())
        val call = req.toCall(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { user ->
                AppSettings.applyUserInfo(true, user)
                // Loading is left on here on purpose; loadUserSwitchConfig hides it, so one
                // spinner spans both requests.
                loadUserSwitchConfig()
            },
            { e ->
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(e))
            }
        )
    }

    /**
     * Shows no loading of its own and relies on the caller's spinner; it is public, so a direct
     * call still runs hideLoading on an indicator it never opened.
     */
    fun loadUserSwitchConfig() {
        val req = HttpClient.get("/index/face/qyAdvSwitch")
        val call = req.toCall(EnvelopeParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { config ->
                AppSettings.applySwitchConfig(config)
                view.hideLoading()
                view.onStateReset()
            },
            { _ ->
                AppSettings.applySwitchConfig(null)
                // On failure null is applied rather than keeping any earlier config, and the view
                // is still reset, so a failed switch lookup never blocks the login from finishing.
                view.hideLoading()
                view.onStateReset()
            }
        )
    }

    /**
     * Errors are never shown to the user; the view gets null and must treat it as "no guidance".
     */
    override fun loadRetainInfo(upgradeId: Long) {
        view.showLoading("请稍后")
        val req = HttpClient.postForm("/index/memberupgradethree/guideHighChannelPricing")
            .addParam("goods_id", upgradeId)
        val call = req.toCall(EnvelopeParser<HighPriceGuidanceBean>(typeOf<HighPriceGuidanceBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { data ->
                view.hideLoading()
                view.showHighPriceGuidance(data)
            },
            { e ->
                view.hideLoading()
                view.showHighPriceGuidance(null)
            }
        )
    }

    /**
     * No loading indicator and no error callback are given; only a successful list reaches the
     * view.
     */
    override fun loadCarousel() {
        val call = HttpClient.get("/index/memberconfig/getMembertext")
            .asList(CarouselTextBean::class.java)
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe { list -> view.showCarouselTexts(list) }
    }

    override fun loadDiscountInfo() {
        val call = HttpClient.get("/index/memberconfig/getMemberimg")
            .asList(CarouselTextImageBean::class.java)
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe { list -> view.showCarouselImages(list) }
    }

    /**
     * Creates an Alipay order; the nullable equity code is passed straight to addParam whether or
     * not it is set.
     */
    override fun purchaseGoods(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoading("支付中", false)
        val req = HttpClient.postForm("/index/order/alipay")
            .addParam("goodsId", goodsId)
            .addParam("equity_code_id", equityCodeId)
            .addParam("type", type)
        val call = req.toCall(EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { data ->
                view.hideLoading()
                // false marks a non-upgrade order, so a successful payment ends in onNoData rather
                // than onRefreshDone.
                startAlipayPay(false, data.alipay)
            },
            { e ->
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(e))
            }
        )
    }

    /**
     * Despite its name this creates an Alipay upgrade order from upgradeId and starts payment.
     */
    override fun loadGoodsDetail(upgradeId: Long) {
        view.showLoading("支付中", false)
        val req = HttpClient.postForm("/index/Order/alipayupgrade")
            .addParam("upgrade", upgradeId)
        val call = req.toCall(EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { data ->
                view.hideLoading()
                // true marks an upgrade, so a successful payment calls onRefreshDone.
                startAlipayPay(true, data.alipay)
            },
            { e ->
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(e))
            }
        )
    }

    /**
     * Creates a WeChat order with the same parameters purchaseGoods sends to the Alipay endpoint.
     */
    override fun exchangeEquity(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoading("支付中", false)
        val req = HttpClient.postForm("/index/order/wxpay")
            .addParam("goodsId", goodsId)
            .addParam("equity_code_id", equityCodeId)
            .addParam("type", type)
        val call = req.toCall(EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { data ->
                view.hideLoading()
                startWechatPay(false, data.wxpay)
            },
            { e ->
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(e))
            }
        )
    }

    /**
     * Guards against a reply without wxpay data, since every WechatPayRequest field is copied from
     * it.
     */
    fun startWechatPay(needRefreshAfterPay: Boolean, payData: WechatPayBean?) {
        if (payData == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // Each server field is copied one to one into the request; wxPackage carries the WeChat
        // "package" value.
        val wxPayRequest = WechatPayRequest().apply {
            sign = payData.sign
            timestamp = payData.timestamp
            partnerid = payData.partnerid
            wxPackage = payData.wxPackage
            appid = payData.appid
            noncestr = payData.noncestr
            prepayid = payData.prepayid
        }

        // Payment is launched from whatever activity is on top at callback time, which may differ
        // from the one that made the request.
        PayDispatcher.pay(WechatPayLauncher, ActivityUtils.getTopActivity(), wxPayRequest, object : PayCallback {
            override fun onCancel() {
                // Cancel and failure are handled alike: the view shows retain tier 0, the WeChat
                // counterpart of Alipay's tier 1.
                view.showRetainTier(0)
            }

            override fun onFailed(code: Int, message: String?) {
                view.showRetainTier(0)
            }

            override fun onSuccess() {
                if (needRefreshAfterPay) {
                    view.onRefreshDone()
                } else {
                    view.onNoData()
                }
            }
        })
    }

    /**
     * Despite its name this performs a one-click login with the given token as logintoken, then
     * follows the same path as mobileLogin.
     */
    override fun openUrl(code: String?) {
        view.showLoading("请稍后")
        val req = HttpClient.postForm("/index/login/oneClickLogin")
            .addParam("logintoken", code)
            .addParam("tourist_device", HttpHeaderStore.getDeviceNO2())
        val call = req.toCall(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { user ->
                AppSettings.applyUserInfo(true, user)
                loadUserSwitchConfig()
            },
            { error ->
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(error))
                // Only this login path also calls onDataReady after an error, so the view can
                // restore its state once the one-click attempt fails.
                view.onDataReady()
            }
        )
    }

    /**
     * Requests an SMS captcha for the number; the same "+86" prefix rule as mobileLogin applies.
     */
    override fun applyPromoCode(mobile: String) {
        if (StringUtils.isEmpty(mobile)) { view.showError("请输入手机号"); return }
        view.showLoading("请稍后")
        val req = HttpClient.postForm("/index/login/get_captcha_v2")
            .addParam("mobile", "+86$mobile")
        // The string payload is parsed but ignored; only success or failure matters.
        val call = req.toCall(EnvelopeParser<String>(typeOf<String>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { _ ->
                view.hideLoading()
                // A successful captcha request is reported through onSetupFailed.
                view.onSetupFailed()
            },
            { e ->
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(e))
            }
        )
    }

    /**
     * Fetches discount retention popup data; on failure the view gets null and no error message.
     */
    override fun loadMemberUpgrade() {
        view.showLoading("请稍后", false)
        val req = HttpClient.postForm("/index/memberconfig/discountRetentionPopup")
        val call = req.toCall(EnvelopeParser<VIPDiscountInfoBean>(typeOf<VIPDiscountInfoBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { data ->
                view.hideLoading()
                view.showDiscountInfo(data)
            },
            { e ->
                view.hideLoading()
                view.showDiscountInfo(null)
            }
        )
    }

    /**
     * The level index is sent as "type" unchanged, so index mapping is up to the server.
     */
    override fun selectVipLevel(idx: Int) {
        view.showLoading("请稍后")
        val req = HttpClient.postForm("/index/Memberupgradenew/getUserCoupon")
            .addParam("type", idx)
        val call = req.toCall(EnvelopeParser<MemberUpgradePopupBean>(typeOf<MemberUpgradePopupBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { data ->
                view.hideLoading()
                view.showUpgradePopup(data)
            },
            { _ ->
                view.hideLoading()
                view.showUpgradePopup(null)
            }
        )
    }

    /**
     * A GET with no parameters; failure again surfaces as null rather than an error.
     */
    override fun refreshDiscount() {
        view.showLoading("请稍后", false)
        val call = HttpClient.get("/index/Memberconfig/memberRetentionReminder")
            .toCall(EnvelopeParser<VIPRetainBean>(typeOf<VIPRetainBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { retain ->
                view.hideLoading()
                view.showVipRetain(retain)
            },
            { _ ->
                view.hideLoading()
                view.showVipRetain(null)
            }
        )
    }

    /**
     * Despite its name this creates a WeChat upgrade order and passes true so success calls
     * onRefreshDone.
     */
    override fun loadHighPriceGuidance(upgradeId: Long) {
        view.showLoading("支付中", false)
        val req = HttpClient.postForm("/index/Order/wxpayupgrade")
            .addParam("upgrade", upgradeId)
        val call = req.toCall(EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
        LifecycleBinder.bind(call, view.lifecycleOwner).subscribe(
            { data ->
                view.hideLoading()
                startWechatPay(true, data.wxpay)
            },
            { e ->
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(e))
            }
        )
    }

    /**
     * isNullOrEmpty rejects both a missing and a blank order string before anything reaches the
     * payment SDK.
     */
    fun startAlipayPay(needRefreshAfterPay: Boolean, orderString: String?) {
        if (orderString.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }

        val alipayRequest = AlipayPayRequest()
        val params = AlipayPayParams(orderString)
        PayDispatcher.pay(alipayRequest, ActivityUtils.getTopActivity(), params, object : PayCallback {
            override fun onCancel() {
                // Alipay cancel or failure shows retain tier 1, letting the view tell the two
                // payment channels apart.
                view.showRetainTier(1)
            }

            override fun onFailed(code: Int, message: String?) {
                view.showRetainTier(1)
            }

            override fun onSuccess() {
                if (needRefreshAfterPay) {
                    view.onRefreshDone()
                } else {
                    view.onNoData()
                }
            }
        })
    }
}
