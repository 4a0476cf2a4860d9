/*
 * Copies the launch extras named by EffectPictureVideoActivity's @Autowired annotations into its
 * three fields.
 */
package com.elvivan.scan.toolbox.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动装配辅助类，用于注入ARouter路由参数
 */
class `EffectPictureVideoActivity$$ARouter$$Autowired` : ISyringe {
    // 序列化服务，用于处理特殊对象类型的参数
    private var serializationService: SerializationService? = null

    /**
     * Missing extras keep each field's current value: the strings through the elvis fallback,
     * mEffectType through getIntExtra's default. target must be that activity, or the cast throws.
     */
    override fun inject(target: Any) {
        // 获取序列化服务实例
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        
        // 强制类型转换为目标Activity
        val activity = target as EffectPictureVideoActivity
        
        // 从Bundle参数中注入视频封面URL
        activity.mVideoCover = activity.intent.extras?.getString("videoCover") ?: activity.mVideoCover
        // 从Bundle参数中注入视频播放URL
        activity.mVideoUrl = activity.intent.extras?.getString("videoUrl") ?: activity.mVideoUrl
        
        // 注入效果类型整型值
        activity.mEffectType = activity.intent.getIntExtra("effectType", activity.mEffectType)
    }
}
