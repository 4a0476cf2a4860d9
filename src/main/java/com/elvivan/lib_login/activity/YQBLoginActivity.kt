/*
 * Runs a login screen that offers three paths: phone number with a verification code, visitor
 * login, and one-key login. Network work goes to the presenter, which answers through the
 * LoginView callbacks implemented here. On create, the screen asks the one-key manager for the
 * phone's info. A success shows the one-key panel, and any other result falls back to the phone
 * and code form. Each login button records loginType before checking consent; without consent a
 * delayed popup appears, and its confirm button resumes the same path. mType chooses between login
 * (1) and binding (2) on both the phone and one-key paths.
 */
package com.elvivan.lib_login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import aspect.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.lib_common_new.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding
import com.elvivan.lib_login.databinding.CsYqbLoginActivityBinding
import com.lxj.xpopup.XPopup
import com.qiyukf.unicorn.api.Unicorn
import login.LoginPresenter
import login.LoginView
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import json.JsonUtils
import org.json.JSONObject
import app.resource.RouteNavigator as RouterHelper
import servicecenter.ServiceCenterHolder
import stack.ActivityStack
import toast.ToastUtil
import com.dylanc.tracker.TrackParams
import androidx.core.content.ContextCompat as ResUtils
import ext.loadImage
import user.UserManager

@AndroidEntryPoint
@Route(path = "/login/yqb/YQBLoginActivity")
class YQBLoginActivity: Hilt_YQBLoginActivity<CsYqbLoginActivityBinding, LoginView, LoginPresenter<LoginView>>(), LoginView {

    /**
     * The generated injector fills this from the "type" extra. With 1, setupViews clears the saved
     * session. With 2, the phone and one-key paths call the bind methods instead of the login
     * methods. getType returns this value.
     */
    @JvmField
    @Autowired(name = "type")
    var mType = 1

    /**
     * When false, onKeyDown uses the double-press exit instead of closing with RESULT_CANCELED.
     * setupViews forces it to false when mType is 1, whatever the extra said.
     */
    @JvmField
    @Autowired(name = "canBack")
    var mCanBack = true

    /**
     * Read only in onLoginSuccess, where it decides whether the login MessageEvent is posted
     * before finishing.
     */
    @JvmField
    @Autowired(name = "sendEventBus")
    var mSendEventBus = true
    /**
     * Starts at 0, so now minus 0 always exceeds 2000 and the first back press always shows the
     * toast.
     */
    private var lastBackPressTime = 0L
    // 1 = visitor login, 2 = phone login, 3 = one-key login
    private var loginType = 0
    /**
     * Mirrors the selected state of the form's agreement checkbox. It gates phone and visitor
     * login, but one-key login reads the panel's checkView instead.
     */
    private var agreementChecked = false
    /**
     * Stored even when null. Only the non-null case fills the one-key panel.
     */
    private var phoneInfo: OneKeyPhoneInfoBean? = null
    /**
     * Built lazily on the first startCountDown call. It runs for 60 000 ms, ticks every 1000 ms
     * and is bound to the activity lifecycle.
     */
    private val countDownTimer by lazy {
        CountDownTimer(lifecycle, 60 * 1000L, 1000L).apply {
            setOnCountDownListener(object : CountDownListener {

                @SuppressLint("SetTextI18n")
                override fun onTick(msUntilFinished: Long) {
                    mBinding.getCode.run {
                        // Integer division truncates the seconds, so 45 999 ms remaining shows
                        // 45s.
                        text = "重新获取${msUntilFinished / 1000}s"
                    }
                }

                // Re-enables the button that startCountDown disabled, so a new code can be
                // requested.
                override fun onFinish() {
                    mBinding.getCode.run {
                        text = "重新获取"
                        isEnabled = true
                    }
                }
            })
        }
    }

    /**
     * The loader stays visible while the phone info is looked up, and onPhoneInfoResult hides it
     * again on every outcome.
     */
    @SuppressLint("SetTextI18n")
    fun initView() {
        setupViews()
        setLoadingVisible(true)
        OneKeyLoginManager.getInstance().getPhoneInfo { code, data ->
            onPhoneInfoResult(code, data)
        }
    }

