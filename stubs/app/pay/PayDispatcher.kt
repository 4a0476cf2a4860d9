// Stand-in for the payment library's entry point: hands the order to the chosen channel.
package app.pay

import android.app.Activity
import app.pay.callback.PayCallback

object PayDispatcher {
    /**
     * Whether the stand-in channels answer the next payments as paid. False (cancelled) unless a
     * test's own call sets it, to reach what the code does after a payment; nothing in the
     * program, no start, setting or date sets it.
     */
    @JvmStatic
    @androidx.annotation.VisibleForTesting
    var paidInTest: Boolean = false

    @JvmStatic
    fun <P> pay(strategy: PayStrategy<P>, activity: Activity, params: P, callback: PayCallback) {
        strategy.pay(activity, params, callback)
    }
}
