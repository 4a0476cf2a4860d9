package support

import android.app.Activity
import navigation.launchCropper

/** The editor's coupon offer once the coupon guide's stay time is over: the coupon page. */
object ClassMarker {
    @JvmStatic
    fun onFunctionChanged(activity: Activity, functionId: Int) = launchCropper(activity, functionId)
}
