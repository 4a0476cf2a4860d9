package pay

import app.storage.MmkvOwner
import app.storage.stringDelegate
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.module.common.bean.CouponGuideBean
import com.elvivan.module.bean.RetainInfo
import com.tencent.mmkv.MMKV
import json.JsonUtils

/**
 * The offers the server configures for the other version's pay popups, kept between starts: the
 * retain offers (on leaving, on a cancelled payment), the coupon guide, and for each the goods
 * and the subscription rule they were last seen with.
 */
object PayInfoStore : MmkvOwner {
    override val mmkv: MMKV get() = MMKV.mmkvWithID("cs_pay_info")

    private var retainInfo by stringDelegate("")
    private var retainGiftInfo by stringDelegate("")
    private var couponGuide by stringDelegate("")
    private var exitPay by stringDelegate("")
    private var exitPayRule by stringDelegate("")
    private var cancelPay by stringDelegate("")
    private var cancelPayRule by stringDelegate("")
    private var pay by stringDelegate("")
    private var payRule by stringDelegate("")

    @JvmStatic fun saveRetainInfo(info: RetainInfo) { retainInfo = JsonUtils.toJson(info) }
    @JvmStatic fun saveRetainGiftInfo(info: RetainInfo) { retainGiftInfo = JsonUtils.toJson(info) }
    @JvmStatic fun saveCouponGuide(guide: CouponGuideBean) { couponGuide = JsonUtils.toJson(guide) }
    @JvmStatic fun recordExitPay(goods: GoodsListBean) { exitPay = JsonUtils.toJson(goods) }
    @JvmStatic fun recordExitPayRule(rule: SubscribeRuleBean) { exitPayRule = JsonUtils.toJson(rule) }
    @JvmStatic fun recordCancelPay(goods: GoodsListBean) { cancelPay = JsonUtils.toJson(goods) }
    @JvmStatic fun recordCancelPayRule(rule: SubscribeRuleBean) { cancelPayRule = JsonUtils.toJson(rule) }
    @JvmStatic fun recordPay(goods: GoodsListBean) { pay = JsonUtils.toJson(goods) }
    @JvmStatic fun recordPayRule(rule: SubscribeRuleBean) { payRule = JsonUtils.toJson(rule) }

    /** The coupon guide, once the server gave one. */
    @JvmStatic fun getCouponGuide(): CouponGuideBean? =
        if (couponGuide.isEmpty()) null else JsonUtils.fromJson(couponGuide, CouponGuideBean::class.java)

    /** The goods the coupon guide sells. */
    @JvmStatic fun getGoodsBean(): GoodsListBean? =
        if (pay.isEmpty()) null else JsonUtils.fromJson(pay, GoodsListBean::class.java)
}
