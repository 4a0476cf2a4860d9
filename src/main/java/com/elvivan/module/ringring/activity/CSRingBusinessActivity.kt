/*
 * Runs a ring subscription purchase page and returns a pay result to its caller. initView loads
 * the app config, then either refreshes the user and queries goods when a token exists, or loads
 * the goods list. The presenters answer through the View callbacks, and these feed back into
 * showOrderPop, showAdOrFinish and finishWithResult. The shared state is goodsBean from
 * onGoodsLoaded, configString from loadConfig, and the pay status, where 0 means paid and is set
 * only in onPaySuccess. Leaving unpaid can show an image popup that offers ordering again, then,
 * when mIsHaveAdv is set, an ad popup that can load a reward ad page before the result is
 * returned.
 */
package com.elvivan.module.ringring.activity

import user.UserManager as UserHelper
import ad.RewardAdManager
import adfactory.AdManagerFactory
import adapi.SplashAdLoader
import ad.AdRewardListener
import config.ConfigFlags
import adrequest.AdFormat
import request.AdRequest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import aspect.ItemClickListener
import business.ServiceCenterPresenter
import callback.Callback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.lib_login.oneKey.CSOneKeyLoginHelper
import com.elvivan.module.ringring.databinding.CsActivityRingBinding
import com.elvivan.module.ringring.widget.dialog.CSRingAdXpopup
import com.elvivan.module.ringring.widget.dialog.CSRingXpopup
import contract.RingBusinessContract
import dagger.hilt.android.AndroidEntryPoint
import app.resource.RouteNavigator
import navigation.show
import order.OrderPresenter
import servicecenter.ServiceCenterHolder
import toast.ToastUtil
import com.lxj.xpopup.XPopup

