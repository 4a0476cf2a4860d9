/*
 * A bottom popup loads the subscription agreement page in a WebView, and a progress bar follows
 * the loading. lIiIll1I1li binds the layout, starts the page load and wires the close and
 * next-step buttons. The width is capped at the screen width and the height has no limit. A click
 * on next step runs the registered listener inside iIIIl11i1ii. onDestroy clears that listener and
 * cancels the button animation.
 */
package com.elvivan.implement_module_function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import animation.startButtonAnimation
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.databinding.XpopupPaymentAgreementBinding
import com.lxj.xpopup.core.BottomPopupView
import app.network.HttpClientConfig
import app.network.HttpHeaderStore
import screen.ScreenSizes

/**
 * 内购协议WebView页面弹窗
 * 用于加载呈现内购协议内容
 */
class PaymentAgreementXPopup(context: Context) : BottomPopupView(context) {
    /**
     * Reading this before lIiIll1I1li assigns it throws, so any code that uses it has to run after
     * that point.
     */
    lateinit var binding: XpopupPaymentAgreementBinding

    /** 开始下一步按钮的动画 */
    private var startNextStepAnimator: AnimatorSet? = null

    //开始下一步的点击回调
    private var onStartNextStepClickListener: (() -> Unit)? = null

    override fun getMaxWidth(): Int {
        // Unlike the height, the width is capped at the full screen width.
        return ScreenSizes.getScreenWidth()
    }
    override fun getMaxHeight(): Int {
        // 0 表示不限制最大高度
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_payment_agreement
    }

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        binding = XpopupPaymentAgreementBinding.bind(popupImplView)
        binding.apply {
            ivClose.setOnClickListener {
                onCloseClick()
            }

            // 加载WebView
            webView.apply {
                // The URL is built as baseUrl, then "/subscribeagreement?channel=", then the
                // package channel. The channel is added as it is, without encoding.
                loadUrl(
                    HttpClientConfig.baseUrl + "/subscribeagreement?channel=" +
                            (HttpHeaderStore.getPackageChannel2())
                )
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        progressBar.apply {
                            // A value below 100 shows the bar at that value, so 40 shows 40. At
                            // 100 the bar is set full and then made GONE, so it takes no space.
                            if (newProgress < 100) {
                                visibility = View.VISIBLE
                                progress = newProgress
                            } else {
                                progress = 100
                                visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // 在 startNextStep 布局完成后再启动动画
            startNextStep.post {
                startNextStepAnimation()
            }
            startNextStep.setOnClickListener {
                onStartNextStepClick()
            }
        }
    }

    private fun onCloseClick() {
        i1I1lIIIlliili1()
    }

    private fun onStartNextStepClick() {
        iIIIl11i1ii {
            onStartNextStepClickListener?.invoke()
        }
    }

    /** 开始下一步按钮的动画 */
    private fun startNextStepAnimation() {
        // Reads the lateinit binding. This runs from the post in lIiIll1I1li, which is queued
        // after binding is assigned.
        startNextStepAnimator = binding.startNextStep.startButtonAnimation()
    }

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        onStartNextStepClickListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda so the destroyed popup no longer holds it.
        setOnStartNextStepClickListener(null)
        // Stops the button animation, which could otherwise outlive the popup.
        startNextStepAnimator?.cancel()
    }
}
