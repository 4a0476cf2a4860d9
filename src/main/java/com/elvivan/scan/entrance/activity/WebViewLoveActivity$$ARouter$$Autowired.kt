/*
 * Copies the "title" and "url" string extras from the target activity's intent into its fields. A
 * field keeps its current value when the intent has no extras bundle or lacks that key. A target
 * that is not a WebViewLoveActivity makes the cast throw.
 */
package com.elvivan.scan.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills the route extras.
open class `WebViewLoveActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance()
			.navigation(SerializationService::class.java)
		val substitute = target as WebViewLoveActivity
		substitute.title =
			if (null == substitute.intent.extras) substitute.title
			else substitute.intent.extras!!.getString("title", substitute.title)
		substitute.url =
			if (null == substitute.intent.extras) substitute.url
			else substitute.intent.extras!!.getString("url", substitute.url)

	}
}
