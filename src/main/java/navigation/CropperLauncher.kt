package navigation

import android.app.Activity
import androidx.core.os.bundleOf
import app.resource.RouteNavigator

/**
 * The editor's offer after a first or last free HD use: the coupon page, told which function the
 * user came from.
 */
fun launchCropper(activity: Activity, functionId: Int) {
    RouteNavigator.navigate(activity, "/app/entrance/CouponPopActivity", bundleOf("mFunctionId" to functionId))
}
