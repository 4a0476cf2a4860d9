/*
 * Copies launch-intent values into ReloadingVideoMakeSuccessActivity: the "videoUrl" string, the
 * "changeFaceBean" serializable as a ReloadingBean, and the "pageStartFrom" int. A missing url or
 * int keeps the field's current value, while a missing bean sets the field to null.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ReloadingBean

class `ReloadingVideoMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ReloadingVideoMakeSuccessActivity
        // The extras Bundle can be null, so the current url is kept in that case; getString also
        // falls back to it when the key is absent.
        substitute.mVideoUrl = if (substitute.intent.extras == null) substitute.mVideoUrl
        else substitute.intent.extras!!.getString("videoUrl", substitute.mVideoUrl)
        // The extra is cast to a nullable ReloadingBean, so a value of any other Serializable type
        // throws here.
        substitute.mReloadingBean = substitute.intent.getSerializableExtra("changeFaceBean")
                as ReloadingBean?
        substitute.mPageStartFrom = substitute.intent.getIntExtra(
            "pageStartFrom",
            substitute.mPageStartFrom
        )
    }
}
