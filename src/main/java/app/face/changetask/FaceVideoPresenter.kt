/*
 * Runs a face-video screen's view through a set of server calls made with RxHttp, each bound to
 * the view's lifecycle provider through life(...). Most requests first show a loading indicator.
 * Each unwraps its response through EnvelopeParser into a typed bean, then hides the indicator and
 * passes the bean, or a readable error message, to one view callback. Two list requests receive an
 * encoded payload that JsonDataHelper decodes and Gson reads into ReloadingBean items, which are
 * wrapped as ReloadingMultitypeBean for the view. Both login paths store the returned user in
 * AppSettings and then chain into loadSwitchConfig, which closes the loading state they opened. A
 * separate path downloads a video file to local storage and reports progress.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.face.changetask

import identify.detail.getLifecycleProvider
import app.galberio.callback.VideoRecommendCallbacks
import mvp.BaseMvpPresenter
import app.http.EnvelopeParser
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.AppSettings
import app.util.FileStorage
import app.util.JsonDataHelper
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.RecommendVideoBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp

/**
 * Injected with no constructor arguments. Every method calls the attached View2 from its subscribe
 * callbacks, so a view must be attached before any of them runs.
 */
open class FaceVideoPresenter @Inject constructor() : BaseMvpPresenter<VideoRecommendCallbacks.View2>(), VideoRecommendCallbacks.Presenter {

