/*
 * Follows the type 2 presenter's flow with a "type" of 3. Each load method sends a GET, parses a
 * bean list, passes it through bind with the view's lifecycleProvider and hands it to the view.
 */
package app.provider

import app.http.HttpClient
import javax.inject.Inject
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import lifecycle.bind
import mvp.BaseMvpPresenter
import contract.FaceSpecialType3Contract

open class FaceSpecialType3Presenter @Inject constructor() : BaseMvpPresenter<FaceSpecialType3Contract.View>(), FaceSpecialType3Contract.Presenter {
    override fun loadBannerList() {
        // A "type" of 3 selects this screen's banners; the path is shared with types 1 and 2.
        HttpClient.get("/index/facespecial/collectionBannerList")
                .param("type", 3)
                .asList(ReloadingSpecialBean::class.java)
                .bind(view.lifecycleProvider)
                .subscribe {
                    view.showBannerList(it)
                }
    }

    override fun loadCategoryList() {
        // Uses get, matching type 2; only the type value differs.
        HttpClient.get("/index/facespecial/getCategoryList")
                .param("type", 3)
                .asList(ReloadingTabBean::class.java)
                .bind(view.lifecycleProvider)
                .subscribe {
                    // it is the parsed List of ReloadingTabBean.
                    view.showCategoryList(it)
                }
    }
}
