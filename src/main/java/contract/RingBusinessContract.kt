/*
 * Declares what a ring-back tone business page answers. On top of every subscribe-page callback it
 * inherits, it hears goods, login, signing and payment outcomes, and it hands out its own views.
 */
package contract

import android.view.View
import android.widget.ProgressBar
import callback.Callback
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.github.lzyzsd.jsbridge.BridgeWebView

/** The ring-back tone business page: the goods it sells, its login, its payment and its views. */
interface RingBusinessContract {
    /**
     * Extending RingSubscribeView means an implementation must also answer all of that page's
     * callbacks.
     */
    interface View : RingSubscribeContract.RingSubscribeView {
        fun onGoodsLoaded(goodsListBean: GoodsListBean?, isAuto: Boolean)
        fun onShanyanResult(isSuccess: Boolean)
        fun openLogin()
        fun initWithContext()
        fun startAliPayAppSign(appSign: String?, orderNo: String?)
        fun signedSuccess()
        fun payFailed()
        fun payCancel()
        fun customFinish()
        fun trackPaySuccess(callback: Callback<String>?)
        /**
         * Every view getter from here on is nullable, so callers have to handle a null view before
         * using it.
         */
        fun finishOnBackView(): android.view.View?
        fun goodsListView(): android.view.View?
        fun getOneKeyView(): android.view.View?
        fun getLaunchCompleteView(): android.view.View?
        fun getBridgeWebView(): BridgeWebView?
        fun getProgressBar(): ProgressBar?
    }
}
