/*
 * Declares the video page contract. The Presenter, parameterized with View2, covers recommend and
 * detail loading, paging, buy and unlock queries, feedback and watch reporting. View2 receives
 * list, paging, recommend, buy-state and popup-video results. Here View2 extends BaseView directly
 * rather than a separate View interface.
 */
package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.RecommendVideoBean
import com.elvivan.module.common.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * 推荐视频相关回调接口集合。
 */
class VideoRecommendCallbacks {
    /**
     * 视频接口
     *
     * 定义视频播放的操作和状态回调
     */
    interface Presenter : BasePresenter<View2> {
        fun loadTags(mobile: String?)

        fun searchVideo(videoUrl: String?, videoCover: String?)

        fun loadRecommend()

        fun loadVideoDetail(videoId: Long)

        fun submitFeedback(videoId: Long, category: String?, type: Int)

        fun loadNextPage()

        /**
         * videoId is a nullable String here, while every other video method in this Presenter
         * takes a Long.
         */
        fun queryBuyState(videoId: String?)

        fun loadExtraServices()

        /**
         * playCount and finished are both Ints and can be swapped without a compile error.
         */
        fun updateProgress(videoId: Long, playCount: Int, finished: Int)

        fun unlockVideo(videoId: Long)

        /**
         * The arguments run Long, Int, Long, Int, so swapping videoId with targetId, or type with
         * level, goes unnoticed by the compiler.
         */
        fun reportWatch(videoId: Long, type: Int, targetId: Long, level: Int)
    }

    /**
     * 视频页面状态
     */    interface View2 : BaseView {
        fun onEmpty()

        fun onListLoading()

        fun onPreviewDataLoaded(page: Int, list: List<ReloadingMultitypeBean>, isFirst: Boolean, success: Boolean)

        fun onPagingLoaded(done: BasePagingBean<ReloadingMultitypeBean>?)

        fun onRecommendVideo(recommendList: RecommendVideoBean)

        /**
         * onBuyStateChanged and onCallShowBuyStateChanged take the same bean type, so only the
         * method called tells the view which state arrived.
         */
        fun onBuyStateChanged(recommendList: ReloadingExtraServiceBuyStateBean)

        /**
         * onPopupVideoShown and onPopupVideoLoaded also share one bean type and differ only by
         * name.
         */
        fun onPopupVideoShown(videoPath: ChangeFaceVideoExtraServicePopupVideoBean)

        fun onLoginSuccess()

        fun onRetry()

        @Throws(NoSuchMethodException::class)
        fun onVideoUrlResolved(info: String)

        fun onPopupVideoLoaded(video: ChangeFaceVideoExtraServicePopupVideoBean)

        fun onCallShowBuyStateChanged(state: ReloadingExtraServiceBuyStateBean)

        /**
         * Progress is a plain Int, and this interface fixes no range for it.
         */
        fun onProgress(count: Int)
    }
}
