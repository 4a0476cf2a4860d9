/*
 * Router injector for IdentDetailActivity: inject reads the "bean" serializable extra from the
 * activity's intent and stores it in mBean as a nullable IdentBean.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto

import navigation.NavigationHelper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.implement_module_identification.bean.IdentBean

class `IdentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Override
    override fun inject(target: Any) {
        serializationService = NavigationHelper.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IdentDetailActivity

        // A missing extra yields null, which the nullable cast keeps, so mBean stays null.
        val bean = target.getIntent().getSerializableExtra("bean")
        substitute.mBean = bean as IdentBean?

    }
}
