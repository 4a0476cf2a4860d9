package com.elvivan.export_module_servicecenter.interfaces

import config.ServiceConfig
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider grouping SDK setup, ad initialization, app identity values and resource release
 * behind one interface.
 */
interface IServiceCenter : IProvider {
    fun initSdk(application: Application, packageName: String = application.packageName)
    fun initWithContext(context: Context)
    /**
     * Declared var, so every implementation must supply a setter and callers may replace the
     * ServiceConfig.
     */
    var config: ServiceConfig
    
    /**
     * 初始化广告SDK
     */
    fun initAds(context: Context)
    
    /**
     * 获取渠道名称
     */
    fun getChannel(): String
    
    /**
     * 获取应用ID
     */
    fun getAppId(): String
    
    /**
     * 获取应用密钥
     */
    fun getAppKey(): String
    
    /**
     * 获取版本号
     */
    fun getVersion(): String
    
    /**
     * 获取隐私协议地址
     */
    fun getPrivacyUrl(): String
    
    /**
     * @param application Application 实例
     */
    fun attachApplication(application: Application)
    
    /**
     * 释放资源
     */
    fun release()

    /** The routes of the host app's guide, VIP and home pages. */
    fun getGuidePagePath(): String

    fun getVipPagePath(): String

    fun getHomePath(): String

    /** The routes of the host app's main page, its order (pay) page and its no-qualification page. */
    fun getMainPagePath(): String

    fun getOrderPagePath(): String

    fun getNoQualificationPath(): String
}
