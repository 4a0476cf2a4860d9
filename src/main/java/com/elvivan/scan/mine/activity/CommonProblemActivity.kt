package com.elvivan.scan.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.export_module_function.bean.WebsiteConfigBean
import com.elvivan.scan.databinding.ActivityCommonProblemBinding
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 常见问题: the server's common-problems page ("bean", the answer of /index/help/getHelp) that
 * Mine's entry opens: its title over its questions and answers.
 */
@Route(path = "/app/mine/CommonProblemActivity")
class CommonProblemActivity : BaseBindingActivity<ActivityCommonProblemBinding>() {

    private val bean: WebsiteConfigBean? by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("bean") as? WebsiteConfigBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(bean?.title ?: "常见问题")
        binding.tvContent.text = bean?.content
    }
}
