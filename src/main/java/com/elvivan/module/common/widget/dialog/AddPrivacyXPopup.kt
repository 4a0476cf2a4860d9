/*
 * Shows a centered popup with an image taken from an `AddPrivacyBean`. Tapping the image calls
 * `i1I1lIIIlliili1` and then launches a WeChat mini program, using the bean's `gh_id` as the
 * original id and its `path` as the page path. The cancel icon only calls `i1I1lIIIlliili1`.
 * `setAddPrivacyInfo` must run before `lIiIll1I1li`, because that method and the launch both
 * dereference the bean with `!!` and throw if it is null.
 */
package com.elvivan.module.common.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import aop.SingleClick
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AddPrivacyBean
import com.elvivan.module.common.databinding.XpopupAddPrivacyBinding
import com.lxj.xpopup.core.CenterPopupView
import imageloader.ImageLoader
import wechat.MiniProgramRequest
import wechat.WeChatHelper

class AddPrivacyXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupAddPrivacyBinding? = null
    var addPrivacyBean: AddPrivacyBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_add_privacy
    }

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()

        // The binding is attached to `popupImplView`, which is inflated from the layout returned
        // by `getImplLayoutId`.
        binding = XpopupAddPrivacyBinding.bind(popupImplView).apply {
            ImageLoader.loadImage(privacyImage, addPrivacyBean!!.image)
            ivCancel.setOnClickListener(::onCancelClick)
            privacyImage.setOnClickListener(::onConfirmClick)
        }
    }

    private fun onCancelClick(view: View) {
        i1I1lIIIlliili1()
    }

    private fun onConfirmClick(view: View) {
        // This call comes before the launch, so the mini program opens from the top activity
        // rather than from inside the popup.
        i1I1lIIIlliili1()
        startWeChatApplet()
    }

    @SingleClick
    private fun startWeChatApplet() {
        val api = WeChatHelper
        // The mini program is launched from whichever activity is on top, not from the popup's own
        // context.
        val activity: Activity = ActivityUtils.getTopActivity()
        val req = MiniProgramRequest()
        req.setAppId("YOUR_WECHAT_APP_ID")
        req.setOriginalId(addPrivacyBean!!.gh_id)
        req.setPath(addPrivacyBean!!.path)
        api.launchMiniProgram(activity, req)
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    fun setAddPrivacyInfo(addPrivacyBean: AddPrivacyBean){
        this.addPrivacyBean = addPrivacyBean
    }
}
