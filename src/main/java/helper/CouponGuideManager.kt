package helper

import com.elvivan.module.common.bean.CouponGuideBean
import config.CouponManager

/** The coupon guide of [CouponManager], read as a property. */
object CouponGuideManager {

    val getCouponGuide: CouponGuideBean?
        get() = CouponManager.getCouponGuide()

    fun setRemainderCount(count: Int) = CouponManager.setRemainderCount(count)
}
