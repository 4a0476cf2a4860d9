package presenter

import app.http.HttpClient
import app.route.ApiEndpoints
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonElement
import contract.NavigationHelper
import json.JsonUtils
import lifecycle.bind
import mvp.BaseApiPresenter

/**
 * The other version's Mine requests: the user's info, their subscriptions, the newest version and
 * the cancelling of the account; each answer goes to the page as its JSON text.
 */
class MineApi : BaseApiPresenter<NavigationHelper.ClassMarker>() {

    /** The normal (membership) subscription's status. */
    fun fetchData() = get(NORMAL_SUBSCRIBE_STATUS) { view.onProgress(it) }

    /** The user's info. */
    fun refreshData() = get(USER_INFO) { view.onWarning(it) }

    /** The ring-back tone subscription. */
    fun reloadProfile() = get(RealmInstance.SUBSCRIBE_INFO) { view.onFailure(it ?: "{}") }

    /** The newest version. */
    fun fetchSummary() {
        view.showLoading("请稍后")
        HttpClient.get("/index/version/checkVersion")
            .addParam("version", AppUtils.getAppVersionName())
            .addParam("platform", "Android")
            .asClass(JsonElement::class.java)
            .bind(owner)
            .subscribe({ view.hideLoading(); view.onResult(JsonUtils.toJson(it)) }, {
                view.hideLoading()
                view.showFailed("已经是最新版本")
            })
    }

    /** Cancels the account; the page then logs in again. */
    fun fetchDetail() {
        view.showLoading("请稍后")
        HttpClient.post(CANCEL_ACCOUNT)
            .asClass(JsonElement::class.java)
            .bind(owner)
            .subscribe({ view.hideLoading(); view.onFinished() }, {
                view.hideLoading()
                view.showFailed(it.message ?: "注销失败")
            })
    }

    private fun get(path: String, answer: (String?) -> Unit) {
        HttpClient.get(path)
            .asClass(JsonElement::class.java)
            .bind(owner)
            .subscribe({ answer(JsonUtils.toJson(it)) }, { answer(null) })
    }

    companion object {
        const val NORMAL_SUBSCRIBE_STATUS = "/open/common/member/subscribe/status"
        const val USER_INFO = ApiEndpoints.GET_MEMBER
        const val CANCEL_ACCOUNT = ApiEndpoints.CANCEL_ACCOUNT
    }
}
