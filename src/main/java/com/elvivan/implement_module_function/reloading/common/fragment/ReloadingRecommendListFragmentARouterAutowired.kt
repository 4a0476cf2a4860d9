/*
 * Copies the "tabType" int from ReloadingRecommendListFragment's arguments into mTabType, keeping
 * the field's current value when the key is missing.
 */
package com.elvivan.implement_module_function.reloading.common.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

open class `ReloadingRecommendListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ServiceLocator.instance()
            .getService(SerializationService::class.java)
        val substitute: ReloadingRecommendListFragment = `object` as ReloadingRecommendListFragment
        // Throws if the fragment has no arguments bundle; mTabType is the fallback only when the
        // key is absent.
        substitute.mTabType = substitute.arguments!!.getInt("tabType", substitute.mTabType)
    }
}
