/*
 * Shows a centered XPopup dialog with the consent text and two clickable links, and passes the
 * user's choices out through two optional callbacks. getImplLayoutId and onCreate each read the
 * channel from ServiceCenterHolder and use the same test to pick one of two layouts and its
 * matching view binding, so the two tests must stay in step. onCreate builds the styled text and
 * wires the buttons. A link tap goes to the Int callback, while a button tap dismisses the popup
 * before the Boolean callback runs. Callers can register the callbacks as lambdas or through the
 * nested interfaces.
 */
package com.elvivan.module.basepage.widget.dialog

import aspect.ItemClickListener

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.databinding.CsBasepageXpopupUserAgreementBinding
import com.elvivan.module.basepage.databinding.CsBasepageXpopupUserAgreementLingxiuBinding
import com.lxj.xpopup.core.CenterPopupView

import ext.getColorCompat
import servicecenter.ServiceCenterHolder

class CSUserAgreementXPopup( context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Receives 1 for the first link and 2 for the second; while null, link taps do nothing.
     */
    private var onAgreementClickListener: ((Int) -> Unit)? = null
    /**
     * Receives true for the start button and false for the exit button, only after the dismiss.
     */
    private var onXPopupClickListener: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        val sc  = ServiceCenterHolder.serviceCenter()
        val channel:String? = sc?.config?.channel()
        // Kotlin's == is null-safe, so a missing service center, config or channel falls through
        // to the default layout.
        if("灵秀" == channel){
            return R.layout.cs_basepage_xpopup_user_agreement_lingxiu
        }
        return R.layout.cs_basepage_xpopup_user_agreement

    }

    /**
     * Dispatches on view id; a null view or any other id does nothing.
     */
    @ItemClickListener
    override fun onClick(v: View?) {
        when (v?.id) {
            // dismissWith runs the block once the dismiss has finished, so the callback fires
            // after the popup has closed.
            R.id.start_app -> dismissWith {
                onXPopupClickListener?.invoke(true)
            }

            R.id.exit_app -> dismissWith {
                onXPopupClickListener?.invoke(false)
            }
        }
    }

    /**
     * The channel test here must match getImplLayoutId, because binding popupImplView with the
     * other layout's binding class would not find its views.
     */
    override fun onCreate() {
        super.onCreate()
        val sc  = ServiceCenterHolder.serviceCenter()
        val channel:String? = sc?.config?.channel()

        if("灵秀" == channel){
            val binding = CsBasepageXpopupUserAgreementLingxiuBinding.bind(popupImplView)

            binding.apply {
                // Each setForegroundColor or setClickSpan styles the segment appended just before
                // it. The two bracketed link titles get the darker color and no underline, and
                // they report 1 or 2 through the agreement callback.
                SpanUtils.with(finishOnBack)
                    .append("欢迎使用本产品！我们将通过")
                    .setForegroundColor(
                        this@CSUserAgreementXPopup.getColorCompat(
                            me.charity.core.R.color.c_999999
                        )
                    )
                    .append("《用户协议》")
                    .setClickSpan(
                        this@CSUserAgreementXPopup.getColorCompat(
                            me.charity.core.R.color.c_666666
                        ), false
                    ) {
                        onAgreementClickListener?.invoke(1)
                    }
                    .append("与")
                    .setForegroundColor(
                        this@CSUserAgreementXPopup.getColorCompat(
                            me.charity.core.R.color.c_999999
                        )
                    )
                    .append("《隐私政策》")
                    .setClickSpan(
                        this@CSUserAgreementXPopup.getColorCompat(
                            me.charity.core.R.color.c_666666
                        ), false
                    ) {
                        onAgreementClickListener?.invoke(2)
                    }
                    .append("帮助你了解我们提供的服务，及收集、处理个人信息的方式。\n" +
                            "为了给您提供更好的服务，我们将会向您申请以下权限和信息:\n" +
                            "1.我们会申请系统设备权限收集国际移动设备识别码以及收集其他设备信息如网络设备硬件地址，日志信息，用于识别设备，进行信息推送和安全风控。\n" +
                            "2.我们会申请存储权限，用于下载及缓存相关文件。\n" +
                            "3.上述权限以及摄像头、相册、存储空间敏感权限均不会默认或强制开启收集信息。您可以随时在系统中关闭授权，或进入APP内设置、取消。")
                    .create()
                // Clears the highlight the TextView would otherwise paint over a pressed clickable
                // span.
                finishOnBack.highlightColor = this@CSUserAgreementXPopup.getColorCompat(me.charity.core.R.color.transparent)

                // Both views share this popup's onClick, which picks the action by view id.
                resumeFlag.setOnClickListener(this@CSUserAgreementXPopup)
                adTimeoutFlag.setOnClickListener(this@CSUserAgreementXPopup)
            }
        } else {
            // Uses the same text, colors and wiring as the branch above, bound to the default
            // layout's views, so an edit to either branch should be mirrored in the other.
            val binding = CsBasepageXpopupUserAgreementBinding.bind(popupImplView)
            binding.apply {
                SpanUtils.with(finishOnBack)
                    .append("欢迎使用本产品！我们将通过")
                    .setForegroundColor(
                        this@CSUserAgreementXPopup.getColorCompat(
                            me.charity.core.R.color.c_999999
                        )
                    )
                    .append("《用户协议》")
                    .setClickSpan(
                        this@CSUserAgreementXPopup.getColorCompat(
                            me.charity.core.R.color.c_666666
                        ), false
                    ) {
                        onAgreementClickListener?.invoke(1)
                    }
                    .append("与")
                    .setForegroundColor(
                        this@CSUserAgreementXPopup.getColorCompat(
                            me.charity.core.R.color.c_999999
                        )
                    )
                    .append("《隐私政策》")
                    .setClickSpan(
                        this@CSUserAgreementXPopup.getColorCompat(
                            me.charity.core.R.color.c_666666
                        ), false
                    ) {
                        onAgreementClickListener?.invoke(2)
                    }
                    .append("帮助你了解我们提供的服务，及收集、处理个人信息的方式。\n" +
                            "为了给您提供更好的服务，我们将会向您申请以下权限和信息:\n" +
                            "1.我们会申请系统设备权限收集国际移动设备识别码以及收集其他设备信息如网络设备硬件地址，日志信息，用于识别设备，进行信息推送和安全风控。\n" +
                            "2.我们会申请存储权限，用于下载及缓存相关文件。\n" +
                            "3.上述权限以及摄像头、相册、存储空间敏感权限均不会默认或强制开启收集信息。您可以随时在系统中关闭授权，或进入APP内设置、取消。")
                    .create()
                finishOnBack.highlightColor = this@CSUserAgreementXPopup.getColorCompat(me.charity.core.R.color.transparent)

                resumeFlag.setOnClickListener(this@CSUserAgreementXPopup)
                adTimeoutFlag.setOnClickListener(this@CSUserAgreementXPopup)
            }
        }

    }

    /**
     * Passing null, the default, removes the callback.
     */
    fun setOnAgreementClickListener(listener: ((Int) -> Unit)? = null) {
        onAgreementClickListener = listener
    }

    fun setOnXPopupClickListener(listener: ((Boolean) -> Unit)? = null) {
        onXPopupClickListener = listener
    }

    /** The two listeners in interface form: an agreement link's type; agree or disagree. */
    interface OnAgreementClickListener {
        fun onAgreementClick(type: Int)
    }

    interface OnXPopupClickListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Adapts the interface to the lambda form and forwards the link code unchanged.
     */
    fun setOnAgreementClickListener(listener: OnAgreementClickListener) =
        setOnAgreementClickListener { type: Int -> listener.onAgreementClick(type) }

    /**
     * Maps true to onConfirm and false to onCancel.
     */
    fun setOnXPopupClickListener(listener: OnXPopupClickListener) =
        setOnXPopupClickListener { agreed: Boolean -> if (agreed) listener.onConfirm() else listener.onCancel() }
    
    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

}
