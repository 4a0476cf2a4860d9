/*
 * Injects VipCenterActivity's mBean from its launch intent when ARouter runs this ISyringe on that
 * activity.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VipCenterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VipCenterActivity
    // Uses the key "data", matching the @Autowired name, and leaves mBean null when no such extra
    // exists.
    substitute.mBean = substitute.intent.getParcelableExtra("data")
  }
}