@AndroidEntryPoint
@Route(path = "/ring/RingBusinessActivity")
class CSRingBusinessActivity
    : Hilt_CSRingBusinessActivity<CsActivityRingBinding>(), RingBusinessContract.View {
    // Injected by ARouter from the "goods_id" extra; every goods query falls back to "0" while it
    // is null.
    @JvmField
    @Autowired(name = "goods_id")
    var mGoodsId: String? = null
    // When false, showAdOrFinish never shows the ad popup and finishes straight away.
    @JvmField
    @Autowired(name = "isLoadJiLiAd")
    var mIsHaveAdv: Boolean = false
    // A non-empty value makes the unpaid exit show the image popup and switches the analytics
    // names from the "no_pop" events to the "pop" events.
    @JvmField
    @Autowired(name = "popImageUrl")
    var mPopImageUrl: String? = null

    private var isPendingCheck = false

    // Built on first use. Confirming goes to showOrderPop(true), which queries goods again if none
    // are loaded yet; declining goes to the ad popup or finishes.
    private val ringPopup: CSRingXpopup by lazy { CSRingXpopup(this@CSRingBusinessActivity).apply {
        this.setImageUrl(mPopImageUrl)
        this.setRingOpenBlock { isOpen -> if (isOpen) showOrderPop(true) else showAdOrFinish() }
    } }

    // Accepting loads the reward ad page, and declining ends the page with the current pay status.
    private val adPopup: CSRingAdXpopup by lazy {
        CSRingAdXpopup(this@CSRingBusinessActivity).apply {
            setBlock{ startJump -> if (startJump) loadRingPage() else finishWithResult() }
        }
    }
    // Set only by onGoodsLoaded. While it is null, showOrderPop either queries again or gives up,
    // depending on isForce.
    private var goodsBean: GoodsListBean? = null
    // Stays null when the app config is null or empty, which makes loadRingPage finish at once.
    private var configString: String? = null

    // The factory result is cast, so any type other than RewardAdManager throws ClassCastException
    // on first use. The reward listener is attached once, at creation.
    private val payPresenter: RewardAdManager by lazy {
        (AdManagerFactory.create(this@CSRingBusinessActivity, AdRequest(AdFormat.Type.DEFAULT)) as RewardAdManager).apply{
            setRewardListener(RewardAdListener())
        }
    }

    // Sent as "successType" by finishWithResult; no shown code assigns it, so it stays 0 there.
    private var successType = 0



    // Exit path for the finish button and back press. Paid (status 0) returns the result at once.
    // Unpaid with a popup image shows the image popup, and unpaid without one tries ordering again
    // with a forced goods query.
    private fun checkPopAndFinish(){
        if(getPayStatus()==0){
            finishWithResult()
        }else if (!mPopImageUrl.isNullOrEmpty()) {
            showRingPopup()
        }else{
            showOrderPop(true)

        }
    }


    private fun loadConfig(){
        val serviceCenter = ServiceCenterHolder.getServiceCenter()
        val appConfig = serviceCenter?.config?.getAppConfig()

        // Both checks must pass before the config is kept and the splash ad loader is fed with it.
        if (appConfig != null) {
            if (appConfig.isNotEmpty()) {
                configString = appConfig;
                SplashAdLoader.getInstance(this)?.run {
                    loadAds(mutableListOf(appConfig));
                    load(ConfigFlags.getKeyOne(), ConfigFlags.getKeyTwo())
                }
            }
        }
    }



    // With isAuto the loaded goods go straight into an order. That call uses isForce false, so a
    // still-null goodsBean ends in an ad or finish instead of another query, and no loop can form.
    override fun onGoodsLoaded(goodsListBean: GoodsListBean?, isAuto: Boolean) {
        goodsBean = goodsListBean
        if(isAuto)showOrderPop(false)
    }

    override fun onShanyanResult(isSuccess: Boolean) {
        if (isSuccess) {
            finishWithSuccess()
        } else {
            finishWithResult()
        }
    }

    // Unlike finishWithResult, this always returns RESULT_OK with successType 1 and does not
    // update UserHelper.
    fun finishWithSuccess() {
        val intent = Intent()
        val bundle = bundleOf(
            "type" to "1",
            "successType" to 1
        )
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // The pay status is read twice. Status 0 records the payment as succeeded in UserHelper and
    // returns RESULT_OK; any other status records it as not succeeded and returns RESULT_CANCELED.
    override fun finishWithResult() {
        UserHelper.setPaySucceeded(getPayStatus() == 0)
        val intent = Intent()
        val bundle = bundleOf(
            "type" to "1",
            "successType" to successType
        )
        intent.putExtras(bundle)
        setResult(if (getPayStatus() == 0) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        finish()
    }

    // Ignored once paid, so a late failure callback cannot start the ad or finish flow after
    // success.
    override fun payFailed() {
        if(getPayStatus()==0){
            return;
        }
        showAdOrFinish()
    }

    // A successful login repeats the refresh and goods query from initView. Any other result code
    // ends the page unpaid.
    override fun openLogin() {
        RouteNavigator.navigateForResult(this, "/login/RingLoginActivity", mStartActivityLauncher, { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                (mPresenterMap[ServiceCenterPresenter::class.java.name] as ServiceCenterPresenter?)?.refreshUserInfo()
                (mPresenterMap[ServiceCenterPresenter::class.java.name] as ServiceCenterPresenter?)?.queryGoods( mGoodsId?:"0",false)
            } else {
                finishWithResult()
            }
        })
    }


    // With null info and mType 1, the page shows a toast and finishes without setting a result.
    // With null info otherwise, it opens the privacy URL and passes back RESULT_OK or falls into
    // the ad or finish path.
    override fun onRingInfoLoaded(bizData: RingInfoBean?) {
        if (bizData == null) {
            if (mType == 1) {
                ToastUtil.show("没有订阅信息")
                finish()
                return
            }

            // The !! throws when no service center is registered.
            val privacyUrl = ServiceCenterHolder.getServiceCenter()!!.getPrivacyUrl()
            val eventData = bundleOf("cs_event_data" to buildEventData())

            // Merged after "cs_event_data", so an incoming extra under that key replaces the built
            // event data.
            eventData.putAll(intent.extras)
            RouteNavigator.navigate(
                this,
                privacyUrl,
                mStartActivityLauncher,
                { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        setResult(resultCode)
                        finish()
                    } else {
                        showAdOrFinish()
                    }
                },
                eventData
            )
        } else {
            // Exceptions here are only printed, so the page stays open in whatever state it
            // reached.
            try {
                prepareView()
                bindRingInfo(bizData)

                val shouldShowPopup = ServiceCenterHolder.getServiceCenter()?.config?.isShowPopup() == true
                // The function query runs only for a non-zero function id with the popup flag on;
                // every other case is handled locally.
                if (mFunctionId != 0L && shouldShowPopup) {
                    (mPresenterMap[ServiceCenterPresenter::class.java.name] as ServiceCenterPresenter?)?.queryFunction(mFunctionId, bizData.bizType)
                } else {
                    handleRingWithoutFunction(bizData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // These accessors hand the bound views to the base class, which decides how each is used.
    override fun finishOnBackView(): View? {
        return mBinding.finishOnBack
    }

    override fun goodsListView(): View? {
        return mBinding.ringpageView
    }

    override fun getOneKeyView() :View? {
        return mBinding.canSkipSplash
    }

    override fun getLaunchCompleteView() :View? {
        return mBinding.launchComplete
    }



    override fun getBridgeWebView(): BridgeWebView? {
        return mBinding.adTimeoutFlag
    }

    override fun getProgressBar(): ProgressBar? {
        return mBinding.loadingProgress
    }



    // loadConfig runs first so that configString is ready before any later loadRingPage.
    override fun initView() {
        loadConfig();
        val token = UserHelper.getToken()
        if (!token.isNullOrEmpty()) {
            (mPresenterMap[ServiceCenterPresenter::class.java.name] as ServiceCenterPresenter?)?.refreshUserInfo()
            (mPresenterMap[ServiceCenterPresenter::class.java.name] as ServiceCenterPresenter?)?.queryGoods( mGoodsId?:"0",false)
        } else {
            loadGoodsList()
        }
    }

    // The one-key login result follows the same rules as openLogin: success refreshes the user and
    // queries goods, and failure shows the login failure.
    override fun initWithContext() {
        val oneKeyLoginHelper = CSOneKeyLoginHelper(this)
        oneKeyLoginHelper.setResultCallback {
            if (it) {
                (mPresenterMap[ServiceCenterPresenter::class.java.name] as ServiceCenterPresenter?)?.refreshUserInfo()
                (mPresenterMap[ServiceCenterPresenter::class.java.name] as ServiceCenterPresenter?)?.queryGoods( mGoodsId?:"0",false)
            }else{
                showLoginFailed()
            }
        }
        oneKeyLoginHelper.startOneKeyLogin()
    }


    // A missing Alipay app or an empty sign goes straight to the ad or finish path, without
    // creating a checkout.
    override fun startAliPayAppSign(appSign:String?,orderNo: String? ){
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            showAdOrFinish()
            return
        }
        if (appSign.isNullOrEmpty()) {
            showAdOrFinish()
            return
        }
        try {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appSign))
            // The result code is ignored, so even a cancel in Alipay triggers an order check, and
            // its answer arrives through the pay callbacks.
            mStartActivityLauncher.launch(intent) { _, _ ->
                showLoading("正在校验订单，请稍后", false)
                (mPresenterMap[OrderPresenter::class.java.name] as OrderPresenter<*>?)?.checkOrder(orderNo, false)
            }
        } catch (e: Exception) {
            showAdOrFinish()
            e.printStackTrace()
        }
    }

    // onPaySuccess runs whether the report succeeds or fails, so an analytics error never blocks
    // the paid result. paySuccess below behaves the same way.
    override fun signedSuccess() {
        trackPaySuccess(object : Callback<String> {
            override fun onSuccess(result: String) {
                onPaySuccess()
            }
            override fun onError(error: Throwable) {
                onPaySuccess()
            }
        })
    }
    override fun paySuccess() {
        trackPaySuccess(object : Callback<String> {
            override fun onSuccess(result: String) {
                onPaySuccess()
            }
            override fun onError(error: Throwable) {
                onPaySuccess()
            }
        })
    }

    // Same guard as payFailed: a cancel after payment is ignored.
    override fun payCancel() {
        if(getPayStatus()==0){
            return;
        }
        showAdOrFinish()
    }



    @ItemClickListener(3000L)
    override fun customFinish() {
        checkPopAndFinish()
    }

    // Back press takes the same exit path as the finish button, so the popups can still intercept
    // it.
    override fun onBackPressed() {
        customFinish()
    }

    // The pay status must be set to 0 before finishWithResult, or the caller would receive
    // RESULT_CANCELED after a payment.
    private fun onPaySuccess() {
        val actionType = if (mPopImageUrl.isNullOrEmpty()) "new_goods_no_pop.pay" else "new_goods_pop.pay"
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(this, actionType)

        setPayStatus(0)
        ToastUtil.show("开通成功")
        finishWithResult()
    }

    // rewardFlag holds the last onVideoRewarded value and decides what closing the ad does.
    internal inner class RewardAdListener : AdRewardListener {
        private var rewardFlag = false

        override fun onAdClicked() {
        }

        /**
         * Closing after a reward hands over to the presenter with the function id. Closing without
         * one ends the page with the current pay status.
         */
        override fun onAdClosed() {
            if (rewardFlag) {
                (mPresenterMap[ServiceCenterPresenter::class.java.name] as ServiceCenterPresenter?)?.onRewardClosed(mFunctionId)
            } else {
                finishWithResult()
            }
        }

        /**
         * Load failures hide the spinner shown by loadRingPage and end the page.
         */
        override fun onAdFailed(code: Int, msg: String) {
            hideLoadingView()
            finishWithResult()
        }

        override fun onVideoAdPlayError(msg: String) {
            LogUtils.d("adv onVideoError")
            hideLoadingView()
            finishWithResult()
        }

        /**
         * Playback start is where the loading view shown by loadRingPage is hidden on success.
         */
        override fun onVideoAdPlayStart() {
            ServiceCenterHolder.getMobClickAgentService()?.onEventObject(this@CSRingBusinessActivity, "video_ad.show")
            hideLoadingView()
        }

        override fun onVideoRewarded(flag: Boolean) {
            rewardFlag = flag
            if (rewardFlag) {
                ServiceCenterHolder.getMobClickAgentService()?.onEventObject(this@CSRingBusinessActivity, "video_ad.show.complete")
            }
        }
    }

    fun loadRingPage(){
        // Requires loadConfig to have stored a non-empty app config; otherwise the page ends as
        // it does when the ad fails.
        val config = configString
        if (config.isNullOrEmpty()) {
            finishWithResult()
            return
        }
        // The spinner stays up until the listener reports play start, failure or a play error.
        showLoading("")
        mBinding.ringpageView.show(true)
        payPresenter.loadConfig(config)
    }

    // The isShow check keeps repeated exits from stacking a second copy of the popup.
    fun showRingPopup(){
        if (ringPopup.isShow) {
            return
        }
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(this, "new_goods_pop")
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ringPopup)
            .show()

    }

    // The goods fields are read through !! after the null check; goodsBean is only reassigned by
    // onGoodsLoaded.
    fun showOrderPop(isForce:Boolean){
        if (goodsBean == null) {
            if(isForce){
                (mPresenterMap[ServiceCenterPresenter::class.java.name] as ServiceCenterPresenter?)?.queryGoods( mGoodsId?:"0",true)
            }
            else showAdOrFinish()
            return
        }
        // Example: with no popup image this reports "new_goods_no_pop.order" and then creates a
        // "member" order for goodsBean.
        val actionType = if (mPopImageUrl.isNullOrEmpty()) "new_goods_no_pop.order" else "new_goods_pop.order"
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(this, actionType)
        (mPresenterMap[OrderPresenter::class.java.name] as OrderPresenter<*>?)?.createOrder(goodsBean!!.realPrice, goodsBean!!.id,
            goodsBean!!.discountAmount, "member", goodsBean!!.gType,
            goodsBean!!.isSubscribe, null,
            mOrderFrom)
    }

    // Both XPopup calls disable outside-touch and back dismissal, so the popup closes only through
    // its own buttons.
    fun showAdOrFinish(){
        if (!mIsHaveAdv) {
            finishWithResult()
            return
        }
        if (adPopup.isShow) {
            return
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(adPopup)
            .show()

    }

    // Example: with mOrderFrom set to "splash_page" the event stays "splash_pay_success". Any
    // other source becomes "pay_success", with eventSource taken from mEventBean when present. The
    // amount is added only when goods are loaded.
    override fun trackPaySuccess(callback: Callback<String>?) {
        var serviceEvent = CSCustomEventBean().apply {
            this.eventName = "splash_pay_success"
        }
        if ("splash_page" != mOrderFrom && "guide_page" != mOrderFrom) {
            mEventBean?.let { serviceEvent.eventSource = it.eventName }
            serviceEvent.eventName = "pay_success"
        }
        if(goodsBean!=null) serviceEvent.amount = goodsBean!!.realPrice

        serviceEvent.payType = "支付宝"
        ServiceCenterHolder.getMobClickAgentService()?.reportCustomEvent(this, serviceEvent,false,callback)
    }
}
