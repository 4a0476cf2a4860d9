package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.widget.TextView
import com.elvivan.module.bean.Material
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The counting page's guide: how to aim at the counting objects before the shot; the button
 * closes it.
 */
class CountMemberGuideXPopup(context: Context) : CenterPopupView(context) {

    private var material: Material? = null

    /** The material to count; the guide names it. */
    fun setData(material: Material) {
        this.material = material
        if (popupImplView != null) showMaterial()
    }

    private fun showMaterial() {
        material?.name?.let { popupImplView.findViewById<TextView>(R.id.tv_title)?.text = "对准要计数的$it，保持画面清晰" }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_count_member_guide

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener { dismiss() }
        showMaterial()
    }
}
