/*
 * Runs a login screen that tries carrier one-key login first and falls back to SMS-code login. On
 * creation it hides both panels and shows a Lottie loader while OneKeyLoginManager fetches phone
 * info. Result code 1022 with parsable JSON shows the one-key panel; any other outcome shows the
 * phone panel. Each login path needs agreement consent, which the phone panel keeps in a field and
 * the one-key panel keeps in its check view's selected state. Without consent, a delayed popup
 * offers to continue the login. The presenter reports progress back through the LoginView
 * overrides, which switch the same panels and finish the screen with a result.
 */
package com.elvivan.lib_login.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import aspect.SingleClick
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountDownTimer.TickListener as TimerCallback
import com.elvivan.lib_common_new.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding
import com.elvivan.lib_login.databinding.CsRingActivityLoginBinding
import com.qiyukf.unicorn.api.Unicorn
import androidx.core.content.ContextCompat as ColorCompat
import login.LoginPresenter
import login.LoginView
import dagger.hilt.android.AndroidEntryPoint
import json.JsonUtils
import navigation.navigateTo
import org.json.JSONObject
import popup.Popups
import servicecenter.ServiceCenterHolder
import toast.ToastUtil

/**
 * Base class supplies mBinding, presenter and addOnClickListener, which routes registered views to
 * onClick.
 */
