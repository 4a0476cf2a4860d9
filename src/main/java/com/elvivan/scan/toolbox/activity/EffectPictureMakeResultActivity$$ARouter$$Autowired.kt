/*
 * Copies the title, imageUrl and orderFrom extras of the launching intent into the matching fields
 * of EffectPictureMakeResultActivity.
 */
package com.elvivan.scan.toolbox.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EffectPictureMakeResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        // The cast throws if target is any other type.
        val substitute = target as EffectPictureMakeResultActivity
        // With no extras or a missing key, each field keeps its current value, because that value
        // is also passed as the getString default.
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.imageUrl = if (null == substitute.intent.extras) substitute.imageUrl else substitute.intent.extras!!.getString("imageUrl", substitute.imageUrl)
        substitute.orderFrom = if (null == substitute.intent.extras) substitute.orderFrom else substitute.intent.extras!!.getString("orderFrom", substitute.orderFrom)
    }
}
