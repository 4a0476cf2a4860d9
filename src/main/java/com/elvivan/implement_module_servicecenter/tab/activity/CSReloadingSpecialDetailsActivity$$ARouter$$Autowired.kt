/*
 * Copies two extras from the launching intent of CSReloadingSpecialDetailsActivity into its
 * @Autowired fields, following ARouter's ISyringe injection contract.
 */
package com.elvivan.implement_module_servicecenter.tab.activity

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.SenceCategroyBean

class `CSReloadingSpecialDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws for any other object. Each extra is read under its field's @Autowired
        // name, and an absent extra leaves the field null.
        val substitute = `object` as CSReloadingSpecialDetailsActivity
        substitute.mReloadingBean = substitute.intent.getParcelableExtra<ReloadingBean>("data")
        substitute.mReloadingSpecialBean = substitute.intent.getParcelableExtra<SenceCategroyBean>("sp_data")
    }
}
