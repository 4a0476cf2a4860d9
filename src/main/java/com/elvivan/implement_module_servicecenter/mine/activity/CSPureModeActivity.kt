/*
 * A settings screen with two toggles, notice push and ad closing, each backed by a ConfigFlags
 * value. Every tap flips the stored flag and then reads it back to set the view's selected state,
 * so the view shows what was stored. onCreate may block screenshots, sets the title and then binds
 * the views.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import config.ConfigFlags
import aspect.ItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivityPureModeBinding
import me.charity.core.base.activity.BaseBindingActivity
import toast.ToastUtil

@Route(path = "/servicecenter/mine/PureModeActivity")
class CSPureModeActivity : BaseBindingActivity<CsActivityPureModeBinding>(){

    @ItemClickListener
    override fun onClick(v: View) {
        when (v.id) {
            R.id.notice_push -> {
                ConfigFlags.setNoticePushEnabled(!ConfigFlags.isNoticePushEnabled())
                mBinding.noticePush.isSelected = ConfigFlags.isNoticePushEnabled()
            }
            R.id.ad_switch -> {
                ConfigFlags.setAdClosed(!ConfigFlags.isAdClosed())
                mBinding.adSwitch.isSelected = ConfigFlags.isAdClosed()

                // The hint appears only when ads have just been switched off, and it says the
                // change applies after the app restarts.
                if (ConfigFlags.isAdClosed()){
                    ToastUtil.show("关闭广告功能将在重新启动APP后生效")
                }
            }
        }
    }

    fun initView() {
        addOnClickListener(mBinding.noticePush, mBinding.adSwitch)
        mBinding.noticePush.isSelected = ConfigFlags.isNoticePushEnabled()
        mBinding.adSwitch.isSelected = ConfigFlags.isAdClosed()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when screen capture is neither allowed nor whitelisted. For
        // example, allowed=false with whitelisted=true leaves screenshots possible.
        if (!ConfigFlags.isScreenCaptureAllowed() && !ConfigFlags.isScreenCaptureWhitelisted()) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setBaseTitleName("纯净模式")
        initView()
    }
}
