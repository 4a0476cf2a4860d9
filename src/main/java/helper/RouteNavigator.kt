package helper

import android.app.Activity
import android.os.Bundle

/** Opens pages by route path (the first VIP centre page's agreement link). */
object RouteNavigator {

    @JvmStatic
    fun navigate(activity: Activity, path: String, bundle: Bundle? = null) = navigateTo(activity, path, bundle)
}
