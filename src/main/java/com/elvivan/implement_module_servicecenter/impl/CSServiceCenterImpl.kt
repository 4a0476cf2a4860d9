package com.elvivan.implement_module_servicecenter.impl

import android.app.Application
import android.content.Context
import app.http.HttpClient
import app.network.HttpHeaderStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.elvivan.export_module_servicecenter.interfaces.IServiceCenter
import config.ServiceConfig

/**
 * The service centre as this app hands it to the other version's modules (login, ring-back and
 * service-centre pages): the app's name, logo, channel and version, the backend's address, and the
 * routes of the app's own guide, VIP and main pages.
 */
@Route(path = "/servicecenter/ServiceCenterImpl")
class CSServiceCenterImpl : IServiceCenter {

    override var config: ServiceConfig = ServiceConfig()

    override fun init(context: Context?) {
        context?.let { initWithContext(it) }
    }

    override fun initWithContext(context: Context) {
        val name = context.applicationInfo.loadLabel(context.packageManager).toString()
        config = ServiceConfig(
            appId = name, appKey = context.packageName, channel = getChannel(), baseUrl = HttpClient.baseUrl(),
            logoResId = com.elvivan.module.res.R.mipmap.ic_launcher, title = name,
        )
    }

    override fun initSdk(application: Application, packageName: String) = attachApplication(application)

    override fun attachApplication(application: Application) = initWithContext(application)

    /** The app's ads start with their own loader, which reports no ad here. */
    override fun initAds(context: Context) {}

    override fun release() {}

    override fun getChannel(): String = HttpHeaderStore.packageChannel

    override fun getAppId(): String = config.appId

    override fun getAppKey(): String = config.appKey

    override fun getVersion(): String = AppUtils.getAppVersionName()

    /** Its callers open it as the page where a user subscribes: the VIP centre. */
    override fun getPrivacyUrl(): String = getOrderPagePath()

    override fun getGuidePagePath(): String = "/app/entrance/GuideActivity"

    override fun getVipPagePath(): String = "/common/mine/VipCenterActivity"

    override fun getHomePath(): String = getMainPagePath()

    override fun getMainPagePath(): String = "/app/entrance/MainActivity"

    override fun getOrderPagePath(): String = getVipPagePath()

    override fun getNoQualificationPath(): String = getVipPagePath()
}
