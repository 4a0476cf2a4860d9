// Stand-in for the Skeleton library's view skeleton screen under the app's name: the placeholder
// layout covers the view's content until hide.
package skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class ViewSkeleton(private val view: View, private val layoutId: Int) {
    private var cover: View? = null

    fun show() {
        val host = view as? ViewGroup ?: return
        if (cover != null || layoutId == 0) return
        val placeholder = LayoutInflater.from(view.context).inflate(layoutId, host, false)
        placeholder.isClickable = true
        val overlay = FrameLayout(view.context).apply { addView(placeholder) }
        host.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        cover = overlay
    }

    fun hide() {
        val overlay = cover ?: return
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        cover = null
    }
}
