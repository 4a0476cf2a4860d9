/*
 * The holder sets the view with setCallback before attachView, which queries the goods list
 * through the service centre. detachView clears the field, and every callback reads the field
 * anew, so answers that arrive later go nowhere. Each payment builds a fresh pay manager, and its
 * outcomes come back to the same view.
 */
package presenter

import callback.Callback
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.bean.IntegeralBean
import com.elvivan.lib_vip.bean.IntegeralListBean
import com.elvivan.lib_vip.utils.CSPayManager
import config.CouponManager
import contract.PayContract
import paycallback.StatusBarHelper
import servicecenter.ServiceCenterHolder
import java.math.BigDecimal

/**
 * A points pay popup's presenter: lists the service centre's points packages (goods type
 * "integral") with the makings the user has left, and pays for one through the pay manager.
 */
class PayPresenter {

    private var callback: PayContract.View? = null

    fun setCallback(callback: PayContract.View) {
        this.callback = callback
    }

    /** The popup is up: its packages are asked for. */
    fun attachView() {
        val view = callback ?: return
        // When the user-operate service is missing, or the call yields null, the elvis branch
        // tells the view null at once, as a failed query would.
        ServiceCenterHolder.getUserOperateService()?.queryGoodsList(view.getMyActivity(), object : Callback<List<GoodsListBean>> {
            override fun onSuccess(data: List<GoodsListBean>) {
                // Only goods of type "integral" become packages. For example, three goods of which
                // one is "integral" give a one-item list beside the remaining count.
                callback?.onGoodsLoaded(IntegeralBean(CouponManager.getRemainingCount(),
                    data.filter { it.gType == "integral" }.map { IntegeralListBean(it.id, it.memberName, it.duration, it.realPrice) }))
            }

            override fun onError(error: Throwable) {
                callback?.onGoodsLoaded(null)
            }
        }) ?: view.onGoodsLoaded(null)
    }

    fun detachView() {
        callback = null
    }

    fun payByWx(price: BigDecimal, goodsId: String, discount: BigDecimal, type: String) =
        manager()?.payByWechat(price, goodsId, discount, type, type, false, null, null)

    fun payByAli(price: BigDecimal, goodsId: String, discount: BigDecimal, type: String) =
        manager()?.payByAli(price, goodsId, discount, type, type, false, null, null)

    /**
     * Returns null without a view, so a pay call after detachView does nothing. Signing and
     * upgrade both count as paid, and a cancel only hides the loading.
     */
    private fun manager(): CSPayManager? {
        val view = callback ?: return null
        return CSPayManager(view.getMyActivity()).apply {
            payCallback = object : StatusBarHelper {
                override fun paySuccess() { callback?.paySuccess() }
                override fun signedSuccess() { callback?.paySuccess() }
                override fun memberUpgradeSuccess() { callback?.paySuccess() }
                override fun payCancel() { callback?.hideLoading() }
                override fun onPayMessage(msg: String) { callback?.showFailed(msg) }
            }
        }
    }
}
