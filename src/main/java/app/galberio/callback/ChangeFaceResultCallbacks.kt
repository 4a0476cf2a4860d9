package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ChangeFaceSuccessBean

/**
 * 换脸结果相关回调接口集合。
 */
class ChangeFaceResultCallbacks {

    /**
     * 换脸结果查询接口
     *
     * 定义换脸结果查询和状态回调
     */
    interface Presenter : BasePresenter<View2> {

        /**
         * 查询换脸结果
         */
        fun fetchResult(taskId: Long)
    }

    /**
     * Status arrives as a raw Int. The success bean is non-null, so it needs no null check.
     */
    interface View : BaseView {
        /**
         * 状态变更
         */
        fun onStatusChanged(status: Int)

        /**
         * 换脸成功
         */
        fun onChangeFaceSuccess(bean: ChangeFaceSuccessBean)
    }

    /** The view the video making page implements (ReloadingVideoMakingActivity). */
    interface View2 : View
}
