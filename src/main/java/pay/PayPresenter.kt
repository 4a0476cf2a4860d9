/*
 * Each method sends one request through HttpClient, binds it to the presenter's owner, and turns
 * the answer into a call on the view. loadRingInfo and queryOrderStatus hand the view null when
 * the request fails, so a page needs no separate error callback for them. Only loadRingInfo shows
 * the loading indicator, and it hides it on either outcome.
 */
package pay

import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.bean.RingOrderStatus
import com.google.gson.JsonElement
import contract.RingSubscribeContract
import app.http.HttpClient
import lifecycle.bind
import mvp.BaseApiPresenter

/**
 * The ring-back tone subscription: the user's offer, the signing (1) or cancelling (-1) of the
 * contract, the contract's state, and the report of a visit to the page.
 */
class PayPresenter : BaseApiPresenter<RingSubscribeContract.RingSubscribeView>() {

    fun loadRingInfo() {
        view.showRequestLoading()
        HttpClient.get(RING_INFO)
            .asClass(RingInfoBean::class.java)
            .bind(owner)
            .subscribe({
                view.hideLoading()
                view.onRingInfoLoaded(it)
            }, {
                view.hideLoading()
                view.onRingInfoLoaded(null)
            })
    }

    /**
     * The same type goes back in both callbacks, so the page can tell a signing (1) from a
     * cancelling (-1) without keeping its own state.
     */
    fun ringSign(type: Int, orderNo: String?) {
        HttpClient.postForm(RING_SIGN)
            .add("type", type)
            .add("order_no", orderNo)
            .asClass(JsonElement::class.java)
            .bind(owner)
            .subscribe({ view.onRingSignSuccess(type) }, { view.onRingSignFailed(type, it) })
    }

    fun queryOrderStatus() {
        HttpClient.get(RING_STATUS)
            .asClass(RingOrderStatus::class.java)
            .bind(owner)
            .subscribe({ view.onRingOrderStatus(it) }, { view.onRingOrderStatus(null) })
    }

    fun reportVisit(functionPage: String?, function: String?) {
        HttpClient.postForm(RING_VISIT)
            .add("function_page", functionPage)
            .add("function", function)
            .asClass(JsonElement::class.java)
            .bind(owner)
            .subscribe({}, {})
    }

    companion object {
        const val RING_INFO = "/open/ring/info"
        const val RING_SIGN = "/open/ring/sign"
        const val RING_STATUS = "/open/ring/status"
        const val RING_VISIT = "/open/ring/visit"
    }
}
