package presenter

import app.galberio.callback.RecommendListCallbacks
import changetask.ReloadingPresenter
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.bean.ReloadingRecommendMultitypeBean
import app.http.HttpClient
import lifecycle.bind
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseMvpPresenter

/**
 * The recommend tab of the face-swap pages (ReloadingRecommendListFragment): recommended templates
 * page by page, and the templates around a tapped one for the preview.
 */
open class ChangeTaskPresenter : BaseMvpPresenter<RecommendListCallbacks.View2>(), RecommendListCallbacks.Presenter {

    /** One page of the recommend list of [tabType]'s templates. */
    open fun loadPage(tabType: Int, page: Int) {
        HttpClient.postForm("/index/facespecial/videoRecommendListNew")
            .add("type", tabType)
            .add("page", page)
            .add("limit", ReloadingPresenter.PAGE_SIZE)
            .parseAs(ReloadingPresenter.Page::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({
                view.onRecommendPage(BasePagingBean<ReloadingRecommendMultitypeBean>().apply {
                    data = it.data.orEmpty().map { bean ->
                        val row = ReloadingMultitypeBean(bean)
                        ReloadingRecommendMultitypeBean(reloadingBean = bean, dataType = row.dataType)
                    }
                    nothing = !it.hasnextpage
                })
            }, {
                view.onRecommendPage(null)
            })
    }

    /** The templates around [customBusinessId], handed on to open the preview at it. */
    open fun requestFacePreview(tabType: Int, customBusinessId: Long) {
        view.showLoading()
        HttpClient.postForm("/index/facespecial/previewPage")
            .add("type", tabType)
            .add("id", customBusinessId)
            .add("state", 0)
            .add("limit", ReloadingPresenter.PAGE_SIZE)
            .parseAs(ReloadingPresenter.Page::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                val list = it.data.orEmpty().map { bean -> ReloadingMultitypeBean(bean) }
                val start = list.indexOfFirst { row -> row.reloadingBean?.customBusinessId == customBusinessId }
                view.onPageLoaded(start.coerceAtLeast(0), list, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showToast("数据异常，请稍后再试")
            })
    }

    /** The recommend list's page [page]; [releaseTime] is not sent. */
    override fun loadPage(page: Int, releaseTime: Long) = loadPage(0, page)

    override fun reportExposure(decimal: Int, second: Int) {
    }
}
