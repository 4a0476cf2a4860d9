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

/**
 * VIP中心契约类
 */
class VipCenterContract {

    /**
     * Every method returns Unit, so results reach the screen only through the View callbacks
     * below. In purchaseGoods and exchangeEquity, equityCodeId is nullable, so both calls must
     * also work without an equity code. openUrl also accepts a null url, and implementations must
     * handle it.
     */
    interface Presenter : BasePresenter<View2> {
        /**
         * 加载VIP中心详情
         */
        fun loadHighPriceGuidance(currentGoodsId: Long)

        /**
         * 切换VIP档位
         */
        fun selectVipLevel(level: Int)

        /**
         * 加载VIP留存信息
         */
        fun loadRetainInfo(currentGoodsId: Long)

        /**
         * 打开链接
         */
        fun openUrl(url: String?)

        /**
         * 加载VIP中心轮播文本信息
         */
        fun loadCarousel()

        /**
         * 选中Tab
         * @param index Tab索引
         */
        fun selectTab(index: Int)

        /**
         * 上报统计事件
         */
        fun reportEvent(eventId: String, extra: String)

        /**
         * 加载会员升级弹窗信息
         */
        fun loadMemberUpgrade()

        /**
         * 立即应用推广码
         * @param spreadCode 推广码
         */
        fun applyPromoCode(spreadCode: String)

        /**
         * 加载商品VIP详情
         * @param goodsId 商品ID
         */
        fun loadGoodsDetail(goodsId: Long)

        /**
         * VIP立即购买
         * @param goodsId 商品ID
         * @param equityCodeId 权益码ID
         * @param type 类型
         */
        fun purchaseGoods(goodsId: Long, equityCodeId: Long?, type: String)

        /**
         * 权益兑换码兑换
         * @param goodsId 商品ID
         * @param equityCodeId 权益码ID
         * @param type 类型
         */
        fun exchangeEquity(goodsId: Long, equityCodeId: Long?, type: String)

        /**
         * 加载新客优惠
         */
        fun loadDiscountInfo()

        /**
         * 刷新优惠金额
         */
        fun refreshDiscount()
    }

    /**
     * Every bean argument except vipRsp is nullable, so each show method must cope with null. The
     * carousel lists are non-null but may be empty. onDataReady declares NoSuchMethodException, so
     * Java callers must catch or declare it.
     */
    interface View : BaseView {
        /**
         * 显示VIP中心详情
         * @param level 当前档位
         * @param vipRsp VIP详情返回体
         */
        fun showVipCenter(level: Int, vipRsp: VipCenterBean)

        /**
         * 显示高价引导信息
         */
        fun showHighPriceGuidance(highPriceInfo: HighPriceGuidanceBean?)

        /**
         * 显示VIP留存信息
         */
        fun showVipRetain(retainBean: VIPRetainBean?)

        /**
         * 显示会员升级弹窗信息
         */
        fun showUpgradePopup(bean: MemberUpgradePopupBean?)

        /**
         * 显示轮播文本信息
         */
        fun showCarouselTexts(items: List<CarouselTextBean>)

        /**
         * 显示轮播图片信息
         */
        fun showCarouselImages(items: List<CarouselTextImageBean>)

        /**
         * 显示新客优惠
         */
        fun showDiscountInfo(discountInfo: VIPDiscountInfoBean?)

        /**
         * 设置状态布局为空
         */
        fun onNoData()

        /**
         * 设置状态布局为内容渲染完成
         */
        @Throws(NoSuchMethodException::class)
        fun onDataReady()

        /**
         * 重置状态布局为普通样式
         */
        fun onStateReset()

        /**
         * 刷新完成
         */
        fun onRefreshDone()

        /**
         * 设置状态布局为设置失败样式
         */
        fun onSetupFailed()
    }

    /**
     * The view the VIP centre and VipPayPresenter use: the presenter reports a sent SMS code
     * through onSetupFailed, a paid order through onPaySuccess and a paid upgrade through
     * onUpgradePaySuccess.
     */
    interface View2 : View {
        /**
         * 短信验证码已发送
         */
        fun onSmsCodeSent()

        override fun onSetupFailed() = onSmsCodeSent()

        /**
         * 支付成功
         */
        fun onPaySuccess() = onNoData()

        /**
         * 升级支付成功
         */
        fun onUpgradePaySuccess() = onRefreshDone()
    }

    /**
     * The other version's VIP centre page and its package fragment, as their presenters read them:
     * each names the views it has and the rest answer null.
     */
    interface VipCenterView : mvp.BaseView {
        fun getAgreementCheckView(): android.view.View? = null
        fun getBackImageView(): androidx.appcompat.widget.AppCompatImageView? = null
        fun getTitleView(): android.widget.TextView? = null
        fun getAdRequestStartedView(): android.widget.TextView? = null
        fun getCloseButton(): android.view.View? = null
        fun getPageFinishView(): android.widget.TextView? = null
        fun getUserNameView(): android.widget.TextView? = null
        fun getproductList(): androidx.recyclerview.widget.RecyclerView? = null
        fun getBottomBarView(): android.view.View? = null
        fun getCarouselBannerView(): android.view.View? = null
        fun getIndicatorView(): android.view.View? = null
        fun getPaymentAgreementDescView(): android.view.View? = null
        fun getVipIconView(): androidx.appcompat.widget.AppCompatImageView? = null
        fun getPayTypeBgView(): android.view.View? = null
        fun getWechatPayBgView(): android.view.View? = null
        fun getHeaderView(): android.view.View? = null
        fun getAvatarView(): android.view.View? = null
        fun getPriceView(): android.view.View? = null
        fun getRenewView(): android.view.View? = null
        fun getPrivilegeView(): android.view.View? = null
        fun getTitleText(): android.widget.TextView? = null
        fun getGoodsList(): androidx.recyclerview.widget.RecyclerView? = null
        fun getFooterView(): android.view.View? = null
        fun showCarouselTexts(carouselTextBeanList: List<CarouselTextBean>) {}
        fun showCarouselImages(carouselTextImageBeanList: List<CarouselTextImageBean>) {}
        fun loadVideoBackground(bean: com.elvivan.lib_common_new.bean.ReloadingBean?) {}
    }
}
