package ktx

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

fun Context.colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** A dimension in pixels, unrounded. */
fun Context.dimenOf(@DimenRes id: Int): Float = resources.getDimension(id)

/** A dimension in whole pixels. */
fun Context.dimenPxOf(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** A string resource of [context]. */
fun getResString(context: Context, @androidx.annotation.StringRes id: Int): String = context.getString(id)

/** Opens the page at the route [path] with [bundle]; [finish] closes [activity] after. */
fun startRouter(activity: android.app.Activity, path: String, bundle: android.os.Bundle?, finish: Boolean) {
    app.resource.RouteNavigator.navigate(activity, path, bundle, finish)
}
