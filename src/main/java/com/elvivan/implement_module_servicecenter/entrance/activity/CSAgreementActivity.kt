/*
 * Shows an agreement web page for one of several agreement types. onCreate builds the page URL
 * from the service-center base URL, the routed type and the app identity values from AppInfo. It
 * then trims the routed title, runs the tracking calls for that type, sets a title (a built-in
 * default per type when none was passed) and hands the URL to loadAgreementUrl. The fields type,
 * title and mBusinessId are filled from the launching intent's extras by
 * CSAgreementActivity$$ARouter$$Autowired.
 */
package com.elvivan.implement_module_servicecenter.entrance.activity

import tracking.RealmInstance
import config.ConfigFlags
import appinfo.AppInfo
import servicecenter.ServiceCenterHolder

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.H0iuvLgaQLjHV9q3Eguu
import com.dylanc.tracker.VH3FQnaCQQPVyieciJjL
import com.dylanc.tracker.agjPlJanuuc3Ml0g3P0C
import com.dylanc.tracker.lJLCCEBXelMljv3Y9Bj3
import com.dylanc.tracker.qQiggPCegLYeBHB3ccYF
import com.elvivan.implement_module_servicecenter.databinding.CsActivityAgreementBinding
import com.elvivan.module.common.bean.CustomTrackNode

import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/servicecenter/entrance/AgreementActivity")
class CSAgreementActivity : BaseBindingActivity<CsActivityAgreementBinding>() {
    @Autowired(name = "type")
    @JvmField
    var type = 0

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    @Autowired(name = "businessId")
    @JvmField
    var mBusinessId: String? = null

    var trackEventName: String = "private_protocol_show"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked with FLAG_SECURE only when the build is neither debug nor dev.
        if (ConfigFlags.isDebug().not() && ConfigFlags.isDev().not()) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Everything after "#" is a URL fragment, so the agreement route and all its parameters
        // travel in the fragment, not the server query; for example, type 3 yields
        // "...#/agreement?type=3&tenantCode=...".
        val url =
            ServiceCenterHolder.out?.config?.baseUrl() + "#/agreement?type=" + type + "&tenantCode=" +
            AppInfo.getTenantCode() + "&productId=" + AppInfo.getProductId() + "&applicationId=" +
            AppInfo.getApplicationId() + "&os=android&country=" + AppInfo.getCountry() + "&channel=" +
            AppInfo.getChannel()
        // Removes the 《 and 》 brackets so a passed title "《X》" is displayed as "X".
        title?.let { title ->
            this.title = title
                .replace("《", "")
                .replace("》", "")
        }
        // Types 1 and 2 send the same page name and event and differ only in their default title.
        // Type 3 also attaches mBusinessId under the subscribe_paytype_goodsid key before sending
        // its event. Any other type skips tracking and falls back to an empty title.
        when (type) {
            1 -> {
                agjPlJanuuc3Ml0g3P0C(
                    this,
                    H0iuvLgaQLjHV9q3Eguu(
                        this,
                        RealmInstance.Params.trackParams(),
                        "page_name" to "private_protocol"
                    )
                )
                trackEventName = "private_protocol_show"
                qQiggPCegLYeBHB3ccYF(this, trackEventName)
                setBaseTitleName(title ?: "用户协议")
                loadAgreementUrl(url)
            }

            2 -> {
                agjPlJanuuc3Ml0g3P0C(
                    this,
                    H0iuvLgaQLjHV9q3Eguu(
                        this,
                        RealmInstance.Params.trackParams(),
                        "page_name" to "private_protocol"
                    )
                )
                trackEventName = "private_protocol_show"
                qQiggPCegLYeBHB3ccYF(this, trackEventName)
                setBaseTitleName(title ?: "隐私政策")
                loadAgreementUrl(url)
            }

            3 -> {
                agjPlJanuuc3Ml0g3P0C(
                    this,
                    H0iuvLgaQLjHV9q3Eguu(
                        this,
                        RealmInstance.Params.trackParams(),
                        "page_name" to "subscribe_protocol"
                    )
                )
                trackEventName = "subscribe_protocol_show"
                VH3FQnaCQQPVyieciJjL(
                    this@CSAgreementActivity,
                    CustomTrackNode()
                )
                lJLCCEBXelMljv3Y9Bj3(
                    this@CSAgreementActivity,
                    CustomTrackNode::class.java
                ) {
                    it.paramsMap = mutableMapOf("subscribe_paytype_goodsid" to mBusinessId.toString())
                }
                qQiggPCegLYeBHB3ccYF(
                    this@CSAgreementActivity,
                    trackEventName,
                    CustomTrackNode::class.java
                )
                setBaseTitleName(title ?: "自动续费协议")
                loadAgreementUrl(url)
            }

            else -> {
                setBaseTitleName(title ?: "")
                loadAgreementUrl(url)
            }
        }
    }

    /**
     * Loads the URL and then installs a chrome client that drives adTimeoutFlag as a progress bar.
     * Progress below 100 shows the bar with that value; 100 or more sets it to 100 and hides it,
     * so the bar disappears once loading completes.
     */
    fun loadAgreementUrl(url: String) {
        LogUtils.d("协议url：$url")
        mBinding.resumeFlag.loadUrl(url)
        mBinding.resumeFlag.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                when {
                    newProgress < 100 -> {
                        mBinding.adTimeoutFlag.visibility = View.VISIBLE
                        mBinding.adTimeoutFlag.progress = newProgress
                    }

                    else -> {
                        mBinding.adTimeoutFlag.progress = 100
                        mBinding.adTimeoutFlag.visibility = View.GONE
                    }
                }
            }
        }
    }
}
