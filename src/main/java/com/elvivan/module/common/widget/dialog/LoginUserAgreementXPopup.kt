/*
 * Centered dialog that asks the user to read the user agreement and privacy policy before logging
 * in. onCreate builds the agreement text, in which two bracketed segments are clickable spans in
 * the theme color. Both spans open the same agreement route through ARouterHelper and differ only
 * by a type value. The close button only dismisses. The start-login button dismisses and then
 * notifies the optional listener, which onDestroy clears.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import aop.SingleClick
import util.ColorHelper
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupLoginUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import resource.getColor
import app.util.ARouterHelper

/**
 * 登录用户协议弹窗
 */
class LoginUserAgreementXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupLoginUserAgreementBinding? = null

    /**
     * 开始登录监听
     */
    var onStartLoginClickListener: StartLoginListener? = null

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_login_user_agreement

    override fun onCreate() {
        super.onCreate()
        binding = XpopupLoginUserAgreementBinding.bind(popupImplView)
        binding!!.apply {
            // Each setClickSpan applies to the segment appended just before it, so the order of
            // append and setClickSpan calls decides which text is clickable.
            SpanUtils.with(agreementText)
                .append("您在登录之前，请阅读并同意")
                .append("叮叮扫描")
                .append("《用户协议》").setClickSpan(
                    ColorHelper.getColor(com.elvivan.module.res.R.color.theme_color),
                    false, ::onUserAgreementClick
                )
                .append("和")
                .append("《隐私政策》").setClickSpan(
                    ColorHelper.getColor(com.elvivan.module.res.R.color.theme_color),
                    false, ::onPrivacyPolicyClick
                )
                .create()
            // A transparent highlight hides the default background flash when a clickable span is
            // tapped.
            agreementText.highlightColor = getColor(R.color.transparent)
            closeButton.setOnClickListener(::onCloseClick)
            startLoginButton.setOnClickListener(::onStartLoginClick)
        }
    }

    /**
     * 隐私政策点击
     */
    private fun onPrivacyPolicyClick(view: View) {
        startAgreementActivity(false)
    }

    /**
     * 用户协议点击
     */
    private fun onUserAgreementClick(view: View) {
        startAgreementActivity(true)
    }

    /**
     * 关闭点击
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 开始登录点击
     */
    private fun onStartLoginClick(view: View) {
        // Dismiss is called before the callback, so the listener runs while the popup is already
        // closing.
        dismiss()
        onStartLoginClickListener?.onStartLogin()
    }

    /**
     * 开始协议页面
     *
     * @param isAgreement				是否为用户协议
     */
    @SingleClick
    private fun startAgreementActivity(isAgreement: Boolean) {
        // The route is the same for both documents: type 1 selects the user agreement and type 2
        // the privacy policy.
        if (isAgreement) {
            ARouterHelper.startActivity(
                "/app/entrance/AgreementActivity",
                bundleOf("type" to 1))
        } else {
            ARouterHelper.startActivity(
                "/app/entrance/AgreementActivity",
                bundleOf("type" to 2))
        }
    }

    /**
     * 开始登录监听
     */
    interface StartLoginListener {

        /**
         * 开始登录
         */
        fun onStartLogin()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener after destruction keeps a later login click from reaching the
        // caller.
        onStartLoginClickListener = null
    }

}
