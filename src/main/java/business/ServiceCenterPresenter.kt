package business

import app.route.ApiEndpoints
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.ringring.bean.RingPopWindowBean
import com.google.gson.JsonElement
import contract.RingBusinessContract
import contract.RingSubscribeContract
import app.http.HttpClient
import lifecycle.bind
import mvp.BaseApiPresenter
import user.UserManager

/**
 * The ring-back tone business page's requests: the user (after a login), the goods it sells, the
 * picture shown before a function's carrier page, and the unlock a watched reward video earns.
 */
class ServiceCenterPresenter : BaseApiPresenter<RingSubscribeContract.RingSubscribeView>() {

    private val page: RingBusinessContract.View? get() = view as? RingBusinessContract.View

    fun refreshUserInfo() {
        HttpClient.postForm(ApiEndpoints.GET_MEMBER)
            .asClass(UserInfoBean::class.java)
            .bind(owner)
            .subscribe({ UserManager.saveLoginState(true, it) }, {})
    }

    fun queryGoods(goodsId: String, isAuto: Boolean) {
        HttpClient.get(GOODS_DETAIL)
            .param("id", goodsId)
            .param("type", 1)
            .asClass(GoodsListBean::class.java)
            .bind(owner)
            .subscribe({ page?.onGoodsLoaded(it, isAuto) }, { page?.onGoodsLoaded(null, isAuto) })
    }

    fun queryFunction(functionId: Long, bizType: Int) {
        HttpClient.get(FUNCTION_POPUP)
            .param("function_id", functionId)
            .param("biz_type", bizType)
            .asClass(RingPopWindowBean::class.java)
            .bind(owner)
            .subscribe({ view.showRingPopup(it) }, { view.showRingPopup(null) })
    }

    /** The reward video was watched: the function is unlocked for the user, as the server says. */
    fun onRewardClosed(functionId: Long) {
        HttpClient.postForm(REWARD_UNLOCK)
            .add("function_id", functionId)
            .asClass(JsonElement::class.java)
            .bind(owner)
            .subscribe({ page?.onShanyanResult(true) }, { page?.onShanyanResult(false) })
    }

    companion object {
        const val GOODS_DETAIL = "/open/common/member/goodsDetail"
        const val FUNCTION_POPUP = "/open/ring/function/popup"
        const val REWARD_UNLOCK = "/open/ring/reward/unlock"
    }
}
