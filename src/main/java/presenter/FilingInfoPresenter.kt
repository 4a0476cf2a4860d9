/*
 * One GET to the shared scene-material path with the filing scene id. The list reaches the view as
 * a mutable copy, and a failure hands the view null instead.
 */
package presenter

import com.elvivan.lib_common_new.bean.ReloadingBean
import contract.FilingInfoContract
import app.http.HttpClient
import lifecycle.bind
import mvp.BaseMvpPresenter

/** Loads the filing entries: the scene materials the server keeps under the filing scene. */
class FilingInfoPresenter : BaseMvpPresenter<FilingInfoContract.View>() {

    fun loadFilingInfo() {
        HttpClient.get(SCENE_MATERIAL_LIST)
            .param("sceneId", FILING_SCENE_ID)
            .asList(ReloadingBean::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({ view.showFilingInfo(it.toMutableList()) }, { view.showFilingInfo(null) })
    }

    companion object {
        /**
         * This path is shared: CSHomePresenter and SenceListPresenter send their own scene ids to
         * it.
         */
        const val SCENE_MATERIAL_LIST = "/open/common/scene/material/list"
        const val FILING_SCENE_ID = "filing_info"
    }
}
