/*
 * Gives a view a rounded-rectangle outline covering its whole area, with its radius taken through
 * the video view; it builds the same shape as CornerClipOutlineProvider.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import resource.getDimension4
import com.elvivan.module.common.widget.video.VideoView
import me.charity.core.R

/**
 * 把视图轮廓设为 [0, 0, width, height]、圆角半径为 dp_6 的圆角矩形。
 */
class RoundRectOutlineProvider(private val videoView: VideoView) : ViewOutlineProvider() {
    /**
     * Built anew on each outline request, so the shape matches the view's current width and
     * height.
     */
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(
            0,
            0,
            view.width,
            view.height,
            getDimension4(videoView, R.dimen.dp_6)
        )
    }
}
