package routing

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.resource.RouteNavigator

/** Builds the page routed at a path, with its extras. */
object ServiceRouter {
    @JvmStatic
    fun getFragment(owner: Any?, path: String, bundle: Bundle? = null): Fragment =
        RouteNavigator.getFragment(owner, path, bundle)
}
