// Stand-in for the payment library's per-channel strategy (Alipay, WeChat pay).
package app.pay

import android.app.Activity
import app.pay.callback.PayCallback

interface PayStrategy<P> {
    fun pay(activity: Activity, params: P, callback: PayCallback)
}
