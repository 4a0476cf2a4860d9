package router

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.resource.RouteNavigator

/** Opens the page at [path] from this context, with [bundle] as its extras. */
fun Context.navigateTo(path: String, bundle: Bundle? = null) { RouteNavigator.navigate(this, path, bundle) }

/** Opens the page at [path] from this fragment, with [bundle] as its extras. */
fun Fragment.navigateTo(path: String, bundle: Bundle? = null) { RouteNavigator.navigate(this, path, bundle) }

/** Opens the page at [path] from [owner] (a fragment, activity or view), with [bundle] as its extras. */
fun navigateTo(owner: Any, path: String, bundle: Bundle? = null) { RouteNavigator.navigate(owner, path, bundle) }
