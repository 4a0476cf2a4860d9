package ext

import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.resource.RouteNavigator

/** A colour resource as a colour int. */
fun Context.colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** A dimension resource in whole pixels (view sizes). */
fun Context.dimenOf(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** A string resource. */
fun Context.stringOf(@StringRes id: Int): String = getString(id)

/** The service routed at [path], or null when none is registered. */
fun Context.getService(path: String): Any? = RouteNavigator.getService(this, path)

/** Opens the page at the route [path] with [bundle] as its extras. */
fun Context.navigate(path: String, bundle: Bundle? = null) = RouteNavigator.navigate(this, path, bundle)
