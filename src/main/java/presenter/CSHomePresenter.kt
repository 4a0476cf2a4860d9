package presenter

import com.elvivan.lib_common_new.bean.ReloadingBean
import contract.CSHomeContract
import app.http.HttpClient
import lifecycle.bind
import mvp.BaseMvpPresenter

/** Loads the home tab's banners and function tiles, scene materials the server keeps per scene. */
class CSHomePresenter : BaseMvpPresenter<CSHomeContract.View>() {

    /** The banners, asked for on every visit; a failed request leaves the tab as it was. */
    fun refreshData() = load(BANNER_SCENE_ID) { view.showBannerList(it) }

    fun loadFunctionList() = load(FUNCTION_SCENE_ID) { view.showFunctionList(it) }

    private fun load(sceneId: String, show: (MutableList<ReloadingBean>) -> Unit) {
        HttpClient.get(FilingInfoPresenter.SCENE_MATERIAL_LIST)
            .param("sceneId", sceneId)
            .asList(ReloadingBean::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({ show(it.toMutableList()) }, {})
    }

    companion object {
        const val BANNER_SCENE_ID = "home_banner"
        const val FUNCTION_SCENE_ID = "home_function"
    }
}
