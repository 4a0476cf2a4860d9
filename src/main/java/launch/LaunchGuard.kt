package launch

import android.app.Activity
import app.util.AppSettings
import launcher.ActivityLauncher
import config.ConfigFlags
import app.resource.RouteNavigator

/**
 * Whether an offer may follow a closed VIP centre: after the splash the splash-ad rule decides,
 * elsewhere the general ad rule; the offer is the first-purchase page, opened for its result.
 */
object LaunchGuard {
    @JvmStatic
    fun canShowSplashAd(): Boolean = ConfigFlags.isSplashAdEnabled()

    @JvmStatic
    fun canShowAd(): Boolean = AppSettings.isAdEnabled() && !ConfigFlags.isAdClosed()

    @JvmStatic
    fun openPayPage(activity: Activity, launcher: ActivityLauncher, orderFrom: String, onResult: () -> Unit) {
        RouteNavigator.navigateForResult(activity, "/common/mine/VIPCenterFirstActivity",
            androidx.core.os.bundleOf("orderFrom" to orderFrom), launcher) { _, _ -> onResult() }
    }
}