    private fun setupViews() {
        Unicorn.logout()
        // For type 1, this clears the saved login state and user info, asks ActivityStack to
        // finish the other activities and disables plain back.
        if (mType == 1) {
            UserManager.saveLoginState(false, null)
            UserManager.saveUserInfo(UserInfoBean())
            ActivityStack.finishOthers(this)
            mCanBack = false
        }
        mBinding.run {
            addOnClickListener(
                getCode, loginButton, userAgreement, youkeLogin
            )
        }
        // Picks one of three background images by the service center's configured title. A null
        // center, config or title falls through to the last image.
        when (ServiceCenterHolder.getServiceCenter()?.config?.title) {
            "好信上岸" -> R.mipmap.cs_yqb_login_bghxsh
            "债总管" -> R.mipmap.cs_yqb_login_bgzzg
            else -> R.mipmap.cs_yqb_login_bgyqb
        }.let { mBinding.imageBg.loadImage(it) }
        setAgreementText()
    }

    fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * Builds two clickable links that open AgreementActivity with type 1 or 2. The transparent
     * highlight color hides the tap highlight on the spans.
     */
    private fun setAgreementText() {
        val color = ResUtils.getColor(this, com.elvivan.module.common_new.R.color.c_6293ce)
        SpanUtils
            .with(mBinding.tvAgreement)
            .append("《用户协议》")
            .setClickSpan(color, false) { onUserAgreementClick(it) }
            .append("、")
            .setForegroundColor(color)
            .append("《隐私政策》")
            .setClickSpan(color, false) { onPrivacyClick(it) }
            .create()
        mBinding.tvAgreement.highlightColor = ResUtils.getColor(this, com.elvivan.module.common_new.R.color.transparent)
        mBinding.userAgreement.isSelected = agreementChecked
    }

    /**
     * When the info is non-null, this fills the one-key panel with the number and the carrier
     * text. It also builds a consent line whose first span toggles checkView and whose last span
     * opens the protocol named in the bean.
     */
    fun showPhoneInfo(oneKeyPhoneInfoBean: OneKeyPhoneInfoBean?) {
        phoneInfo = oneKeyPhoneInfoBean
        oneKeyPhoneInfoBean?.run info@{
            val okey = mBinding.oneKeyLayout
            okey.run {
                addOnClickListener(okeyLogin, otherLogin, checkView)
                phoneNumber.text = number
                telecomName.text = "${this@info.telecomName}提供认证服务"

                val color1 = ResUtils.getColor(this@YQBLoginActivity, com.elvivan.module.common_new.R.color.c_999999)
                val color2 = ResUtils.getColor(this@YQBLoginActivity, me.charity.core.R.color.c_333333)

                SpanUtils.with(protocolText)
                    .append("我已经阅读并同意")
                    .setFontSize(12, true)
                    .setClickSpan(color1, false) { onCheckToggle(okey, it) }
                    .append("《用户协议》、")
                    .setFontSize(12, true)
                    .setClickSpan(color2, false) { onOneKeyUserAgreementClick(it) }
                    .append("《隐私政策》、")
                    .setFontSize(12, true)
                    .setClickSpan(color2, false) { onOneKeyPrivacyClick(it) }
                    .append("《${protocolName}》")
                    .setFontSize(12, true)
                    .setClickSpan(color2, false) { onProtocolClick(this@info, it) }
                    .create()
                protocolText.highlightColor = ResUtils.getColor(this@YQBLoginActivity, com.elvivan.module.common_new.R.color.transparent)
            }
        }
    }

