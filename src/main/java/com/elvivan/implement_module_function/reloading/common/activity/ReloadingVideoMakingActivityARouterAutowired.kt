/*
 * Copies the launching intent's extras into ReloadingVideoMakingActivity's routed fields: two
 * Serializable beans and the int step. Missing bean extras leave the fields null, and a missing
 * step keeps the field's current value, FIRST_STEP by default.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean

open class `ReloadingVideoMakingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ReloadingVideoMakingActivity; anything else makes the cast throw
        // ClassCastException.
        val substitute = (target as ReloadingVideoMakingActivity)
        substitute.reloadingBean = substitute.intent.getSerializableExtra("changeFaceBean") as ReloadingBean?
        substitute.changeFaceTaskBean = substitute.intent.getSerializableExtra("changeFaceTaskBean") as ChangeFaceTaskBean?
        substitute.mPageStartFrom = substitute.intent.getIntExtra("pageStartFrom", substitute.mPageStartFrom)
    }
}
