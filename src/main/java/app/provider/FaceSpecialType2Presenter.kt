/*
 * Loads type 2 banner and category lists with HTTP GET and pushes each parsed list to the view.
 * The two load methods share only the view, so either may be called first.
 */
package app.provider

import app.http.HttpClient
import javax.inject.Inject
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import lifecycle.bind
import mvp.BaseMvpPresenter
import contract.FaceSpecialType2Contract

open class FaceSpecialType2Presenter @Inject constructor() : BaseMvpPresenter<FaceSpecialType2Contract.View>(), FaceSpecialType2Contract.Presenter {
    override fun loadBannerList() {
        // A "type" of 2 selects this screen's banners; the same path serves types 1 and 3.
        HttpClient.get("/index/facespecial/collectionBannerList")
                .param("type", 2)
                .asList(ReloadingSpecialBean::class.java)
                .bind(view.lifecycleProvider)
                .subscribe {
                    view.showBannerList(it)
                }
    }

    override fun loadCategoryList() {
        // Category data is fetched with get here, while the type 1 presenter uses postForm for
        // this path.
        HttpClient.get("/index/facespecial/getCategoryList")
                .param("type", 2)
                .asList(ReloadingTabBean::class.java)
                .bind(view.lifecycleProvider)
                .subscribe {
                    // it is the parsed List of ReloadingTabBean.
                    view.showCategoryList(it)
                }
    }
}
