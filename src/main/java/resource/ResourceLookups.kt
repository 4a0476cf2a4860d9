package resource

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** The colour of the given resource, read with the view's context. */
fun View.colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** The dimension of the given resource in pixels, read with the view's context. */
fun View.dimensionOf(@DimenRes id: Int): Float = resources.getDimension(id)
