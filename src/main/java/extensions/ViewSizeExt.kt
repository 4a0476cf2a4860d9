package extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

/** A dimension resource in pixels. */
fun Context.getDimensionPx(@DimenRes id: Int): Float = resources.getDimension(id)

/** A dimension resource in pixels, from a list adapter's context. */
fun com.chad.library.adapter.base.BaseQuickAdapter<*, *>.dimenPx(@DimenRes id: Int): Float = context.resources.getDimension(id)

/** Takes the view out of its parent, if it has one (a view can have only one parent). */
fun View?.removeFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}
