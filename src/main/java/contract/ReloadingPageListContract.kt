package contract

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * Same shape as ReloadingListContract.
 */
class ReloadingPageListContract {
    interface Presenter : BasePresenter<View2> {
        fun loadReloadingBetween(
            start: Long,
            end: Long
        )

        fun loadReloadingPage(page: Int)
    }

    interface View : BaseView {
        fun showReloadingList(
            totalCount: Int,
            list: List<ReloadingMultitypeBean>,
            hasMore: Boolean,
            clear: Boolean
        )

        /**
         * data is nullable, so implementations must handle a missing page.
         */
        fun showReloadingPage(data: BasePagingBean<ReloadingBean>?)
    }

    /**
     * The list page as the fragment implements it: a page of items, and the items around a tapped
     * one for the preview screen.
     */
    interface View2 : BaseView {
        fun showReloadingList(
            startPosition: Int,
            list: MutableList<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        )

        fun showReloadingPage(data: BasePagingBean<ReloadingBean>?)
    }
}
