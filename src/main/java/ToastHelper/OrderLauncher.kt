package ToastHelper

import android.app.Activity
import android.os.Bundle
import purchase.PurchaseManager

/**
 * The order gate of a paid editor function (the scene's id, the page and function it is asked
 * from): a member goes on to the function; others go to the VIP centre with the order's extras.
 */
object OrderLauncher {
    @JvmStatic
    fun startOrder(activity: Activity, sceneId: Long, extras: Bundle, onGranted: () -> Unit) {
        if (PurchaseManager.isVipUser()) onGranted() else PurchaseManager.openVipCenter(extras)
    }
}
