/*
 * Fills CSAgreementActivity's routed fields from its launching intent: type is read as an int, and
 * title and businessId as strings. Each field keeps its current value when the extra is absent.
 */
package com.elvivan.implement_module_servicecenter.entrance.activity

import navigation.NavigationHelper

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CSAgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            NavigationHelper.getInstance().navigation(SerializationService::class.java)
        // Any object that is not a CSAgreementActivity makes this cast throw a ClassCastException.
        val substitute = `object` as CSAgreementActivity
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
        var key = substitute.getIntent().extras
        // getExtras may return null, so the string fields are read only when extras exist;
        // getIntExtra above needs no such check.
        substitute.title =
            if (key == null) substitute.title else key.getString("title", substitute.title)
        key = substitute.getIntent().extras
        substitute.mBusinessId =
            if (key == null) substitute.mBusinessId else key.getString(
                "businessId",
                substitute.mBusinessId
            )
    }
}
