package util

import android.app.Activity
import androidx.core.os.bundleOf
import app.resource.RouteNavigator

/** Opens the VIP centre from a feature's popup, telling it which function the user came from. */
object NavigationHelper {
    @JvmStatic
    fun navigateToVip(activity: Activity?, functionId: Int) {
        RouteNavigator.navigate(activity, "/common/mine/VipCenterActivity", bundleOf("mFunctionId" to functionId))
    }
}
