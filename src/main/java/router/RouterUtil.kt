package router

import android.os.Bundle
import app.resource.RouteNavigator

/** Opens pages by route path from the pay pages. */
object RouterUtil {

    @JvmStatic
    fun navigate(owner: Any?, path: String) { RouteNavigator.navigate(owner, path) }

    @JvmStatic
    @JvmOverloads
    fun navigation(owner: Any?, path: String, bundle: Bundle? = null) { RouteNavigator.navigate(owner, path, bundle) }

    /** Opens the page at [path] with [bundle]; with [finish] the calling page closes behind it. */
    @JvmStatic
    fun navigateWithBundle(owner: Any?, path: String, bundle: Bundle?, finish: Boolean) =
        RouteNavigator.startAndFinish(owner, path, bundle, finish)
}
