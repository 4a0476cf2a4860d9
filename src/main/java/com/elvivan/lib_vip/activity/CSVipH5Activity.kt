/*
 * Runs the VIP membership purchase page as a web page inside a bridge web view, linking the page's
 * script to the native presenter and payment manager. The page's "getGoodsList" call saves its
 * callback in vipCallback and asks the presenter to refresh. The presenter's answer,
 * onVipCenterLoaded, is sent back through that saved callback as JSON. "startPay" parses the
 * chosen goods, runs the privilege check and then pays by WeChat or Alipay. The native widget
 * getters of the base screen all return null.
 */
package com.elvivan.lib_vip.activity

import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.databinding.CsVipWebviewActivityBinding
import appinfo.AppInfo as ServiceConfig
import contract.RealmInstance
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject as AdUnit
import json.JsonUtils
import member.MemberConfig
import vippresenter.CSVipH5Presenter as ParamMarker
import purchase.PurchaseManager
import app.resource.RouteNavigator
import servicecenter.ServiceCenterHolder as ServiceManager

@AndroidEntryPoint
@Route(path = "/vip/CSVipH5Activity")
class CSVipH5Activity: Hilt_CSVipH5Activity<CsVipWebviewActivityBinding, RealmInstance.VipView, ParamMarker>(), RealmInstance.VipView {

    /**
     * Holds the callback of the latest getGoodsList request. A newer request replaces it, so only
     * the last caller gets the list. It is null until the page asks.
     */
    private var vipCallback: CallBackFunction? = null

    /**
     * Filled from the "webUrl" extra by the generated injector. initView sets a default when it is
     * empty and then appends the query string.
     */
    @Autowired(name = "webUrl")
    @JvmField
    var mWebView: String? = null

    @Autowired(name = "memberId")
    @JvmField
    var mMemberId: String? = null

