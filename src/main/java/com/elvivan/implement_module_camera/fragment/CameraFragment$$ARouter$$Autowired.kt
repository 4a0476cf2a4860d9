/*
 * Copies a CameraFragment's argument Bundle into eight of its fields by fixed keys, several of
 * which differ from the field names (model, identifyBean, type, isSingle). inject has to run after
 * the fragment's arguments are set, since it reads them once.
 */
package com.elvivan.implement_module_camera.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.bean.IdentifyBean
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's reader of CameraFragment's @Autowired fields (found by this class name when the
 * fragment's base injects it): the route's arguments, each field keeping its value when absent.
 */
class `CameraFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * target must be a CameraFragment; any other object throws ClassCastException at the cast below.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CameraFragment
    // A null Bundle returns before any field is touched, so all eight keep their initial values.
    val arguments = substitute.arguments ?: return
    // The nullable cast lets a missing "model" fall back to the current value, but a value of
    // another class under that key throws ClassCastException.
    substitute.countNumBean = arguments.getSerializable("model") as CountNumItemBean? ?: substitute.countNumBean
    substitute.identifyId = arguments.getInt("identifyId", substitute.identifyId)
    substitute.mIdentifyBean = arguments.getSerializable("identifyBean") as IdentifyBean? ?: substitute.mIdentifyBean
    substitute.mType = arguments.getInt("type", substitute.mType)
    substitute.needShowModelWindow = arguments.getBoolean("needShowModelWindow", substitute.needShowModelWindow)
    substitute.textin_route = arguments.getString("textin_route") ?: substitute.textin_route
    substitute.mIsSingle = arguments.getBoolean("isSingle", substitute.mIsSingle)
    substitute.childId = arguments.getInt("childId", substitute.childId)
  }
}
