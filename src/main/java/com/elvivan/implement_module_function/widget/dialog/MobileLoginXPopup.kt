/*
 * Shows a bottom popup that collects a phone number and an SMS code and passes them to
 * caller-supplied listeners; the popup does not log in by itself. lIiIll1I1li binds the layout,
 * builds the agreement text with two clickable spans and routes clicks to onClick. The done action
 * on the code field runs the same checks as the login button. loginType and agreementChecked hold
 * state: loginType sets the title and whether the close button shows, and agreementChecked is
 * passed to the login listener. startSmsCountDownTimer is public and is not called within this
 * class; onDestroy cancels the timer and clears every listener.
 */
package com.elvivan.implement_module_function.widget.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import aop.SingleClick
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.databinding.XpopupMobileLoginBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView
import app.util.AppSettings
import app.resource.RouteNavigator
import app.resource.getColor
import toast.showToast
import android.annotation.SuppressLint

class MobileLoginXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Stays null until lIiIll1I1li runs, so the safe calls make earlier view updates (for example
     * from setLoginType) do nothing until binding exists.
     */
    private var binding: XpopupMobileLoginBinding? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_mobile_login

    // 用户协议是否选择
    private var agreementChecked = false

    // 默认是 手机号登录
    private var loginType: Boolean = true

    // 关闭点击监听
    private var closeClickListener: (() -> Unit)? = null

    // 发送短信倒计时
    private var smsTimer: CountDownTimer? = null
    // 发送短信点击监听
    private var sendSmsCodeClickListener: ((String) -> Unit)? = null
    // 手机号登录或绑定点击监听
    private var mobileLoginOrBindClickListener: ((Boolean, String, String) -> Unit)? = null

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    private fun invokeCloseListener() {
        closeClickListener?.invoke()
    }

    private fun updateViewState() {
        // Does nothing while binding is null, which is why lIiIll1I1li calls it again after
        // binding.
        binding?.let { operation ->
            operation.tvTitle.text =
                if (loginType) {
                    "登录体验更多精彩视频"
                } else {
                    "为防止账号丢失，请绑定手机"
                }
            // The close button is hidden only when loginType is false and getBindMode() returns 1;
            // for example, loginType false with mode 2 keeps it visible.
            operation.xpopupClose.isVisible = if (loginType || AppSettings.getBindMode() != 1) {
                true
            } else {
                false
            }
        }
    }

    private fun onUserAgreementClick(view: View) {
        startAgreementActivity(1)
    }

    private fun onPrivacyPolicyClick(view: View) {
        startAgreementActivity(2)
    }

    /**
     * Returns true on every path, so the editor action is always consumed; checks and the listener
     * run only for IME_ACTION_DONE.
     */
    private fun onLoginEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val isEmptyText = binding?.etMobile?.text.isNullOrEmpty()
            if (isEmptyText) {
                showToast("请输入手机号码")
                return true
            }
            val isEmptyCode = binding?.etSmsCode?.text.isNullOrEmpty()
            if (isEmptyCode) {
                showToast("请输入验证码")
                return true
            }
            // agreementChecked is forwarded unchecked, so whether login may go ahead without
            // agreement is up to the listener.
            mobileLoginOrBindClickListener?.invoke(agreementChecked, binding?.etMobile?.text.toString(), binding?.etSmsCode?.text.toString())
        }
        return true
    }

    /**
     * 启动协议界面
     */
    @SingleClick
    private fun startAgreementActivity(type: Int) {
        // The type extra is 1 for the user agreement and 2 for the privacy policy, as passed by
        // the two click handlers above.
        RouteNavigator.navigate(
            this, "/app/entrance/AgreementActivity",
            bundleOf(
                "type" to type
            )
        )
    }

    @SingleClick
    fun startSmsCountDownTimer() {
        // The button is disabled before the state check, and only onFinish enables it again.
        binding?.sendSmsCode?.isEnabled = false
        // The timer is built once and reused on later calls: 60 seconds in total, ticking every
        // second.
        if (smsTimer == null) {
            val timer = CountDownTimer(null, 60 * 1000L, 1000L)
            timer.setTickListener(object : CountDownTimer.TickListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down, so 45999 ms left shows 45s.
                    binding?.sendSmsCode?.text = "重新获取${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    binding?.sendSmsCode?.isEnabled = true
                    binding?.sendSmsCode?.text = "获取验证码"
                }
            })
            smsTimer = timer
        }
        // When the timer's state is 1, the method returns without calling start again.
        if (smsTimer?.state == 1) {
            return
        }
        smsTimer?.start()
    }

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        // Must come before the steps below; binding!! on the next line depends on it.
        binding = XpopupMobileLoginBinding.bind(popupImplView)
        updateViewState()
        SpanUtils.with(binding!!.tvAgreement)
            .il11iiIIl1I("《用户协议》")
            .setClickSpan(getColor(this, com.elvivan.module.res.R.color.theme_color), false, { onUserAgreementClick(it) })
            .il11iiIIl1I("、").iiIlI1li1Ii1i(getColor(this, me.charity.core.R.color.c_666666))
            .il11iiIIl1I("《隐私政策》")
            .setClickSpan(getColor(this, com.elvivan.module.res.R.color.theme_color), false, { onPrivacyPolicyClick(it) })
            .i1I1lIIIlliili1()
        binding?.tvAgreement?.setHighlightColor(getColor(this, me.charity.core.R.color.transparent))
        // Shows the stored choice, so the checkbox matches agreementChecked when the views are set
        // up.
        binding?.userAgreement?.isSelected = agreementChecked

        binding?.xpopupClose?.setOnClickListener(this)
        binding?.sendSmsCode?.setOnClickListener(this)
        binding?.mobileLogin?.setOnClickListener(this)
        binding?.userAgreement?.setOnClickListener(this)
        // Lets the keyboard's done action on the code field submit just as the login button does.
        binding?.etSmsCode?.setOnEditorActionListener { v, actionId, event -> onLoginEditorAction(v, actionId, event) }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> {
                // The close listener runs only after the dismiss finishes.
                dismissWith { invokeCloseListener() }
            }
            R.id.send_sms_code -> {
                val isEmptyText = binding?.etMobile?.text.isNullOrEmpty()
                if (isEmptyText) {
                    showToast("请输入手机号码")
                    return
                }
                // Only emptiness is checked here; the number's format is left to the listener.
                sendSmsCodeClickListener?.invoke(binding?.etMobile?.text.toString())
            }
            R.id.mobile_login -> {
                val isEmptyText = binding?.etMobile?.text.isNullOrEmpty()
                if (isEmptyText) {
                    showToast("请输入手机号码")
                    return
                }
                val isEmptyCode = binding?.etSmsCode?.text.isNullOrEmpty()
                if (isEmptyCode) {
                    showToast("请输入验证码")
                    return
                }
                mobileLoginOrBindClickListener?.invoke(agreementChecked, binding?.etMobile?.text.toString(), binding?.etSmsCode?.text.toString())
            }
            R.id.user_agreement -> {
                // Each tap flips the flag and the selected state together, so they stay in step.
                agreementChecked = !agreementChecked
                binding?.userAgreement?.isSelected = agreementChecked
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listeners so callbacks held by the caller are no longer referenced after
        // destroy.
        smsTimer?.cancel()
        closeClickListener = null
        sendSmsCodeClickListener = null
        mobileLoginOrBindClickListener = null
    }

    /**
     * Works before or after the popup shows; before binding, only the field changes and
     * updateViewState applies it later.
     */
    fun setLoginType(loginType: Boolean) {
        this.loginType = loginType
        updateViewState()
    }

    fun setMobileLoginOrBindClickListener(listener: ((Boolean, String, String) -> Unit)? = null) {
        mobileLoginOrBindClickListener = listener
    }

    fun setSendSmsCodeClickListener(listener: ((String) -> Unit)? = null) {
        sendSmsCodeClickListener = listener
    }

    fun setXPopupCloseClickListener(listener: (() -> Unit)? = null) {
        closeClickListener = listener
    }

}
