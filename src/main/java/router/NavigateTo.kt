package router

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.resource.RouteNavigator

/** Opens the page at [path] from this fragment, with [bundle] as its extras. */
fun Fragment.navigateTo(path: String, bundle: Bundle? = null) { RouteNavigator.navigate(this, path, bundle) }

/** Opens a detail page at [path] from this fragment, with [bundle] as its extras. */
fun Fragment.openCommonDetail(path: String, bundle: Bundle? = null) = navigateTo(path, bundle)
