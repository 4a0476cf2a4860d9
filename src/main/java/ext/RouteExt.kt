package ext

import android.content.Context
import android.os.Bundle
import app.resource.RouteNavigator

/** Opens the page at [path] (its @Route path) from this context, with [extras] as its extras. */
fun Context.startRoute(path: String, extras: Bundle? = null) { RouteNavigator.navigate(this, path, extras) }
