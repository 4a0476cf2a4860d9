@file:JvmName("RouteNavigate")

package router

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.resource.RouteNavigator

/** Opens the page at [path] from this fragment, with [bundle] as its extras. */
fun Fragment.navigate(path: String, bundle: Bundle? = null) { RouteNavigator.navigate(this, path, bundle) }

/** Opens the page at [path] from this context, with [bundle] as its extras. */
fun Context.navigate(path: String, bundle: Bundle? = null) { RouteNavigator.navigate(this, path, bundle) }

/** The fragment registered at [path], with [bundle] as its arguments. */
fun Fragment.createFragment(path: String, bundle: Bundle? = null): Fragment = RouteNavigator.createFragment(this, path, bundle)

/** Opens the detail page at [path] from this fragment, with [bundle] as its extras. */
fun Fragment.openCommonDetail(path: String, bundle: Bundle? = null) { RouteNavigator.navigate(this, path, bundle) }
