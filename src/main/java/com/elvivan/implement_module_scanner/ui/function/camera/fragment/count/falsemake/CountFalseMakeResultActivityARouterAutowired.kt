/*
 * Fills CountFalseMakeResultActivity's bean field from its intent's "bean" serializable extra when
 * inject is called with that activity.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.CountNumDemoBean

class `CountFalseMakeResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as CountFalseMakeResultActivity

        // A missing extra leaves bean null.
        substitute.bean = substitute.intent.getSerializableExtra("bean") as CountNumDemoBean?

    }
}
