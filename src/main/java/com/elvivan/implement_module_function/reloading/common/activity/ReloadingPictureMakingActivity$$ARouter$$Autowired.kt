package com.elvivan.implement_module_function.reloading.common.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ReloadingBean

/** Fills the making page's @Autowired fields from its route extras, as ARouter's generated injector does. */
class `ReloadingPictureMakingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ReloadingPictureMakingActivity
        substitute.reloadingBean = substitute.intent.getSerializableExtra("changeFaceBean") as ReloadingBean?
        substitute.mTaskId = substitute.intent.getStringExtra("taskId") ?: substitute.mTaskId
    }
}
