package ext

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** A colour resource as a colour int. */
fun Context.colorInt(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** A dimension resource in pixels, unrounded. */
fun Context.dimenFloat(@DimenRes id: Int): Float = resources.getDimension(id)

/** A dimension resource in whole pixels. */
fun Context.dimenInt(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

