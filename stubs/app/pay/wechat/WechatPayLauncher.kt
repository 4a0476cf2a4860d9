// Stand-in for the WeChat pay channel of the payment library. There is no WeChat here: every
// order is reported as not paid (cancelled by the user), unless a test has set
// PayDispatcher.paidInTest.
package app.pay.wechat

import android.app.Activity
import app.pay.PayStrategy
import app.pay.callback.PayCallback

object WechatPayLauncher : PayStrategy<WechatPayRequest> {
    override fun pay(activity: Activity, params: WechatPayRequest, callback: PayCallback) {
        activity.runOnUiThread { if (app.pay.PayDispatcher.paidInTest) callback.onSuccess() else callback.onCancel() }
    }
}
