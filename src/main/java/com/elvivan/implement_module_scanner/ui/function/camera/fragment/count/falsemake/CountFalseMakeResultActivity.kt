/*
 * Displays a counting result from a CountNumDemoBean received in the "bean" extra: onCreate loads
 * its false_image, name and mark_num into the layout, appends the name to the saved track info and
 * registers three clickable views. The left satisfaction icon opens a popup that is built once;
 * confirming it dismisses the popup and hides consUp. The right icon hides consUp after a delay
 * and opens the WebViewCountActivity route with the image URL. The finish view closes the screen.
 * bean must be injected before onCreate runs, and every read of it tolerates null.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake

import aop.SingleClick

import ext.gone
import ext.visible

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.implement_module_scanner.databinding.ActivityScanCountresultFalsemakeBinding
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup

import ext.loadImage
import router.navigateTo

import config.AppConfig
import helper.PopupHelper

@AndroidEntryPoint
@Route(path = "/scanner/activity/CountFalseMakeResultActivity")
class CountFalseMakeResultActivity : Hilt_CountFalseMakeResultActivity<ActivityScanCountresultFalsemakeBinding>() {

    @JvmField
    @Autowired(name = "bean")
    var bean: CountNumDemoBean? = null

    /**
     * Built on the first call to value and reused afterwards; its confirm button both dismisses
     * the popup and hides consUp.
     */
    private val finishOnBack: Lazy<SmartMsgXPopup> = lazy {
        SmartMsgXPopup(this@CountFalseMakeResultActivity).apply {
            setMessage("提示", "感谢您的反馈，我们将继续努力提供更好的服务", "确定")
            setOnMessageClickListener {
                dismiss()
                mBinding.consUp.gone()
            }
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * Returns the single lazy popup, so repeated left taps reuse one instance.
     */
    fun adShown(): SmartMsgXPopup {

        return finishOnBack.value

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Appends a comma and the name to the stored track string; a null bean appends ",null".
        AppConfig.saveTrackInfo(AppConfig.getTrackInfo() + "," + bean?.name)
        ImmersionBar.with(this, false).statusBarView(mBinding.statusBarView).statusBarDarkFont(true)
            .init()
        mBinding.countView.loadImage(bean?.false_image)
        mBinding.backupAdHolder.text = bean?.name
        // With mark_num 12 this shows "12个"; a null bean gives "null个".
        mBinding.markNum.text = "${bean?.mark_num}个"
        mBinding.groupResult.visible()
        // These three views send their taps to onClick below.
        addOnClickListener(mBinding.ivSatisfactionLeft, mBinding.ivSatisfactionRight, mBinding.finish)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_satisfaction_left -> {
                PopupHelper.show(this, adShown())

            }
            R.id.iv_satisfaction_right -> {
                // Waits 300 ms before hiding consUp, while navigation starts at once.
                mBinding.consUp.postDelayed({
                    mBinding.consUp.gone()
                }, 300)
                // imageUrl may be null if bean is missing.
                val params = bundleOf(
                    "title" to "问题反馈",
                    "type" to 1,
                    "imageUrl" to bean?.false_image
                )
                navigateTo(this, "/scanner/activity/WebViewCountActivity", params)


            }
            R.id.finish -> {
                finish()
            }
        }
    }
}
