/*
 * Runs the startup and login flow of the guide screen, sending each network result either to the
 * view or into AppSettings. Attaching the view fetches a device number and then, whether or not
 * that succeeds, loads guide pages, caches an experience list and starts a tourist login. A
 * tourist login then runs skipGuide, which leads the view to showLoading; finishGuide or a
 * one-click login later calls onPageChanged, which ends in showEmpty. Most requests are bound to
 * the view's lifecycle owner, and the file-level opt-in is what permits typeOf(...).javaType for
 * building each EnvelopeParser.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.home

import app.annotation.Keep
import app.http.EnvelopeParser
import app.network.HttpHeaderStore
import app.util.AppSettings
import app.http.HttpClient
import app.guide.contract.GuideContract
import json.JsonUtils
import app.lifecycle.LifecycleConverter
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import com.google.gson.Gson
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.module.common.bean.CommonInfoBean
import com.elvivan.module.common.bean.FirstCenterInfo
import com.elvivan.module.common.bean.GuidePageBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class IndexPresenter @Keep constructor() : BaseMvpPresenter<GuideContract.GuideView>(), GuideContract.GuidePresenter {

    /**
     * Set only when touristLogin succeeds and read by finishGuide; it stays null if that login
     * failed or has not returned yet.
     */
    var userInfo: UserInfoBean? = null
        private set

    override fun loadGuidePages() {
        // On failure the view gets null instead of a list, so showPages must accept null.
        LifecycleBinder.bind(
            HttpClient.get("/index/guidepage/guidepageListNew")
                .toObservableList(GuidePageBean::class.java),
            getView().getLifecycleOwner()
        ).subscribe({ pages ->
            getView().showPages(pages)
        }, { error ->
            getView().showPages(null)
        })
    }

    override fun skipGuide() {
        val type: Type = typeOf<SwitchConfigBean>().javaType
        val parser = EnvelopeParser<SwitchConfigBean>(type)
        LifecycleBinder.bind(
            HttpClient.get("/index/face/qyAdvSwitch")
                .toObservable(parser),
            getView().getLifecycleOwner()
        ).subscribe({ switchConfig ->
            AppSettings.applySwitchConfig(switchConfig)
            // Both branches reach showLoading, so the flow moves on even when the switch config
            // cannot be fetched; on failure the settings receive null instead.
            getView().showLoading()
        }, { error ->
            AppSettings.applySwitchConfig(null)
            getView().showLoading()
        })
    }

    override fun finishGuide() {
        // A user cached by touristLogin is applied with no further request; only when it is null
        // is the tourist login sent again here.
        userInfo?.let { user ->
            AppSettings.applyUserInfo(true, user)
            AppSettings.setPushAlias(userInfo!!.id)
            AppSettings.setTouristLogin(true)
            onPageChanged()
        } ?: run {
            val type: Type = typeOf<UserInfoBean>().javaType
            val parser = EnvelopeParser<UserInfoBean>(type)
            // On failure only hideLoading runs, so onPageChanged is not reached and the user stays
            // on this step.
            LifecycleBinder.bind(
                HttpClient.postForm("/index/login/touristlogin")
                    .add("tourist_device", AppSettings.deviceCode)
                    .toObservable(parser),
                getView().getLifecycleOwner()
            ).subscribe({ data ->
                AppSettings.applyUserInfo(true, data)
                AppSettings.setPushAlias(data.id)
                AppSettings.setTouristLogin(true)
                onPageChanged()
            }, { error ->
                getView().hideLoading()
            })
        }
    }

    override fun reportResult(type: Int, errorCode: Int, errorContent: String?) {
        val parser = EnvelopeParser<String>(typeOf<String>().javaType)
        // Sent without a lifecycle binding and its parsed result is ignored, so the report still
        // goes out after the view is gone.
        HttpClient.postForm("/index/memberconfig/addLoginCount")
            .add("type", type)
            .add("error_code", errorCode)
            .add("error_content", errorContent)
            .toObservable(parser)
            .subscribe()
    }

    override fun onPageChanged() {
        // The common-info request starts first and runs alongside the switch-config request below,
        // so showInfo and showEmpty can arrive in either order.
        onStartGuide()
        val parser = EnvelopeParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType)
        LifecycleBinder.bind(
            HttpClient.get("/index/face/qyAdvSwitch")
                .toObservable(parser),
            getView().getLifecycleOwner()
        ).subscribe({ switchConfig ->
            AppSettings.applySwitchConfig(switchConfig)
            getView().showEmpty()
        }, { error ->
            AppSettings.applySwitchConfig(null)
            getView().showEmpty()
        })
    }

    override fun onDetachView() {
        // The activation request is sent only once
        if (!AppSettings.isLoginMethodSet()) {
            // The flag is set before the request is made, so a failed activation is never retried
            // on a later detach.
            AppSettings.setLoginMethodSet(true)
            val parser = EnvelopeParser<String>(typeOf<String>().javaType)
            HttpClient.get("/index/login/active")
                .toObservable(parser)
                .subscribe({ }, { error -> })
        }
    }

    fun touristLogin() {
        val type: Type = typeOf<UserInfoBean>().javaType
        val parser = EnvelopeParser<UserInfoBean>(type)
        LifecycleBinder.bind(
            HttpClient.postForm("/index/login/touristlogin")
                .add("tourist_device", AppSettings.deviceCode)
                .toObservable(parser),
            getView().getLifecycleOwner()
        ).subscribe({ data ->
            userInfo = data
            // Failure also calls skipGuide, leaving userInfo null so that finishGuide repeats the
            // login.
            skipGuide()
        }, { error ->
            skipGuide()
        })
    }

    override fun onAttachView() {
        val type: Type = typeOf<String>().javaType
        val parser = EnvelopeParser<String>(type)
        LifecycleBinder.bind(
            HttpClient.get("/index/login/getDeviceNo")
                .toObservable(parser),
            getView().getLifecycleOwner()
        ).subscribe({ deviceNo ->
            // 存储设备号
            HttpHeaderStore.setDeviceNO(deviceNo)
            // The device number is stored both in the header store and in AppSettings before the
            // three follow-up calls.
            AppSettings.setDeviceNo(deviceNo)
            loadGuidePages()
            onDestroyGuide()
            touristLogin()
        }, { error ->
            loadGuidePages()
            onDestroyGuide()
            touristLogin()
        })
    }

    override fun onStartGuide() {
        // Bound through LifecycleConverter instead of LifecycleBinder; errors are dropped and the
        // view is not told.
        HttpClient.get("/index/index/get_common_info")
            .toObservableResponse(CommonInfoBean::class.java)
            .to(LifecycleConverter.of(getView().getLifecycleOwner()))
            .subscribe({ data ->
                getView().showInfo(data)
            }, { error -> })
    }

    override fun onCreateGuide() {
        // The response is serialized back to JSON and stored as a string in AppSettings; nothing
        // reaches the view.
        LifecycleBinder.bind(
            HttpClient.postJson("/index/cashier/first")
                .toObservableResponse(FirstCenterInfo::class.java),
            getMvpView().getLifecycleOwner()
        ).subscribe({ info ->
            AppSettings.setFirstCenterInfo(JsonUtils.toJson(info))
        }, { error -> })
    }

    /**
     * Unlike finishGuide, success does not set the tourist-login flag, and a failure just passes
     * the accepted flag on to showRefreshing.
     */
    override fun onAgreementChanged(loginToken: String?, accepted: Boolean) {
        val type: Type = typeOf<UserInfoBean>().javaType
        val parser = EnvelopeParser<UserInfoBean>(type)
        LifecycleBinder.bind(
            HttpClient.postForm("/index/login/oneClickLogin")
                .add("logintoken", loginToken)
                .add("tourist_device", AppSettings.deviceCode)
                .toObservable(parser),
            getView().getLifecycleOwner()
        ).subscribe({ data ->
            AppSettings.applyUserInfo(true, data)
            AppSettings.setPushAlias(data.id)
            onPageChanged()
        }, { error ->
            getView().showRefreshing(accepted)
        })
    }

    override fun onDestroyGuide() {
        // The list is stored as a Gson JSON string; failures leave the stored value unchanged.
        LifecycleBinder.bind(
            HttpClient.postForm("/index/Statisticalquantity/get_textin_list")
                .toObservableList(FirstExperienceBean::class.java),
            getMvpView().getLifecycleOwner()
        ).subscribe({ list ->
            AppSettings.setFirstExperienceList(Gson().toJson(list))
        }, { error -> })
    }
}
