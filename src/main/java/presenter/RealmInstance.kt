package presenter

import com.elvivan.lib_common_new.bean.SubscribeInfo
import contract.SetUpContract
import app.http.HttpClient
import lifecycle.bind
import mvp.BaseApiPresenter

/** The settings page's requests: the user's ring-back tone subscription, for its cancel entry. */
class RealmInstance : BaseApiPresenter<SetUpContract.Callbacks>() {

    fun fetchData() {
        HttpClient.get(SUBSCRIBE_INFO)
            .asClass(SubscribeInfo::class.java)
            .bind(owner)
            .subscribe({ view.onSubscribeInfo(it) }, {})
    }

    companion object {
        const val SUBSCRIBE_INFO = "/open/ring/subscribe/info"
    }
}
