/*
 * Drives the VIP purchase screen: most methods call one endpoint through HttpClient, parse the
 * reply into a bean and report the result to VipCenterContract.View2. Two login paths, reportEvent
 * with a mobile and SMS code and openUrl with a token, store the user through AppSettings and then
 * chain into loadSwitchConfig, which alone ends their loading state. Four order methods create an
 * Alipay or WeChat order on the server and pass the returned payload to startAlipayPay or
 * startWechatPay, which launch payment through PayDispatcher. A boolean passed along that chain
 * decides whether success goes to onUpgradePaySuccess or onPaySuccess. The remaining methods fetch
 * data for popups and carousels.
 */
package app.membership.list

import app.annotation.Keep

import app.util.AppSettings

import app.http.HttpClient

import android.app.Activity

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

import contract.VipCenterContract

import lifecycle.LifecycleBinder

import app.network.ErrorUtils
import app.network.HttpHeaderStore
import app.http.EnvelopeParser

import app.pay.callback.PayCallback

import app.pay.PayDispatcher

import app.pay.alipay.AlipayPayParams
import app.pay.alipay.AlipayPayRequest

import app.pay.wechat.WechatPayLauncher
import app.pay.wechat.WechatPayRequest

import mvp.BaseMvpPresenter

import utils.StringUtils

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Holds no fields of its own; every value it touches comes from arguments, the view, AppSettings
 * or HttpHeaderStore. The opt-in allows the typeOf(...).javaType calls, which build the reflected
 * Type each EnvelopeParser is given to decode its bean.
 */
