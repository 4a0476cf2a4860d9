package ext

import android.content.Context
import android.os.Bundle
import app.resource.RouteNavigator

/** Opens the page at the route [path] from this context, with [bundle] as its extras. */
fun Context.navigation(path: String, bundle: Bundle? = null) = RouteNavigator.navigate(this, path, bundle)

/** Opens the page at the route [path]; when [finish] is true the calling activity closes behind it. */
fun Context.navigationFinish(path: String, bundle: Bundle? = null, finish: Boolean = true) =
    RouteNavigator.startAndFinish(this, path, bundle, finish)
