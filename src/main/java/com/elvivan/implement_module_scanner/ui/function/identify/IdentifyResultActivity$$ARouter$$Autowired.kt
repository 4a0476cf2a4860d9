package com.elvivan.implement_module_scanner.ui.function.identify

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.IdentifyBean

/** ARouter's injector of IdentifyResultActivity's extras: the chosen category and the shot's path. */
class `IdentifyResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val t = target as IdentifyResultActivity
        t.beanType = t.intent.getSerializableExtra("beanType") as IdentifyBean?
        t.filePath = t.intent.getStringExtra("imagePath")
    }
}
