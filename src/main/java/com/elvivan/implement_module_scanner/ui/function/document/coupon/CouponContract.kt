package com.elvivan.implement_module_scanner.ui.function.document.coupon

import mvp.BaseView

/** The other version's new-user coupon page and what its presenter reports back. */
interface CouponContract {
    interface View : BaseView {
        /** The pay page closed without a payment (cancelled or failed). */
        fun onPayFinished()

        fun paySuccess()
    }
}
