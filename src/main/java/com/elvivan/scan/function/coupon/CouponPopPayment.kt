package com.elvivan.scan.function.coupon

/** The page's payments are made by its presenter. */
internal val CouponPopActivity.paymentHelper: CouponPopPresenter
    get() = presenter
