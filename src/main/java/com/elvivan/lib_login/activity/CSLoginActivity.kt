/*
 * Backs a shared login base class with concrete views from this screen's view binding: each
 * override hands the base one view, text or value from the binding so the base can drive the login
 * flow. The binding holds two panels: normalLogin, the account and password form, and
 * canSkipSplash, a second login panel with its own password field, notice, privacy and agreement
 * views. initView fills both panels' logo and title from the app config before the base class sets
 * itself up. The class is reachable by its router path and receives dependency injection.
 */
package com.elvivan.lib_login.activity

import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_login.databinding.CsActivityLoginBinding
import com.elvivan.module.common_new.R
import servicecenter.ServiceCenterHolder

@AndroidEntryPoint
@Route(path = "/login/entrance/LoginActivity")
class CSLoginActivity : Hilt_CSLoginActivity<CsActivityLoginBinding>() {
    override fun setPasswordHint(hint: String?) {
        // Sets the text of the canSkipSplash panel's password field, which is a different field
        // from the one getPasswordText reads in normalLogin.
        mBinding.canSkipSplash.passwordInput.setText(hint)
    }

    override fun setNoticeText(text: String?) {
        mBinding.canSkipSplash.noticeText.text = text
    }

    override fun getRootView(): View? {
        return mBinding.normalLogin.root
    }

    override fun getPasswordLoginView(): View? {
        return mBinding.normalLogin.passwordLogin
    }

    override fun getThirdPartyLoginView(): View? {
        return mBinding.normalLogin.adTimeoutFlag
    }

    override fun getCustomerServiceView(): View? {
        return mBinding.normalLogin.customerService
    }

    override fun getLogoView(): View? {
        return mBinding.adTimeoutFlag
    }

    override fun getOtherLoginView(): View? {
        return mBinding.canSkipSplash.finishOnBack
    }

    override fun getPasswordCheckBox(): View? {
        return mBinding.normalLogin.passwordCheck
    }

    override fun getThemeColor(): Int {
        // Returns a color resource id, not a resolved color value, so callers must resolve it
        // against a context.
        return R.color.c_1D4788
    }

    override fun getPrivacyView(): View? {
        return mBinding.canSkipSplash.privacyView
    }

    override fun getLoginButton(): View {
        return mBinding.normalLogin.loginButton
    }

    override fun getAccountInputText(): String? {
        return mBinding.normalLogin.accountInput.text.toString()
    }

    override fun getPasswordText(): String? {
        return mBinding.normalLogin.passwordInput.text.toString()
    }

    override fun getPasswordLoginRoot(): View? {
        return mBinding.normalLogin.finishOnBack
    }

    override fun getOtherLoginRoot(): View? {
        return mBinding.canSkipSplash.root
    }

    override fun getSwitchAccountText(): AppCompatTextView? {
        return mBinding.canSkipSplash.switchAccountText
    }

    override fun getAgreementView(): View? {
        return mBinding.canSkipSplash.agreementView
    }

    override fun getRegisterText(): AppCompatTextView? {
        return mBinding.normalLogin.registerText
    }

    override fun getLoginTextView(): AppCompatTextView? {
        return mBinding.normalLogin.loginText
    }

    override fun getLoadingAnimation(): LottieAnimationView? {
        return mBinding.resumeFlag
    }

    // Logo and title of both login layouts come from the app config; the logo must be present.
    override fun initView() {
        // The !! throws a NullPointerException if the service center, its config or logoResId is
        // null, whereas a null title below only leaves the text empty.
        mBinding.canSkipSplash.adTimeoutFlag.setImageResource(ServiceCenterHolder.getServiceCenter()?.config?.logoResId!!)
        mBinding.canSkipSplash.resumeFlag.text = ServiceCenterHolder.getServiceCenter()?.config?.title
        mBinding.normalLogin.normalLogo.setImageResource(ServiceCenterHolder.getServiceCenter()?.config?.logoResId!!)
        mBinding.normalLogin.normalTitle.text = ServiceCenterHolder.getServiceCenter()?.config?.title
        // Called last, so the base class setup runs after both panels already show the configured
        // logo and title.
        super.initView()
    }
}
