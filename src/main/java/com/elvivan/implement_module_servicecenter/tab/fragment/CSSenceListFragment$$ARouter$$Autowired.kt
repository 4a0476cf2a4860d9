/*
 * Copies route arguments into a CSSenceListFragment when ARouter calls inject. Each field reads
 * its bundle key and passes its current value as the default, so an absent key keeps the field's
 * initial value.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CSSenceListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
        // The cast throws ClassCastException if any other target type is passed.
        val castTarget = target as CSSenceListFragment
        castTarget.tabId = castTarget.arguments!!.getLong("tabId", castTarget.tabId)
        castTarget.mPageFrom = castTarget.arguments!!.getInt("pagefrom", castTarget.mPageFrom)
        castTarget.mSenceId = castTarget.arguments!!.getString("sence_id", castTarget.mSenceId)
    }
}
