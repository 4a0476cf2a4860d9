package ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DimenRes
import app.resource.RouteNavigator
import launcher.ActivityLauncher

/** A dimension resource in pixels. */
fun Context.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** Opens the page at the route [path] with [bundle] as its extras. */
fun Context.openPage(path: String, bundle: Bundle? = null) { RouteNavigator.navigate(this, path, bundle) }

/** Opens the page at the route [path]; with [finish] this page closes behind it. */
fun Context.routeTo(path: String, bundle: Bundle? = null, finish: Boolean = false) =
    RouteNavigator.startAndFinish(this, path, bundle, finish)

/** Opens the page at the route [path] through [launcher]; [callback] gets its result. */
fun Activity.startForResult(path: String, launcher: ActivityLauncher, callback: (resultCode: Int, data: Intent?) -> Unit, bundle: Bundle? = null) {
    RouteNavigator.navigate(this, path, bundle, launcher) { resultCode, data -> callback(resultCode, data) }
}
