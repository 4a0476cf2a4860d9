package app.resource

import android.app.Activity
import android.os.Bundle

/** Opens the page at route [path] from this activity, with [bundle] as its extras. */
fun Activity.navigate(path: String, bundle: Bundle? = null) { RouteNavigator.navigate(this, path, bundle) }
