/*
 * Declares a presenter and view contract for download-style tasks. The Presenter, parameterized
 * with View, receives requests keyed by a Long videoId or by mobile strings, and the View gets
 * lifecycle callbacks plus an Int progress value.
 */
package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
/**
 * 来电秀支付页：登录、单个来电秀的支付与视频下载。
 */
class DownloadTaskCallbacks {

    /**
     * startDownload and resumeDownload take String arguments, while pauseDownload, removeDownload
     * and downloadVideo key on a Long videoId.
     */
    interface Presenter : BasePresenter<View> {

        /**
         * 手机号与验证码登录
         */
        fun startDownload(mobile: String, smsCode: String)

        /**
         * 一键登录
         */
        fun loginWithToken(token: String?)

        /**
         * 微信支付单个来电秀
         */
        fun pauseDownload(videoId: Long)

        /**
         * 下载视频
         */
        fun downloadVideo(videoId: Long, videoUrl: String)

        /**
         * 支付宝支付单个来电秀
         */
        fun removeDownload(videoId: Long)

        /**
         * 发送验证码
         */
        fun resumeDownload(mobile: String)
    }

    /**
     * Every callback except onProgress takes no arguments, so the view must already know which
     * video an event concerns.
     */
    interface View : BaseView {
        /**
         * 下载开始
         */
        fun onTaskStart()

        /**
         * 支付成功
         */
        fun onTaskPause()

        /**
         * 登录成功
         */
        fun onTaskFailed()

        /**
         * 下载完成
         */
        fun onClickCancel()

        /**
         * 验证码已发送
         */
        fun onTaskDone()

        /**
         * 下载失败
         */
        fun onTaskCancel()

        /**
         * 下载进度
         *
         * @param progress 进度百分比
         */
        fun onProgress(progress: Int)
    }
}
