package config

import com.elvivan.module.common.bean.CouponGuideBean
import com.elvivan.module.common.bean.VIPPackageBean

/**
 * The new-user coupon guide the server offered (with its goods), and how many HD uses are left
 * today.
 */
object CouponManager {

    private var couponGuide: CouponGuideBean? = null
    private var remainingCount: Int = 0

    /** The coupon guide, or null when none was offered: the main page's load keeps it in PayInfoStore. */
    @JvmStatic
    fun getCouponGuide(): CouponGuideBean? = couponGuide ?: pay.PayInfoStore.getCouponGuide()

    @JvmStatic
    fun setCouponGuide(bean: CouponGuideBean?) {
        couponGuide = bean
    }

    /** The goods of the coupon guide. */
    @JvmStatic
    fun getGoodsBean(): VIPPackageBean? = getCouponGuide()?.guide_info?.goods_info

    @JvmStatic
    fun getRemainingCount(): Int = remainingCount

    @JvmStatic
    fun setRemainderCount(count: Int) {
        remainingCount = count
    }

    /** The VIP packages and rule the coupon's agreement line follows. */
    fun getGoodsList(): List<com.elvivan.export_module_servicecenter.bean.GoodsListBean> = vip.VipGoodsManager.getGoodsList()

    fun getSubscribeRule(): com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean? = vip.VipGoodsManager.getSubscribeRule()
}
