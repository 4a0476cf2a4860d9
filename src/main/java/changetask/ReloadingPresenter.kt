package changetask

import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import app.http.HttpClient
import lifecycle.bind
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseMvpPresenter

/**
 * Loads one page of face-swap templates of a category tab for ReloadingListFragment. The tab is
 * named by the template type (reloadingType: 1 video, 2 singing picture, 3 picture), the tab type and
 * the category id; the answer is one page of templates.
 */
open class ReloadingPresenter : BaseMvpPresenter<ReloadingPresenter.View>() {

    interface View : mvp.BaseView {
        /** One page of rows, or null when the request failed. */
        fun onReloadingPage(paging: BasePagingBean<ReloadingMultitypeBean>?)
    }

    /** One page as the server sends it: the templates and whether pages come before and after. */
    class Page {
        var data: List<ReloadingBean>? = null
        var hasprepage: Boolean = false
        var hasnextpage: Boolean = false
    }

    open fun loadReloadingPage(reloadingType: Int, tabType: Int, tabId: Long, page: Int) {
        HttpClient.postForm("/index/facespecial/getVideoList")
            .add("reloading_type", reloadingType)
            .add("type", tabType)
            .add("cid", tabId)
            .add("page", page)
            .add("limit", PAGE_SIZE)
            .parseAs(Page::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({
                view.onReloadingPage(BasePagingBean<ReloadingMultitypeBean>().apply {
                    data = it.data.orEmpty().map { bean -> ReloadingMultitypeBean(bean) }
                    nothing = !it.hasnextpage
                })
            }, {
                view.onReloadingPage(null)
            })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