    /**
     * Fetches popup video data from the wallpaperPopup endpoint. Either branch hides the loading
     * indicator before delivering the bean or the error text.
     */
    override fun loadRecommend() {
        view.showLoading("请稍后")
        RxHttp.get("/index/face/wallpaperPopup")
            .asParser(
                EnvelopeParser<ChangeFaceVideoExtraServicePopupVideoBean>(
                    typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { list ->
                    view.hideLoading()
                    view.onPopupVideoLoaded(list)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Posts the current position (id, weigh) and the list position (list_video_id, list_weigh),
     * with state 1 and limit 5. The decoded ReloadingBean list and the two page flags from the
     * envelope then go to showFaceVideoList, which picks the starting index.
     */
    override fun reportWatch(id: Long, weigh: Int, listVideoId: Long, listWeigh: Int) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/face/faceVideoPreviewPage")
            .add("state", 1)
            .add("id", id)
            .add("weigh", weigh)
            .add("list_video_id", listVideoId)
            .add("list_weigh", listWeigh)
            .add("limit", 5)
            .asParser(
                EnvelopeParser<EncodeDataBean>(
                    typeOf<EncodeDataBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { resultBean ->
                    view.hideLoading()
                    // resultBean.data arrives encoded, so JsonDataHelper.decode must run before
                    // Gson can read it as a JSON array.
                    val decoded = JsonDataHelper.decode(resultBean.data)
                    // The anonymous TypeToken subclass keeps the generic List<ReloadingBean> type
                    // at runtime, which a plain class literal would lose.
                    val videoList: List<ReloadingBean> =
                        GsonUtils.fromJson<List<ReloadingBean>>(decoded, object : TypeToken<List<ReloadingBean>>() { }.getType())
                    showFaceVideoList(id, videoList, resultBean.hasprepage, resultBean.hasnextpage)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Validates mobile and then code, and each empty value returns before any loading is shown. It
     * then posts both values to the login endpoint, and on success stores the user and continues
     * to loadSwitchConfig.
     */
    override fun searchVideo(mobile: String?, code: String?) {
        if (StringUtils.isEmpty(mobile)) {
            view.showError("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(code)) {
            view.showError("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        // The mobile is sent with a +86 prefix added here, so callers pass the bare number.
        // tourist_device carries the device number from HttpHeaderStore.
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86" + mobile)
            .add("code", code)
            .add("tourist_device", HttpHeaderStore.getDeviceNO2())
            .asParser(
                EnvelopeParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { userInfo ->
                    AppSettings.applyUserInfo(true, userInfo)
                    // The loading indicator is left visible on purpose, because loadSwitchConfig
                    // hides it in both its success and error branches.
                    loadSwitchConfig()
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Loads one page of up to 30 items for videoId and weigh, and passes page through unchanged.
     * No loading indicator is shown. Any failure and any empty page both report null to
     * onPagingLoaded.
     */
    override fun updateProgress(videoId: Long, weigh: Int, page: Int) {
        RxHttp.postForm("/index/face/faceVideoList")
            .add("video_id", videoId)
            .add("weigh", weigh)
            .add("page", page)
            .add("limit", 30)
            .asParser(
                EnvelopeParser<EncodeDataBean>(
                    typeOf<EncodeDataBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { resultBean ->
                    val decoded = JsonDataHelper.decode(resultBean.data)
                    val videoList: List<ReloadingBean>? =
                        GsonUtils.fromJson<List<ReloadingBean>>(decoded, object : TypeToken<List<ReloadingBean>>() { }.getType())
                    // Gson can yield null for a JSON null, so a null list and an empty list take
                    // the same path.
                    if (videoList.isNullOrEmpty()) {
                        view.onPagingLoaded(null)
                        return@subscribe
                    }
                    // Only the first item of the page is written to AppSettings as the current
                    // business id and weigh. The rest of the page leaves no value there.
                    val firstVideo: ReloadingBean = videoList.get(0)
                    AppSettings.setCustomBusinessId(firstVideo.customBusinessId)
                    AppSettings.setWeigh(firstVideo.weigh)
                    val items: MutableList<ReloadingMultitypeBean> = videoList.map { ReloadingMultitypeBean(it) }.toMutableList()
                    val pagingBean = BasePagingBean<ReloadingMultitypeBean>()
                    pagingBean.setData(items)
                    // The envelope's nothing flag is copied onto the paging bean unchanged, next
                    // to the wrapped items.
                    pagingBean.setNothing(resultBean.nothing)
                    view.onPagingLoaded(pagingBean)
                },
                { throwable ->
                    view.onPagingLoaded(null)
                }
            )
    }

    /**
     * Asks checkPurchased about videoId without a business_type and delivers the result to
     * onCallShowBuyStateChanged. unlockVideo calls the same endpoint with business_type 2 and uses
     * a different callback.
     */
    override fun loadVideoDetail(videoId: Long) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/face/checkPurchased")
            .add("video_id", videoId)
            .asParser(
                EnvelopeParser<ReloadingExtraServiceBuyStateBean>(
                    typeOf<ReloadingExtraServiceBuyStateBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { bean ->
                    view.hideLoading()
                    view.onCallShowBuyStateChanged(bean)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Downloads url to a local file chosen by type. A type of 2 selects the ringtone video path
     * for id, and any other value selects the regular video path. A null or empty url calls
     * onRetry without starting a download.
     */
    override fun submitFeedback(id: Long, url: String?, type: Int) {
        if (url == null || url.length == 0) {
            view.onRetry()
            return
        }
        view.onListLoading()
        val videoPath = if (type == 2) FileStorage.getRingtoneVideoPath(id) else FileStorage.getVideoPath(id)
        // Any existing file at the target is removed first, so the download writes a fresh file
        // instead of meeting a leftover one.
        if (FileUtils.isFileExists(videoPath)) {
            FileUtils.delete(videoPath)
        }
        // asDownload reports progress on the Android main thread, so onProgress can update views.
        // On success the saved path goes to onVideoUrlResolved, and any failure calls onRetry.
        RxHttp.get(url)
            .asDownload(videoPath, AndroidSchedulers.mainThread()) { progress ->
                view.onProgress(progress.progress)
            }
            .life(view.getLifecycleProvider())
            .subscribe(
                { path ->
                    view.onVideoUrlResolved(path)
                },
                { throwable ->
                    view.onRetry()
                }
            )
    }

    /**
     * Sends a GET to the saveFaceCoverAndVideo endpoint and passes the RecommendVideoBean to
     * onRecommendVideo. Both branches call hideLoading, although this method never shows loading
     * itself.
     */
    override fun loadNextPage() {
        RxHttp.get("/index/face/saveFaceCoverAndVideo")
            .asParser(
                EnvelopeParser<RecommendVideoBean>(
                    typeOf<RecommendVideoBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { bean ->
                    view.hideLoading()
                    view.onRecommendVideo(bean)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Follows the same flow as loadRecommend, but against the memberupgrade popup endpoint, and
     * delivers to onPopupVideoShown.
     */
    override fun loadExtraServices() {
        view.showLoading("请稍后")
        RxHttp.get("/index/memberupgrade/getPopupVideo")
            .asParser(
                EnvelopeParser<ChangeFaceVideoExtraServicePopupVideoBean>(
                    typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { list ->
                    view.hideLoading()
                    view.onPopupVideoShown(list)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Posts the login token together with the device number to the one-click login endpoint.
     * Success takes the same path as searchVideo: it stores the user and then loads the switch
     * config.
     */
    override fun queryBuyState(loginToken: String?) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", HttpHeaderStore.getDeviceNO2())
            .asParser(
                EnvelopeParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { userInfo ->
                    AppSettings.applyUserInfo(true, userInfo)
                    loadSwitchConfig()
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Calls the same endpoint as loadVideoDetail but adds business_type 2, and reports the state
     * to onBuyStateChanged.
     */
    override fun unlockVideo(videoId: Long) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/face/checkPurchased")
            .add("video_id", videoId)
            .add("business_type", 2)
            .asParser(
                EnvelopeParser<ReloadingExtraServiceBuyStateBean>(
                    typeOf<ReloadingExtraServiceBuyStateBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { bean ->
                    view.hideLoading()
                    view.onBuyStateChanged(bean)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Requests a verification code for the mobile, sent with a +86 prefix. Once the server answers
     * it calls onLoginSuccess. The parsed String body is not used.
     */
    override fun loadTags(mobile: String?) {
        if (StringUtils.isEmpty(mobile)) {
            view.showError("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86" + mobile)
            .asParser(
                EnvelopeParser<String>(
                    typeOf<String>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                {
                    view.hideLoading()
                    view.onLoginSuccess()
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Public so that both login paths can chain into it. It assumes loading is already showing,
     * because both of its branches hide it.
     */
    fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(
                EnvelopeParser<SwitchConfigBean>(
                    typeOf<SwitchConfigBean>().javaType
                )
            )
            .life(view.getLifecycleProvider())
            .subscribe(
                { config ->
                    view.hideLoading()
                    AppSettings.applySwitchConfig(config)
                    view.onEmpty()
                },
                {
                    view.hideLoading()
                    // On failure null is applied and the view still gets onEmpty, so the login
                    // flow finishes even when the config request fails.
                    AppSettings.applySwitchConfig(null)
                    view.onEmpty()
                }
            )
    }

    /**
     * Wraps each bean in order and tells the view which item to start at. Example: with business
     * ids [7, 9, 12] and id 9, index ends at 1. With id 5 nothing matches, so the loop exits with
     * -1 and the call below turns that into 0.
     */
    fun showFaceVideoList(id: Long, list: List<ReloadingBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        val items: MutableList<ReloadingMultitypeBean> = ArrayList<ReloadingMultitypeBean>()
        for (video in list) {
            items.add(ReloadingMultitypeBean(video))
        }
        // position of the item whose business id equals the given id, 0 when none matches
        var index = 0
        val iterator = items.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                index = -1
                break
            }
            val matched = iterator.next()
            // Items with a null reloadingBean never match but are still counted, so index remains
            // the position in the full list.
            if (matched.reloadingBean != null && matched.reloadingBean!!.customBusinessId == id) {
                break
            }
            index++
        }
        // hasPrePage and hasNextPage pass through unchanged from the response envelope.
        view.onPreviewDataLoaded(if (index != -1) index else 0, items, hasPrePage, hasNextPage)
    }
}
