// Stand-in for the Alipay SDK channel of the payment library. There is no Alipay here: every
// order is reported as not paid (cancelled by the user), unless a test has set
// PayDispatcher.paidInTest.
package app.pay.alipay

import android.app.Activity
import app.pay.PayStrategy
import app.pay.callback.PayCallback

class AlipayPayRequest : PayStrategy<AlipayPayParams> {
    override fun pay(activity: Activity, params: AlipayPayParams, callback: PayCallback) {
        activity.runOnUiThread { if (app.pay.PayDispatcher.paidInTest) callback.onSuccess() else callback.onCancel() }
    }
}
