package com.elvivan.lib_vip.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import router.ServiceLocator

// ARouter finds this injector by its class name and fills the fragment's arguments.
class `BaseVipCenterFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BaseVipCenterFragment<*, *, *>
        // Arguments must be non-null. A missing index keeps -1.
        substitute.mGoodsList = substitute.arguments!!.getSerializable("goodsList") as Array<GoodsListBean>?
        substitute.mIndex = substitute.arguments!!.getInt("index", substitute.mIndex)
    }
}
