/*
 * Copies the editCardType and editPosi integer extras from the target activity's launching intent
 * into its fields. When an extra is absent, the field keeps its current value, which defaults to
 * 0.
 */
package com.elvivan.implement_module_camera.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NormalCameraLeoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a NormalCameraLeoActivity, or this cast throws.
        val substitute = target as NormalCameraLeoActivity
        substitute.editCardType = substitute.intent.getIntExtra("editCardType", substitute.editCardType)
        substitute.editPosi = substitute.intent.getIntExtra("editPosi", substitute.editPosi)
    }
}
