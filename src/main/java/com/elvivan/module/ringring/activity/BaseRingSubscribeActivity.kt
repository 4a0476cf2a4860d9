/*
 * Hosts a ring-tone subscription web page in a BridgeWebView and runs the native side of its
 * subscribe, unsubscribe, login and payment flows. loadSubscribePage builds the page URL from the
 * router extras or a RingInfoBean, splits off its query for later delivery through getAppInfo,
 * sets up the WebView clients and registers the bridge handlers the page calls. Those handlers
 * drive OrderPresenter, PayPresenter and RealmInstance, which are fetched from mPresenterMap by
 * class name, and their results come back through the RingSubscribeView overrides. The overrides
 * either push data back into the page or finish. mRingInfo, mMemberSubscribeResult and mResultCode
 * are shared across these callbacks and decide what finishWithResult reports.
 */
package com.elvivan.module.ringring.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import aop.ClickCheck
import aop.NeedPermission
import callback.Callback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.cusrep.dataDecode
import com.elvivan.cusrep.dataEncrypt
import com.elvivan.cusrep.dataEncryptAes
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.lib_login.oneKey.CSOneKeyLoginHelper
import com.elvivan.module.ringring.bean.RingMemberSubscribeResultBean
import com.elvivan.module.ringring.bean.RingOrderStatus
import com.elvivan.module.ringring.bean.RingPopWindowBean
import com.elvivan.module.ringring.widget.dialog.CSRingXpopup
import contract.RingSubscribeContract.RingSubscribeView
import ext.navigateForResult
import ext.setVisible
import helper.DialUtils
import json.JsonUtils
import me.charity.core.base.activity.BaseMutableMvpActivity
import mvp.BasePresenter
import net.ApiErrorUtils
import order.OrderPresenter
import org.json.JSONException
import org.json.JSONObject
import params.QueryParams
import pay.PayPresenter
import popup.PopupManager
import realm.RealmInstance
import servicecenter.ServiceCenterHolder as ServiceManager
import stat.FunctionNameHelper
import toast.ToastUtil
import user.UserManager as PhoneUtils
import config.AppConfig
import utils.AppCrypto
import app.util.ImageSaver
import java.io.IOException
import java.net.URLEncoder

