package contract

import base.BasePresenter
import base.BaseView
import com.elvivan.implement_module_function.bean.CarouselTextBean
import com.elvivan.implement_module_function.bean.CarouselTextImageBean
import com.elvivan.implement_module_function.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean

/**
 * Same methods as VipCenterContract, plus showRetainTier on the view.
 */
class VipCenterRetainContract {
    interface Presenter : BasePresenter<View> {
        fun loadVipCenterDetail(goodsId: Long)

        fun selectVipLevel(level: Int)
        fun loadRetainInfo(goodsId: Long)
        /**
         * url may be null; implementations must accept it.
         */
        fun openUrl(url: String?)
        fun loadCarousel()
        fun selectTab(index: Int)
        fun reportEvent(
            eventId: String,
            extra: String
        )

        fun loadMemberUpgrade()
        fun applyPromoCode(promoCode: String)
        fun loadGoodsDetail(goodsId: Long)
        /**
         * equityCodeId may be null here and in exchangeEquity, so both calls must work without an
         * equity code.
         */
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

        /**
         * Every bean argument in this view except vipRsp may be null, so each show method must
         * cope with null.
         */
        fun showHighPriceGuidance(highPriceInfo: HighPriceGuidanceBean?)
        fun showVipRetain(retainBean: VIPRetainBean?)
        fun showUpgradePopup(bean: MemberUpgradePopupBean?)
        fun showCarouselTexts(items: List<CarouselTextBean>)
        fun showCarouselImages(items: List<CarouselTextImageBean>)
        fun showDiscountInfo(discountInfo: VIPDiscountInfoBean?)
        fun onNoData()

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

        fun showRetainTier(tier: Int)
    }
}
