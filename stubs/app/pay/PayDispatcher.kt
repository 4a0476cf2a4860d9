// Stand-in for the payment library's entry point: hands the order to the chosen channel.
package app.pay

import android.app.Activity
import app.pay.callback.PayCallback

object PayDispatcher {
    @JvmStatic
    fun <P> pay(strategy: PayStrategy<P>, activity: Activity, params: P, callback: PayCallback) {
        strategy.pay(activity, params, callback)
    }
}
