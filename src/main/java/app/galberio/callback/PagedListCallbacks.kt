/*
 * Declares a paged-list contract. The Presenter, parameterized with View, loads a page by category
 * and filter ids and reports page views. The View receives either a page as a list with flags or a
 * nullable BasePagingBean.
 */
package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * 分页列表相关回调接口集合。
 */
class PagedListCallbacks {

    /**
     * 分页列表接口
     *
     * 定义分页列表的获取和状态回调
     */
    interface Presenter : BasePresenter<View> {

        /**
         * 加载分页列表
         */
        fun loadPageWithFilter(page: Int, categoryId: Long, filterId: Long)

        /**
         * categoryId is an Int here but a Long in loadPageWithFilter, so callers must convert it.
         */
        fun reportPageView(page: Int, targetId: Long, categoryId: Int)
    }

    interface View : BaseView {
        /**
         * 分页列表加载成功
         */
        fun onPageLoaded(page: Int, list: List<ReloadingMultitypeBean>, isFirst: Boolean, success: Boolean)

        /**
         * 分页详情加载成功
         */
        fun onPagingLoaded(paging: BasePagingBean<ReloadingMultitypeBean>?)
    }
}
