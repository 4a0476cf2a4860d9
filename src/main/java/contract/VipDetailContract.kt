/*
 * Declares the VIP detail screen's presenter and view. The presenter is bound directly to View and
 * takes goods ids, a page number, a level or a URL. The view receives high-price, discount,
 * upgrade, VIP centre, banner and comment data, plus state callbacks.
 */
package contract

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.HighPriceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.VipCenterUserCommentBean

class VipDetailContract {
    interface Presenter : BasePresenter<View> {
        fun loadGoodsDetail(goodsId: Long)
        /**
         * Has the same signature as exchangeEquity, and equityCodeId may be null in both.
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

        fun loadBanners()
        fun loadRetainInfo(goodsId: Long)
        fun openUrl(url: String?)
        fun loadUserComments(pageNo: Int)
        fun refreshVipCenter()
        fun loadHighPrice()
        fun selectVipLevel(level: Int)
        fun loadVipCenterDetail(goodsId: Long)
    }

    interface View : BaseView {
        fun showHighPrice(highPriceInfo: HighPriceBean?)
        fun onNoData()
        fun showUpgradePopup(bean: MemberUpgradePopupBean?)
        fun onRefreshDone()
        fun showDiscountInfo(discountInfo: VIPDiscountInfoBean?)
        /**
         * Unlike VipCenterRetainContract's version, this takes no level argument.
         */
        fun showVipCenter(vipRsp: VipCenterBean)

        /**
         * 重置状态布局为普通样式
         */
        fun onStateReset()

        /**
         * The banner list may be null, but the comment list below never is.
         */
        fun showBanners(list: List<BannerBean>?)
        fun showUserComments(list: List<VipCenterUserCommentBean>)
    }
}
