package coupon

typealias CouponManager = config.CouponManager
