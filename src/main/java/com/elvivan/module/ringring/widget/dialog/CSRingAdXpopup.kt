/*
 * Shows a centered popup whose free-use button counts down and reports a yes or no choice through
 * the callback given to setBlock. onCreate binds the layout, colors the content text, wires both
 * buttons and starts the timer. Each tick rewrites the button label in whole seconds, and the
 * timer's finish runs the same confirm path as tapping the button. Confirming reports true and
 * closing reports false. Both cancel the timer before dismissing.
 */
package com.elvivan.module.ringring.widget.dialog

import app.resource.getColor
import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.NavigationHelper
import com.elvivan.module.ringring.R
import com.elvivan.module.ringring.databinding.CsRrXpopupAdBinding
import com.lxj.xpopup.core.CenterPopupView

class CSRingAdXpopup(context: Context) : CenterPopupView(context) {
    private var binding: CsRrXpopupAdBinding? = null
    private var resultBlock: ((Boolean) -> Unit)? = null

    /**
     * The Lazy is kept as its own property so onDismiss can ask whether the timer was ever built,
     * without creating it just to cancel it.
     */
    private val timerLazy = lazy {
        CountDownTimer(null, 3000L, 1000L).apply {
            setCallback(object : NavigationHelper {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 2400 ms left shows as "免费使用(2s)".
                    binding.setFreeUseText(millisUntilFinished / 1000)
                }
                override fun onFinish() = confirm()
            })
        }
    }

    private val mCountDownTimer by timerLazy

    private fun confirm() {
        mCountDownTimer.cancel()
        resultBlock?.invoke(true)
        dismiss()
    }

    fun setBlock(block: (Boolean) -> Unit) {
        resultBlock = block
    }

    override fun onDismiss() {
        super.onDismiss()
        // If the popup is dismissed before onCreate, the timer was never created and is left
        // alone.
        if (timerLazy.isInitialized()) mCountDownTimer.cancel()
    }

    override fun getImplLayoutId(): Int = R.layout.cs_rr_xpopup_ad

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()

        binding = CsRrXpopupAdBinding.bind(popupImplView).apply {
            SpanUtils.with(tvContent)
                .append("免费")
                .setForegroundColor(getColor(com.elvivan.module.common_new.R.color.c_fe3665))
                .append("使用素材")
                .setForegroundColor(getColor(me.charity.core.R.color.black))
                .create()

            // 设置按钮
            setFreeUseText(3)

            // 点击监听
            btnFree.setOnClickListener { confirm() }

            ivClose.setOnClickListener {
                mCountDownTimer.cancel()
                resultBlock?.invoke(false)
                dismiss()
            }
        }

        // 开始倒计时
        mCountDownTimer.start()
    }

    /**
     * This is an extension on the nullable binding, so it does nothing when called before the
     * binding is set.
     */
    private fun CsRrXpopupAdBinding?.setFreeUseText(seconds: Long) = this?.btnFree?.run { text = "免费使用($seconds" + "s)" }
}
