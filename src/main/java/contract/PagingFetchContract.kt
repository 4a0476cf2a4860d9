/*
 * Declares a one-method paging contract whose presenter takes a page number. The presenter is
 * bound to View2, not View, and View2 does not extend View, so a class implementing only View
 * cannot be attached.
 */
package contract

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean

class PagingFetchContract {
    interface Presenter : BasePresenter<View2> {
        fun loadPagingPage(page: Int)
    }

    interface View : BaseView {
        fun showPagedResult(result: BasePagingBean<ReloadingBean>?)
    }

    /** The paged list as the fragment implements it. */
    interface View2 : BaseView {
        /**
         * The result is nullable, so the view must handle a page that did not arrive.
         */
        fun showPagedResult(result: BasePagingBean<ReloadingBean>?)
    }
}
