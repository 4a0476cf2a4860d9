/*
 * Copies the activity's route extras from its intent into the annotated fields. For the boolean,
 * int and orderFrom extras a missing key keeps the field's current value, but cs_event_data always
 * overwrites the field.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as RouterHolder

class `BaseVIPCenterExActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = RouterHolder.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as BaseVIPCenterExActivity<*, *, *>
        substitute.mIsCustomAnim = substitute.intent.getBooleanExtra("isCustomAnim", substitute.mIsCustomAnim)
        substitute.mIsStartFromGuide = substitute.intent.getBooleanExtra("isStartFromGuide", substitute.mIsStartFromGuide)

        // With no extras bundle at all, orderFrom keeps its current value.
        substitute.mOrderFrom = if (null == substitute.intent.extras) {
            substitute.mOrderFrom
        } else {
            substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom)
        }
        substitute.mIsInSide = substitute.intent.getIntExtra("outApp", substitute.mIsInSide)

        // This is read as a Parcelable, and a missing key sets the field to null.
        substitute.mEventBean = substitute.intent.getParcelableExtra("cs_event_data")
    }
}
