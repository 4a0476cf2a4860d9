/*
 * Sends the topic detail page's server requests and hands the answers to the View2 view: the
 * topic's cover and name, its templates a page at a time, and the templates around a chosen one
 * for the preview. Each request is bound to the view's lifecycle provider, and template rows are
 * wrapped as ReloadingMultitypeBean. Page size is ReloadingPresenter.PAGE_SIZE (20), shared with
 * the category lists.
 */
package changetask

import app.galberio.callback.SpecialInfoCallbacks
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.bean.SpecialInfoBean
import app.http.HttpClient
import lifecycle.bind
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseMvpPresenter

/**
 * The topic (special) detail page: the topic's cover and name, its templates page by page, and the
 * templates around a chosen one for the preview.
 */
open class SpecialPresenter : BaseMvpPresenter<SpecialInfoCallbacks.View2>(), SpecialInfoCallbacks.Presenter {

    /** The topic's name and cover. */
    fun loadSpecialInfo(specialId: Long) = loadSpecialDetail(specialId)

    /** One page of the topic's templates. */
    fun loadPage(specialId: Long, page: Int) = loadSpecialPage(specialId, page)

    /**
     * The templates around the chosen one ([customBusinessId]), handed to the view to open the
     * preview at it.
     */
    fun selectFaceTemplate(specialId: Long, customBusinessId: Long, weigh: Int) {
        // Only the preview request shows loading; both its success and its failure hide it again.
        view.showLoading()
        HttpClient.postForm("/index/facespecial/previewPageVideoCt")
            .add("collection_id", specialId)
            .add("id", customBusinessId)
            .add("weigh", weigh)
            .add("state", 0)
            .add("limit", ReloadingPresenter.PAGE_SIZE)
            .parseAs(ReloadingPresenter.Page::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                val list = it.data.orEmpty().map { bean -> ReloadingMultitypeBean(bean) }
                // indexOfFirst gives -1 when the chosen template is missing from the answer;
                // coerceAtLeast(0) then opens the preview at the first row. Rows with ids 5, 9, 12
                // and chosen 9 give 1; chosen 7 gives 0.
                val start = list.indexOfFirst { row -> row.reloadingBean?.customBusinessId == customBusinessId }
                view.onSpecialPage(start.coerceAtLeast(0), specialId, list, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showToast("数据异常，请稍后再试")
            })
    }

    override fun loadSpecialPage(specialId: Long, page: Int) {
        HttpClient.postForm("/index/facespecial/collectionDetails")
            .add("collection_id", specialId)
            .add("page", page)
            .add("limit", ReloadingPresenter.PAGE_SIZE)
            .parseAs(ReloadingPresenter.Page::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({
                view.onPagingLoaded(BasePagingBean<ReloadingMultitypeBean>().apply {
                    data = it.data.orEmpty().map { bean -> ReloadingMultitypeBean(bean) }
                    // nothing is true only when the server reports no next page, so the list stops
                    // asking for more.
                    nothing = !it.hasnextpage
                })
            }, {
                // A null page tells the view that this page failed.
                view.onPagingLoaded(null)
            })
    }

    /**
     * The report is sent and forgotten: its answer and any error are both ignored.
     */
    override fun reportSpecialView(id: Long, special2: Long, placeId: Int) {
        HttpClient.postForm("/index/facespecial/useSpecialInterface")
            .add("id", id)
            .add("special_id", special2)
            .add("place_id", placeId)
            .parseAs(Any::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({}, {})
    }

    /**
     * Unlike the others, a GET with the id as a query parameter; a failure only shows a toast.
     */
    override fun loadSpecialDetail(id: Long) {
        HttpClient.get("/index/Facespecial/specialDetailsCover")
            .param("id", id)
            .parseAs(SpecialInfoBean::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({ view.onSpecialInfo(it) }, { view.showToast("数据异常，请稍后再试") })
    }
}
