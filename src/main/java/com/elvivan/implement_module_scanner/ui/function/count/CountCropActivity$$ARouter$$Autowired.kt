/*
 * Fills a CountCropActivity's route argument: inject casts the target, then reads the "imagePaths"
 * intent extra as a string list, leaving mImagePaths null when the extra is absent.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CountCropActivity$$ARouter$$Autowired` : ISyringe {
    // 序列化服务
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as CountCropActivity

        // 注入字段: mImagePaths
        t.mImagePaths = t.intent.getSerializableExtra("imagePaths") as java.util.ArrayList<String>?

    }
}
