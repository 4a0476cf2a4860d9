/*
 * Implements ARouter's ISyringe injection for CSVipH5Activity by copying the "webUrl" and
 * "memberId" intent extras into its matching fields.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSVipH5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CSVipH5Activity
        // A missing extras bundle or a missing key leaves the field's current value, which is also
        // getString's default.
        substitute.mWebView = if (null == substitute.intent.extras) substitute.mWebView else substitute.intent.extras!!.getString("webUrl", substitute.mWebView)
        substitute.mMemberId = if (null == substitute.intent.extras) substitute.mMemberId else substitute.intent.extras!!.getString("memberId", substitute.mMemberId)
    }
}
