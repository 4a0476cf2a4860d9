package router

import android.content.Context
import android.os.Bundle
import app.resource.RouteNavigator

/** Opens the page at [path] with [bundle]; with [needFinish], the calling activity is finished after. */
fun Context.startRoute(path: String, bundle: Bundle? = null, needFinish: Boolean = false) {
    RouteNavigator.navigate(this, path, bundle, needFinish)
}

fun Context.routeTo(path: String, bundle: Bundle? = null, finish: Boolean = false) = startRoute(path, bundle, finish)