    /**
     * Shows the loader, then starts one-key authorization. The code and data come back to
     * onOneKeyLoginResult.
     */
    fun onStartLoginEnvironment() {
        setLoadingVisible(true)
        OneKeyLoginManager.getInstance().loginAuth { code, data ->
            onOneKeyLoginResult(code, data)
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finishWithResult(0)
            // Flips the flag and applies the new value to the checkbox in one expression, which
            // keeps the field and the view in step.
            R.id.user_agreement -> agreementChecked = agreementChecked.not().apply { mBinding.userAgreement.isSelected = this }
            R.id.get_code -> {
                KeyboardUtils.hideSoftInput(this@YQBLoginActivity)
                // The phone text is sent as typed. Unlike the login button, nothing here checks it
                // for emptiness.
                getPresenter().sendVerifyCode(mBinding.etPhone.text.toString())
            }
            R.id.login_button -> {
                KeyboardUtils.hideSoftInput(this@YQBLoginActivity)
                if (mBinding.etPhone.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入手机号")
                } else if (mBinding.etCode.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入验证码")
                } else {
                    // loginType is set before the consent check so the popup's confirm button can
                    // resume this same path.
                    loginType = 2
                    if (agreementChecked) processMobileLogin() else showAgreementDialog()
                }
            }
            R.id.youke_login -> {
                KeyboardUtils.hideSoftInput(this@YQBLoginActivity)
                loginType = 1
                // Visitor login checks no fields; it needs only the agreement flag.
                if (agreementChecked) getPresenter().visitorLogin() else showAgreementDialog()
            }
            R.id.okey_login -> {
                loginType = 3
                // One-key consent comes from the panel's checkView, not from agreementChecked.
                if (mBinding.oneKeyLayout.checkView.isSelected.not()) {
                    showAgreementDialog()
                } else {
                    onStartLoginEnvironment()
                }
            }
            R.id.other_login -> {
                // Switches to the phone and code form by showing it and hiding the one-key panel.
                setLoginButtonVisible(true)
                mBinding.oneKeyLayout.root.visibility = View.GONE
            }
            R.id.check_view -> mBinding.oneKeyLayout.checkView.run { isSelected = isSelected.not() }
        }
    }

    override fun getType() = mType

    @SingleClick
    private fun processMobileLogin() {
        // Type 1 logs in and type 2 binds the number. Any other mType sends nothing.
        when (mType) {
            1 -> getPresenter().phoneLogin(
                mBinding.etPhone.text.toString(),
                mBinding.etCode.text.toString()
            )
            2 -> getPresenter().bindPhone(
                mBinding.etPhone.text.toString(),
                mBinding.etCode.text.toString()
            )
        }
    }

    override fun onLoginSuccess() {
        if (mSendEventBus) {
            postEventBus(MessageEvent("EventLogin_1"))
        }
        // Finishes with RESULT_OK whether or not the event was posted.
        finishWithResult(Activity.RESULT_OK)
    }