abstract class BaseRingSubscribeActivity<VB : ViewBinding> :
    BaseMutableMvpActivity<VB, RingSubscribeView>(), RingSubscribeView {

    /**
     * A value of 1 makes loadSubscribePage build the unsubscribe page from mUnSubscribeUrl; any
     * other value uses the subscribeUrl of the RingInfoBean passed in.
     */
    @JvmField
    @Autowired(name = "type")
    var mType: Int = 0
    @JvmField
    @Autowired(name = "routerPath")
    var mRouterPath: String? = null
    @JvmField
    @Autowired(name = "function")
    var mFunction: String? = null
    @JvmField
    @Autowired(name = "functionPage")
    var mFunctionPage: String? = null
    @JvmField
    @Autowired(name = "functionId")
    var mFunctionId: Long = 0
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null
    /**
     * When 1, checkLogin tries one-key login first; any other value goes straight to the login
     * page.
     */
    @JvmField
    @Autowired(name = "silenceFlag")
    var mSilenceFlag: Int = 0
    @JvmField
    @Autowired(name = "unSubscribe_Url")
    var mUnSubscribeUrl: String? = null
    @JvmField
    @Autowired(name = "goodsType")
    var mGoodsType: Int = 0

    /**
     * When 0, startAuthLogin falls back to the standard login flow; any other value opens the new
     * login activity, which can hand back a RingInfoBean directly.
     */
    @JvmField
    @Autowired(name = "noAuthCodeFlag")
    var mNoAuthCodeFlag: Int = 0

    /**
     * Reused by each reportVipCenterVisit call; only its name and source fields are set there.
     */
    val mStatEventBean: CSCustomEventBean by lazy {
        CSCustomEventBean()
    }

    /**
     * Query string of the page URL as rebuilt by initUrlInfo; the page receives it through the
     * getAppInfo handler instead of in the loaded URL.
     */
    private var mUrlParams: String? = null
    /**
     * URL without its query, loaded by loadSubscribePage and reloaded by the confirm button.
     */
    private var mRequestUrl: String? = null
    var mRingInfo: RingInfoBean? = null
    /**
     * Last result posted by the page through openResultCallback; its isCanGoBack flag gates both
     * web back navigation and the delayed finish after a successful payment.
     */
    private var mMemberSubscribeResult: RingMemberSubscribeResultBean? = null

    @JvmField
    @Autowired(name = "cs_event_data")
    var mEventBean: CSCustomEventBean? = null

    /**
     * Created on first use; its open block loads the page from the current mRingInfo, so mRingInfo
     * must be set before the popup is confirmed.
     */
    val mRingXpopup: CSRingXpopup by lazy {
        CSRingXpopup(this@BaseRingSubscribeActivity).apply {
            setRingOpenBlock {
                loadSubscribePage(mRingInfo)
            }
        }
    }

    /**
     * Starts at -1000 and is set only by openResultCallback; finishWithResult reports success only
     * when it is 0.
     */
    var mResultCode = -1000
    /**
     * Runs the order-status polling and the deferred onRingInfoLoaded call; onDestroy clears
     * everything pending on it.
     */
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Count of status re-queries; onRingOrderStatus stops scheduling once it passes 50.
     */
    var mPollCount = 0
    private var mFirstLoad = true

    /**
     * With no popup image the page loads at once; otherwise the page loads only after the user
     * confirms the popup.
     */
    override fun showRingPopup(popupVo: RingPopWindowBean?) {
        if (popupVo?.popupImage.isNullOrEmpty()) {
            loadSubscribePage(mRingInfo)
        } else {
            mRingXpopup.setImageUrl(popupVo?.popupImage)
            PopupManager.Builder(this).setPopup(mRingXpopup).show()
        }
    }

    fun initUrlInfo(url: String) {
        val index = url.indexOf('?')
        if (index >= 0) {
            val params = QueryParams()
            val uri = Uri.parse(url.replace("#", ""))
            uri?.apply {
                queryParameterNames.forEach {
                    params.put(it, uri.getQueryParameter(it))
                }
            }
            mUrlParams = params.toString()
            mRequestUrl = url.substring(0, index)
            LogUtils.d("initUrlInfo , mUrlParams:$mUrlParams , url:$url , requestUrl:${mRequestUrl}")
        } else {
            mRequestUrl = url
        }
    }

    /**
     * Splash and guide entries get their own event name, and the incoming event bean's name
     * becomes the source. Function page and function fall back to index 0 and 1 of the
     * FunctionNameHelper result only when they are blank, and the values are then reported through
     * PayPresenter.
     */
    fun reportVipCenterVisit() {
        mStatEventBean.eventName = "visit_vip_center"
        if (mOrderFrom.equals("splash_page") || mOrderFrom.equals("guide_page")) {
            mStatEventBean.eventName = "visit_splash_vip_center"
        }
        mEventBean?.run {
            mStatEventBean.eventSource = eventName
        }
        ServiceManager.getMobClickAgentService()?.onEventObject(this, mStatEventBean)
        val functionName = FunctionNameHelper.getFunctionNames(mOrderFrom)
        if (mFunctionPage.isNullOrEmpty()) {
            mFunctionPage = functionName[0]
        }
        if (mFunction.isNullOrEmpty()) {
            mFunction = functionName[1]
        }
        (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.reportVisit(
            mFunctionPage,
            mFunction
        )
    }

    /**
     * Sends the query parameters split off by initUrlInfo back to the page through its
     * getAppInfoCallback handler; the page's reply is ignored.
     */
    fun getAppInfo() {
        LogUtils.d("getAppInfo 给与的参数:$mUrlParams")
        getWebView()?.callHandler(
            "getAppInfoCallback",
            mUrlParams
        ) { }
    }

    /**
     * MODE_ALIPAY keeps the raw value when AppCrypto.encode returns null and URL-encodes the
     * result as UTF-8. Any mode other than 1 or 2 returns the input unchanged. Line breaks are
     * removed in every case so the value can sit inside a single query parameter.
     */
    fun encryptParam(param: String, mode: Int): String {
        val encrypted = when (mode) {
            MODE_ONE_KEY -> dataEncryptAes(param)
            MODE_ALIPAY -> {
                val encodeData = AppCrypto.encode(param) ?: param
                URLEncoder.encode(encodeData, "UTF-8")
            }
            else -> param
        }
        return encrypted.replace("\n", "")
    }

    // Swaps the plain app name in the url for its encoded form when the page asks for it via "sn" or "fm"
    fun appendPayParams(url: String): String {
        // "fm" is tested before "sn", so a URL carrying both set to 1 uses MODE_ALIPAY. An app key
        // is required whenever either is 1, because of the non-null assertion below. The
        // replacement matches only the literal "appName=<key>" text that loadSubscribePage
        // appends. For example, with "sn=1" the text "appName=k" becomes "aid=" followed by the
        // encrypted value.
        var newUrl = url
        val uri = Uri.parse(url.replace("#", ""))
        val nipValue = uri.getQueryParameter("sn")
        val fmValue = uri.getQueryParameter("fm")
        LogUtils.d("nipValue:$nipValue")
        val appName = ServiceManager.getServiceCenter()?.config?.appKey()
        val mode = when {
            "1" == fmValue -> MODE_ALIPAY
            "1" == nipValue -> MODE_ONE_KEY
            else -> MODE_NORMAL
        }
        if (mode != MODE_NORMAL) {
            val appNameEncrypt = encryptParam(appName!!, mode)
            newUrl = if (mode == MODE_ONE_KEY) {
                newUrl.replace("appName=$appName", "aid=$appNameEncrypt")
            } else {
                newUrl.replace("appName=$appName", "appName=$appNameEncrypt")
            }
        }
        return newUrl;
    }

    /**
     * Checks that the Alipay app is installed and that the code is non-empty, then opens the code
     * as a VIEW intent; the launch result is ignored.
     */
    fun gotoAlipay(alipayCode: String?) {
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.show("请先安装支付宝")
            return
        }
        if (alipayCode.isNullOrEmpty()) {
            ToastUtil.show("订单信息异常，请稍后再试")
            return
        }
        try {
            mStartActivityLauncher.launch(
                Intent(Intent.ACTION_VIEW, Uri.parse(alipayCode))
            ) { _, _ -> }
        } catch (exception: Exception) {
            ToastUtil.show("拉起支付宝失败，请稍后再试")
            exception.printStackTrace()
        }
    }

    /**
     * A successful login reloads ring info through PayPresenter; a cancelled or failed login
     * finishes the screen with the current result.
     */
    open fun startLoginFlow() {
        navigateForResult(
            this,
            "/login/RingLoginActivity",
            mStartActivityLauncher,
            { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.loadRingInfo()
                } else {
                    finishWithResult()
                }
            }
        )
    }

    /**
     * On API 33 and above the typed getSerializableExtra overload is used, and older versions use
     * a safe cast. A returned bean is passed to onRingInfoLoaded as a later main-thread message;
     * with no data, ring info is loaded through PayPresenter instead.
     */
    fun startAuthLogin() {
        if (mNoAuthCodeFlag == 0) {
            startLoginFlow()
        } else {
            navigateForResult(
                this,
                "/login/RingNewLoginActivity",
                mStartActivityLauncher,
                { resultCode, data ->
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            val ringInfo = if (Build.VERSION.SDK_INT >= 33) {
                                data.getSerializableExtra("data", RingInfoBean::class.java)
                            } else {
                                data.getSerializableExtra("data") as? RingInfoBean
                            }
                            mHandler.post { onRingInfoLoaded(ringInfo) }
                        } else {
                            (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.loadRingInfo()
                        }
                    } else {
                        finishWithResult()
                    }
                }
            )
        }
    }

    /**
     * Entry point of the login chain: one-key login, then the auth login page, then the standard
     * login page, with each step reached only when the one before it fails.
     */
    fun checkLogin() {
        if (mSilenceFlag == 1) {
            shanyanLogin()
        } else {
            startLoginFlow()
        }
    }

    /**
     * On success ring info is loaded; on failure control moves to startAuthLogin rather than
     * ending the screen.
     */
    open fun shanyanLogin() {
        CSOneKeyLoginHelper(this).setLoginCallback { isSuccess: Boolean ->
            if (isSuccess) {
                (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.loadRingInfo()
            } else {
                startAuthLogin()
            }
        }.startLogin()
    }

    /**
     * Splash or guide entries report "splash_pay_success" with no source. Any other mOrderFrom,
     * including null, reports "pay_success" with the incoming event name as source. The callback
     * lets the callers finish only after the report has completed or failed.
     */
    open fun uploadEventPaySuccess(callback: Callback<String>? = null) {
        val eventBean = CSCustomEventBean().apply {
            eventName = "splash_pay_success"
        }
        if (mOrderFrom != "splash_page" && mOrderFrom != "guide_page") {
            eventBean.eventName = "pay_success"
            mEventBean?.run {
                eventBean.eventSource = eventName
            }
        }
        eventBean.payType = "YYS"
        ServiceManager.getMobClickAgentService()?.onEventObject(
            this@BaseRingSubscribeActivity,
            eventBean,
            false,
            callback
        )
    }

    /**
     * Records whether the ring was opened and always returns the extra "type" = "1". The result
     * code is RESULT_OK only when mResultCode is 0, so with the initial -1000 the caller gets
     * RESULT_CANCELED.
     */
    open fun finishWithResult() {
        PhoneUtils.setRingOpened(mResultCode == 0)
        val intent = Intent()
        intent.putExtras(bundleOf("type" to "1"))
        setResult(if (mResultCode == 0) RESULT_OK else RESULT_CANCELED, intent)
        finish()
    }

    /**
     * With no ring info the toast is always shown; with ring info it is shown only when
     * successAlertFlag is 1.
     */
    fun showSuccessAlert() {
        mRingInfo?.let {
            if (it.successAlertFlag != 1) {
                return
            }
        }
        ToastUtil.show("开通成功")
    }

    /**
     * The page asks for an order through getOrderNumber. OrderPresenter answers in
     * requestRingOrderCallback, which hands the order number back to the page. Without ring info
     * or a goods type, the page's loading popup is closed and an error toast is shown.
     */
    fun requestRingOrder() {
        val ringInfo = mRingInfo
        if (ringInfo != null && !ringInfo.goodsType.isNullOrEmpty()) {
            (mPresenterMap[OrderPresenter::class.java.name] as OrderPresenter<*>?)?.createOrder(
                mRingInfo!!.id,
                mRingInfo!!.goodsType!!,
                mRingInfo!!.belong
            )
            return
        }
        getWebView()?.callHandler("handleCloseLoadingPopup", "") { }
        ToastUtil.show("订购失败，该号码不支持订购")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configures the status bar through ImmersionBar before the content is shown.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.ji9ga9M9kLvXlkYC9Ce0(true)
        immersionBar.eH90lnLXEYvYPVyBiYec()
        // Screenshots stay blocked unless one of the config flags allows them
        if (!AppConfig.isDebugMode() && !AppConfig.isTestMode()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Query parameters of the router path overwrite the function, function page and order
        // source, including with null when a parameter is absent.
        if (!mRouterPath.isNullOrEmpty()) {
            val uri = Uri.parse(mRouterPath)
            uri?.run {
                mFunction = getQueryParameter("function")
                mFunctionPage = getQueryParameter("functionPage")
                mOrderFrom = getQueryParameter("orderFrom")
            }
        }
        getLoadingView()?.setVisible(true)
        getBackButton()?.setOnClickListener {
            pressFinish()
        }
        // Reloads the bare request URL with the tip view visible; onPageFinished hides the tip and
        // loading view again once the page finishes.
        getConfirmButton()?.setOnClickListener {
            mRequestUrl?.let { url ->
                showLoadingView("")
                getTipView()?.setVisible(true)
                getWebView()?.freeMemory()
                getWebView()?.loadUrl(url)
            }
        }
        initView()
    }

    /**
     * Inverts the base class default, so the base title bar is created exactly when the parent
     * would not create it.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    abstract fun initView()

    /**
     * Every mPresenterMap lookup in this class relies on these three presenters being registered
     * here.
     */
    override fun getPresenters(): MutableList<BasePresenter<RingSubscribeView>> {
        val presenterList = ArrayList<BasePresenter<RingSubscribeView>>()
        presenterList.add(OrderPresenter())
        presenterList.add(PayPresenter())
        presenterList.add(RealmInstance())
        return presenterList
    }

    /**
     * Reports the page entry with the order source, or an empty string, as the "source" attribute.
     */
    fun loadSubscribePage(data: RingInfoBean?) {
            val customEvent = mutableMapOf<String, String>()
            customEvent["source"] = mOrderFrom ?: ""
            ServiceManager.getMobClickAgentService()?.onEvent(
                this,
                "ring.enter",
                customEvent
            )

        getLoadingView()?.setVisible(false)
        var url: String? = null
        if (mType == 1) {
            val unSubscribeUrl = mUnSubscribeUrl
            if (unSubscribeUrl != null) {
                val userUrl = dataDecode(unSubscribeUrl, "")
                val link =
                    if (userUrl.contains("?") && userUrl[userUrl.length - 1] != '?') {
                        "$userUrl&tel=${PhoneUtils.getPhoneNumber()}&appName="
                    } else {
                        "$userUrl?tel=${PhoneUtils.getPhoneNumber()}&appName="
                    }
                url = link + ServiceManager.getServiceCenter()?.config?.appKey()
                url = appendPayParams(url)
            }
        } else if (data != null) {
            val userUrl = dataDecode(data.subscribeUrl, "")
            val link =
                if (userUrl.contains("?") && userUrl[userUrl.length - 1] != '?') {
                    "$userUrl&tel=${PhoneUtils.getPhoneNumber()}&appName="
                } else {
                    "$userUrl?tel=${PhoneUtils.getPhoneNumber()}&appName="
                }
            // The subscribe link also carries the device number and the current time in
            // milliseconds.
            url = link + ServiceManager.getServiceCenter()?.config?.appKey() +
                "&host_number=0&device_no=${data.deviceNo}&timeStamp=${System.currentTimeMillis()}"
            url = appendPayParams(url)
        }
        // This covers both the unsubscribe mode with no unsubscribe URL and the subscribe mode
        // with no data.
        if (url.isNullOrEmpty()) {
            ToastUtil.show("数据异常")
            finishWithResult()
            return
        }
        // Splits the query off here; the page then loads without it and gets the parameters
        // through getAppInfo.
        initUrlInfo(url)
        getWebView()?.run {
            webViewClient = object : BridgeWebViewClient(this) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The tip is visible only after a confirm-button reload, so only that path
                    // hides the loading and tip views here.
                    if (View.VISIBLE == getTipView()?.visibility) {
                        getLoadingView()?.setVisible(false)
                        getTipView()?.setVisible(false)
                    }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // Pages that open a new window get a child WebView added inside this one.
                    // Handing it over through WebViewTransport and sending the message completes
                    // the window creation, and returning true tells WebView that a window was
                    // supplied.
                    val kid = WebView(this@BaseRingSubscribeActivity)
                    view?.addView(kid)
                    if (resultMsg != null) {
                        val transport = resultMsg.obj
                        if (transport is WebView.WebViewTransport) {
                            transport.webView = kid
                        }
                        resultMsg.sendToTarget()
                    }
                    return true
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    getProgressBar()?.run {
                        // The bar follows the page progress and is hidden together with the
                        // loading dialog at 100.
                        if (newProgress < 100) {
                            visibility = View.VISIBLE
                            progress = newProgress
                        } else {
                            progress = 100
                            visibility = View.GONE
                            hideLoadingView()
                        }
                    }
                }
            }
            // JavaScript, DOM storage and page-opened windows are on, which the bridge page needs.
            // File URLs cannot read other files or origins, and caching is off so each load
            // fetches the page again.
            settings?.run {
                setJavaScriptEnabled(true)
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                pluginState = WebSettings.PluginState.ON
                cacheMode = WebSettings.LOAD_NO_CACHE
                setSupportZoom(false)
                builtInZoomControls = false
                mediaPlaybackRequiresUserGesture = false
                domStorageEnabled = true
            }
            // Exposes JsFunction to page scripts under the name "jsFunction".
            addJavascriptInterface(JsFunction(), "jsFunction")

            LogUtils.d(url)
            // The page reports the subscription result here. Code 0 marks success and needs
            // mRingInfo with an order number: without the pay flow the order is queried, with it
            // PayPresenter signs with 1. Code -2 opens the no-qualification page, passes it this
            // screen's extras and forwards its result. Any other code records -1.
            registerHandler("openResultCallback") { data, _ ->
                LogUtils.d(data)
                try {
                    val result = JsonUtils.fromJson(
                        data,
                        RingMemberSubscribeResultBean::class.java
                    )
                    mMemberSubscribeResult = result
                    val code = result?.code
                    if (code == 0) {
                        mResultCode = 0
                        if (!AppConfig.usePayFlow()) {
                            showLoading("")
                            (mPresenterMap[OrderPresenter::class.java.name] as OrderPresenter<*>?)?.queryOrder(
                                mRingInfo!!.orderNo,
                                false
                            )
                        } else {
                            (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.ringSign(
                                1,
                                mRingInfo!!.orderNo
                            )
                        }
                    } else if (code == -2) {
                        mResultCode = -2
                        ToastUtil.show("无订阅资格")
                        val center = ServiceManager.getServiceCenter()!!
                        navigateForResult(
                            this@BaseRingSubscribeActivity,
                            center.getNoQualificationPath(),
                            mStartActivityLauncher,
                            { resultCode, _ ->
                                setResult(resultCode)
                                finish()
                            },
                            intent.extras
                        )
                    } else {
                        mResultCode = -1
                        ToastUtil.show("开通失败")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A code of 0 ends the screen with the current result; any parse failure is only
            // logged.
            registerHandler("memberBenefitsReceiveCallback") { data, _ ->
                LogUtils.d(data)
                try {
                    if (JsonUtils.fromJson(data, RingMemberSubscribeResultBean::class.java).code == 0) {
                        finishWithResult()
                    } else {
                        ToastUtil.show("领取失败")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Code 1 means the page unsubscribed. Without the pay flow the status is polled from a
            // fresh count of 0; with it PayPresenter signs with -1 and no order number.
            registerHandler("unsubscribeResultCallback") { data, _ ->
                LogUtils.d(data)
                try {
                    if (JsonUtils.fromJson(data, RingMemberSubscribeResultBean::class.java).code == 1) {
                        if (!AppConfig.usePayFlow()) {
                            mPollCount = 0
                            (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.queryOrderStatus()
                        } else {
                            (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.ringSign(-1, null)
                        }
                    } else {
                        ToastUtil.show("退订失败")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            registerHandler("getOrderNumber") { data, _ ->
                LogUtils.d(data)
                requestRingOrder()
            }
            // The page passes image data that is downloaded into the app's download directory;
            // onDownloadImageSuccess then saves it and reports the outcome.
            registerHandler("saveWechatPic") { data, _ ->
                LogUtils.d("saveWechatPic:$data")
                startDownloadImage(data)
            }
            registerHandler("gotoAliPay") { data, _ ->
                LogUtils.d("gotoAliPay:$data")
                gotoAlipay(data)
            }
            registerHandler("getAppInfo") { _, _ ->
                LogUtils.d("调用了getAppInfo")
                getAppInfo()
            }
            // Set by initUrlInfo just above, so it is non-null here.
            loadUrl(mRequestUrl!!)
        }
    }

    @ClickCheck
    private fun pressFinish() {
        // Web history is used only when the page has allowed it in its last result; otherwise the
        // screen finishes with the current result.
        if (getWebView()?.canGoBack() == true && mMemberSubscribeResult?.isCanGoBack == true) {
            getWebView()?.goBack()
            return
        }
        finishWithResult()
    }

    /**
     * Ends quietly when the permission is still missing after the annotation's request step, and
     * dials only with a non-empty number.
     */
    @NeedPermission(value = [Manifest.permission.CALL_PHONE])
    private fun startCallPhone(phoneNumber: String?) {
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtil.show("拨号失败，请稍后再试")
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        DialUtils.call(phoneNumber)
    }

    @NeedPermission(value = [Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE])
    private fun startDownloadImage(data: String) {
        (mPresenterMap[RealmInstance::class.java.name] as RealmInstance<*>?)?.downloadImage(
            data,
            AppConfig.getDownloadDir()
        )
    }

    /**
     * The qrcode argument is not read; the outcome depends only on whether ImageSaver stores the
     * file at path.
     */
    @Throws(IOException::class)
    override fun onDownloadImageSuccess(path: String, qrcode: Int) {
        hideLoading()
        val isSaved = ImageSaver.save(this@BaseRingSubscribeActivity, path)
        if (isSaved) {
            ToastUtil.show("保存成功")
        } else {
            ToastUtil.show("保存失败")
        }
    }

    override fun onSaveImageFailed() {
        hideLoading()
        ToastUtil.show("保存失败")
    }

    /**
     * The system back action is consumed with no effect; leaving goes through the back view and
     * pressFinish.
     */
    override fun onBackPressed() {
    }

    /**
     * A "terminated" status ends polling and the screen. Any other status, including null,
     * schedules another query after 3000 ms while the count is at most 50. Starting from 0 this
     * allows 51 re-queries, about 153 seconds in total.
     */
    override fun onRingOrderStatus(data: RingOrderStatus?) {
        if (data != null && "terminated" == data.signStatus) {
            hideLoading()
            // 合约已解约
            ToastUtil.show("退订成功")
            finish()
        } else {
            if (mPollCount > 50) {
                return
            }
            mPollCount++
            mHandler.postDelayed({
                (mPresenterMap[PayPresenter::class.java.name] as PayPresenter?)?.queryOrderStatus()
            }, 3000)
        }
    }

    /**
     * An empty order number closes the page's loading popup. Otherwise the number is stored on
     * mRingInfo, where openResultCallback later reads it, and sent to the page through
     * orderNumberCallBack.
     */
    override fun requestRingOrderCallback(orderNo: String?) {
        if (orderNo.isNullOrEmpty()) {
            showFailed("下单失败")
            getWebView()?.callHandler("handleCloseLoadingPopup", "") { }
        } else {
            mRingInfo!!.orderNo = orderNo
            getWebView()?.callHandler("orderNumberCallBack", orderNo) {
                LogUtils.d("orderNumberCallBack:$it")
            }
        }
    }

    /**
     * Removes any pending poll or deferred ring-info message so none runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        (mPresenterMap[OrderPresenter::class.java.name] as OrderPresenter<*>?)?.destroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Result code 1 is the subscribe signing and -1 the unsubscribe signing, as passed to
     * ringSign. An API error code of -2 is handled as if the step had succeeded; any other error
     * shows its message.
     */
    override fun onRingSignFailed(resultCode: Int, th: Throwable) {
        if (resultCode == 1) {
            if (ApiErrorUtils.getCode(th) == -2) {
                showSuccessAlert()
                uploadEventPaySuccess(object : Callback<String> {
                    override fun onSuccess(data: String) {
                        // Finishes after 300 ms only when the page's last result allows going
                        // back; otherwise the screen stays open.
                        if (mMemberSubscribeResult!!.isCanGoBack) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                finishWithResult()
                            }, 300)
                        }
                    }

                    override fun onError(th: Throwable) {
                        if (mMemberSubscribeResult!!.isCanGoBack) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                finishWithResult()
                            }, 300)
                        }
                    }
                })
            } else {
                ToastUtil.show(th.message)
            }
        } else if (resultCode == -1) {
            if (ApiErrorUtils.getCode(th) == -2) {
                ToastUtil.show("退订成功")
                finish()
            } else {
                ToastUtil.show(th.message)
            }
        }
    }

    /**
     * Left empty here; subclasses that need the loaded ring info override it.
     */
    override fun onRingInfoLoaded(bean: RingInfoBean?) {}

    override fun onRingStatusChanged(state: Int) {}

    /**
     * -1 ends the screen after unsubscribing; 1 runs the same completion as paySuccess. Other
     * codes are ignored.
     */
    override fun onRingSignSuccess(resultCode: Int) {
        if (resultCode == -1) {
            ToastUtil.show("退订成功")
            finish()
        } else if (resultCode == 1) {
            showSuccessAlert()
            uploadEventPaySuccess(object : Callback<String> {
                override fun onSuccess(data: String) {
                    if (mMemberSubscribeResult!!.isCanGoBack) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            finishWithResult()
                        }, 300)
                    }
                }

                override fun onError(th: Throwable) {
                    if (mMemberSubscribeResult!!.isCanGoBack) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            finishWithResult()
                        }, 300)
                    }
                }
            })
        }
    }

    /**
     * Shows the success toast if allowed, reports the payment event and, once the report returns,
     * finishes after 300 ms when the page allows going back.
     */
    override fun paySuccess() {
        showSuccessAlert()
        uploadEventPaySuccess(object : Callback<String> {
            override fun onSuccess(data: String) {
                if (mMemberSubscribeResult!!.isCanGoBack) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        finishWithResult()
                    }, 300)
                }
            }

            override fun onError(th: Throwable) {
                if (mMemberSubscribeResult!!.isCanGoBack) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        finishWithResult()
                    }, 300)
                }
            }
        })
    }

    override fun showRequestLoading() {
        showLoading("")
    }

    /**
     * Callable from page script as jsFunction.getToken. The "channel" field is read from the token
     * JSON, with empty used when the token is null or empty. The stored phone number is then
     * encrypted with that channel. Text that is not JSON throws JSONException, and a missing phone
     * number fails the non-null assertion.
     */
    class JsFunction {
        @JavascriptInterface
        @Throws(JSONException::class)
        fun getToken(token: String?): String {
            var channelData = ""
            if (!token.isNullOrEmpty()) {
                channelData = JSONObject(token).optString("channel")
            }
            val phoneData = PhoneUtils.getPhoneNumber()!!
            val encodeData = dataEncrypt(phoneData, channelData)
            LogUtils.d("it:$token  channel:$channelData")
            return encodeData
        }
    }

    companion object {
        const val STATUS_IDLE = 0
        /**
         * MODE_NORMAL shares STATUS_IDLE's value of 0, which encryptParam and appendPayParams
         * treat as no encryption.
         */
        const val MODE_NORMAL = STATUS_IDLE
        const val MODE_ONE_KEY = 1
        /**
         * Has the same value as MODE_ONE_KEY, so encryptParam handles it the same way.
         */
        const val MODE_SMS = 1
        const val MODE_ALIPAY = 2
    }

    /**
     * Views supplied by the subclass layout; every call site uses a safe call, so any of them may
     * be null.
     */
    abstract fun getLoadingView(): View?;

    abstract fun getTipView(): View?;

    abstract fun getWebView(): BridgeWebView?;

    abstract fun getProgressBar(): ProgressBar?;

    abstract fun getBackButton(): View?;

    abstract fun getConfirmButton(): View?;
}