@AndroidEntryPoint
@Route(path = "/login/RingLoginActivity")
class CSRingLoginActivity : Hilt_CSRingLoginActivity<CsRingActivityLoginBinding, LoginView, LoginPresenter<LoginView>>(),
    LoginView {


    /**
     * Set from the parsed phone-info result. It supplies the carrier protocol name and URL to the
     * agreement popup while the one-key panel is visible.
     */
    private var phoneInfo: OneKeyPhoneInfoBean? = null

    /**
     * Consent state for the phone panel only. The one-key panel uses checkView.isSelected instead,
     * so the two are not kept in sync.
     */
    private var agreementChecked: Boolean = false

    // 发送验证码倒计时
    private val countDownTimer by lazy {
        // 60-second countdown ticking once per second and bound to the activity lifecycle. Created
        // lazily on the first startCountDown call.
        CountDownTimer(lifecycle, 60 * 1000L, 1000L).apply {
            setCallback(object : TimerCallback {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59400 ms remaining shows as 59s.
                    mBinding.phoneLogin.getCode.text = "重新获取${millisUntilFinished / 1000}s"
                }
                override fun onFinish() {
                    // Re-enables the button that startCountDown disabled, so a new code can be
                    // requested.
                    mBinding.phoneLogin.getCode.apply {
                        text = "重新获取"
                        isEnabled = true
                    }
                }
            })
        }
    }
    override fun startCountDown() {
        // Disabling before start keeps the button unusable for the whole 60 s until onFinish runs.
        mBinding.phoneLogin.getCode.isEnabled = false
        countDownTimer.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        // Runs on every creation of this screen, before any login attempt.
        Unicorn.logout()
        mBinding.phoneLogin.apply {
            // The appId string from the service-center config is shown as the display name in the
            // title.
            titleText.text = "登录${ServiceCenterHolder.getServiceCenter()?.config?.appId}\n体验更多精彩"
            // Only for this one appId value is the login button text colour overridden.
            if ("灵秀" == ServiceCenterHolder.getServiceCenter()?.config?.appId) loginButton.setTextColor(ColorCompat.getColor(this@CSRingLoginActivity, me.charity.core.R.color.c_333333))
            addOnClickListener(getCode, loginButton, userAgreement, mBinding.back)
        }

        // The !! requires a configured service center with a logo resource id; otherwise this line
        // throws.
        mBinding.onekeyLogin.logo.setImageResource(ServiceCenterHolder.getServiceCenter()?.config?.logoResId!!)
        mBinding.onekeyLogin.subtitle.text = ServiceCenterHolder.getServiceCenter()?.config?.appId

        // Both panels are hidden until the phone-info callback decides which one to show.
        setPhoneLoginVisible(false)
        setLoadingVisible(true)
        initAgreementText()

        // The loader is hidden whatever the outcome. Only code 1022 is treated as success here.
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            setLoadingVisible(false)
            if (code == 1022) {
                mBinding.onekeyLogin.root.visibility = VISIBLE
                // A parse failure falls back to the phone panel instead of leaving the one-key
                // panel half-filled.
                try {
                    showOneKeyPhoneInfo(JsonUtils.jsonToT(result, OneKeyPhoneInfoBean::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                    mBinding.onekeyLogin.root.visibility = GONE
                    setPhoneLoginVisible(true)
                }
            } else {
                setPhoneLoginVisible(true)
            }
        }
    }

    private fun initAgreementText() {
        mBinding.phoneLogin.apply {
            // Each clickable span opens AgreementActivity, with type 1 for the first link and type
            // 2 for the second; the separator is only coloured.
            SpanUtils.with(agreementText)
                .append("《用户协议》").setClickSpan(ColorCompat.getColor(this@CSRingLoginActivity, com.elvivan.module.common_new.R.color.c_1D4788), false) { startAgreementActivity(1) }
                .append("、").setForegroundColor(ColorCompat.getColor(this@CSRingLoginActivity, com.elvivan.module.common_new.R.color.c_1D4788))
                .append("《隐私政策》").setClickSpan(ColorCompat.getColor(this@CSRingLoginActivity, com.elvivan.module.common_new.R.color.c_1D4788), false) { startAgreementActivity(2) }
                .create()
            // A transparent highlight stops a tapped span from showing a background colour.
            agreementText.highlightColor = ColorCompat.getColor(this@CSRingLoginActivity, com.elvivan.module.common_new.R.color.transparent)
            // Mirrors the current field value onto the checkbox view.
            userAgreement.isSelected = agreementChecked
        }
    }

    override fun onBackPressed() {
        // Back returns RESULT_CANCELED through the same path as the back button, without calling
        // super.
        finishWithResult(RESULT_CANCELED)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    private fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    private fun setPhoneLoginVisible(visible: Boolean) {
        mBinding.phoneLogin.root.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Starts the animation only when the view is not already visible, so repeated calls do not
     * restart it. Hiding always cancels it.
     */
    private fun setLoadingVisible(visible: Boolean) {
        val lottieView = mBinding.loading
        if (visible) {
            if (lottieView.visibility != VISIBLE) {
                lottieView.apply {
                    visibility = VISIBLE
                    setAnimation(R.raw.cs_login_loading)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }
        } else {
            lottieView.apply {
                visibility = GONE
                cancelAnimation()
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when(view.id) {
            R.id.back -> finishWithResult(RESULT_CANCELED)
            R.id.get_code -> {
                KeyboardUtils.hideSoftInput(this)
                // The raw input is passed on. This screen does not validate the number before
                // requesting a code.
                presenter.getCode(mBinding.phoneLogin.phoneInput.text.toString())
            }
            R.id.login_button -> {
                KeyboardUtils.hideSoftInput(this)
                // Checks run in order: phone number, then code, then consent. Each failed check
                // shows a toast or a popup and stops.
                if (mBinding.phoneLogin.phoneInput.text.isNullOrEmpty()) {
                    ToastUtil.showToast("请输入手机号")
                    return
                }
                if (mBinding.phoneLogin.codeInput.text.isNullOrEmpty()) {
                    ToastUtil.showToast("请输入验证码")
                    return
                }
                // When consent is missing, the popup's start button later calls loginWithPhone.
                if (agreementChecked) loginWithPhone() else showLoginAgreementDialogDelayed()
            }
            R.id.okey_login -> {
                // One-key consent comes from the check view's selected state, not from
                // agreementChecked.
                if (!mBinding.onekeyLogin.checkView.isSelected) {
                    showLoginAgreementDialogDelayed()
                    return
                }
                loginWithOneKey()
            }
            R.id.other_login -> {
                // Switches to SMS login by hand. The one-key panel stays hidden after this.
                setPhoneLoginVisible(true)
                mBinding.onekeyLogin.root.visibility = GONE
            }
            R.id.check_view -> {
                toggleAgreementCheck(mBinding.onekeyLogin)
            }
            R.id.user_agreement -> {
                agreementChecked = !agreementChecked
                mBinding.phoneLogin.userAgreement.isSelected = agreementChecked
            }
        }
    }

    private fun loginWithPhone() {
        presenter.loginPhone(mBinding.phoneLogin.phoneInput.text.toString(),mBinding.phoneLogin.codeInput.text.toString())
    }

    private fun loginWithOneKey() {
        setLoadingVisible(true)
        // Only code 1000 counts as success. The token is read from the result JSON, and optString
        // gives an empty string if the key is absent.
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            if (code == 1000) {
                var token: String? = null
                try {
                    token = JSONObject(result).optString("token")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // An empty token, a JSON error or any other code hides the loader and falls back
                // to the phone panel.
                if (token.isNullOrEmpty()) {
                    mBinding.onekeyLogin.root.visibility = GONE
                    setPhoneLoginVisible(true)
                    setLoadingVisible(false)
                } else {
                    // On success the loader stays visible until a presenter callback changes the
                    // panels.
                    presenter.loginOneKey(token, 2)
                }
            } else {
                mBinding.onekeyLogin.root.visibility = GONE
                setPhoneLoginVisible(true)
                setLoadingVisible(false)
            }
        }
    }

    private fun showLoginAgreementDialogDelayed() {
        // The popup is built 200 ms later on the main looper. Which login it starts depends on
        // whether the one-key panel is visible when its button is clicked.
        Handler(Looper.getMainLooper()).postDelayed({
            val builder = Popups.Builder(this).destroyOnDismiss(true)
            val popup = LoginUserAgreementXPopup(this)
            if (mBinding.onekeyLogin.root.isVisible) {
                // Adds the carrier protocol to the popup only in the one-key flow.
                popup.setTitleAndUrl(phoneInfo?.protocolName, phoneInfo?.protocolUrl)
            }
            popup.setOnStartLoginClickListener {
                if (mBinding.onekeyLogin.root.isVisible) loginWithOneKey() else loginWithPhone()
            }
            builder.asCustom(popup).show()
        }, 200)
    }

    override fun showLoadingState() {
        // Hides only the phone panel; the one-key panel's visibility is left unchanged.
        setPhoneLoginVisible(false)
        setLoadingVisible(true)
    }


    private fun toggleAgreementCheck(view: CsOnekeyLoginActivityBinding) {
        view.checkView.isSelected = !view.checkView.isSelected
    }

    /**
     * Click listeners for the one-key panel are registered only here, so the panel's buttons work
     * only after a non-null bean arrives.
     */
    private fun showOneKeyPhoneInfo(bean: OneKeyPhoneInfoBean?) {
        phoneInfo = bean
        bean?.let {
            mBinding.onekeyLogin.apply {
                addOnClickListener(okeyLogin, otherLogin, checkView)
                phoneNumber.text = bean.number
                telecomName.text = "${bean.telecomName}提供认证服务"

                // The lead-in span toggles the checkbox. Two spans open web pages with types 1 and
                // 2, and the last opens type 7 with the carrier's protocol URL and title in a
                // bundle.
                SpanUtils.with(protocolText)
                    .append("我已经阅读并同意")
                    .setFontSize(12, true)
                    .setClickSpan(ColorCompat.getColor(this@CSRingLoginActivity, com.elvivan.module.common_new.R.color.c_999999), false) { toggleAgreementCheck(mBinding.onekeyLogin) }
                    .append("《用户协议》、")
                    .setFontSize(12, true)
                    .setClickSpan(ColorCompat.getColor(this@CSRingLoginActivity, me.charity.core.R.color.c_333333), false) {
                        ServiceCenterHolder.getUserOperateService()?.startToWebViewPage(this@CSRingLoginActivity, 1)
                    }
                    .append("《隐私政策》、")
                    .setFontSize(12, true)
                    .setClickSpan(ColorCompat.getColor(this@CSRingLoginActivity, me.charity.core.R.color.c_333333), false) {
                        ServiceCenterHolder.getUserOperateService()?.startToWebViewPage(this@CSRingLoginActivity, 2)
                    }
                    .append("《${bean.protocolName}》")
                    .setFontSize(12, true)
                    .setClickSpan(ColorCompat.getColor(this@CSRingLoginActivity, me.charity.core.R.color.c_333333), false) {
                        ServiceCenterHolder.getUserOperateService()?.startToWebViewPage(
                            this@CSRingLoginActivity, 7,
                            bundleOf("webUrl" to bean.protocolUrl, "title" to bean.protocolName)
                        )
                    }
                    .create()
                // Same transparent highlight as on the phone panel's agreement text.
                protocolText.highlightColor = ColorCompat.getColor(this@CSRingLoginActivity, com.elvivan.module.common_new.R.color.transparent)
            }
        }
    }

    /**
     * Shows the phone panel and hides the one-key panel and the loader. The body is identical to
     * showPhoneLoginFailed.
     */
    override fun showPhoneLogin() {
        setPhoneLoginVisible(true)
        mBinding.onekeyLogin.root.visibility = GONE
        setLoadingVisible(false)
    }

    override fun showPhoneLoginFailed() {
        setPhoneLoginVisible(true)
        mBinding.onekeyLogin.root.visibility = GONE
        setLoadingVisible(false)
    }

    override fun cancelLogin() {
        // This callback finishes with RESULT_OK, unlike back navigation, which finishes with
        // RESULT_CANCELED.
        finishWithResult(RESULT_OK)
    }

    override fun isCanShowHotSplash(): Boolean {
        // Returns the opposite of the base class's answer for this screen.
        return !super.isCanShowHotSplash()
    }

    /**
     * Likewise inverts the base decision on creating the base title bar.
     */
    override fun isCreateBaseTitleBar(): Boolean = !super.isCreateBaseTitleBar()

    @SingleClick
    private fun startAgreementActivity(type: Int){
        // The type value selects which agreement AgreementActivity shows: 1 or 2 from the phone
        // panel's spans.
        navigateTo("/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }
}
