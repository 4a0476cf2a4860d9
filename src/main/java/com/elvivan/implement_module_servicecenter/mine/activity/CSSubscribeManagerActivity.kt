/*
 * Shows the subscription-management web page in a full-screen web view and connects it to native
 * navigation. onCreate sets up the window and status bar, then calls setupWebView. setupWebView
 * builds the page URL from app and user values, loads it, and registers bridge handlers the page
 * can call to go back, recover from a token error, open help, or start subscribing. Back presses,
 * whether from the system or from the page, step through web history before closing the activity.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import dagger.hilt.android.AndroidEntryPoint
import appinfo.AppInfo
import config.ConfigFlags
import router.openUrl
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import navigation.navigate
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.databinding.CsActivitySubscribeManagerBinding
import user.UserAvatarHelper
import servicecenter.ServiceCenterHolder

@Route(path = "/servicecenter/mine/SubscribeManagerActivity")
@AndroidEntryPoint
class CSSubscribeManagerActivity : Hilt_CSSubscribeManagerActivity<CsActivitySubscribeManagerBinding>() {

    /**
     * Returns the opposite of the base class's choice, so this screen takes the reverse title-bar
     * setting from its parent.
     */
    override fun isCreateBaseTitleBar(): Boolean = !super.isCreateBaseTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both checks fail, meaning a non-production build where
        // screenshots are not allowed; production builds never get it here.
        if (!ConfigFlags.isProductionBuild() && !ConfigFlags.isScreenshotAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.ji9ga9M9kLvXlkYC9Ce0(false)
        immersionBar.eH90lnLXEYvYPVyBiYec()
        setupWebView()
    }

    fun setupWebView() {
        // Subscription page URL with the app's and user's parameters
        val serviceCenter = ServiceCenterHolder.getServiceCenter()
        val config = serviceCenter?.config
        // baseUrl is null unless both the service center and its config exist.
        val baseUrl = if (serviceCenter != null && config != null) config.getBaseUrl() else null

        // Only the avatar is URI-encoded; the other values go into the fragment's query string as
        // they are.
        val url = "$baseUrl#/subscription" +
                "?tenantCode=${AppInfo.getTenantCode()}" +
                "&productId=${AppInfo.getProductId()}" +
                "&applicationId=${AppInfo.getApplicationId()}" +
                "&os=android" +
                "&country=${AppInfo.getCountry()}" +
                "&token=${AppInfo.getToken()}" +
                "&avatar=${Uri.encode(UserAvatarHelper.getAvatar())}" +
                "&channel=${AppInfo.ChannelInfo.getChannelId()}"

        LogUtils.d(url)
        val webView = mBinding.resumeFlag
        // While loading is below 100 the progress bar is shown and tracks the value; at 100 it is
        // set full and hidden.
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val bar = mBinding.adTimeoutFlag
                if (newProgress < 100) {
                    bar.visibility = View.VISIBLE
                    bar.progress = newProgress
                } else {
                    bar.progress = 100
                    bar.visibility = View.GONE
                }
            }
        })
        // DOM storage is enabled so the page can use web storage.
        webView.settings.domStorageEnabled = true
        webView.loadUrl(url)

        // Handlers called from the page through the JS bridge
        webView.registerHandler("handleGoBack") { _, _ -> onBackPressed() }
        // On a token error, the page hands control to openUrl with the service center's channel, a
        // null second argument and true.
        webView.registerHandler("handleTokenError") { _, _ ->
            openUrl(
                ServiceCenterHolder.getServiceCenter()!!.getChannel(),
                null,
                true
            )
        }
        webView.registerHandler("handleCustomerService") { _, _ ->
            webView.navigate("/servicecenter/mine/HelpAndServiceActivity")
        }
        // Navigates to the service center's privacy URL and passes orderFrom set to
        // subscribe_manager in the bundle.
        webView.registerHandler("handleGoSubscription") { _, _ ->
            webView.navigate(
                ServiceCenterHolder.getServiceCenter()!!.getPrivacyUrl(),
                bundleOf("orderFrom" to "subscribe_manager")
            )
        }

    }

    /**
     * The handleGoBack bridge handler also calls this, so the page's back action follows the same
     * rule: go back in web history if possible, otherwise finish.
     */
    override fun onBackPressed() {
        if (mBinding.resumeFlag.canGoBack()) {
            mBinding.resumeFlag.goBack()
        } else {
            finish()
        }
    }
}
