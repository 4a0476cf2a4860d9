/*
 * Fills CountFalseMakePreviewActivity.bean from the launch intent's serializable extra "bean",
 * casting it to CountNumDemoBean; a missing extra leaves bean null.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.CountNumDemoBean

class `CountFalseMakePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CountFalseMakePreviewActivity, otherwise this cast throws.
        val substitute = target as CountFalseMakePreviewActivity
        substitute.bean = substitute.intent.getSerializableExtra("bean") as CountNumDemoBean?
    }
}
