package com.elvivan.implement_module_function.reloading.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.resource.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity
import com.elvivan.module.common.databinding.ActivityRemakeReloadingBinding
import me.charity.core.base.activity.BaseBindingActivity

/**
 * The member reminder that the video result pages open for a user who is no member and asks to
 * set the made video as the call show: the video's cover, the server's reminder (remindContent) and
 * 开通会员, which opens the VIP centre; once a membership is bought, the call-show pay page opens with
 * the video and this page closes. Extras: videoId, videoCover, videoUrl, videoPrice, remindContent.
 */
@Route(path = "/common/reloading/SetCallShowVIPRemindActivity")
open class SetCallShowVIPRemindActivity : BaseBindingActivity<ActivityRemakeReloadingBinding>() {

    /** The page that sets the video once the user is a member. */
    protected open val nextPath = "/common/reloading/SetCallShowPreviewActivity"

    protected open val pageTitle = "设为来电秀"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(pageTitle)
        binding.tvTitle.text = intent.getStringExtra("remindContent")
        binding.btnRemake.text = "开通会员"
        Glide.with(this).load(intent.getStringExtra("videoCover")).into(binding.ivCover)
        setOnClickListeners(binding.btnRemake)
    }

    override fun onClick(v: View) {
        if (v.id != binding.btnRemake.id) return
        val vipCenter = Intent(this, VIPCenterActivity::class.java).putExtra("orderFrom", "order_from_change_face")
        startActivityLauncher.launch(vipCenter) { resultCode, _ ->
            if (resultCode == RESULT_OK) RouteNavigator.navigation(this, nextPath, intent.extras, true)
        }
    }
}
