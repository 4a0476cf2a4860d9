/*
 * Two separate requests for the effect-avatar page. Each sends TYPE_EFFECT_AVATAR as "type" and is
 * bound to the view's lifecycle provider. The view may call them in either order, and each answer
 * reaches its own view callback.
 */
package presenter

import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import contract.EffectAvatarContract
import app.http.HttpClient
import lifecycle.bind
import mvp.BaseMvpPresenter

/**
 * Loads the effect-avatar page's special banners and category tabs (template type 4). A failed
 * request shows an empty list.
 */
open class EffectAvatarPresenter : BaseMvpPresenter<EffectAvatarContract.View>(), EffectAvatarContract.Presenter {

    override fun requestSpecials() {
        HttpClient.get("/index/facespecial/collectionBannerList")
            .param("type", TYPE_EFFECT_AVATAR)
            .asList(ReloadingSpecialBean::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({ view.onSpecialListLoaded(it) }, { view.onSpecialListLoaded(emptyList()) })
    }

    override fun requestTabs() {
        // The tabs go as a posted form, not as a GET query like the banners.
        HttpClient.postForm("/index/facespecial/getCategoryList")
            .param("type", TYPE_EFFECT_AVATAR)
            .asList(ReloadingTabBean::class.java)
            .bind(view.lifecycleProvider)
            .subscribe({ view.onTabBeansLoaded(it) }, { view.onTabBeansLoaded(emptyList()) })
    }

    companion object {
        const val TYPE_EFFECT_AVATAR = 4
    }
}
