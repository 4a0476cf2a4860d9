package contract

import mvp.BasePresenter
import mvp.BaseView

/** The call-show pay page: one-key login, then the video's download for the ringtone. */
class SetCallShowPayContract {

    interface PayView : BaseView {
        /** The download starts. */
        fun onTaskStart()

        fun onProgress(progress: Int)

        /** Paying is not asked for: the page offers setting the call show at once. */
        fun onTaskPause()

        /** The login went through. */
        fun onTaskFailed()

        /** The download has finished. */
        fun onTaskDone()

        /** The download failed. */
        fun onTaskCancel()

        /** The video is on the phone: its sound is taken for the ringtone next. */
        fun onClickCancel()
    }

    interface Presenter : BasePresenter<PayView> {
        fun loginWithToken(token: String?)

        fun downloadVideo(videoId: Long, videoUrl: String?)
    }
}
