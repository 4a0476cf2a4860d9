package com.elvivan.export_module_servicecenter.interfaces

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.lxj.xpopup.core.BasePopupView

/**
 * 子模块初始化服务接口
 */
interface ISubModuleInitService : IProvider {

    /**
     * @param application Application 实例
     */
    fun onAppCreate(application: Application)

    /**
     * @param application Application 实例
     */
    fun onAppInit(application: Application) {}

    /**
     * @param application Application 实例
     */
    fun onAppStart(application: Application)

    /**
     * 获取是否启用该服务
     *
     * @return 是否启用，默认 true
     */
    fun isEnabled(): Boolean = true

    /**
     * @return 默认 true
     */
    fun isAutoInit(): Boolean = true

    /**
     * 创建并返回 Popup
     * @param activity 当前 Activity
     */
    fun createPopupView(activity: Activity, lifecycleOwner: LifecycleOwner): BasePopupView? = null

    /**
     * 创建与 Activity 绑定的独立 Popup
     * @param activity 当前 Activity
     * @return BasePopupView? 返回 null 表示不需要独立展示
     */
    fun createActivityPopup(activity: Activity): BasePopupView? = null

    /** Whether the sub-modules start off the main thread (the guide then hides its mask). */
    val isAsyncInit: Boolean get() = false

    /** Whether the sub-modules have finished starting. */
    fun isInitFinished(): Boolean = true

    fun isSubModuleReady(): Boolean = isInitFinished()
}
