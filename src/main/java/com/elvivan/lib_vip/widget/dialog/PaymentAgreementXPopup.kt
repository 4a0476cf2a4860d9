/*
 * Shows a bottom popup with the subscription agreement page in a WebView, a title taken from the
 * current rule, and a button that dismisses the popup and then runs the next-step listener.
 * setRuleBean may be called before or after onCreate. Both paths call showTitle, which writes the
 * title only once binding exists.
 */
package com.elvivan.lib_vip.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import animation.startButtonAnimation
import app.network.HttpClientConfig
import app.network.HttpHeaderStore
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsXpopupPaymentAgreementBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * The subscription agreement a package's rule asks the user to read before paying: its page, the
 * rule's agreement named in the title, and the button that goes on to pay.
 */
class PaymentAgreementXPopup(context: Context) : BottomPopupView(context) {

    private var binding: CsXpopupPaymentAgreementBinding? = null
    private var rule: SubscribeRuleBean? = null
    private var onStartNextStepClickListener: (() -> Unit)? = null
    private var startNextStepAnimator: AnimatorSet? = null

    override fun getImplLayoutId(): Int = R.layout.cs_xpopup_payment_agreement

    override fun getMaxHeight(): Int = 0

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        onStartNextStepClickListener = listener
    }

    /** The rule whose agreement is shown; set before each show. */
    fun setRuleBean(rule: SubscribeRuleBean?) {
        this.rule = rule
        showTitle()
    }

    private fun showTitle() {
        // The title is the first agreement type's frontText. A missing rule, info, list or entry,
        // or a null text, falls back to the fixed default title.
        binding?.title?.text = rule?.agreementInfoDTO?.typeList?.firstOrNull()?.frontText ?: "自动续费服务协议"
    }

    override fun onCreate() {
        super.onCreate()
        binding = CsXpopupPaymentAgreementBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener { dismiss() }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // The progress bar follows the page load and hides once progress reaches 100.
                    waitingProgress.progress = newProgress
                    waitingProgress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
            // The URL is the configured base URL plus the agreement path, with the package channel
            // as the query.
            webView.loadUrl(HttpClientConfig.baseUrl + "/subscribeagreement?channel=" + HttpHeaderStore.getPackageChannel2())
            // post delays the animation until the button has been laid out. The animator is kept
            // so that onDestroy can cancel it.
            startNextStep.post { startNextStepAnimator = startNextStep.startButtonAnimation() }
            // dismissWith runs the listener only after the popup has finished dismissing.
            startNextStep.setOnClickListener { dismissWith { onStartNextStepClickListener?.invoke() } }
        }
        // This applies a rule that was set before the binding existed.
        showTitle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener and cancelling the animator stops either from acting after the
        // popup is destroyed.
        onStartNextStepClickListener = null
        startNextStepAnimator?.cancel()
    }
}
