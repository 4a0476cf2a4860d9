package app.resource

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * Plain-function form of the colour lookup, for callers that pass the context themselves.
 */
@ColorInt
fun getColor(context: Context, @ColorRes id: Int): Int {
	return context.getColor2(id)
}

/** The same lookup through a view's context. */
@ColorInt
fun getColor(view: View, @ColorRes id: Int): Int {
	return view.getColor(id)
}
