/*
 * Copies the "isSingle" and "from" intent extras into a NormalCameraActivity, keeping each field's
 * current value as the default when its extra is missing.
 */
package com.elvivan.implement_module_camera.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

class `NormalCameraActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ServiceLocator.router().navigation(SerializationService::class.java)
    val substitute = target as NormalCameraActivity
    substitute.mIsSingle = substitute.intent.getBooleanExtra("isSingle", substitute.mIsSingle)
    // Null extras leave from unchanged.
    substitute.from = if (substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)
  }
}
