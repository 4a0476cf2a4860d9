package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
/**
 * 视频提交相关回调接口集合。
 */
class VideoTaskCallbacks {

    /**
     * 视频任务管理
     */
    interface Presenter : BasePresenter<View> {
        /**
         * 提交视频
         *
         * @param filePath 视频文件路径
         * @param type 视频类型
         */        fun submitVideo(filePath: String, type: String)

        /**
         * 查询任务状态
         *
         * @param taskId 任务ID
         */        fun queryTask(taskId: String?)

        /**
         * 暂停任务
         *
         * @param taskId 任务ID
         */        fun pauseTask(taskId: Long)

        /**
         * 恢复任务
         *
         * @param taskId 任务ID
         * @param errorMsg 错误信息
         */        fun retryTask(taskId: Long, errorMsg: String)

        /**
         * 删除任务
         *
         * @param taskId 任务ID
         */        fun deleteTask(taskId: Long)

        /**
         * 继续任务
         *
         * @param taskId 任务ID
         */        fun resumeTask(taskId: String)
    }

    /**
     * 视频页面状态
     */    interface View : BaseView {
        /**
         * 任务开始执行
         */        fun onTaskStart()

        /**
         * 任务暂停
         */        fun onTaskPause()

        /**
         * 任务失败
         */        fun onTaskFailed()

        /**
         * 任务取消
         */        fun onTaskCancel()

        /**
         * 任务完成
         */        fun onTaskDone()

        /**
         * 任务恢复执行
         */        fun onTaskResume()

        /**
         * 更新进度
         *
         * @param progress 进度百分比
         */        fun onProgress(progress: Int)
    }
}
