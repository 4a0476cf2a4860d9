@file:OptIn(ExperimentalStdlibApi::class)

package presenter

import app.network.ApiResponseCallback
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import app.util.AppSettings
import app.util.FileStorage
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import contract.ExtraServiceContract
import download.DownloadProgress
import utils.FileUtils
import app.http.HttpClient
import lifecycle.life
import scheduler.SchedulerProvider
import mvp.BaseMvpPresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The face-video result page's requests: the one-key login, the face-swap member check, the
 * purchase state of the single call show (business type 1) or wallpaper (2), their promotion
 * videos, and the download of the made video.
 */
open class ReloadingCommonPresenter : BaseMvpPresenter<ExtraServiceContract.View>(),
    ExtraServiceContract.Presenter {

    override fun login(loginToken: String?) {
        view.showLoading("请稍后")
        HttpClient.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", HttpHeaderStore.getDeviceNO2())
            .toObservable(ApiResponseCallback<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ userInfo ->
                AppSettings.applyUserInfo(true, userInfo)
                // The loading stays up until the switches of the new account are read.
                loadSwitchConfig()
            }, { error ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(error))
                view.onLoginFail()
            })
    }

    /** The last step of a login: the account's switches are read (or cleared) and the page told. */
    private fun loadSwitchConfig() {
        HttpClient.get("/index/face/qyAdvSwitch")
            .toObservable(ApiResponseCallback<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ config ->
                view.hideLoading()
                AppSettings.applySwitchConfig(config)
                view.onLoginSuccess()
            }, {
                view.hideLoading()
                AppSettings.applySwitchConfig(null)
                view.onLoginSuccess()
            })
    }

    override fun checkMember() {
        view.onCheckMemberStart()
        HttpClient.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .toObservable(ApiResponseCallback<CheckMemberBean>(typeOf<CheckMemberBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ member ->
                view.onCheckMemberSuccess(member)
            }, { error ->
                view.onCheckMemberFinish()
                view.showToast(ErrorUtils.getErrorMessage(error))
            })
    }

    override fun getMemberWaitTime() {
        HttpClient.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .toObservable(ApiResponseCallback<CheckMemberBean>(typeOf<CheckMemberBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ member ->
                view.onMemberWaitTime(member)
            }, {})
    }

    override fun getExtraServiceUnlockState() {
        HttpClient.get("/index/face/checkPurchasedPackage")
            .toObservable(ApiResponseCallback<ExtraServiceUnlockStateBean>(typeOf<ExtraServiceUnlockStateBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ state ->
                view.onExtraServiceUnlockState(state)
            }, {})
    }

    override fun getCallShowBuyState(videoId: Long) {
        view.showLoading("请稍后")
        HttpClient.postForm("/index/face/checkPurchased")
            .add("video_id", videoId)
            .toObservable(ApiResponseCallback<ReloadingExtraServiceBuyStateBean>(typeOf<ReloadingExtraServiceBuyStateBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ state ->
                view.hideLoading()
                view.onCallShowBuyState(state)
            }, { error ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(error))
            })
    }

    override fun getWallPagerBuyState(videoId: Long) {
        view.showLoading("请稍后")
        HttpClient.postForm("/index/face/checkPurchased")
            .add("video_id", videoId)
            .add("business_type", 2)
            .toObservable(ApiResponseCallback<ReloadingExtraServiceBuyStateBean>(typeOf<ReloadingExtraServiceBuyStateBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ state ->
                view.hideLoading()
                view.onWallPagerBuyState(state)
            }, { error ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(error))
            })
    }

    override fun getCallShowPopupVideo() {
        view.showLoading("请稍后")
        HttpClient.get("/index/memberupgrade/getPopupVideo")
            .toObservable(ApiResponseCallback<ChangeFaceVideoExtraServicePopupVideoBean>(typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ video ->
                view.hideLoading()
                view.onCallShowPopupVideo(video)
            }, { error ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(error))
            })
    }

    override fun getWallPagerPopupVideo() {
        view.showLoading("请稍后")
        HttpClient.get("/index/face/wallpaperPopup")
            .toObservable(ApiResponseCallback<ChangeFaceVideoExtraServicePopupVideoBean>(typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ video ->
                view.hideLoading()
                view.onWallPagerPopupVideo(video)
            }, { error ->
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(error))
            })
    }

    override fun downloadVideo(videoId: Long, videoUrl: String?, action: Int) {
        if (videoUrl.isNullOrEmpty()) {
            view.onDownloadFail()
            return
        }
        view.onDownloadStart()
        // The call-show and wallpaper videos keep one file per video; a saved copy is named after
        // the URL, in the temp or the video directory.
        val path = when (action) {
            2 -> FileStorage.getRingtoneVideoPath(videoId)
            3 -> FileStorage.getVideoPath(videoId)
            else -> (if (AppSettings.isUseTempDir()) FileStorage.getTempFileDir() else FileStorage.getVideoDir()) +
                (FileStorage.getFileNameFromUrl(videoUrl) ?: "$videoId.mp4")
        }
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path)
        }
        HttpClient.get(videoUrl)
            .download(path, SchedulerProvider.mainThread()) { progress: DownloadProgress ->
                view.onProgress(progress.progress)
            }
            .life(view.getLifecycleOwner())
            .subscribe({ savedPath ->
                view.onDownloadSuccess(savedPath)
            }, {
                view.onDownloadFail()
            })
    }
}
