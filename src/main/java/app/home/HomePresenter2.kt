/*
 * Drives the splash and login flow against the backend. Each method sends one HTTP request, parses
 * the reply through EnvelopeParser or the list and class helpers, and pushes the result into
 * AppSettings and the view. A page click starts a chain: fetch the device number, log in as a
 * tourist, then refresh the login switch config. Each step goes on even when the one before it
 * fails. The tourist account is kept in userInfo, so loadNextPage can finish login without a
 * second request.
 */
package app.home

import app.annotation.Keep
import app.guide.contract.GuidePageContract
import json.JsonUtils
import mvp.BaseMvpPresenter
import app.http.EnvelopeParser
import app.network.ApiHelper.HttpHeaderStore
import app.http.HttpClient
import lifecycle.AutoDispose
import lifecycle.bindLife
import app.util.AppSettings
import app.util.RetryWithDelay
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.module.common.bean.CommonInfoBean
import com.elvivan.module.common.bean.FirstCenterInfo
import com.elvivan.module.common.bean.GuidePageBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
open class HomePresenter2 @Keep constructor() : BaseMvpPresenter<GuidePageContract.GuidePageView>(),
    GuidePageContract.GuidePagePresenter {
    // Tourist account obtained by the first login step, reused by loadNextPage()
    @JvmField
    var userInfo: UserInfoBean? = null

    /**
     * Fetches the switch config when the view is ready. retry() resubscribes after every error
     * with no limit, so only the success path applies the config and notifies the view.
     */
    override fun onViewReady() {
        HttpClient.get("/index/face/qyAdvSwitch")
            .asParser(
                EnvelopeParser<SwitchConfigBean>(
                    typeOf<SwitchConfigBean>().javaType
                )
            )
            .retry()
            .bindLife(
                getView().getLifecycleOwner()
            )
            .subscribe { bean ->
                AppSettings.applySwitchConfig(bean)
                getMvpView().onSwitchConfigLoaded()
            }
    }

    override fun loadPages() {
        HttpClient.get("/index/guidepage/guidepageListNew")
            .asList(GuidePageBean::class.java)
            .bindLife(getView().getLifecycleOwner())
            .subscribe(
                { list ->
                    getMvpView().showPages(list)
                },
                // Without guide pages the splash goes on as before; it is not sent onward here.
                { _ -> }
            )
    }

    /**
     * Asks for the same switch config as onViewReady, but without retry. On failure it applies
     * null instead, so the view gets onLoginMethodLoaded on both paths.
     */
    override fun refreshPages() {
        HttpClient.get("/index/face/qyAdvSwitch")
            .asParser(
                EnvelopeParser<SwitchConfigBean>(
                    typeOf<SwitchConfigBean>().javaType
                )
            )
            .bindLife(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    LogUtils.e(
                        "看看当前的情况",
                        "3333", "请求登录方式成功"
                    )
                    AppSettings.applySwitchConfig(bean)
                    getView().onLoginMethodLoaded()
                },
                { _ ->
                    LogUtils.e(
                        "看看当前的情况",
                        "3333", "请求登录方式失败-----"
                    )
                    AppSettings.applySwitchConfig(null)
                    getView().onLoginMethodLoaded()
                }
            )
    }

    /**
     * Finishes login. If touristLogin already cached an account, that account is applied and
     * aliased at once. Otherwise a fresh tourist login runs, and a failure only hides the progress
     * indicator.
     */
    override fun loadNextPage() {
        if (userInfo != null) {
            // The !! is needed because userInfo is a mutable public property, which Kotlin cannot
            // smart-cast after the null check.
            AppSettings.applyUserInfo(true, userInfo!!)
            AppSettings.setPushAlias(userInfo!!.id)
            getView().showRetry()
            return
        }

        HttpClient.postForm("/index/login/touristlogin")
            .add("tourist_device", AppSettings.deviceCode)
            .asParser(
                EnvelopeParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
            .bindLife(
                getView().getLifecycleOwner()
            )
            .subscribe(
                { bean ->
                    AppSettings.applyUserInfo(true, bean)
                    AppSettings.setPushAlias(bean.id)
                    getView().showRetry()
                },
                { _ ->
                    getView().hideProgress()
                }
            )
    }

    /**
     * The flag is set before the request is sent. So a later call never repeats the activation,
     * even if the first request failed or is still pending, and both outcomes are ignored.
     */
    override fun stopLoading() {
        if (!AppSettings.isLoginMethodSet()) {
            AppSettings.setLoginMethodSet(true)
            HttpClient.get("/index/login/active")
                .asParser(
                    EnvelopeParser<String>(
                        typeOf<String>().javaType
                    )
                )
                .subscribe({ }, { _ -> })
        }
    }

    /**
     * Second step of the page-click chain. Success caches the account in userInfo, and both
     * success and failure go on to refreshPages, so the login options load either way.
     */
    fun touristLogin() {
        HttpClient.postForm("/index/login/touristlogin")
            .add("tourist_device", AppSettings.deviceCode)
            .asParser(
                EnvelopeParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
            .bindLife(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    userInfo = bean
                    LogUtils.e(
                        "看看当前的情况",
                        "2222", "第一步游客登录成功"
                    )
                    this@HomePresenter2.refreshPages()
                },
                { _ ->
                    LogUtils.e(
                        "看看当前的情况",
                        "2222", "第一步游客登录失败-----"
                    )
                    this@HomePresenter2.refreshPages()
                }
            )
    }

    /**
     * Start of the chain. It shows loading and fetches a device number, retried through
     * RetryWithDelay. Then, on success or failure, it loads the first-experience list and runs
     * touristLogin.
     */
    override fun onPageClick() {
        getMvpView().showLoading()
        HttpClient.get("/index/login/getDeviceNo")
            .asParser(
                EnvelopeParser<String>(
                    typeOf<String>().javaType
                )
            )
            .retryWhen(RetryWithDelay(3, 500))
            .bindLife(
                getView().getLifecycleOwner()
            )
            .subscribe(
                {
                    // The device number is stored in both the header store and AppSettings before
                    // the follow-up requests start.
                    HttpHeaderStore.setDeviceNO(it)
                    AppSettings.setDeviceNo(it)
                    onDestroyPage()
                    LogUtils.e(
                        "看看当前的情况",
                        "1111", "获取游戏设备成功"
                    )
                    touristLogin()
                },
                { _ ->
                    LogUtils.e(
                        "看看当前的情况",
                        "1111", "获取游戏设备失败######"
                    )
                    onDestroyPage()
                    touristLogin()
                }
            )
    }

    /**
     * Loads common info into AppSettings. Errors are dropped, so a failed call leaves the stored
     * info as it was.
     */
    override fun retryLoad() {
        HttpClient.get("/index/index/get_common_info")
            .asClass(CommonInfoBean::class.java)
            .to(AutoDispose.bindTo(getView().getLifecycleOwner()))
            .subscribe({ bean: CommonInfoBean ->
                AppSettings.applyCommonInfo(bean)
            }, { _ -> })
    }

    /**
     * One-click login with the token, which may be null, plus the device code. Unlike
     * loadNextPage, a failure shows a network error rather than only hiding progress.
     */
    override fun search(logintoken: String?) {
        getMvpView().showLoading()
        HttpClient.postForm("/index/login/oneClickLogin")
            .add("logintoken", logintoken)
            .add("tourist_device", AppSettings.deviceCode)
            .asParser(
                EnvelopeParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
            .bindLife(
                getView().getLifecycleOwner()
            )
            .subscribe(
                { bean ->
                    AppSettings.applyUserInfo(true, bean)
                    AppSettings.setPushAlias(bean.id)
                    getView().showRetry()
                },
                { _ ->
                    getView().showNetworkError()
                }
            )
    }

    /**
     * Posts JSON and stores the returned first-center info as a JSON string in AppSettings; errors
     * are ignored.
     */
    override fun onCreatePage() {
        HttpClient.postJson("/index/cashier/first")
            .asClass(FirstCenterInfo::class.java)
            .bindLife(getMvpView().getLifecycleOwner())
            .subscribe({ info ->
                AppSettings.setFirstCenterInfoJson(
                    JsonUtils.toJson(
                        info
                    )
                )
            }, { _ -> })
    }

    /**
     * Fetches the first-experience list by form POST and saves it as JSON in AppSettings. retry()
     * resubscribes after each error, and no error branch is given.
     */
    override fun onDestroyPage() {
        HttpClient.postForm("/index/Statisticalquantity/get_textin_list")
            .asList(FirstExperienceBean::class.java)
            .retry()
            .bindLife(getMvpView().getLifecycleOwner())
            .subscribe { list ->
                AppSettings.setFirstExperienceJson(
                    JsonUtils.toJson(
                        list
                    )
                )
            }
    }
}
