/*
 * Bottom-sheet popup base offering two login paths: carrier one-key login through
 * OneKeyLoginManager, and SMS-code login through a LoginPresenter. Subclasses supply every view,
 * and this class wires them up in onCreate. The phone-info query then either reveals the one-key
 * panel or falls back to the SMS form. The presenter reports back through the private
 * PopupLoginCallback adapter, which forwards to this popup's open hooks. loginType selects login
 * (3) or phone binding (2) on both paths, and one lazily inflated loading overlay is re-added to
 * popupImplView whenever it is shown.
 */
package com.elvivan.lib_login.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import aop.SingleClick
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.lxj.xpopup.core.BottomPopupView
import config.ConfigFlags
import customerservice.BytemeServiceCircle
import data.RealmInstance
import ext.ColorExt
import app.resource.RouteNavigator
import viewext.ViewVisibilityUtils
import json.JsonUtils
import login.ILoginPresenter
import login.LoginPresenter
import login.LoginView
import org.json.JSONObject
import servicecenter.ServiceCenterHolder
import purchase.PurchaseManager
import toast.ToastUtil

/**
 * 登录弹窗基类，可作为弹窗的基类复用
 */
abstract class BaseMobileLoginXPopup(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
) : BottomPopupView(context) {

    /**
     * 手机号绑定成功后回调
     */
    var bindCallback: ((Boolean) -> Unit)? = null

    /**
     * Created on the first read of mPresenter, with the PopupLoginCallback adapter attached as its
     * view, so presenter callbacks land back in this popup.
     */
    private val presenterLazy = lazy {
        LoginPresenter<LoginView>().apply { attachView(PopupLoginCallback(this@BaseMobileLoginXPopup)) }
    }
    private val mPresenter: ILoginPresenter<LoginView> by presenterLazy
    /**
     * Exposes the popup's context to the nested adapter, which cannot read the inherited property
     * directly.
     */
    private val myContext: Context
        get() = context
    /**
     * Created on the first SMS send and then reused for every later countdown; cancelled in
     * onDestroy.
     */
    private var smsTimer: CountDownTimer? = null
    /**
     * Inflated once by showLoadingView and reused; hiding only detaches it from its parent.
     */
    private var mLoadingView: View? = null

    //<editor-fold desc="抽象实现">
    abstract val onekeyLoginBtnView: View?
    abstract val onekeyOtherLoginBtnView: View?
    abstract val onekeyCheckView: View?
    abstract val onekeyPrivacyView: AppCompatTextView
    abstract val onekeyPhoneNumberView: AppCompatTextView?
    abstract val onekeyTelecomTextView: AppCompatTextView?
    abstract val onekeyContainerLayoutView: View?
    abstract val normalLoginRootView: View?
    abstract val normalMobileLoginBtnView: View?
    abstract val normalUserAgreementContent: AppCompatTextView
    abstract val normalUserAgreementCheckBox: View?
    abstract val normalSendSmsCodeView: AppCompatTextView?
    abstract val normalMobileInputView: AppCompatEditText?
    abstract val normalCodeInputView: AppCompatEditText?
    abstract val closeView: View?
    //</editor-fold>

    open val phoneBindErrorTextView: AppCompatTextView? get() = null
    /**
     * Toggled by the SMS form's checkbox and required before SMS login or bind; the one-key path
     * checks onekeyCheckView.isSelected instead.
     */
    var agreementChecked = false

    open val privacyTextColor1: Int
        get() = com.elvivan.module.common_new.R.color.c_333333
    open val privacyTextColor2: Int
        get() = com.elvivan.module.common_new.R.color.c_333333

    // 取值 2 或 3，决定提交时调用的 Presenter 方法
    var loginType: Int = 3

    /**
     * Disables the send button and runs a 60-second countdown that ticks every second; onFinish
     * re-enables the button and restores its label.
     */
    @SingleClick
    fun startSmsCountDownTimer() {
        normalSendSmsCodeView?.isEnabled = false
        if (smsTimer == null) {
            smsTimer = CountDownTimer(null, 60 * 1000L, 1000L)
            smsTimer?.setCallback(object : CountDownTimer.TickListener {

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59999 ms left shows as 59s and the last tick
                    // before finish shows 0s or more.
                    normalSendSmsCodeView?.text = "重新获取${(millisUntilFinished / 1000)}s"
                }

                override fun onFinish() {
                    normalSendSmsCodeView?.isEnabled = true
                    normalSendSmsCodeView?.text = "获取验证码"
                }
            })
        }
        // 计时器状态为 1 时不再重新启动
        if (smsTimer?.state == 1) return
        // Only reached when the timer is not in state 1, so repeated sends during a countdown do
        // not restart it.
        smsTimer?.start()
    }

    /**
     * Called by the presenter through the adapter once a code has been sent; subclasses can
     * override it and call super to keep the countdown.
     */
    open fun onSmsCodeSent() {
        startSmsCountDownTimer()
    }

    /**
     * Acts on the SMS form, not the one-key views: true shows the form, enables both inputs, and
     * opens the keyboard on the mobile input after a 200 ms post.
     */
    private fun setOnekeyViewsEnabled(enabled: Boolean) {
        normalMobileInputView?.isEnabled = enabled
        normalCodeInputView?.isEnabled = enabled
        normalLoginRootView?.isVisible = enabled
        normalCodeInputView?.postDelayed({
            KeyboardUtils.showSoftInput(normalMobileInputView as View)
        }, 200)
    }

    /**
     * Presenter hook (switchToNormalLogin): clears the overlay, shows the SMS form and hides the
     * one-key panel.
     */
    open fun resetOnekeyView() {
        hideLoading()
        setOnekeyViewsEnabled(true)
        onekeyContainerLayoutView?.isVisible = false
    }

    /**
     * Presenter hook (hideOneKeyLayout): hides the one-key panel and overlay but, unlike
     * resetOnekeyView, does not reveal the SMS form.
     */
    open fun onOtherLoginFallback() {
        hideLoading()
        onekeyContainerLayoutView?.isVisible = false
    }

    /**
     * 设置一键登录相关信息
     */
    fun bindOnekeyInfo(pbd: OneKeyPhoneInfoBean?) {
        // A null bean leaves the one-key views unbound; the "other login" button shows the SMS
        // form and hides the panel.
        pbd?.let { bean ->
            onekeyLoginBtnView?.setOnClickListener { doOneKeyLogin() }
            onekeyOtherLoginBtnView?.setOnClickListener {
                setOnekeyViewsEnabled(true)
                onekeyContainerLayoutView?.isVisible = false
            }
            // Selection state on this view is the consent flag that doLoginKeyLogin reads before
            // calling the SDK.
            onekeyCheckView?.setOnClickListener { it.isSelected = !it.isSelected }
            onekeyPhoneNumberView?.text = bean.number
            onekeyTelecomTextView?.text = "${bean.telecomName}提供认证服务"
            // Builds the consent sentence with four clickable spans at 12sp: the lead text toggles
            // the check view, types 1 and 2 open the agreement screen, and the carrier protocol
            // opens a web page (page type 7) with its URL and name.
            SpanUtils.with(onekeyPrivacyView)
                .append("我已经阅读并同意").setFontSize(12, true)
                .setClickSpan(ColorExt.getColor(this, privacyTextColor1), false,
                    { onekeyCheckView?.let { it.isSelected = !it.isSelected } })
                .append("《用户协议》、").setFontSize(12, true)
                .setClickSpan(ColorExt.getColor(this, privacyTextColor2), false,
                    { startAgreementActivity(1) })
                .append("《隐私政策》、").setFontSize(12, true)
                .setClickSpan(ColorExt.getColor(this, privacyTextColor2), false,
                    { startAgreementActivity(2) })
                .append("《${bean.protocolName}》").setFontSize(12, true)
                .setClickSpan(ColorExt.getColor(this, privacyTextColor2), false, {
                    ServiceCenterHolder.getUserOperateService()?.startToWebViewPage(
                        context,
                        7,
                        bundleOf(
                            "webUrl" to bean.protocolUrl,
                            "title" to bean.protocolName,
                        )
                    )
                })
                .create()
        }
    }

    /**
     * These private wrappers exist so PopupLoginCallback can reach the popup's toast and loading
     * behaviour.
     */
    private fun showFailedToast(message: String) {
        ToastUtil.show(message)
    }

    private fun showToast(message: String) {
        ToastUtil.show(message)
    }

    open fun showLoadingDefault() {
        showLoadingView("")
    }

    private fun showLoadingMessage(message: String) {
        showLoadingView(message)
    }

    private fun showLoadingInternal(message: String, showBackIcon: Boolean) {
        showLoadingView(message, showBackIcon)
    }

    private fun hideLoading() {
        hideLoadingView()
    }

    /**
     * The close button is hidden only when the config flag equals 1; any other value shows it.
     */
    fun updateCloseViewVisibility() {
        closeView?.isVisible = ConfigFlags.getCloseFlag() != 1
    }

    /**
     * Presenter hook after a successful bind: refreshes the stored data, toasts, reports true to
     * bindCallback and closes the popup.
     */
    open fun onBindSuccess() {
        RealmInstance.refresh(context)
        showToast("手机号绑定成功")
        bindCallback?.invoke(true)
        dismiss()
    }

    /**
     * Hides the keyboard before the popup closes so it does not stay open over the screen below.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(normalMobileInputView as View)
        super.dismiss()
    }

    /**
     * Wires the SMS form: agreement links, checkbox, send button, login button and the keyboard
     * Done action.
     */
    private fun setupAgreementText() {
        SpanUtils.with(normalUserAgreementContent)
            .append("《用户协议》").setClickSpan(ColorExt.getColor(this, privacyTextColor2), false,
                { startAgreementActivity(1) })
            .append("、").setForegroundColor(ColorExt.getColor(this, privacyTextColor2))
            .append("《隐私政策》").setClickSpan(ColorExt.getColor(this, privacyTextColor2), false,
                { startAgreementActivity(2) })
            .create()
        // A transparent highlight keeps a tapped link from showing a coloured press box.
        normalUserAgreementContent.highlightColor = ColorExt.getColor(this, com.elvivan.module.common_new.R.color.transparent)
        // Syncs the checkbox with agreementChecked, which a caller may set before the popup is
        // created.
        normalUserAgreementCheckBox?.isSelected = agreementChecked
        normalSendSmsCodeView?.setOnClickListener {
            // Only emptiness is checked here before the number goes to the presenter.
            if (normalMobileInputView?.text.isNullOrEmpty()) {
                ToastUtil.show("请输入手机号码")
                return@setOnClickListener
            }
            mPresenter.sendSmsCode(normalMobileInputView?.text.toString())
        }
        normalMobileLoginBtnView?.setOnClickListener {
            if (normalMobileInputView?.text.isNullOrEmpty()) {
                ToastUtil.show("请输入手机号码")
                return@setOnClickListener
            }
            if (normalCodeInputView?.text.isNullOrEmpty()) {
                ToastUtil.show("请输入验证码")
                return@setOnClickListener
            }
            // The number and code are submitted only after consent; a loginType other than 2 or 3
            // falls through and does nothing.
            if (agreementChecked) {
                when (loginType) {
                    3 -> mPresenter.mobileLogin(
                        normalMobileInputView?.text.toString(),
                        normalCodeInputView?.text.toString()
                    )
                    2 -> mPresenter.bindMobile(
                        normalMobileInputView?.text.toString(),
                        normalCodeInputView?.text.toString()
                    )
                }
            } else {
                ToastUtil.show("请阅读并同意用户协议和隐私政策")
            }
        }
        normalUserAgreementCheckBox?.setOnClickListener {
            agreementChecked = !agreementChecked
            normalUserAgreementCheckBox?.isSelected = agreementChecked
        }
        // The keyboard Done action repeats the login button's checks and submission, so both entry
        // points behave the same.
        normalCodeInputView?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (normalMobileInputView?.text.isNullOrEmpty()) {
                        ToastUtil.show("请输入手机号码")
                        return@setOnEditorActionListener true
                    }
                    if (normalCodeInputView?.text.isNullOrEmpty()) {
                        ToastUtil.show("请输入验证码")
                        return@setOnEditorActionListener true
                    }
                    if (agreementChecked) {
                        when (loginType) {
                            3 -> mPresenter.mobileLogin(
                                normalMobileInputView?.text.toString(),
                                normalCodeInputView?.text.toString()
                            )
                            2 -> mPresenter.bindMobile(
                                normalMobileInputView?.text.toString(),
                                normalCodeInputView?.text.toString()
                            )
                        }
                    } else {
                        ToastUtil.show("请阅读并同意用户协议和隐私政策")
                    }
                }
            }
            // Returns true for every action id, so the editor consumes all IME actions, not only
            // Done.
            true
        }
    }

    /**
     * Requires the one-key consent check. On SDK code 1000 it reads "token" from the result JSON;
     * on any other code, or when the token is missing or unparsable, it falls back to the SMS form
     * and removes the overlay.
     */
    protected fun doOneKeyLogin() {
        if (onekeyCheckView?.isSelected == true) {
            showLoadingView("")
            OneKeyLoginManager.getInstance().loginAuth { code, result ->
                if (code == 1000) {
                    var token: String? = null
                    try {
                        token = JSONObject(result).optString("token")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setOnekeyViewsEnabled(true)
                        onekeyContainerLayoutView?.isVisible = false
                    }
                    // A JSON parse failure leaves token null, so that case also ends here and the
                    // overlay gets removed.
                    if (token.isNullOrEmpty()) {
                        setOnekeyViewsEnabled(true)
                        onekeyContainerLayoutView?.isVisible = false
                        hideLoadingView()
                    } else {
                        // On success the overlay stays up; the presenter's hide or fallback
                        // callbacks remove it later.
                        when (loginType) {
                            2 -> mPresenter.oneKeyBind(token, 2)
                            3 -> mPresenter.oneKeyLogin(token, 2)
                        }
                    }
                } else {
                    setOnekeyViewsEnabled(true)
                    onekeyContainerLayoutView?.isVisible = false
                    hideLoadingView()
                }
            }
        } else {
            ToastUtil.show("请阅读并同意用户协议和隐私政策")
        }
    }

    /**
     * Opens the agreement screen, passing type 1 for the user agreement or type 2 for the privacy
     * policy.
     */
    @SingleClick
    private fun startAgreementActivity(type: Int) {
        RouteNavigator.navigate(this, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    /**
     * The one-argument form always makes the overlay dismissable by tap.
     */
    fun showLoadingView(msg: String?) {
        showLoadingView(msg, true)
    }

    /**
     * showBackIcon only decides whether tapping the overlay removes it. The title is hidden when
     * msg is null or empty.
     */
    open fun showLoadingView(msg: String?, showBackIcon: Boolean) {
        if (null == mLoadingView) {
            mLoadingView = View.inflate(context, R.layout.cs_loading, null as ViewGroup?)
        }
        mLoadingView?.findViewById<AppCompatTextView?>(R.id.tv_title)?.apply {
            ViewVisibilityUtils.setGone(this, msg.isNullOrEmpty())
            text = msg
        }
        mLoadingView?.setOnClickListener { if (showBackIcon) hideLoadingView() }
        // 已显示的加载视图先从父布局移除，再重新添加
        if (mLoadingView?.isVisible == true) {
            ViewVisibilityUtils.removeFromParent(mLoadingView!!)
        }
        val lp = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        (popupImplView as ViewGroup).addView(mLoadingView!!, lp)
    }

    /**
     * Detaches the overlay but keeps the instance for the next showLoadingView call.
     */
    open fun hideLoadingView() {
        mLoadingView?.run { ViewVisibilityUtils.removeFromParent(this) }
    }

    /**
     * Sets up close and form handlers first, then shows a non-dismissable overlay while the
     * phone-info query runs.
     */
    override fun onCreate() {
        super.onCreate()
        closeView?.setOnClickListener { dismiss() }
        updateCloseViewVisibility()
        setupAgreementText()
        showLoadingView("", false)
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            hideLoadingView()
            // Code 1022 is the prefetch-success case: the one-key panel is shown and bound from
            // the result JSON. A parse failure or any other code switches to the SMS form.
            if (code == 1022) {
                onekeyContainerLayoutView?.isVisible = true
                try {
                    bindOnekeyInfo(JsonUtils.fromJson(result, OneKeyPhoneInfoBean::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                    onekeyContainerLayoutView?.isVisible = false
                    setOnekeyViewsEnabled(true)
                }
            } else {
                setOnekeyViewsEnabled(true)
                onekeyContainerLayoutView?.isVisible = false
            }
        }
    }

    /**
     * Presenter hook: shows a red warning with a blue "contact support" link that opens the
     * customer service page.
     */
    open fun showPhoneBindError() {
        hideLoading()
        phoneBindErrorTextView?.apply {
            SpanUtils.with(this)
                .append("该手机号已绑定其他账号，请更换手机号或")
                .setForegroundColor(ColorExt.getColor(this, com.elvivan.module.common_new.R.color.c_df3b3c))
                .append("联系客服")
                .setClickSpan(ColorExt.getColor(this, com.elvivan.module.common_new.R.color.c_blue), true,
                    {
                        PurchaseManager.openCustomerService(
                            context,
                            BytemeServiceCircle.getServiceUrl()
                        )
                    })
                .create()

            // Transparent highlight again suppresses the press box on the support link; the text
            // view is then made visible.
            highlightColor = ColorExt.getColor(this, com.elvivan.module.common_new.R.color.transparent)
            isVisible = true
        }
    }

    /**
     * Detaches the adapter from the presenter and cancels any running SMS countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        smsTimer?.cancel()
    }

    /**
     * 登录 Presenter 的视图回调，转发给弹窗处理
     */
    private class PopupLoginCallback(private val popup: BaseMobileLoginXPopup) : LoginView {
        /**
         * Each override in this adapter forwards one presenter callback to the matching popup
         * method, so subclasses change behaviour by overriding those open methods.
         */
        override fun onBindSuccess() {
            popup.onBindSuccess()
        }

        override fun getMyContext(): Context = popup.myContext

        override fun getMyActivity(): Activity = popup.activity

        override fun bindLifecycleOwner(): LifecycleOwner = popup.lifecycleOwner

        override fun showLoading(msg: String) {
            popup.showLoadingMessage(msg)
        }

        override fun showLoading(msg: String, showBackIcon: Boolean) {
            popup.showLoadingInternal(msg, showBackIcon)
        }

        override fun showLoading() {
            popup.showLoadingDefault()
        }

        override fun hideLoading() {
            popup.hideLoading()
        }

        override fun showFailed(message: String) {
            popup.showFailedToast(message)
        }

        override fun showSuccess(message: String) {
            popup.showToast(message)
        }

        override fun showPhoneBindError() {
            popup.showPhoneBindError()
        }

        /**
         * "Switch to normal login" shows the SMS form through resetOnekeyView, while
         * hideOneKeyLayout only hides the panel.
         */
        override fun switchToNormalLogin() {
            popup.resetOnekeyView()
        }

        override fun hideOneKeyLayout() {
            popup.onOtherLoginFallback()
        }

        override fun onSmsCodeSent() {
            popup.onSmsCodeSent()
        }

    }


}
