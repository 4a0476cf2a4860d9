package viewext

import android.view.View
import ext.gone
import ext.visible

/** Shows or hides views, as the other version's pages call it. */
object ViewVisibilityUtils {
    @JvmStatic fun setGone(view: View, gone: Boolean) = view.gone(gone)

    @JvmStatic fun setViewGone(view: View, gone: Boolean) = view.gone(gone)

    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.visible(visible)

    /** Takes the view out of its parent, so that it can be added again. */
    @JvmStatic fun removeFromParent(view: View) {
        (view.parent as? android.view.ViewGroup)?.removeView(view)
    }
}
