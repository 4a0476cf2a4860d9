/*
 * Shows a centered feedback popup with a single confirm action. Confirm dismisses the popup, sets
 * RESULT_OK on the host activity and finishes it, so the activity's caller gets a success result.
 * The constructor takes an Activity so it can do this.
 */
package com.elvivan.module.common.widget.dialog

import android.app.Activity
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupFeedBackBinding
import com.lxj.xpopup.core.CenterPopupView

class FeedBackXPopup(context: Activity) : CenterPopupView(context) {

    private var binding: XpopupFeedBackBinding? = null
    private val activity = context

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_feed_back
    }

    override fun onCreate() {
        super.onCreate()

        binding = XpopupFeedBackBinding.bind(popupImplView)

        binding?.confirm?.setOnClickListener {
            dismiss()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
