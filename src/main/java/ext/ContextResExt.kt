package ext

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import app.resource.RouteNavigator
import ktx.dimenPxOf

/** A dimension resource in whole pixels (view sizes), as ktx.dimenPxOf. */
fun Context.dimenOf(@DimenRes id: Int): Int = dimenPxOf(id)

/** A string resource. */
fun Context.stringOf(@StringRes id: Int): String = getString(id)

/** The service routed at [path], or null when none is registered. */
fun Context.getService(path: String): Any? = RouteNavigator.getService(this, path)
