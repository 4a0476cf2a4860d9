@file:OptIn(ExperimentalStdlibApi::class)

package presenter

import app.network.ApiResponseCallback
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import app.util.AppSettings
import com.elvivan.module.common.bean.UserInfoBean
import contract.SetCallShowPayContract
import download.DownloadProgress
import utils.FileUtils
import app.http.HttpClient
import lifecycle.life
import scheduler.SchedulerProvider
import mvp.BaseMvpPresenter
import util.FileUtil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The call-show pay page's requests: the one-key login with the operator token, and the download of
 * the video into its per-video path.
 */
open class SetCallShowPayPresenter : BaseMvpPresenter<SetCallShowPayContract.PayView>(),
    SetCallShowPayContract.Presenter {

    override fun loginWithToken(token: String?) {
        view.showLoading("请稍后")
        HttpClient.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", HttpHeaderStore.getDeviceNO2())
            .toObservable(ApiResponseCallback<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ userInfo ->
                view.hideLoading()
                AppSettings.applyUserInfo(true, userInfo)
                view.onTaskFailed()
            }, { error ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(error))
            })
    }

    override fun downloadVideo(videoId: Long, videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) {
            view.onTaskCancel()
            return
        }
        view.onTaskStart()
        val path = FileUtil.getVideoPath(videoId)
        // Whatever an earlier try left at the path is removed, so the download starts afresh.
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path)
        }
        HttpClient.get(videoUrl)
            .download(path, SchedulerProvider.mainThread()) { progress: DownloadProgress ->
                view.onProgress(progress.progress)
            }
            .life(view.getLifecycleOwner())
            .subscribe({
                view.onTaskDone()
                view.onClickCancel()
            }, {
                view.onTaskCancel()
            })
    }
}
