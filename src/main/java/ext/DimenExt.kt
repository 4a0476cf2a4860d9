package ext

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** A dimension resource in pixels. */
fun Fragment.dimen(@DimenRes id: Int): Float = resources.getDimension(id)
