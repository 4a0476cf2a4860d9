package com.elvivan.implement_module_function.reloading.common.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.module.common.databinding.ActivityRemakeReloadingBinding
import me.charity.core.base.activity.BaseBindingActivity

/**
 * The page that the video result pages and the call-show page open once a made video is set as the
 * call show: the video's cover, a line that says it is set, and 完成, which closes it.
 * Extras: videoId, videoCover.
 */
@Route(path = "/common/reloading/SetCallShowSuccessActivity")
open class SetCallShowSuccessActivity : BaseBindingActivity<ActivityRemakeReloadingBinding>() {

    protected open val pageTitle = "设为来电秀"

    protected open val doneText = "来电秀设置成功"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(pageTitle)
        binding.tvTitle.text = doneText
        binding.btnRemake.text = "完成"
        Glide.with(this).load(intent.getStringExtra("videoCover")).into(binding.ivCover)
        setOnClickListeners(binding.btnRemake)
    }

    override fun onClick(v: View) {
        if (v.id == binding.btnRemake.id) finish()
    }
}
