/*
 * Fills ReloadingSpecialDetailsActivity.mSpecialId from the launching intent's "specialId" long
 * extra. When the extra is absent, getLongExtra returns the field's current value, so -1 stays and
 * onCreate then closes the page.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReloadingSpecialDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if target is null or is not this activity.
        val substitute = target as ReloadingSpecialDetailsActivity
        substitute.mSpecialId = substitute.intent.getLongExtra(
            "specialId",
            substitute.mSpecialId
        )
    }
}
