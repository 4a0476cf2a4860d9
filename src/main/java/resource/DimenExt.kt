package resource

import android.content.Context
import androidx.annotation.DimenRes

/** A dimension resource in pixels (float, unrounded). */
fun Context.getDimen(@DimenRes id: Int): Float = resources.getDimension(id)