    companion object {

        @JvmStatic
        fun onGetGoodsList(
            mContext: CSVipH5Activity,
            data: String?,
            function: CallBackFunction
        ) {
            // The callback is stored before the refresh so that the later result in
            // onVipCenterLoaded has a callback to answer through.
            mContext.vipCallback = function
            mContext.mPresenter.refreshGoodsList()
        }


        @JvmStatic
        fun startVipPay(
            mContext: CSVipH5Activity,
            data: GoodsListBean,
        ) {
            mContext.pay(data)
        }

        @JvmStatic
        fun onStartPay(
            mContext: CSVipH5Activity,
            data: String?,
            function: CallBackFunction
        ) {
            // A failure to parse or to start payment lands in the catch and shows a failure
            // message. The bridge callback is not called on either path.
            try {
                val goodsListBean = JsonUtils.fromJson(data, GoodsListBean::class.java)
                mContext.checkPrivilegeThenPay(goodsListBean)
            } catch (e: Exception) {
                mContext.showFailed("数据异常,请稍后再试")
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onHandleClosePage(
            mContext: CSVipH5Activity,
            data: String?,
            function: CallBackFunction
        ) {
            mContext.finish()
        }

        @JvmStatic
        fun onHandleJumpToAgreement(
            mContext: BridgeWebView,
            data: String?,
            function: CallBackFunction
        ) {
            // The page sends the agreement type as a numeric string, which toInt converts for the
            // "type" extra.
            RouteNavigator.navigate(mContext, "/servicecenter/entrance/AgreementActivity", bundleOf(
                "type" to data!!.toInt()
            ))
        }

        @JvmStatic
        fun onRetentionResult(data: String?) {

        }
    }

    private fun pay(goodsListBean: GoodsListBean) {
        // Only the exact value "wechat" selects WeChat Pay, and any other value, null included,
        // goes to Alipay. The WeChat call passes false where the Alipay call passes isSubscribe.
        if ("wechat" == goodsListBean.startPayType) {
            mPayManager.payByWechat(goodsListBean.realPrice, goodsListBean.id, goodsListBean.discountAmount, "member", goodsListBean.gType, false, goodsListBean.couponIds, mOrderFrom)
        } else {
            mPayManager.payByAli(goodsListBean.realPrice, goodsListBean.id, goodsListBean.discountAmount, "member", goodsListBean.gType, goodsListBean.isSubscribe, goodsListBean.couponIds, mOrderFrom)
        }
    }

    /**
     * Serializes the whole goods list to JSON for the page. Nothing is sent when no getGoodsList
     * request has set vipCallback.
     */
    override fun onVipCenterLoaded(vipCenterBean: MutableList<GoodsListBean>) {
        val json = JsonUtils.toJson(vipCenterBean)
        vipCallback?.onCallBack(json)
    }

    private fun checkPrivilegeThenPay(data: GoodsListBean) {
        ServiceManager.getMobClickAgentService()?.onEventObject(this, "vipcenter.order")
        // Payment is driven both by the check's Boolean result and by its callback. If the check
        // returns false, the order is paid at once. Otherwise payment waits for the callback and
        // happens only if it reports true.
        PurchaseManager.checkPrivilege(
            this,
            data
        ) {
            if (it) {
                startVipPay(this, data)
            }
        }.run {
            if (!this) {
                pay(data)
            }
        }
    }


    override fun getCloseView(): View = mBinding.pageFinish


    override fun initView() {
        super.initView()
        // DOM storage and JavaScript are enabled before handlers are registered and the page
        // loads, so the page's script can reach jsFunction and the bridge handlers.
        mBinding.resumeFlag.apply {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            addJavascriptInterface(JsInterface(), "jsFunction")
            registerHandler("getGoodsList", BridgeHandler {
                data, function -> onGetGoodsList(this@CSVipH5Activity, data, function)
            })
            registerHandler("startPay", BridgeHandler { data, function ->
                onStartPay(this@CSVipH5Activity, data, function)
            })
            registerHandler("handleClosePage", BridgeHandler { data, function ->
                onHandleClosePage(this@CSVipH5Activity, data, function)
            })
            registerHandler("handleJumpToAgreement", BridgeHandler { data, function ->
                onHandleJumpToAgreement(this, data, function )
            })
        }

        // When no URL was passed, the default is built from the service center's channel value
        // followed by the member entrance route.
        if (mWebView.isNullOrEmpty()) {
            mWebView = "${ServiceManager.getServiceCenter()?.config?.channel()}#/member/entrance"
        }
        if (mMemberId.isNullOrEmpty()) {
            mMemberId = MemberConfig.getMemberId()
        }
        // Example: with mOrderFrom 3 and member id "m1", the URL ends with
        // "#/member/entrance?memberEntrance=3&memberShipId=m1", so the query sits inside the
        // fragment.
        mWebView += "?memberEntrance=${mOrderFrom}&memberShipId=$mMemberId"

        LogUtils.d("viph5:${mWebView}")
        mBinding.resumeFlag.loadUrl(mWebView!!)
    }

    override fun isCanShowHotSplash(): Boolean {
        // Inverts the base class's decision for this screen.
        return !super.isCanShowHotSplash()
    }

    // The page handles the back press itself and closes through "handleClosePage".
    override fun onBackPressed() {
        // The page's reply goes to onRetentionResult. Nothing here finishes the activity.
        mBinding.resumeFlag.callHandler("handleRetention", "", CallBackFunction { value -> onRetentionResult(value) })
    }

    /**
     * Exposed to the page as jsFunction. getHeaderInfo returns a JSON string of token, channel,
     * app version, device, package and tenant fields.
     */
    class JsInterface {
        @JavascriptInterface
        fun getHeaderInfo(): String {
            return AdUnit().apply {
                put("token", ServiceConfig.getToken())
                put("channel", ServiceConfig.getChannel())
                put("os", "android")
                put("versionCode", AppUtils.getAppVersionCode().toString())
                put("viersion", AppUtils.getAppVersionName())
                put("brandModel", "${Build.BRAND}_${Build.MODEL}")
                put("package", AppUtils.getAppPackageName())
                put("tenantCode", ServiceConfig.getTenantCode())
                put("productId", ServiceConfig.getProductId())
                put("applicationId", ServiceConfig.getApplicationId())
                put("country", ServiceConfig.getCountry())
            }.toString()
        }
    }

    // The page is rendered in the web view, so none of the native widgets exist.
    override fun getPayButton(): View? = null

    override fun getAgreementCheckView(): View? = null

    override fun getPriceTextView(): TextView? = null

    override fun getWechatPayView(): View? = null

    override fun getAgreementTextView(): TextView? = null

    override fun getAvatarView(): AppCompatImageView? = null

    override fun getGoodsRecyclerView(): RecyclerView? = null

    override fun getAlipayView(): View? = null

    override fun getUserInfoView(): View? = null

    override fun getNicknameTextView(): TextView? = null

    override fun getVipStateTextView(): TextView? = null

    override fun getRestoreView(): View? = null

}
