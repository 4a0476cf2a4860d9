package util

import com.elvivan.module.common.bean.CouponGuideBean
import config.CouponManager

/** The coupon guide the server configured ([CouponManager]), under the name the filter popup reads. */
object CouponGuideHelper {
    @JvmStatic
    fun getBean(): CouponGuideBean? = CouponManager.getCouponGuide()
}
