/*
 * Copies the "folderId" long extra from the activity's intent into passfolderId. When the extra is
 * missing, the field keeps its current value, which is -1 by default.
 */
package com.elvivan.implement_module_scanner.ui.function.scanpreview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import navigation.NavigationHelper

class `PicPreViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = NavigationHelper.getInstance().navigation(
            SerializationService::class.java
        )
        val t = target as PicPreViewActivity
        t.passfolderId = t.intent.getLongExtra("folderId", t.passfolderId)
    }
}
