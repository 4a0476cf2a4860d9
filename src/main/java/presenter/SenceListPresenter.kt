/*
 * The companion's loadPage does the work for any lifecycle owner, so ReloadingSpecialPresenter
 * reuses it with a topic id as the category. getSenceList is the view's own entry: it binds to the
 * view's lifecycle provider and hands the page to showSenceList.
 */
package presenter

import androidx.lifecycle.LifecycleOwner
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import contract.SenceListContract
import app.http.HttpClient
import lifecycle.bind
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseMvpPresenter

/**
 * Loads one tab of a scene's lists page by page: the tab's materials, PAGE_SIZE at a time; a
 * shorter page is the last one.
 */
class SenceListPresenter : BaseMvpPresenter<SenceListContract.IView>() {

    fun getSenceList(tabId: Long, page: Int, senceId: String?) {
        loadPage(view.lifecycleProvider, tabId, page, senceId) { view.showSenceList(it) }
    }

    companion object {
        const val PAGE_SIZE = 20

        /**
         * A failure hands show null in place of a page.
         */
        fun loadPage(owner: LifecycleOwner, categoryId: Long, page: Int, senceId: String?, show: (BasePagingBean<CSReloadingMultitypeBean>?) -> Unit) {
            HttpClient.get(FilingInfoPresenter.SCENE_MATERIAL_LIST)
                .param("sceneId", senceId)
                .param("categoryId", categoryId)
                .param("page", page)
                .param("limit", PAGE_SIZE)
                .asList(ReloadingBean::class.java)
                .bind(owner)
                .subscribe({ list ->
                    show(BasePagingBean<CSReloadingMultitypeBean>().apply {
                        data = list.map { CSReloadingMultitypeBean(it) }
                        // A full page does not count as the last one. For example, 20 items at
                        // PAGE_SIZE 20 leave nothing false, so the next request may come back
                        // empty, while 7 items set it true.
                        nothing = list.size < PAGE_SIZE
                    })
                }, { show(null) })
        }
    }
}
