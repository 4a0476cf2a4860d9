package viewmodel

import com.elvivan.lib_common_new.bean.SenceCategroyBean
import contract.StatusBarHelper
import app.http.HttpClient
import lifecycle.bind
import me.charity.core.base.mvp.BaseViewModel
import presenter.FilingInfoPresenter

/** Loads a scene's categories (its tabs, or the topics of its collection) for the scene tab page. */
class SenceViewModel : BaseViewModel<StatusBarHelper.ClassMarker>() {

    fun loadTabs(senceId: String?) {
        val page = view ?: return
        HttpClient.get(CATEGORY_LIST)
            .param("sceneId", senceId)
            .asList(SenceCategroyBean::class.java)
            .bind(page.lifecycleProvider)
            .subscribe({ view?.onTabListLoaded(it, senceId) }, {})
    }

    companion object {
        const val CATEGORY_LIST = "/open/common/scene/category/list"
    }
}
