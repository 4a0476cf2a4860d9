/*
 * Declares a paging contract: the presenter, bound directly to this View, takes a page number, and
 * the view receives that page's ReloadingBean data, which may be null.
 */
package contract

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingPageContract {
    interface Presenter : BasePresenter<View> {
        fun loadReloadingPage(page: Int)
    }

    interface View : BaseView {
        fun showReloadingPage(data: BasePagingBean<ReloadingBean>?)
    }
}
