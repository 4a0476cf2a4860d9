/*
 * Declares the ring-back tone subscribe page's callbacks: the offer popup and ring info, order
 * number and status, signing results, image saving and payment. Most of these take nullable
 * arguments.
 */
package contract

import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.bean.RingOrderStatus
import com.elvivan.module.ringring.bean.RingPopWindowBean

/** The ring-back tone subscribe page: the offer, its order, its signing and its cancelling. */
interface RingSubscribeContract {
    interface RingSubscribeView : view.BaseView2 {
        fun showRingPopup(popupVo: RingPopWindowBean?)
        fun onRingInfoLoaded(bean: RingInfoBean?)
        fun onRingStatusChanged(state: Int)
        fun requestRingOrderCallback(orderNo: String?)
        fun onRingOrderStatus(data: RingOrderStatus?)
        fun onRingSignSuccess(resultCode: Int)
        fun onRingSignFailed(resultCode: Int, th: Throwable)
        @Throws(java.io.IOException::class)
        fun onDownloadImageSuccess(path: String, qrcode: Int)
        fun onSaveImageFailed()
        fun paySuccess()
        fun showRequestLoading()
    }
}
