package com.elvivan.implement_module_scanner.ui.function.document.single

import com.elvivan.picedit.edit.adapter.PicEditNewFilterAdapter
import app.util.AppSettings
import config.CouponManager
import purchase.PurchaseManager

internal class FilterSelectAction(
    private val position: Int,
    private val activity: PicEditSingleActivity,
    private val adapter: PicEditNewFilterAdapter
) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        // The coupon check runs only when a coupon guide exists and the user is neither a member
        // nor VIP.
        if (CouponManager.getCouponGuide() != null && !AppSettings.isAnyMember() && !PurchaseManager.isVipUser()) {
            val bean = CouponManager.getCouponGuide()
            val showCoupon = bean != null && bean.pop_info?.pop_switch == 1
            // Only for position 1, with the pop switch on and no free uses left, does selection
            // depend on an HD result.
            if (showCoupon && position == 1 && CouponManager.getRemainingCount() <= 0) {
                activity.postGuidePopup(50)
                // Without an HD result yet, the selection is left unchanged
                if (activity.mPicEditCropBean?.gaoqingPath.isNullOrEmpty()) {
                    return
                }
            }
        }
        // Tapping the already selected position does nothing, so the filter is applied only on a
        // change.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            activity.selectFilter(position)
        }
    }
}
