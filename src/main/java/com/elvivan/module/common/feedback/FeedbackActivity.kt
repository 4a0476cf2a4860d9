package com.elvivan.module.common.feedback

import android.os.Bundle
import android.view.View
import app.resource.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityFeedbackBinding
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 意见反馈: holds the feedback page, handing it this screen's extras (tabType, pos, ossUrl).
 */
@Route(path = "/commonex/FeedbackActivity")
class FeedbackActivity : BaseBindingActivity<ActivityFeedbackBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("意见反馈")
        if (savedInstanceState == null) {
            val fragment = RouteNavigator.getFragment(this, "/commonex/FeedbackFragment")
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
                .commit()
        }
    }

    override fun onClick(v: View) {}
}
