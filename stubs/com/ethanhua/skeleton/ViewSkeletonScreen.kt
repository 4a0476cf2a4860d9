// Stand-in for the Skeleton library's ViewSkeletonScreen (com.ethanhua.skeleton): the placeholder
// layout covers the view's content until hide.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The library swaps the view for the placeholder; this stub overlays it inside the view, and only
 * inside a ViewGroup.
 */
class ViewSkeletonScreen private constructor(private val view: View, private val layoutId: Int) : SkeletonScreen {
    private var cover: View? = null

    override fun show() {
        val host = view as? ViewGroup ?: return
        if (cover != null || layoutId == 0) return
        val placeholder = LayoutInflater.from(view.context).inflate(layoutId, host, false)
        placeholder.isClickable = true
        val overlay = FrameLayout(view.context).apply { addView(placeholder) }
        host.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        cover = overlay
    }

    override fun hide() {
        val overlay = cover ?: return
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        cover = null
    }

    class Builder(private val view: View) {
        private var layoutId = 0

        fun load(layoutId: Int): Builder = apply { this.layoutId = layoutId }

        fun show(): ViewSkeletonScreen = ViewSkeletonScreen(view, layoutId).also { it.show() }
    }
}
