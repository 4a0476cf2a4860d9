/*
 * Shows two toggle rows backed by AppSettings: initView sets each row's selected state from its
 * stored flag, and onClick flips the flag and copies the new value back to the row, so row and
 * setting stay equal. onCreate may also mark the window secure before wiring the rows.
 */
package com.elvivan.scan.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import aspect.SingleClick
import app.util.AppSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.scan.R
import com.elvivan.scan.databinding.ActivityPureModeBinding
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/app/mine/PureModeActivity")
class PureModeActivity : BaseBindingActivity<ActivityPureModeBinding>() {

    @SingleClick
    override fun onClick(v: View) {
        when (v.id){
            R.id.notice_push ->{
                // The view is set from AppSettings after the write rather than from a local value,
                // so it shows whatever the setting now holds.
                AppSettings.isNoticePush = !AppSettings.isNoticePush
                binding.noticePush.isSelected = AppSettings.isNoticePush
            }
            R.id.ad_switch ->{
                AppSettings.adSwitch = !AppSettings.adSwitch
                binding.adSwitch.isSelected = AppSettings.adSwitch
            }
        }
    }

    fun initView() {
        with(binding) {
            setOnClickListeners(noticePush,adSwitch)
            noticePush.isSelected = AppSettings.isNoticePush
            adSwitch.isSelected = AppSettings.adSwitch
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Block screenshots unless one of the two settings is enabled
        if (!AppSettings.isPureMode && !AppSettings.isSecureScreen){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        setTitleName("个性化推荐设置")
        initView()
    }

}
