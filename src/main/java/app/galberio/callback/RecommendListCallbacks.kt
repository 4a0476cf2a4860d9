/*
 * Declares the recommend-list contract. The Presenter is parameterized with View2, which adds
 * nothing to View, so any View2 implementation receives both a nullable BasePagingBean of
 * recommend items and a page list with flags.
 */
package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.bean.ReloadingRecommendMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * 推荐列表相关回调接口集合。
 */
class RecommendListCallbacks {

    /**
     * 推荐列表接口
     *
     * 定义推荐列表的获取和状态回调
     */
    interface Presenter : BasePresenter<View2> {

        /**
         * 加载推荐列表
         */
        fun loadPage(page: Int, releaseTime: Long)

        /**
         * Both arguments are Ints with no declared range, and the compiler does not catch a
         * swapped order.
         */
        fun reportExposure(decimal: Int, second: Int)
    }

    /**
     * The two callbacks use different item types: ReloadingRecommendMultitypeBean inside the
     * paging bean and ReloadingMultitypeBean in the list.
     */
    interface View : BaseView {
        /**
         * 推荐列表加载成功
         */
        fun onRecommendPage(paging: BasePagingBean<ReloadingRecommendMultitypeBean>?)

        /**
         * 推荐列表加载成功
         */
        fun onPageLoaded(page: Int, list: List<ReloadingMultitypeBean>, isFirst: Boolean, success: Boolean)
    }

    /** The view the recommend list implements (ReloadingRecommendListFragment). */
    interface View2 : View
}
