package app.resource

import android.view.View
import android.view.ViewGroup

/** Small view helpers: show or hide, enable or disable, detach. */
object AdViewHelper {

    /** VISIBLE when [visible], otherwise GONE. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** GONE when [hide], otherwise VISIBLE. */
    @JvmStatic
    fun hideIf(view: View?, hide: Boolean) = setVisible(view, !hide)

    @JvmStatic
    fun setDisabled(view: View?, disabled: Boolean) {
        view?.isEnabled = !disabled
    }

    /** Takes the view out of its parent, if it has one. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
