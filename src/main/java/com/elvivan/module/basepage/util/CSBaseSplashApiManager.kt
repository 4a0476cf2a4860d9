package com.elvivan.module.basepage.util

import adconfig.AdConfigManager
import android.app.Activity
import app.http.HttpClient
import app.network.HttpHeaderStore
import app.route.ApiEndpoints
import app.util.AppSettings
import com.blankj.utilcode.util.AppUtils
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.UserInfoBean
import com.google.gson.JsonObject
import config.ConfigFlags
import json.JsonUtils
import lifecycle.bind
import me.charity.core.base.mvp.BaseView
import presenter.FilingInfoPresenter
import ring.RingStatusHelper
import user.UserManager

/**
 * The other version's splash requests: the login (the device's number, then a tourist login unless
 * a user is signed in), then the app's settings, the ad places, the user, the guide pages, the page
 * a non-member is shown first, and the newest version; each answer is kept where the pages read it.
 */
class CSBaseSplashApiManager(activity: Activity) : BaseView(activity) {

    interface OnSplashApiListener {
        /** The login is done and the user's risk checked: the splash may go on. */
        fun onRequestUserRiskAuthCallback()

        fun onLoginSuccess()
    }

    /** How one of the splash's requests ended. */
    interface ApiCallback {
        fun onApiCompleted()
        fun onApiSuccess()
        fun onApiCancelled()
        fun onApiFailed()
    }

    private var splashListener: OnSplashApiListener? = null
    private var listener: ICSBaseSplashApiManagerListener? = null

    /** The newest version, once requestVersion has heard it. */
    var latestVersion: AppVersionBean? = null
        private set

    fun setOnSplashApiListener(listener: OnSplashApiListener) {
        splashListener = listener
    }

    fun setListener(listener: ICSBaseSplashApiManagerListener) {
        this.listener = listener
    }

    fun startRequest() = login()

    fun login() {
        RingStatusHelper.addLaunch()
        if (AppSettings.isLoggedIn()) {
            loggedIn()
            return
        }
        HttpClient.get(ApiEndpoints.DEVICE_NO)
            .asClass(String::class.java)
            .bind(bindLifecycleOwner())
            .subscribe({ deviceNo ->
                HttpHeaderStore.setDeviceNO(deviceNo)
                AppSettings.setDeviceNo(deviceNo)
                touristLogin(deviceNo)
            }, { touristLogin(AppSettings.deviceCode) })
    }

    private fun touristLogin(deviceNo: String?) {
        HttpClient.postForm(ApiEndpoints.TOURIST_LOGIN)
            .add("tourist_device", deviceNo)
            .asClass(UserInfoBean::class.java)
            .bind(bindLifecycleOwner())
            .subscribe({
                UserManager.saveLoginState(true, it)
                loggedIn()
            }, { loggedIn() })
    }

    private fun loggedIn() {
        splashListener?.onLoginSuccess()
        listener?.loginSuccess()
        splashListener?.onRequestUserRiskAuthCallback()
    }

    /** The app's settings (its switches), kept in ConfigFlags. */
    fun requestAppConfig() {
        HttpClient.get(APP_CONFIG)
            .asClass(JsonObject::class.java)
            .bind(bindLifecycleOwner())
            .subscribe({ ConfigFlags.apply(it) }, {})
    }

    fun requestFunctionConfig() = requestAppConfig()

    fun requestFunctionList() = requestAppConfig()

    fun requestAdConfig() {
        HttpClient.get(AD_CONFIG)
            .asClass(JsonObject::class.java)
            .bind(bindLifecycleOwner())
            .subscribe({ AdConfigManager.save(it.toString()) }, {})
    }

    fun requestUserInfo() {
        HttpClient.postForm(ApiEndpoints.GET_MEMBER)
            .asClass(UserInfoBean::class.java)
            .bind(bindLifecycleOwner())
            .subscribe({ UserManager.saveLoginState(true, it) }, {})
    }

    fun requestGuidePageList() = sceneList(GUIDE_SCENE_ID) { RingStatusHelper.setGuidePageList(it) }

    /** The page a non-member is shown first (the first of the pay scene's materials). */
    fun requestPayConfig() = sceneList(PAY_SCENE_ID) { RingStatusHelper.setSplashJumpBean(it.firstOrNull()) }

    fun requestVipInfo() = requestPayConfig()

    fun requestVersion() {
        HttpClient.get(ApiEndpoints.CHECK_VERSION)
            .addParam("version", AppUtils.getAppVersionName())
            .addParam("platform", "Android")
            .asClass(AppVersionBean::class.java)
            .bind(bindLifecycleOwner())
            .subscribe({ latestVersion = it }, {})
    }

    private fun sceneList(sceneId: String, keep: (List<ReloadingBean>) -> Unit) {
        HttpClient.get(FilingInfoPresenter.SCENE_MATERIAL_LIST)
            .param("sceneId", sceneId)
            .asList(ReloadingBean::class.java)
            .bind(bindLifecycleOwner())
            .subscribe({ keep(it) }, {})
    }

    companion object {
        const val APP_CONFIG = "/open/common/app/config"
        const val AD_CONFIG = "/open/common/ad/config"
        const val GUIDE_SCENE_ID = "guide_page"
        const val PAY_SCENE_ID = "pay_page"
    }
}
