/*
 * Declares the presenter and view for a VIP purchase screen with retention tiers, phone login,
 * promo codes, goods purchase and equity exchange. The presenter is bound to View2 rather than
 * View. View2 gives default bodies to seven View methods, and each one forwards to a different
 * screen callback. An implementer therefore writes those seven callbacks instead of the View
 * names.
 */
package contract

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.implement_module_function.bean.CarouselTextBean
import com.elvivan.implement_module_function.bean.CarouselTextImageBean
import com.elvivan.implement_module_function.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean

class VipCenterRetainContract {
    interface Presenter : BasePresenter<View2> {
        fun loadHighPriceGuidance(goodsId: Long)

        fun selectVipLevel(level: Int)
        fun loadRetainInfo(goodsId: Long)
        fun openUrl(url: String?)
        fun loadCarousel()
        fun selectTab(index: Int)
        /**
         * Takes the phone number and the SMS code together, so both must be known before this
         * call.
         */
        fun mobileLogin(
            mobile: String,
            smsCode: String
        )

        fun loadMemberUpgrade()
        fun applyPromoCode(promoCode: String)
        fun loadGoodsDetail(goodsId: Long)
        fun purchaseGoods(
            goodsId: Long,
            equityCodeId: Long?,
            type: String
        )

        fun exchangeEquity(
            goodsId: Long,
            equityCodeId: Long?,
            type: String
        )

        fun loadDiscountInfo()
        fun refreshDiscount()
    }

    interface View : BaseView {
        fun showVipCenter(
            level: Int,
            vipRsp: VipCenterBean
        )

        fun showHighPriceGuidance(highPriceInfo: HighPriceGuidanceBean?)
        fun showVipRetain(retainBean: VIPRetainBean?)
        fun showUpgradePopup(bean: MemberUpgradePopupBean?)
        fun showCarouselTexts(items: List<CarouselTextBean>)
        fun showCarouselImages(items: List<CarouselTextImageBean>)
        fun showDiscountInfo(discountInfo: VIPDiscountInfoBean?)
        fun onNoData()

        /**
         * Java callers typed as View must handle the declared checked exception, but View2's body
         * only forwards to onOneKeyLoginFailed.
         */
        @Throws(NoSuchMethodException::class)
        fun onDataReady()

        /**
         * 重置状态布局为普通样式
         */
        fun onStateReset()

        fun onRefreshDone()

        /**
         * 设置状态布局为设置失败样式
         */
        fun onSetupFailed()

        /**
         * The int passed here reaches onPayCancel unchanged as its payWay argument.
         */
        fun showRetainTier(tier: Int)
    }

    /**
     * The view of the first-launch VIP offer. VipPurchasePresenter reports through the View names;
     * each is handed on to the screen's own callback below.
     */
    interface View2 : View {
        /**
         * These are the abstract methods a View2 implementation must write. The overrides below
         * route the View calls onto them, so a presenter calling onNoData lands in onPaySuccess.
         */
        fun showCarouselText(items: List<CarouselTextBean>)
        fun onPaySuccess()
        fun onPayCancel(payWay: Int)
        fun onUpgradeComplete()
        fun onOneKeyLoginFailed()
        fun onSmsCodeSent()
        fun onBindMobileSuccess()

        /**
         * A View2 implementer who also overrides showCarouselTexts bypasses showCarouselText.
         */
        override fun showCarouselTexts(items: List<CarouselTextBean>) = showCarouselText(items)

        // A paid order, and a paid upgrade order.
        override fun onNoData() = onPaySuccess()
        override fun onRefreshDone() = onUpgradeComplete()

        // Payment not made: tier 0 for WeChat pay, 1 for Alipay.
        override fun showRetainTier(tier: Int) = onPayCancel(tier)

        // Logged in (SMS or one-key) and the switch config loaded.
        override fun onStateReset() = onBindMobileSuccess()

        // One-key login failed.
        override fun onDataReady() = onOneKeyLoginFailed()

        // The SMS code was sent.
        override fun onSetupFailed() = onSmsCodeSent()
    }
}
