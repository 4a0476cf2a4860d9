package navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.resource.RouteNavigator

/** Opens the page at [path] from this context; with [finish], the activity is finished after. */
fun Context.navigateTo(path: String, bundle: Bundle? = null, finish: Boolean = false) {
    RouteNavigator.navigate(this, path, bundle, finish)
}

/** Opens the page at [path] from this fragment; with [finish], its activity is finished after. */
fun Fragment.navigateTo(path: String, bundle: Bundle? = null, finish: Boolean = false) {
    RouteNavigator.navigate(this, path, bundle, finish)
}

/** Opens [path] from the page that holds this view. */
fun View.navigate(path: String, bundle: Bundle? = null) = context.navigateTo(path, bundle)

/** Opens the page at the route [path] from this context, with [bundle] as its extras. */
fun Context.navigation(path: String, bundle: Bundle? = null) = RouteNavigator.navigate(this, path, bundle)

/** Opens the page at the route [path]; when [finish] is true the calling activity closes behind it. */
fun Context.navigationFinish(path: String, bundle: Bundle? = null, finish: Boolean = true) =
    RouteNavigator.startAndFinish(this, path, bundle, finish)
