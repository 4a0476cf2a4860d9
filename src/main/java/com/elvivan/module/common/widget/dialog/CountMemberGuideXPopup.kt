package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.widget.TextView
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The counting page's guide: how to aim at the counting objects before the shot; the button
 * closes it.
 */
class CountMemberGuideXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_count_member_guide

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener { dismiss() }
    }
}
