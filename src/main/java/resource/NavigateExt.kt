package resource

import android.app.Activity
import android.os.Bundle
import app.resource.RouteNavigator

/** Opens the page at [path] with [bundle]; with [finish] this page closes behind it. */
fun Activity.navigate(path: String, bundle: Bundle? = null, finish: Boolean = false) {
    RouteNavigator.navigate(this, path, bundle)
    if (finish) {
        finish()
    }
}
