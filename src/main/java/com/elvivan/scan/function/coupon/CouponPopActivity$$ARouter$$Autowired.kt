/*
 * Copies the "index" and "orderFrom" int extras from the target's intent into its fields. A field
 * keeps its current value when its key is absent, so the defaults 1 and -1 remain. A target of any
 * other type makes the cast throw.
 */
package com.elvivan.scan.function.coupon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills the route extras.
open class `CouponPopActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance()
			.navigation(SerializationService::class.java)
		val substitute = target as CouponPopActivity
		substitute.index = substitute.intent.getIntExtra("index", substitute.index)
		substitute.orderFrom = substitute.intent.getIntExtra("orderFrom", substitute.orderFrom)
	}
}
