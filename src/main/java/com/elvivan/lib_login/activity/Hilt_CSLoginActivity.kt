/*
 * onCreate attaches the presenter and then calls initView, which chooses the starting mode and
 * wires every click. The form sends the account and password through phoneLogin, while the one-key
 * path gets a token from OneKeyLoginManager and sends it through loginOneKey. The LoginView
 * callbacks below decide the outcome: a failure hides the loading animation and falls back to the
 * form, and a success returns RESULT_OK and closes the page.
 */
package com.elvivan.lib_login.activity

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import customerservice.BytemeServiceCircle
import login.LoginPresenter
import login.LoginView
import loginutil.isOneKeyLoginAvailable
import org.json.JSONObject
import app.resource.RouteNavigator
import toast.ToastUtil

/**
 * Base of the other version's login page: the carrier's one-key login where the device has it,
 * else the phone and code form; both go to the login module's presenter, and the agreement must be
 * ticked first. The page names its views.
 */
abstract class Hilt_CSLoginActivity<VB : ViewBinding> : BaseActivity<VB>(), LoginView {

    /**
     * Created with the activity; bound to it only between onCreate and onDestroy.
     */
    private val presenter = LoginPresenter<LoginView>()

    abstract fun setPasswordHint(hint: String?)
    abstract fun setNoticeText(text: String?)
    /**
     * The page supplies each view, and every one except the login button is used through a
     * null-safe call, so returning null turns off that view's behaviour.
     */
    abstract fun getRootView(): View?
    abstract fun getPasswordLoginView(): View?
    abstract fun getThirdPartyLoginView(): View?
    abstract fun getCustomerServiceView(): View?
    abstract fun getLogoView(): View?
    abstract fun getOtherLoginView(): View?
    abstract fun getPasswordCheckBox(): View?
    abstract fun getThemeColor(): Int
    abstract fun getPrivacyView(): View?
    abstract fun getLoginButton(): View
    abstract fun getAccountInputText(): String?
    abstract fun getPasswordText(): String?
    abstract fun getPasswordLoginRoot(): View?
    abstract fun getOtherLoginRoot(): View?
    abstract fun getSwitchAccountText(): AppCompatTextView?
    abstract fun getAgreementView(): View?
    abstract fun getRegisterText(): AppCompatTextView?
    abstract fun getLoginTextView(): AppCompatTextView?
    abstract fun getLoadingAnimation(): LottieAnimationView?

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before initView wires the buttons, so no click reaches a presenter that has no
        // view.
        presenter.attachView(this)
        initView()
    }

    open fun initView() {
        // Starts in one-key mode when the device supports it, otherwise on the phone form.
        showOneKey(isOneKeyLoginAvailable())
        setNoticeText("认证服务由运营商提供")
        // The agreement is a toggle kept in the view's selected state, which agreed() reads.
        getAgreementView()?.setOnClickListener { it.isSelected = !it.isSelected }
        getSwitchAccountText()?.setOnClickListener { showOneKey(false) }
        getPasswordCheckBox()?.setOnClickListener { box -> box.isSelected = !box.isSelected; showPassword(box.isSelected) }
        // A null account or password is sent as an empty string, and only after the agreement
        // check passes.
        getLoginButton().setOnClickListener { if (agreed()) presenter.phoneLogin(getAccountInputText().orEmpty(), getPasswordText().orEmpty()) }
        getOtherLoginView()?.setOnClickListener { if (agreed()) oneKeyLogin() }
        getCustomerServiceView()?.setOnClickListener { RouteNavigator.navigate(this, BytemeServiceCircle.getServiceUrl()) }
        getThirdPartyLoginView()?.setOnClickListener { ToastUtil.showToast("暂不支持微信登录") }
    }

    private fun agreed(): Boolean {
        // With no agreement view there is nothing to accept, so login goes ahead; an unticked box
        // shows a toast and blocks it.
        val agreement = getAgreementView() ?: return true
        if (!agreement.isSelected) ToastUtil.showToast("请阅读并同意用户协议和隐私政策")
        return agreement.isSelected
    }

    private fun showPassword(show: Boolean) {
        val input = getPasswordLoginRoot()?.let { findPasswordInput(it) } ?: return
        // Visible mode is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x91), hidden
        // mode is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (0x81).
        input.inputType = if (show) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * Searches depth first, a child's descendants before the child itself, and returns the first
     * EditText whose input type has bit 0x80; 0x91 & 0x80 is non-zero, so the field is still found
     * after it has been made visible.
     */
    private fun findPasswordInput(root: View): EditText? =
        if (root is android.view.ViewGroup) (0 until root.childCount).asSequence()
            .mapNotNull { findPasswordInput(root.getChildAt(it)) ?: (root.getChildAt(it) as? EditText)?.takeIf { e -> e.inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD != 0 } }
            .firstOrNull()
        else null

    /**
     * The two roots exclude each other: true shows the one-key root and hides the form, and false
     * does the reverse.
     */
    private fun showOneKey(oneKey: Boolean) {
        getOtherLoginRoot()?.visibility = if (oneKey) View.VISIBLE else View.GONE
        getRootView()?.visibility = if (oneKey) View.GONE else View.VISIBLE
    }

    private fun oneKeyLogin() {
        showLoadingState()
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            val token = if (code == 1000) runCatching { JSONObject(result).optString("token") }.getOrNull() else null
            // With no token the page falls back to the phone form; with one, the presenter logs
            // in.
            if (token.isNullOrEmpty()) showPhoneLoginFailed() else presenter.loginOneKey(token, 2)
        }
    }

    override fun showLoading(msg: String) = super<BaseActivity>.showLoading(msg)

    override fun showLoadingState() {
        getLoadingAnimation()?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        getLoadingAnimation()?.visibility = View.GONE
    }

    /**
     * Also the path a failed one-key login takes: stop the animation and show the phone form.
     */
    override fun showPhoneLoginFailed() {
        hideLoading()
        showOneKey(false)
    }

    override fun onLoginSuccess() {
        // RESULT_OK tells the page that started this one that login succeeded, just before it
        // closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
