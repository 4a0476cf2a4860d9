/*
 * Shows a centered login dialog whose text links to an optional titled web page, the user
 * agreement and the privacy policy, plus a close button and a start-login button. The caller sets
 * the title, URL and listener on the instance; onCreate builds the linked text once from the title
 * field and wires the buttons. The start-login button dismisses the dialog and then calls the
 * listener, and onDestroy drops the listener.
 */
package com.elvivan.lib_common_new.widget.dialog

import helper.StatusBarHelper

import aspect.ItemClickListener

import android.content.Context
import android.view.View

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common_new.R
import com.elvivan.module.common_new.databinding.CsXpopupLoginUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView

import util.ColorHelper

import app.resource.RouteNavigator
import resources.ResourceUtils

class LoginUserAgreementXPopup /**
 * 登录用户协议弹窗
 */(context: Context) : CenterPopupView(context) {
    // A null or empty title leaves out the custom link; the title also travels to the web page.
    private var title: String? = null
    private var webUrl: String? = null
    // Null until onCreate binds the inflated layout.
    private var binding: CsXpopupLoginUserAgreementBinding? = null
    private var startLoginListener: OnStartLoginClickListener? = null

    // Call before the dialog is created: onCreate reads the title once, so a later call does not
    // change the shown text.
    fun setTitleAndUrl(title: String?, webUrl: String?) {
        this.title = title
        this.webUrl = webUrl
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_login_user_agreement
    }

    protected override fun onCreate() {
        super.onCreate()
        val binding = CsXpopupLoginUserAgreementBinding.bind(getPopupImplView())
        this.binding = binding

        // 使用SpanUtils设置高亮
        val spanUtils: SpanUtils = SpanUtils.with(binding.adTimeoutFlag)
            .HklIiuMM3MQQiuv3cge3(ResourceUtils.getString(this, R.string.login_agreement_tips))
            .HklIiuMM3MQQiuv3cge3(StatusBarHelper.getAppName())

        // 添加标题
        if (!(title == null || title!!.length == 0)) {
            // The click handler reads webUrl and title when tapped, so a later setTitleAndUrl
            // changes where this link goes.
            spanUtils.HklIiuMM3MQQiuv3cge3("《" + title + "》")
                .setClickSpan(
                    ColorHelper.getColor(me.charity.core.R.color.cs_theme_color), false
                ) { view: View? -> // 打开webUrl
                    RouteNavigator.navigate(this, "/common/webViewActivity", bundleOf("webUrl" to webUrl, "title" to title))
                }
        }
        // 添加用户协议和隐私政策
        spanUtils.HklIiuMM3MQQiuv3cge3("《" + ResourceUtils.getString(this, R.string.user_agreement) + "》")
            .setClickSpan(
                ColorHelper.getColor(me.charity.core.R.color.cs_theme_color), false
            ) { view: View? -> startAgreementActivity(true) }
            .HklIiuMM3MQQiuv3cge3("、")
            .HklIiuMM3MQQiuv3cge3("《" + ResourceUtils.getString(this, R.string.privacy_policy) + "》")
            .setClickSpan(
                ColorHelper.getColor(me.charity.core.R.color.cs_theme_color), false
            ) { view: View? -> startAgreementActivity(false) }
            .g9HviL93BVVvFycE3vQv()
        // A transparent highlight stops a tapped link from drawing a colored press background.
        binding.adTimeoutFlag.setHighlightColor(ResourceUtils.getColor(this, me.charity.core.R.color.transparent))

        // 关闭按钮点击事件
        binding.finishOnBack.setOnClickListener { view: View? -> dismiss() }

        // 开始登录按钮点击事件
        binding.resumeFlag.setOnClickListener { view: View? ->
            dismiss()
            // The dialog is dismissed first; with no listener set, the button only closes it.
            if (startLoginListener != null) {
                startLoginListener!!.onConfirm()
            }
        }
        // One app name gets dark text; every other name gets white.
        binding.resumeFlag.setTextColor(
            ResourceUtils.getColor(
                this,
                if ("灵秀" == StatusBarHelper.getAppName()) R.color.c_333333 else R.color.white
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener here means the dialog keeps no reference to the caller's callback
        // after destruction.
        setOnStartLoginClickListener(null)
    }

    /**
     * 设置开始登录按钮点击事件
     */
    fun setOnStartLoginClickListener(obj: OnStartLoginClickListener?) {
        this.startLoginListener = obj
    }

    /**
     * 开始登录按钮点击事件接口
     */
    fun interface OnStartLoginClickListener {
        /**
         * 开始登录按钮点击事件
         */
        fun onConfirm()
    }


    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    // Both links open the same route; the bundle type tells them apart: 1 for the user agreement,
    // 2 for the privacy policy.
    @ItemClickListener
    private fun startAgreementActivity(isAgreement: Boolean) {
        if (isAgreement) {
            RouteNavigator.navigate(this, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to 1))
        } else {
            RouteNavigator.navigate(this, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to 2))
        }
    }
}
