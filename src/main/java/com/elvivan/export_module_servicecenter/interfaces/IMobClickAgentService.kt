/*
 * Declares a routable provider for event reporting with two abstract entry points: a Context event
 * with an id and optional map, and an Activity upload of a custom event bean; every default method
 * only forwards to one of them.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import callback.Callback
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

/**
 * 友盟等第三方 SDK 服务接口
 */
interface IMobClickAgentService : IProvider {
    /**
     * 友盟上传事件
     *
     * @param context 上下文对象（如 Activity、Application）
     * @param eventId 事件ID
     * @param params 自定义参数
     */
    fun onEventObject(context: Context, eventId: String, params: Map<String, Any>? = null)


    /**
     * 上传自定义事件接口
     * @param activity 当前Activity实例
     * @param bean 自定义事件数据
     * @param isShowLoading 是否显示加载提示
     * @param callback 请求回调
     */
    fun onCustomEventUpload(
        activity: Activity,
        bean: CSCustomEventBean,
        isShowLoading: Boolean = false,
        callback: Callback<String>? = null
    )

    /**
     * Forwards every argument unchanged to the Context-based onEventObject.
     */
    fun onEvent(context: Context, eventId: String, params: Map<String, Any>? = null) =
        onEventObject(context, eventId, params)

    /**
     * Takes the upload defaults, so no loading indicator is shown and no callback is given.
     */
    fun onCustomEvent(activity: Activity, bean: CSCustomEventBean) = onCustomEventUpload(activity, bean)

    /**
     * Overloads onEventObject by parameter types: passing an Activity and a bean selects this one,
     * which goes to the upload, not the Context event.
     */
    fun onEventObject(
        activity: Activity,
        bean: CSCustomEventBean,
        isShowLoading: Boolean = false,
        callback: Callback<String>? = null
    ) = onCustomEventUpload(activity, bean, isShowLoading, callback)

    /**
     * Forwards exactly like the Activity overload of onEventObject.
     */
    fun reportCustomEvent(
        activity: Activity,
        bean: CSCustomEventBean,
        isShowLoading: Boolean = false,
        callback: Callback<String>? = null
    ) = onCustomEventUpload(activity, bean, isShowLoading, callback)
}
