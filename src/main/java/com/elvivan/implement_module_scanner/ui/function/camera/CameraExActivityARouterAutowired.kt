/*
 * When ARouter injects CameraExActivity, its functionId, subFunctionId and folderId are read from
 * the launch intent. Each field keeps its current value when the extra is missing.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CameraExActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target.let { it as CameraExActivity }.apply {
            functionId = intent.getIntExtra("mFunctionId", functionId)
            // A missing extras bundle is checked before getString is called, and getString falls
            // back to the default when the key is absent.
            subFunctionId = if (null == intent.extras) subFunctionId else intent.extras!!.getString("subIndex", subFunctionId)
            folderId = if (null == intent.extras) folderId else intent.extras!!.getString("folderId", folderId)
        }
    }

}
