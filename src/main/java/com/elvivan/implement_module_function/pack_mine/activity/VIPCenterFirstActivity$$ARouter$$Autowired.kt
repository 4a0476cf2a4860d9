/*
 * Copies four launch extras into VIPCenterFirstActivity fields: a serialized HomeFunctionBean, the
 * orderFrom string and two booleans. The string and both booleans default to the value the field
 * already holds when their key is absent. The bean field is replaced even when its extra is
 * missing.
 */
package com.elvivan.implement_module_function.pack_mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.export_module_function.bean.HomeFunctionBean
import router.ServiceLocator

// ARouter finds this injector by its class name and fills the route extras.
class `VIPCenterFirstActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        // The target must be a VIPCenterFirstActivity, or this cast throws ClassCastException.
        val substitute = target as VIPCenterFirstActivity
        // With no such extra the field becomes null, and an extra of a different type makes the
        // cast fail.
        substitute.mHomeFunctionBean = substitute.intent.getSerializableExtra("homeFunctionBean") as HomeFunctionBean?
        // Without extras or the key, orderFrom keeps "else".
        substitute.mOrderFrom = substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
        substitute.mCreateCoupon = substitute.intent.getBooleanExtra("isCreateCoupon", substitute.mCreateCoupon)
        // Passing the current value as the default leaves the field unchanged when the intent
        // lacks the key.
        substitute.mIsStartFromGuide = substitute.intent.getBooleanExtra("isStartFromGuide", substitute.mIsStartFromGuide)
    }
}
