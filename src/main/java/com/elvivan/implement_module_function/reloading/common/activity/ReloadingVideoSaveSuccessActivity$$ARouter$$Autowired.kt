/*
 * During ARouter injection, fills the activity's video URL, duration and reloading bean from its
 * launch Intent extras. The URL and duration keep their current values when their extras are
 * missing, but the bean does not.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import router.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ReloadingBean

class `ReloadingVideoSaveSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ServiceLocator.getInstance().navigation(SerializationService::class.java)
        // A target of any other type, or null, makes this cast throw.
        val substitute =
            target as ReloadingVideoSaveSuccessActivity
        // getString is called on the Bundle itself, so null extras are checked first; the current
        // mVideoUrl is the default.
        substitute.mVideoUrl =
            if (substitute.intent.extras == null) substitute.mVideoUrl else substitute.intent.extras!!
                .getString("videoUrl", substitute.mVideoUrl)
        substitute.mVideoDuration =
            substitute.intent.getFloatExtra("videoDuration", substitute.mVideoDuration)
        // With no default, a missing extra sets the bean to null.
        substitute.mReloadingBean =
            substitute.intent.getSerializableExtra("changeFaceBean") as ReloadingBean?
    }
}
