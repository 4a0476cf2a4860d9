/*
 * Fetches type 1 banner and category lists over HTTP and hands each parsed list to the attached
 * view. Each load method builds a request with a "type" of 1, parses the response as a bean list,
 * passes the view's lifecycleProvider to bind and delivers the list in subscribe.
 */
package app.provider

import app.http.HttpClient
import javax.inject.Inject
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import lifecycle.bind
import mvp.BaseMvpPresenter
import contract.FaceSpecialType1Contract

open class FaceSpecialType1Presenter @Inject constructor() : BaseMvpPresenter<FaceSpecialType1Contract.View>(), FaceSpecialType1Contract.Presenter {
    override fun loadBannerList() {
        HttpClient.get("/index/facespecial/collectionBannerList")
                .param("type", 1)
                .asList(ReloadingSpecialBean::class.java)
                .bind(view.lifecycleProvider)
                .subscribe {
                    // it is the parsed List of ReloadingSpecialBean, forwarded unchanged to the
                    // view.
                    view.showBannerList(it)
                }
    }

    override fun loadCategoryList() {
        // Unlike the banner request, this category request is sent with postForm, not get, so the
        // "type" parameter goes as form data.
        HttpClient.postForm("/index/facespecial/getCategoryList")
                .param("type", 1)
                .asList(ReloadingTabBean::class.java)
                .bind(view.lifecycleProvider)
                .subscribe {
                    view.showCategoryList(it)
                }
    }
}
