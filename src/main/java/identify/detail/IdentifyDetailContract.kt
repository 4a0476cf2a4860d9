/*
 * Declares the two sides of the identify-detail screen's contract. The view takes streamed text, a
 * final result, an end-of-stream signal and a report confirmation. The presenter takes a chat
 * message to send and a title and content to report.
 */
package identify.detail

import mvp.BasePresenter
import mvp.BaseView

class IdentifyDetailContract {
    interface View2 : BaseView {
        /**
         * 流式响应结果更新
         */
        fun updateResult(result: String)

        /**
         * 展示结果
         */
        fun showFinalResult(result: String)

        /**
         * 流式响应结束
         */
        fun onStreamComplete()

        /**
         * 展示算统上报结果
         */
        fun showUpdateSuccess()
    }

    /**
     * The presenter is bound to View2 through BasePresenter, so it may call any of the four view
     * callbacks above.
     */
    interface Presenter : BasePresenter<View2> {


        /**
         * 发送聊天消息
         */
        fun sendMessage(message: String?)


        /**
         * 算统上报
         */
        fun updateStatistics(title: String, content: String)

    }
}
