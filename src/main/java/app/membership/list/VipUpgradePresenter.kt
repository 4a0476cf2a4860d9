/*
 * Connects the membership upgrade screen to HTTP endpoints and to the WeChat and Alipay payment
 * flows. Each public method sends one request, binds the resulting observable through the view's
 * lifecycle provider, and passes the parsed bean or an error message to the view. Order-creation
 * calls show a loading indicator, hide it on either outcome, then hand the returned payment data
 * to startWechatPay or startAlipayPay. Those two launch payment from the top activity and report
 * success as onRefreshDone for upgrade orders or onNoData otherwise. openUrl chains into
 * fetchSwitchConfig, which hides the loading indicator that openUrl showed.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.membership.list

import app.pay.alipay.AlipayPayParams
import app.pay.alipay.AlipayPayRequest
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.HighPriceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.VipCenterUserCommentBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import contract.VipDetailContract
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.bind
import mvp.BaseMvpPresenter
import app.http.HttpClient
import app.pay.callback.PayCallback
import app.pay.PayDispatcher
import app.network.ErrorUtils
import app.http.EnvelopeParser
import app.util.AppSettings
import app.pay.wechat.WechatPayLauncher
import app.pay.wechat.WechatPayRequest

class VipUpgradePresenter @Inject constructor() : BaseMvpPresenter<VipDetailContract.View>(),
    VipDetailContract.Presenter {

    /**
     * Sends a GET to the banner-list endpoint and parses a list of BannerBean. No loading
     * indicator is shown, so the only visible sign of failure is showError.
     */
    override fun refreshVipCenter() {
        val observable = HttpClient.get("/index/member/bannerList")
            .responseListAs(BannerBean::class.java)
        observable.bind(view.lifecycleProvider).subscribe({
            view.showBanners(it)
        }, {
            view.showError(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Uses asBean rather than responseListAs, so the response is a single VipCenterBean.
     */
    override fun loadHighPrice() {
        val observable = HttpClient.get("/index/goods/getSVipPackageAndPeriodNew")
            .asBean(VipCenterBean::class.java)
        observable.bind(view.lifecycleProvider).subscribe({
            view.showVipCenter(it)
        }, {
            view.showError(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Posts a form with no fields and hands the parsed comment list to showUserComments.
     */
    override fun loadBanners() {
        val observable = HttpClient.postForm("/index/comment/getList")
            .responseListAs(VipCenterUserCommentBean::class.java)
        observable.bind(view.lifecycleProvider).subscribe({
            view.showUserComments(it)
        }, {
            view.showError(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Creates an upgrade order paid through WeChat. It posts the upgrade id, and on success passes
     * isRefresh = true, so a completed payment ends in onRefreshDone.
     */
    override fun loadVipCenterDetail(upgradeId: Long) {
        view.showLoading("支付中")
        val observable = HttpClient.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", upgradeId)
            .toObservable(EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
        observable.bind(view.lifecycleProvider).subscribe({
            view.hideLoading()
            // wxpay may be null; startWechatPay reports that case as an order error instead of
            // launching payment.
            startWechatPay(true, it.wxpay)
        }, {
            view.hideLoading()
            view.showError(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * A null equityCodeId is passed to add unchanged. The success path passes isRefresh = false,
     * so a completed payment ends in onNoData.
     */
    override fun exchangeEquity(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoading("支付中")
        val observable = HttpClient.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .toObservable(EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
        observable.bind(view.lifecycleProvider).subscribe({
            view.hideLoading()
            startWechatPay(false, it.wxpay)
        }, {
            view.hideLoading()
            view.showError(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Alipay counterpart of exchangeEquity, with the same three form fields and the same isRefresh
     * = false outcome.
     */
    override fun purchaseGoods(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoading("支付中")
        val observable = HttpClient.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .toObservable(EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
        observable.bind(view.lifecycleProvider).subscribe({
            view.hideLoading()
            // alipay is the order-info string. A null or empty value is rejected in
            // startAlipayPay.
            startAlipayPay(false, it.alipay)
        }, {
            view.hideLoading()
            view.showError(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Alipay counterpart of loadVipCenterDetail. It posts the upgrade id and passes isRefresh =
     * true.
     */
    override fun loadGoodsDetail(upgradeId: Long) {
        view.showLoading("支付中")
        val observable = HttpClient.postForm("/index/Order/alipayupgrade")
            .add("upgrade", upgradeId)
            .toObservable(EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
        observable.bind(view.lifecycleProvider).subscribe({
            view.hideLoading()
            startAlipayPay(true, it.alipay)
        }, {
            view.hideLoading()
            view.showError(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Failure is not reported through showError here. showDiscountInfo(null) is the failure
     * signal, so the view must handle a null bean.
     */
    override fun loadUserComments(type: Int) {
        view.showLoading("请稍后")
        val observable = HttpClient.postForm("/index/memberconfig/discountRetentionPopup")
            .add("type", type)
            .toObservable(EnvelopeParser<VIPDiscountInfoBean>(typeOf<VIPDiscountInfoBean>().javaType))
        observable.bind(view.lifecycleProvider).subscribe({
            view.hideLoading()
            view.showDiscountInfo(it)
        }, {
            view.hideLoading()
            view.showDiscountInfo(null)
        })
    }

    /**
     * Uses the same null-on-failure pattern as loadUserComments, with a HighPriceBean requested by
     * goods_id.
     */
    override fun loadRetainInfo(goodsId: Long) {
        view.showLoading("请稍后")
        val observable = HttpClient.postForm("/index/memberupgradethree/guideHighChannelPricing")
            .add("goods_id", goodsId)
            .toObservable(EnvelopeParser<HighPriceBean>(typeOf<HighPriceBean>().javaType))
        observable.bind(view.lifecycleProvider).subscribe({
            view.hideLoading()
            view.showHighPrice(it)
        }, {
            view.hideLoading()
            view.showHighPrice(null)
        })
    }

    /**
     * Uses the same null-on-failure pattern, delivering a MemberUpgradePopupBean or null to
     * showUpgradePopup.
     */
    override fun selectVipLevel(type: Int) {
        view.showLoading("请稍后")
        val observable = HttpClient.postForm("/index/Memberupgradenew/getUserCoupon")
            .add("type", type)
            .toObservable(EnvelopeParser<MemberUpgradePopupBean>(typeOf<MemberUpgradePopupBean>().javaType))
        observable.bind(view.lifecycleProvider).subscribe({
            view.hideLoading()
            view.showUpgradePopup(it)
        }, {
            view.hideLoading()
            view.showUpgradePopup(null)
        })
    }

    /**
     * Posts url as the login token, together with the device code. The loading indicator shown
     * here stays up on success until fetchSwitchConfig completes, because only the error branch
     * hides it.
     */
    override fun openUrl(url: String?) {
        view.showLoading("请稍后")
        val observable = HttpClient.postForm("/index/login/oneClickLogin")
            .add("logintoken", url)
            .add("tourist_device", AppSettings.deviceCode)
            .toObservable(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        observable.bind(view.lifecycleProvider)
            .subscribe({
                // The user info is stored before the config request is sent, so the two steps run
                // strictly one after the other.
                AppSettings.applyUserInfo(true, it)
                //开启配置接口
                fetchSwitchConfig()
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * Both branches hide loading and call onStateReset. A failed request applies a null config
     * rather than leaving the previous one, so the view is reset either way.
     */
    fun fetchSwitchConfig() {
        val observable = HttpClient.get("/index/face/qyAdvSwitch")
            .toObservable(EnvelopeParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
        observable.bind(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                AppSettings.applySwitchConfig(it)
                view.onStateReset()
            }, {
                view.hideLoading()
                AppSettings.applySwitchConfig(null)
                view.onStateReset()
            })
    }

    /**
     * isRefresh only chooses which view callback runs after a successful payment. The seven signed
     * order fields are copied one to one from the bean into the WeChat request.
     */
    fun startWechatPay(isRefresh: Boolean, bean: WechatPayBean?) {
        if (bean == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val payRequest = WechatPayRequest()
        payRequest.sign = bean.sign
        payRequest.timestamp = bean.timestamp
        payRequest.partnerid = bean.partnerid
        payRequest.wxPackage = bean.wxPackage
        payRequest.appid = bean.appid
        payRequest.noncestr = bean.noncestr
        payRequest.prepayid = bean.prepayid
        // The payment UI is hosted on whatever activity ActivityUtils reports as topmost at this
        // moment, not on an activity owned by the view.
        PayDispatcher.pay(
            WechatPayLauncher,
            ActivityUtils.getTopActivity(),
            payRequest,
            object : PayCallback {
                override fun onSuccess() {
                    // For example, loadVipCenterDetail passes true and reaches onRefreshDone,
                    // while exchangeEquity passes false and reaches onNoData.
                    if (isRefresh) {
                        view.onRefreshDone()
                    }else {
                        view.onNoData()
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    // The error code is ignored. A null message falls back to a fixed failure
                    // text.
                    view.showError(msg ?: "支付失败")
                }

                // Cancellation produces no view callback, so the screen stays as it was after the
                // loading indicator was hidden.
                override fun onCancel() {
                }
            })
    }

    /**
     * isNullOrEmpty rejects both a missing and an empty order string before any payment object is
     * built.
     */
    fun startAlipayPay(isRefresh: Boolean, orderInfo: String?) {
        if (orderInfo.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // A new AlipayPayRequest is created for each payment, whereas the WeChat path passes the
        // WechatPayLauncher object directly.
        PayDispatcher.pay(
            AlipayPayRequest(),
            ActivityUtils.getTopActivity(),
            AlipayPayParams(orderInfo),
            object : PayCallback {
                override fun onSuccess() {
                    if (isRefresh) {
                        view.onRefreshDone()
                    }else {
                        view.onNoData()
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    view.showError(msg ?: "支付失败")
                }

                // As on the WeChat path, a cancelled Alipay payment leaves the view untouched.
                override fun onCancel() {
                }
            })
    }

}
