package pay

import android.app.Activity
import callback.Callback
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import servicecenter.ServiceCenterHolder

/**
 * Readies the payment of a goods item: its subscription rule for the pay channel, from the service
 * centre's user-operate service (without one, the callback hears the error).
 */
object PayHelper {
    @JvmStatic
    fun pay(goodsType: String, goodId: String, topActivity: Activity?, payType: String, callback: Callback<SubscribeRuleBean>) {
        val service = ServiceCenterHolder.getUserOperateService()
        if (service == null || topActivity == null) {
            callback.onError(IllegalStateException("no pay service"))
            return
        }
        service.querySubscribeRule(topActivity, goodId, goodsType, payType, callback)
    }
}
