package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.AIPaintTaskResultBean

/**
 * AI 绘图相关回调接口集合。
 */
class PaintTaskCallbacks {

    /**
     * AI 绘图接口
     *
     * 定义 AI 绘画的操作和状态回调
     */
    interface Presenter : BasePresenter<View2> {
        /**
         * 提交 AI 绘图
         *
         * @param prompt AI 绘图提示词
         */        fun submitPaintPrompt(prompt: String)
    }

    /**
     * Bound to Presenter through BasePresenter<View>. onPaintResult takes a nullable bean, so
     * implementations must handle null.
     */
    interface View : BaseView {
        /**
         * AI 绘图任务完成
         */        fun onPaintResult(result: AIPaintTaskResultBean?)
    }

    /** The view the AI painting pages implement (ReloadingPictureMakingActivity). */
    interface View2 : View
}
