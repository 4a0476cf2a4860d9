package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
/**
 * 下载任务相关回调接口集合。
 */
class DownloadTaskCallbacks {

    /**
     * 下载任务管理
     */
    interface Presenter : BasePresenter<View> {

        /**
         * 开始下载
         *
         * @param url 下载地址
         * @param fileName 文件名
         */
        fun startDownload(url: String, fileName: String)

        /**
         * 查询下载
         *
         * @param taskId 任务ID
         */
        fun checkDownload(taskId: String?)

        /**
         * 暂停下载
         *
         * @param taskId 任务ID
         */
        fun pauseDownload(taskId: Long)

        /**
         * 恢复下载
         *
         * @param taskId 任务ID
         * @param errorMsg 错误信息
         */
        fun restartDownload(taskId: Long, errorMsg: String)

        /**
         * 删除下载
         *
         * @param taskId 任务ID
         */
        fun removeDownload(taskId: Long)

        /**
         * 继续下载
         *
         * @param taskId 任务ID
         */
        fun resumeDownload(taskId: String)
    }

    /**
     * 下载页面状态
     */    interface View : BaseView {
        /**
         * 下载开始
         */
        fun onDownloadStart()

        /**
         * 下载暂停
         */
        fun onDownloadPause()

        /**
         * 下载失败
         */
        fun onDownloadFailed()

        /**
         * 下载取消
         */
        fun onDownloadCancel()

        /**
         * 下载完成
         */
        fun onDownloadDone()

        /**
         * 下载恢复
         */
        fun onDownloadResume()

        /**
         * 下载进度
         *
         * @param progress 进度百分比
         */
        fun onProgress(progress: Int)
    }
}
