package contract

import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.ReloadingExtraServiceBuyStateBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * The face-video result page's extra services: saving the video, setting it as call show or
 * wallpaper, each behind the member check or a purchase of the single service.
 */
class ExtraServiceContract {

    interface View : BaseView {
        fun onLoginSuccess()

        fun onLoginFail()

        fun onCheckMemberStart()

        fun onCheckMemberFinish()

        fun onCheckMemberSuccess(checkMemberBean: CheckMemberBean)

        /** The member state read when the page opens (it decides the wait countdown). */
        fun onMemberWaitTime(checkMemberBean: CheckMemberBean)

        fun onExtraServiceUnlockState(extraServiceUnlockBean: ExtraServiceUnlockStateBean)

        fun onCallShowBuyState(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean)

        fun onWallPagerBuyState(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean)

        fun onCallShowPopupVideo(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean)

        fun onWallPagerPopupVideo(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean)

        fun onDownloadStart()

        fun onProgress(saveFace: Int)

        fun onDownloadSuccess(videoDesPath: String)

        fun onDownloadFail()
    }

    interface Presenter : BasePresenter<View> {
        fun login(loginToken: String?)

        fun checkMember()

        fun getMemberWaitTime()

        fun getExtraServiceUnlockState()

        fun getCallShowBuyState(videoId: Long)

        fun getWallPagerBuyState(videoId: Long)

        fun getCallShowPopupVideo()

        fun getWallPagerPopupVideo()

        /** action 2: the call-show ringtone video, 3: the wallpaper video, else a saved copy. */
        fun downloadVideo(videoId: Long, videoUrl: String?, action: Int)
    }
}
