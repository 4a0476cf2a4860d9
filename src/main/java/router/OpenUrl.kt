package router

import android.app.Activity
import android.os.Bundle
import app.resource.RouteNavigator

/** Opens the page at [path] (a route) with [bundle]; [finish] closes this page as it goes. */
fun Activity.openUrl(path: String?, bundle: Bundle?, finish: Boolean) {
    if (path.isNullOrEmpty()) return
    RouteNavigator.navigate(this, path, bundle, finish)
}
