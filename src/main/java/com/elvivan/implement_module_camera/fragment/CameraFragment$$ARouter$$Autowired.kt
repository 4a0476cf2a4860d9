package com.elvivan.implement_module_camera.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.bean.IdentifyBean
import lIlIi1illl1lIi.il11iiIIl1I_2

/**
 * ARouter's reader of CameraFragment's @Autowired fields (found by this class name when the
 * fragment's base injects it): the route's arguments, each field keeping its value when absent.
 */
class `CameraFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = il11iiIIl1I_2.Il1ll11I111().i1I1lIIIlliili1(SerializationService::class.java)
    val substitute = target as CameraFragment
    val arguments = substitute.arguments ?: return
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