    override fun startCountDown() {
        // The button stays disabled until the countdown's onFinish re-enables it, which blocks new
        // code requests for 60 s.
        mBinding.getCode.run {
            isEnabled = false
        }
        countDownTimer.start()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !mCanBack) {
            // Back has to be pressed twice within 2 seconds to leave the app
            val now = System.currentTimeMillis()
            // Example: presses at 10 000 and 11 500 ms differ by 1 500, which is not over 2 000,
            // so the second press closes every activity. A press at 13 000 instead differs by 3
            // 000, so it shows the toast again and resets the time.
            if (now - lastBackPressTime > 2000L) {
                lastBackPressTime = now
                ToastUtil.show("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult(Activity.RESULT_CANCELED)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Both methods return the opposite of the base class default.
     */
    override fun isCreateBaseTitleBar() = !super.isCreateBaseTitleBar()
    override fun isCanShowHotSplash() = !super.isCanShowHotSplash()

    /**
     * Sets up the immersion bar and sends a tracking call tagged page_name=login. initView then
     * starts the phone info lookup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            ji9ga9M9kLvXlkYC9Ce0(true)
            init()
        }

        Tracker.agjPlJanuuc3Ml0g3P0C(
            this,
            com.dylanc.tracker.HklIiuMM3MQQiuv3cge3_2.H0iuvLgaQLjHV9q3Eguu(
                this,
                TrackParams.Companion.create(),
                "page_name" to "login"
            )
        )
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy to release soft input references held through the window.
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    @SingleClick
    private fun startAgreementActivity(type: Int) {
        RouterHelper.start(
            this, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to type)
        )
    }

    /**
     * The view argument is unused. The span only needs to choose agreement type 1.
     */
    private fun onUserAgreementClick(view: View) {
        startAgreementActivity(1)
    }

    private fun onPrivacyClick(view: View) {
        startAgreementActivity(2)
    }

    /**
     * One-key panel links open pages 1 and 2 through the user-operate service instead of
     * AgreementActivity. Nothing opens when that service is null.
     */
    private fun onOneKeyUserAgreementClick(view: View) {
        ServiceCenterHolder.getUserOperateService()?.startToWebViewPage(this, 1)
    }

    private fun onOneKeyPrivacyClick(view: View) {
        ServiceCenterHolder.getUserOperateService()?.startToWebViewPage(this, 2)
    }

    /**
     * The binding is the one-key panel captured when the span was built, so this toggles the same
     * checkView that okey_login reads.
     */
    private fun onCheckToggle(binding: CsOnekeyLoginActivityBinding, view: View) {
        binding.checkView.run {
            isSelected = isSelected.not()
        }
    }

    /**
     * Hides the phone form and shows the loader while the presenter works.
     */
    override fun showLoadingState() {
        setLoginButtonVisible(false)
        setLoadingVisible(true)
    }

    /**
     * Falls back to the phone form and stops the loader. onOneKeyLoginUnavailable also lands here.
     */
    override fun onOneKeyLoginFailed() {
        setLoginButtonVisible(true)
        mBinding.oneKeyLayout.root.visibility = View.GONE
        setLoadingVisible(false)
    }

    override fun onOneKeyLoginUnavailable() {
        onOneKeyLoginFailed()
    }

    private fun showAgreementPopup() {
        // The confirm button runs the path stored in loginType. No consent flag is set here, so a
        // later tap on a button asks again.
        val builder = XPopup.Builder(this@YQBLoginActivity).hasShadowBg(true)
        LoginUserAgreementXPopup(this@YQBLoginActivity).apply {
            setOnStartLoginClickListener {
                // Any loginType other than 2 or 3, including 0 when no button set it, runs visitor
                // login.
                when (loginType) {
                    2 -> processMobileLogin()
                    3 -> onStartLoginEnvironment()
                    else -> getPresenter().visitorLogin()
                }
            }
        }.let { builder.asCustom(it).show() }
    }

    private fun onPhoneInfoResult(code: Int, data: String?) {
        // Only code 1022 shows the one-key panel. Any other code, or a parse exception, shows the
        // phone form. The loader is hidden on every path.
        if (code == 1022) {
            mBinding.oneKeyLayout.root.visibility = View.VISIBLE
            try {
                // The panel is made visible before parsing, so the catch must hide it again.
                val bean = JsonUtils.fromJson(
                    data,
                    OneKeyPhoneInfoBean::class.java
                )
                showPhoneInfo(bean)
            } catch (e: Exception) {
                e.printStackTrace()
                mBinding.oneKeyLayout.root.visibility = View.GONE
                setLoginButtonVisible(true)
            }
        } else {
            setLoginButtonVisible(true)
        }
        setLoadingVisible(false)
    }

    private fun onOneKeyLoginResult(code: Int, data: String?) {
        // Only code 1000 goes on. optString gives an empty string for a missing token, and data
        // that fails to parse gives null; both go to onOneKeyLoginFailed.
        if (code == 1000) {
            val token = try {
                JSONObject(data).optString("token")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (token == null || token.isEmpty()) {
                onOneKeyLoginFailed()
            } else {
                // Type 1 logs in and type 2 binds with the token. Any other mType makes no call.
                when (mType) {
                    1 -> mBinding.run { getPresenter().oneKeyLogin(token, 2) }
                    2 -> getPresenter().oneKeyBind(token, 2)
                }
            }
        } else {
            onOneKeyLoginFailed()
        }
    }

    /**
     * Opens page 7 with the carrier protocol's URL and title taken from the bean.
     */
    private fun onProtocolClick(bean: OneKeyPhoneInfoBean, view: View) {
        ServiceCenterHolder.getUserOperateService()?.startToWebViewPage(
            this, 7, bundleOf(
                "webUrl" to bean.protocolUrl, "title" to bean.protocolName
            )
        )
    }

    /**
     * The visibility check keeps repeated show calls from restarting the animation. A repeatCount
     * of -1 loops it until the hide branch cancels it.
     */
    private fun setLoadingVisible(visible: Boolean) {
        mBinding.loadingView.run {
            if (visible) {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                    setAnimation(R.raw.cs_login_loading)
                    repeatCount = -1
                    playAnimation()
                }
            } else {
                this.visibility = View.GONE
                cancelAnimation()
            }
        }
    }

    /**
     * Toggles only the phone form container; the one-key panel is handled separately by each
     * caller.
     */
    private fun setLoginButtonVisible(visible: Boolean) {
        mBinding.loginLayout.run {
            this.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Every login attempt without consent comes here. The popup appears 200 ms later on the main
     * looper.
     */
    private fun showAgreementDialog() {
        Handler(Looper.getMainLooper()).postDelayed({
            showAgreementPopup()
        }, 200)
    }
}
