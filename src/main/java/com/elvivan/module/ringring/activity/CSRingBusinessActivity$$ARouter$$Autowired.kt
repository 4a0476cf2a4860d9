package com.elvivan.module.ringring.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

// ARouter finds this injector by its class name and fills the route extras.
class `CSRingBusinessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CSRingBusinessActivity
        // Without extras or the key, a text field keeps its current value.
        substitute.intent.extras?.let {
            substitute.mGoodsId = it.getString("goods_id", substitute.mGoodsId)
            substitute.mPopImageUrl = it.getString("popImageUrl", substitute.mPopImageUrl)
        }
        substitute.mIsHaveAdv = substitute.intent.getBooleanExtra("isLoadJiLiAd", substitute.mIsHaveAdv)
    }
}
