/*
 * Copies the launch intent's extras into a SetCallShowPayActivity's four public fields under the
 * keys "videoId", "videoCover", "videoUrl" and "videoPrice", and looks up the SerializationService
 * through ARouter.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import java.math.BigDecimal

import com.alibaba.android.arouter.launcher.ARouter

class `SetCallShowPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            (ARouter.getInstance().navigation(SerializationService::class.java))
        // The cast throws ClassCastException if inject is given any other object.
        val target = `object` as SetCallShowPayActivity
        val substitute = target.intent
        // getLongExtra returns the field's current value, 0 by default, when the extra is absent.
        target.mVideoId =
            target.intent.getLongExtra("videoId", target.mVideoId)
        // The extras null check is needed because the Bundle getters cannot be reached without a
        // Bundle; a missing key also keeps the current value.
        target.mVideoCover =
            if (target.intent.extras == null) target.mVideoCover else target.intent.extras!!
                .getString("videoCover", target.mVideoCover)
        target.mVideoUrl =
            if (target.intent.extras == null) target.mVideoUrl else target.intent.extras!!
                .getString("videoUrl", target.mVideoUrl)
        // There is no fallback here, so a missing price extra sets mVideoPrice to null.
        target.mVideoPrice = substitute.getSerializableExtra("videoPrice") as BigDecimal?
    }
}
