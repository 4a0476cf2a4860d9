/*
 * Contract for starting a payment from an Activity and reporting the outcome to PayCallback.
 */
package app.sdk.platform

import android.app.Activity
import app.pay.callback.PayCallback

interface PayHandler<T : PayInfo> {
    fun pay(activity: Activity, payInfo: T, payCallback: PayCallback)
}
