/*
 * Fills the target activity's fields from its Intent when ARouter injects route parameters. Every
 * read except cs_event_data passes the field's current value as its default, so a missing key
 * leaves that field as it was.
 */
package com.elvivan.module.ringring.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

// ARouter finds this injector by its class name and fills the route extras.
class `BaseRingSubscribeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException when the target is not a BaseRingSubscribeActivity.
        val substitute = target as BaseRingSubscribeActivity<*>
        val intent = substitute.intent
        // getIntExtra and the other Intent getters work without any extras and then return the
        // default.
        substitute.mType = intent.getIntExtra("type", substitute.mType)
        // Without extras or the key, a text field keeps its current value.
        intent.extras?.let {
            substitute.mRouterPath = it.getString("routerPath", substitute.mRouterPath)
            substitute.mFunction = it.getString("function", substitute.mFunction)
            substitute.mFunctionPage = it.getString("functionPage", substitute.mFunctionPage)
            substitute.mOrderFrom = it.getString("orderFrom", substitute.mOrderFrom)
            // The key is "unSubscribe_Url", so a caller must use that exact spelling for
            // mUnSubscribeUrl to change.
            substitute.mUnSubscribeUrl = it.getString("unSubscribe_Url", substitute.mUnSubscribeUrl)
        }
        substitute.mFunctionId = intent.getLongExtra("functionId", substitute.mFunctionId)
        substitute.mSilenceFlag = intent.getIntExtra("silenceFlag", substitute.mSilenceFlag)
        substitute.mGoodsType = intent.getIntExtra("goodsType", substitute.mGoodsType)
        substitute.mNoAuthCodeFlag = intent.getIntExtra("noAuthCodeFlag", substitute.mNoAuthCodeFlag)
        // No default here: a missing key sets mEventBean to null, overwriting any earlier value.
        substitute.mEventBean = intent.getParcelableExtra("cs_event_data")
    }
}
