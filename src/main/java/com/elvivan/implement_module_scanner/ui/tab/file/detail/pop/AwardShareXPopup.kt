package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import android.content.Context
import android.view.View
import com.elvivan.implement_module_scanner.R
import com.lxj.xpopup.core.CenterPopupView

/** The single-page screen's offer to a non-member: a reward video lifts the watermark once. */
class AwardShareXPopup(context: Context) : CenterPopupView(context) {
    private var rewardClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_award_share

    fun setRewardClick(click: () -> Unit) {
        rewardClick = click
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btn_reward)?.setOnClickListener { rewardClick?.invoke() }
    }
}
