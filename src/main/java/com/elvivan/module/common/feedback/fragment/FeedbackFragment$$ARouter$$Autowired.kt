/*
 * Copies the "pos" and "ossUrl" arguments from a FeedbackFragment's arguments bundle into its
 * matching fields when ARouter injects it.
 */
package com.elvivan.module.common.feedback.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.ServiceLocator

open class `FeedbackFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        val substitute: FeedbackFragment = target as FeedbackFragment
        // Each current field value is the fallback when a key is absent; the fragment must have
        // arguments, or the !! throws.
        substitute.mPos = substitute.arguments!!.getInt("pos", substitute.mPos)
        substitute.ossUrl = substitute.arguments!!.getString("ossUrl", substitute.ossUrl)
    }
}