@OptIn(ExperimentalStdlibApi::class)
open class VipPayPresenter @Keep constructor() : BaseMvpPresenter<VipCenterContract.View2>() , VipCenterContract.Presenter {
    /**
     * 按支付方式拉取会员中心数据，1 为微信，其余为支付宝
     */
    override fun selectTab(position: Int) {
        view.showLoading("请稍后")
        // Only position 1 selects "wechat"; 0, 2 or any other value falls to "alipay". The same
        // position is passed back to showVipCenter with the returned data.
        val payWays = if (position == 1) "wechat" else "alipay"
        val request = HttpClient.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .add("pay_ways", payWays)
            .asParser(EnvelopeParser<VipCenterBean>(typeOf<VipCenterBean>().javaType))
        // Every request here is wrapped by LifecycleBinder.bind with the view's lifecycleProvider
        // before subscribe. Where a failure shows a toast, its text comes from ErrorUtils, after
        // the loading dialog is hidden.
        LifecycleBinder.bind(request, view.lifecycleProvider)
            .subscribe({ data: VipCenterBean ->
                view.hideLoading()
                view.showVipCenter(position,
                    data
                )
            }, { throwable: Throwable -> view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(throwable))
            })
    }

    override fun reportEvent(mobile: String, smsCode: String) {
        // The checks run in order and stop at the first empty field, so with both fields blank
        // only the phone prompt shows and no request is sent.
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            view.showToast("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        // The number is sent with a +86 prefix, so 13800000000 becomes +8613800000000, together
        // with the stored device number.
        val request = HttpClient.postForm("/index/login/login")
            .add("mobile", "+86$mobile").add("code", smsCode)
            .add("tourist_device", HttpHeaderStore.deviceNO)
            .asParser(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        // On success the loading dialog is left open. The user is stored first, then
        // loadSwitchConfig runs, and that call hides the dialog and calls onDataReady.
        LifecycleBinder.bind(request, view.lifecycleProvider).subscribe({ user: UserInfoBean -> AppSettings.applyUserInfo(true, user)
                loadSwitchConfig()
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(throwable)) })
    }

    /**
     * 拉取开关配置接口
     */
    fun loadSwitchConfig() {
        val request = HttpClient.get("/index/face/qyAdvSwitch").asParser(
            EnvelopeParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType)
        )
        // Success and failure end the same way, with hideLoading then onDataReady, so a login flow
        // finishes even when this config call fails. On failure, null is passed to
        // applySwitchConfig.
        LifecycleBinder.bind(request, view.lifecycleProvider).subscribe({ bean: SwitchConfigBean? ->
            AppSettings.applySwitchConfig(
                bean
            )
            view.hideLoading()
            view.onDataReady()
        }, { e: Throwable ->
            AppSettings.applySwitchConfig(null)
            view.hideLoading()
            view.onDataReady()
        })
    }

    /**
     * 公共处理，调用支付宝支付
     */
    fun startAlipayPay(selectYearDialogPlus: Boolean, data: String?) {
        // A null or empty order string shows a toast and never reaches PayDispatcher, so no
        // payment is launched.
        if (data == null || data.isEmpty()) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }
        val alipayRequest = AlipayPayRequest()
        // The payment is started on whatever activity ActivityUtils reports as top at this moment,
        // not on an activity taken from the view.
        PayDispatcher.pay(alipayRequest, ActivityUtils.getTopActivity(), AlipayPayParams(data), object : PayCallback {
            override fun onSuccess() {
                // The flag only chooses the view callback. loadGoodsDetail passes true, which
                // leads to onUpgradePaySuccess. purchaseGoods passes false, which leads to
                // onPaySuccess.
                if (selectYearDialogPlus) {
                    view.onUpgradePaySuccess()
                } else {
                    view.onPaySuccess()
                }
            }

            override fun onFailed(code: Int, message: String?) {
                // Failure only shows a toast, using the callback message or a fixed fallback when
                // it is null. The code argument is not read.
                view.showToast(message?:"支付失败")
            }
        })
    }

    override fun openUrl(token: String?) {
        view.showLoading("请稍后")
        // Same chain as reportEvent, with the token sent as logintoken. On failure onRefreshDone
        // is also called, which the SMS path does not do.
        val request = HttpClient.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", HttpHeaderStore.deviceNO)
            .asParser(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        LifecycleBinder.bind(request, view.lifecycleProvider)
            .subscribe({ user: UserInfoBean -> AppSettings.applyUserInfo(true, user)
                loadSwitchConfig()
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(throwable))
                view.onRefreshDone()
            })
    }

    override fun purchaseGoods(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoading("支付中", false)
        // equityCodeId may be null and is added as given. The reply is read as
        // AlipayOrderInfoBean, and its alipay string becomes the order data.
        val request = HttpClient.postForm("/index/order/alipay").add("goodsId",goodsId).add("equity_code_id",equityCodeId).add("type",type)
        val observable = request.asParser(
            EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType)
        )
        LifecycleBinder.bind(observable, view.lifecycleProvider)
            .subscribe({ orderInfo: AlipayOrderInfoBean ->
                view.hideLoading()
                // Loading is hidden before the payment is launched. A null or empty alipay field
                // is caught inside startAlipayPay, not here.
                startAlipayPay(
                    false,
                    orderInfo.alipay
                )
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(throwable))
            })
    }

    override fun exchangeEquity(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoading("支付中", false)
        // Mirrors purchaseGoods but calls the WeChat order endpoint and reads the wxpay bean from
        // the reply.
        val wxRequest = HttpClient.postForm("/index/order/wxpay")
            .add("goodsId", goodsId).add("equity_code_id", equityCodeId).add("type", type)
        val observable = wxRequest.asParser(
            EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType)
        )
        LifecycleBinder.bind(observable, view.lifecycleProvider)
            .subscribe({ orderInfo: WechatOrderInfoBean ->
                view.hideLoading()
                startWechatPay(
                    false,
                    orderInfo.wxpay
                )
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(throwable))
            })
    }

    override fun loadGoodsDetail(memberUpgradeId: Long) {
        view.showLoading("支付中", false)
        // Creates an upgrade order from memberUpgradeId and pays it by Alipay with the flag set to
        // true, so success reaches onUpgradePaySuccess.
        val request = HttpClient.postForm("/index/Order/alipayupgrade").add("upgrade",memberUpgradeId)
        val observable = request.asParser(
            EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType)
        )
        LifecycleBinder.bind(observable, view.lifecycleProvider)
            .subscribe({ goodsDetail: AlipayOrderInfoBean ->
                view.hideLoading()
                startAlipayPay(true, goodsDetail.alipay)
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(throwable))
            })
    }

    /**
     * 微信支付
     */
    fun startWechatPay(skipAuth: Boolean, data: WechatPayBean?) {
        // Only a null bean is rejected; its individual fields are copied below without checks.
        if (data == null) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }
        val wechatPayRequest = WechatPayRequest()
        wechatPayRequest.sign = data.sign
        wechatPayRequest.timestamp = data.timestamp
        wechatPayRequest.partnerid = data.partnerid
        // package is a Kotlin keyword, hence the backtick name. It receives the bean's wxPackage
        // value.
        wechatPayRequest.`package` = data.wxPackage
        wechatPayRequest.appid = data.appid
        wechatPayRequest.noncestr = data.noncestr
        wechatPayRequest.prepayid = data.prepayid
        val historyActivity: Activity = ActivityUtils.getTopActivity()
        PayDispatcher.pay(
            WechatPayLauncher,
            historyActivity,
            wechatPayRequest,
            object : PayCallback {
                override fun onSuccess() {
                    // skipAuth is true when called from loadHighPriceGuidance and false from
                    // exchangeEquity. It only picks which success callback runs.
                    if (skipAuth) {
                        view.onUpgradePaySuccess()
                    } else {
                        view.onPaySuccess()
                    }
                }

                override fun onFailed(errorCode: Int, message: String?) {
                    view.showToast(
                        if (message != null) message else "支付失败"
                    )
                }
            })
    }

    override fun loadMemberUpgrade() {
        view.showLoading("请稍后", false)
        // Failure shows no toast; it passes null to showDiscountInfo, so the view receives null in
        // place of discount data.
        val copywritingService = HttpClient.postForm("/index/memberconfig/discountRetentionPopup")
        val observable = copywritingService.asParser(
            EnvelopeParser<VIPDiscountInfoBean>(typeOf<VIPDiscountInfoBean>().javaType)
        )
        LifecycleBinder.bind(observable, view.lifecycleProvider)
            .subscribe({ result: VIPDiscountInfoBean ->
                view.hideLoading()
                view.showDiscountInfo(result)
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showDiscountInfo(null)
            })
    }
    override fun applyPromoCode(mobile: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        // Sends the +86-prefixed number to the captcha endpoint. The parsed String body is not
        // used, and success calls onSetupFailed after hiding the loading dialog.
        val request = HttpClient.postForm("/index/login/get_captcha_v2").add("mobile", "+86$mobile")
            .asParser(EnvelopeParser<String>(typeOf<String>().javaType))
        LifecycleBinder.bind(request, view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                view.onSetupFailed()
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(throwable))
            })
    }

    override fun loadDiscountInfo() {
        // Unlike the other requests, this one uses toType with the bean class instead of
        // EnvelopeParser, shows no loading dialog and subscribes with a success handler only.
        val request = HttpClient.get("/index/memberconfig/getMemberimg")
            .toType(
                CarouselTextImageBean::class.java
            )
        // Whatever toType emits is passed straight to showCarouselImages.
        LifecycleBinder.bind(request, view.lifecycleProvider)
            .subscribe { list ->
                view.showCarouselImages(list)
            }
    }

    override fun refreshDiscount() {
        view.showLoading("请稍后", false)
        // A GET with no parameters. The retention bean, or null on failure, goes to showVipRetain.
        val copywritingService = HttpClient.get("/index/Memberconfig/memberRetentionReminder")
        val observable = copywritingService.asParser(
            EnvelopeParser<VIPRetainBean>(typeOf<VIPRetainBean>().javaType)
        )
        LifecycleBinder.bind(observable, view.lifecycleProvider)
            .subscribe({ result: VIPRetainBean ->
                view.hideLoading()
                view.showVipRetain(result)
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showVipRetain(null)
            })
    }

    override fun selectVipLevel(type: Int) {
        view.showLoading("请稍后")
        // type is sent as a form field. Both outcomes end in showUpgradePopup, with null on
        // failure and no toast.
        val request = HttpClient.postForm("/index/Memberupgradenew/getUserCoupon").add("type", type)
            .asParser(
                EnvelopeParser<MemberUpgradePopupBean>(typeOf<MemberUpgradePopupBean>().javaType)
            )
        LifecycleBinder.bind(request, view.lifecycleProvider)
            .subscribe({ result: MemberUpgradePopupBean ->
                view.hideLoading()
                view.showUpgradePopup(
                    result
                )
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showUpgradePopup(null)
            })
    }

    override fun loadHighPriceGuidance(memberUpgradeId: Long) {
        view.showLoading("支付中", false)
        // WeChat counterpart of loadGoodsDetail: the upgrade order's wxpay bean is paid with
        // skipAuth true.
        val request = HttpClient.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", memberUpgradeId)
        val observable = request.asParser(
            EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType)
        )
        LifecycleBinder.bind(observable, view.lifecycleProvider)
            .subscribe({ goodsDetail: WechatOrderInfoBean ->
                view.hideLoading()
                startWechatPay(true, goodsDetail.wxpay)
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(throwable))
            })
    }

    override fun loadRetainInfo(goodsId: Long) {
        view.showLoading("请稍后")
        // goods_id is sent from goodsId. The result, or null on failure, goes to
        // showHighPriceGuidance, never to a toast.
        val request = HttpClient.postForm("/index/memberupgradethree/guideHighChannelPricing")
            .add("goods_id", goodsId)
            .asParser(
                EnvelopeParser<HighPriceGuidanceBean>(typeOf<HighPriceGuidanceBean>().javaType)
            )
        LifecycleBinder.bind(request, view.lifecycleProvider)
            .subscribe({ result: HighPriceGuidanceBean ->
                view.hideLoading()
                view.showHighPriceGuidance(
                    result
                )
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showHighPriceGuidance(null)
            })
    }

    override fun loadCarousel() {
        // Same shape as loadDiscountInfo, using the text bean class and showCarouselTexts.
        val request = HttpClient.get("/index/memberconfig/getMembertext")
            .toType(
                CarouselTextBean::class.java
            )
        LifecycleBinder.bind(request, view.lifecycleProvider)
            .subscribe { list ->
                view.showCarouselTexts(list)
            }
    }

}
