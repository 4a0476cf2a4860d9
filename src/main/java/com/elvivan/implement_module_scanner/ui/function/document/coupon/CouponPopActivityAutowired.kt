/*
 * Fills a CouponPopActivity's `index` and `orderFrom` from its intent's int extras. Each extra
 * that is missing leaves the field's existing default.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as Router

class `CouponPopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val activity = target as CouponPopActivity

        // For example, with no "index" extra, index keeps its default of 1, and the bottom popup
        // flow runs.
        activity.index = activity.intent.getIntExtra("index", activity.index)
        activity.orderFrom = activity.intent.getIntExtra("orderFrom", activity.orderFrom)
    }
}
