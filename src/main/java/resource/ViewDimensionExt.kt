package resource

import android.view.View
import androidx.annotation.DimenRes

/** A dimension resource in pixels, read through [view]'s resources. */
fun getDimension4(view: View, @DimenRes id: Int): Float = view.resources.getDimension(id)
