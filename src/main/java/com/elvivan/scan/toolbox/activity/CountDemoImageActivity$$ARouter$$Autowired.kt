/*
 * Fills a CountDemoImageActivity's routed fields from its launching intent. inject casts the
 * target, so any other type throws ClassCastException. It reads the "data" extra as the sample
 * list and the "countNumBean" extra as the item, and each stays null when absent.
 */
package com.elvivan.scan.toolbox.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.CountNumItemBean
import com.elvivan.module.common.bean.CountNumSampleBean
import router.ServiceLocator
import java.util.ArrayList

class `CountDemoImageActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        target as CountDemoImageActivity
        target.run {
            numSampleBeans = intent.getSerializableExtra("data") as ArrayList<CountNumSampleBean?>?
            countNumBean = intent.getSerializableExtra("countNumBean") as CountNumItemBean?
        }
    }
}
