/*
 * Copies the "type", "canBack" and "sendEventBus" intent extras into the matching YQBLoginActivity
 * fields, keeping each field's current value when its extra is absent. It also looks up the
 * router's serialization service, which none of these assignments use.
 */
package com.elvivan.lib_login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YQBLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as YQBLoginActivity
        substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)
        substitute.mCanBack = substitute.intent.getBooleanExtra("canBack", substitute.mCanBack)
        substitute.mSendEventBus =
            substitute.intent.getBooleanExtra("sendEventBus", substitute.mSendEventBus)
    }
}
