/*
 * A bubble popup attached to an anchor that shows the unlock wallpaper layout. It is styled the
 * same way as the call-show bubble: black_50 background, dp_19 arrow width and radius, and dp_15
 * arrow height.
 */
package com.elvivan.module.common.widget.dialog

import app.resource.getColor
import app.resource.getDimensionPixelSize3

import android.content.Context

import com.elvivan.module.common.R
import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * 功能：解锁壁纸气泡对话框
 */
class UnlockWallPagerBubbleXPopup(context: Context) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_unlock_wall_pager_bubble
    }

    override fun onCreate() {
        super.onCreate()

        setBubbleBgColor(getColor(R.color.black_50))
        setArrowWidth(
            getDimensionPixelSize3(me.charity.core.R.dimen.dp_19))
        setArrowHeight(
            getDimensionPixelSize3(me.charity.core.R.dimen.dp_15))
        setBubbleRadius(
            getDimensionPixelSize3(me.charity.core.R.dimen.dp_19))
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
