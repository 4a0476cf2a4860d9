package ext

import android.content.Context
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** A dimension resource in pixels. */
fun Fragment.dimen(@DimenRes id: Int): Float = resources.getDimension(id)

/** A dimension resource in pixels (float, unrounded). */
fun Context.getDimen(@DimenRes id: Int): Float = resources.getDimension(id)
