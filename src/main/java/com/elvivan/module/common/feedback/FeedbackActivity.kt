package com.elvivan.module.common.feedback

import android.os.Bundle
import android.view.View
import app.resource.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityFeedbackBinding

/**
 * 意见反馈: holds the feedback form (the page at /commonex/FeedbackFragment) and hands it this
 * screen's extras as its arguments. "ossUrl" is the image the report is about (from the count
 * result), "tabType" says where the report comes from: any tabType (the count pages send 1 to 3)
 * makes it a problem report (the form's pos 1), none a suggestion (pos 0), unless "pos" is given.
 * The form ends this screen with RESULT_OK once the report is sent.
 */
@Route(path = "/commonex/FeedbackActivity")
class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.feedback))
        if (savedInstanceState == null) {
            val args = Bundle(intent.extras ?: Bundle())
            if (!args.containsKey("pos")) {
                args.putInt("pos", if (args.getInt("tabType", 0) > 0) 1 else 0)
            }
            val fragment = RouteNavigator.getFragment(this, "/commonex/FeedbackFragment", args)
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
                .commit()
        }
    }

    override fun onClick(v: View) {}
}
