package extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

/** A dimension resource in pixels. */
fun Context.getDimensionPx(@DimenRes id: Int): Float = resources.getDimension(id)

/** Takes the view out of its parent, if it has one (a view can have only one parent). */
fun View?.removeFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}
