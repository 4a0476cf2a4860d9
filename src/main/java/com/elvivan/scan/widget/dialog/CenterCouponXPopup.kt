/*
 * Shows a centred coupon popup whose text, title image and analytics events depend on
 * CouponManager's remaining count. The pay button opens the VIP centre with order-source extras
 * and then closes the popup. The close image and the bottom text only close it. Every dismiss is
 * reported to the listener through onDismiss.
 */
package com.elvivan.scan.widget.dialog

import analytics.AnalyticsTracker

import router.ServiceRouter

import android.content.Context

import androidx.core.os.bundleOf

import com.elvivan.scan.R
import com.elvivan.scan.databinding.DialogCenterCouponBinding
import com.lxj.xpopup.core.CenterPopupView

import config.CouponManager

class CenterCouponXPopup(context: Context, var mType: Int
) : CenterPopupView(context) {


    interface CouponListener {
        fun onDismiss()
    }

    var mListener: CouponListener? = null
    private var binding: DialogCenterCouponBinding?=null
    fun setListener(listener: CouponListener) {
        this.mListener = listener
    }

    /**
     * The listener is notified after super.dismiss(), including the dismiss that follows a pay
     * click.
     */
    override fun dismiss() {
        super.dismiss()
        mListener?.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_coupon
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterCouponBinding.bind(popupImplView)
        binding?.let {
            val couponInfo = CouponManager
            // A count of zero shows the no-count title image and logs the second-popup event. Any
            // other count, such as 3, shows that count in the text and logs the first-popup event.
            if(couponInfo.getRemainingCount()==0){
                it.txtOtherCount.text="今日后续扫描的文件默认为高清前效果"
                it.imgTitle.setImageResource(R.mipmap.coupon_center_titlenocount)
                AnalyticsTracker.onEvent(context, "EwuserTwopopup.open.show")
            }else{
                AnalyticsTracker.onEvent(context, "EwuserFirstpopup.open.show")
                it.txtOtherCount.text="今日剩余可用${couponInfo.getRemainingCount()}次"
            }


            it.imgClose.setOnClickListener {
                dismiss()
            }
            it.txBottomText.setOnClickListener {
                dismiss()
            }
            it.txtPay.setOnClickListener {
                // The count is read again at click time, so the route sends coupon2 when no uses
                // remain and coupon1 otherwise, even if the count changed after the popup opened.
                // Both routes pass vipResult 1.
                if(CouponManager.getRemainingCount()==0){

                    AnalyticsTracker.onEvent(context, "EwuserTwopopup.button.click")
                    val bundle= bundleOf("orderFrom" to "coupon2","orderFromUM" to "coupon2","vipResult" to 1)
                    ServiceRouter.routeTo(this@CenterCouponXPopup,"/common/mine/VipCenterActivity",bundle)

                }else{
                    AnalyticsTracker.onEvent(context, "EwuserFirstpopup.button.click")
                    val bundle= bundleOf("orderFrom" to "coupon1","orderFromUM" to "coupon1","vipResult" to 1)
                    ServiceRouter.routeTo(this@CenterCouponXPopup,"/common/mine/VipCenterActivity",bundle)

                }
                // The popup closes only after the route is requested, so onDismiss comes after
                // navigation has started.
                dismiss()
            }
        }
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
