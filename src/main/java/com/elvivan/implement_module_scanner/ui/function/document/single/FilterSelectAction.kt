package com.elvivan.implement_module_scanner.ui.function.document.single

import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditNewFilterAdapter
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import common.AppConfig
import helper.ClassMarker
import purchase.PurchaseManager

internal class FilterSelectAction(
    private val position: Int,
    private val activity: PicEditSingleActivity,
    private val adapter: PicEditNewFilterAdapter
) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        // The coupon check runs only when a coupon guide exists and the user is neither a member
        // nor VIP.
        if (ClassMarker.couponGuide() != null && AppConfig.memberLevel() == 0 && !PurchaseManager.isVip()) {
            val bean = ClassMarker.couponGuide()
            val showCoupon = bean != null && bean.pop_info?.pop_switch == 1
            // Only for position 1, with the pop switch on and no free uses left, does selection
            // depend on an HD result.
            if (showCoupon && position == 1 && AppConfig.freeCount() <= 0) {
                activity.delay(50)
                // Without an HD result yet, the selection is left unchanged
                if (activity.mPicEditCropBean?.gaoqingPath.isNullOrEmpty()) {
                    return
                }
            }
        }
        // Tapping the already selected position does nothing, so orientation is applied only on a
        // change.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            activity.applyOrientation(GaoQingUtil.previousOrientation(position))
        }
    }
}
