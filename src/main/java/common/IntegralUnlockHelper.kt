package common

import android.app.Activity
import android.os.Bundle
import integral.IntegralUnlockCallback
import purchase.PurchaseManager

/**
 * The unlock gate of a paid editor function (the scene's id, the page and function it is asked
 * from): a member goes on (onVipUser); others go to the VIP centre with the extras, and the
 * function does not run.
 */
object IntegralUnlockHelper {
    @JvmStatic
    fun unlock(activity: Activity, sceneId: Long, extras: Bundle, callback: IntegralUnlockCallback) {
        if (PurchaseManager.isVipUser()) callback.onVipUser() else PurchaseManager.openVipCenter(extras)
    }
}
