package com.elvivan.implement_module_function.pack_mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityContactServiceBinding
import me.charity.core.base.activity.BaseBindingActivity
import navigation.navigateTo

/**
 * 联系客服: how to reach customer service; "意见反馈" opens the feedback page. Mine's help and
 * service entry opens it.
 */
@Route(path = "/common/mine/HelpAndServiceActivity")
class ContactServiceActivity : BaseBindingActivity<ActivityContactServiceBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("联系客服")
        binding.tvContact.text = "如有问题，请通过意见反馈留言，我们会尽快处理"
        setOnClickListeners(binding.btnFeedback)
    }

    override fun onClick(v: View) {
        if (v.id == binding.btnFeedback.id) {
            navigateTo("/commonex/FeedbackActivity")
        }
    }
}
