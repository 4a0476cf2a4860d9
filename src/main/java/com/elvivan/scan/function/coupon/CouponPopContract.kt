package com.elvivan.scan.function.coupon

import mvp.BaseView

/** The new-user coupon page and what its presenter reports back. */
interface CouponPopContract {

    interface PopupCallback : BaseView {
        /** The coupon goods were paid; [isWuliPrice] 0 for the first popup, 1 for the entrance. */
        fun onSubscribed(isWuliPrice: Int)

        /** The pay page closed without a payment (cancelled or failed). */
        fun onPageShown()
    }
}
