package order

import app.route.ApiEndpoints
import com.google.gson.JsonObject
import contract.RingBusinessContract
import contract.RingSubscribeContract
import app.http.HttpClient
import lifecycle.bind
import mvp.BaseApiPresenter
import java.math.BigDecimal

/**
 * The ring-back tone pages' orders: the carrier goods' order (its number goes back to the carrier
 * page), the membership order paid by Alipay (the signed order goes to the page to open), and the
 * check of an order once paid (the user is a member now, or not).
 */
class OrderPresenter<V : RingSubscribeContract.RingSubscribeView> : BaseApiPresenter<V>() {

    fun createOrder(goodsId: String?, goodsType: String, belong: String?) {
        view.showRequestLoading()
        HttpClient.postForm(RING_ORDER)
            .add("goods_id", goodsId)
            .add("goods_type", goodsType)
            .add("belong", belong)
            .asClass(JsonObject::class.java)
            .bind(owner)
            .subscribe({
                view.hideLoading()
                view.requestRingOrderCallback(it.get("order_no")?.takeIf { v -> !v.isJsonNull }?.asString)
            }, {
                view.hideLoading()
                view.requestRingOrderCallback(null)
            })
    }

    fun createOrder(
        price: BigDecimal, goodsId: String, discount: BigDecimal, type: String, goodsType: String,
        isSubscribe: Boolean, extra: String?, orderFrom: String?
    ) {
        val page = view as? RingBusinessContract.View
        view.showRequestLoading()
        HttpClient.postForm(ApiEndpoints.ALIPAY_ORDER)
            .add("goodsId", goodsId)
            .add("type", type)
            .add("order_from", orderFrom)
            .asClass(JsonObject::class.java)
            .bind(owner)
            .subscribe({
                view.hideLoading()
                page?.startAliPayAppSign(
                    it.get("alipay")?.takeIf { v -> !v.isJsonNull }?.asString,
                    it.get("order_no")?.takeIf { v -> !v.isJsonNull }?.asString
                )
            }, {
                view.hideLoading()
                view.showFailed(it.message ?: "下单失败")
                page?.payFailed()
            })
    }

    /** Whether the order went through: the user is a member now. */
    fun checkOrder(orderNo: String?, showLoading: Boolean) {
        if (showLoading) view.showRequestLoading()
        HttpClient.postForm(ApiEndpoints.CHECK_MEMBER)
            .add("order_no", orderNo)
            .asClass(JsonObject::class.java)
            .bind(owner)
            .subscribe({
                view.hideLoading()
                if (it.get("isMember")?.asInt == 1) view.paySuccess() else (view as? RingBusinessContract.View)?.payFailed()
            }, {
                view.hideLoading()
                (view as? RingBusinessContract.View)?.payFailed()
            })
    }

    fun queryOrder(orderNo: String?, showLoading: Boolean) = checkOrder(orderNo, showLoading)

    companion object {
        const val RING_ORDER = "/open/ring/order/create"
    }
}
