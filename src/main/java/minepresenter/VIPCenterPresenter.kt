package minepresenter

import app.annotation.Keep
import app.membership.list.VipPayPresenter
import contract.VipCenterContract
import mvp.BaseMvpPresenter

/**
 * 开通VIP页的 Presenter: the calls of VIPCenterActivity, each carried out by VipPayPresenter, which
 * holds the requests (packages, carousel, high-price guidance, orders, SMS and one-key login).
 */
class VIPCenterPresenter @Keep constructor() : BaseMvpPresenter<VipCenterContract.View2>() {

    private val payPresenter = VipPayPresenter()

    override fun attachView(view: VipCenterContract.View2) {
        super.attachView(view)
        payPresenter.attachView(view)
    }

    override fun detachView() {
        payPresenter.detachView()
        super.detachView()
    }

    /** 按支付方式拉取套餐，1 为微信，其余为支付宝 */
    fun selectTab(payType: Int) = payPresenter.selectTab(payType)

    /** 轮播文案 */
    fun loadCarousel() = payPresenter.loadCarousel()

    /** 轮播图片 */
    fun loadDiscountInfo() = payPresenter.loadDiscountInfo()

    /** 高价引导; the answer (or null) reaches showHighPriceGuidance */
    fun loadHighPriceGuidance(goodsId: Long) = payPresenter.loadRetainInfo(goodsId)

    /** 挽留信息 */
    fun loadRetainInfo2() = payPresenter.refreshDiscount()

    /** 会员升级弹窗 */
    fun loadMemberUpgrade(type: Int) = payPresenter.selectVipLevel(type)

    /** 会员升级，微信支付 */
    fun wechatUpgradePay(memberUpgradeId: Long) = payPresenter.loadHighPriceGuidance(memberUpgradeId)

    /** 会员升级，支付宝支付 */
    fun aliUpgradePay(memberUpgradeId: Long) = payPresenter.loadGoodsDetail(memberUpgradeId)

    /** 新客优惠挽留 */
    fun loadDiscountRetain() = payPresenter.loadMemberUpgrade()

    fun aliPay(goodsId: Long, equityCodeId: Long?, orderFrom: String) =
        payPresenter.purchaseGoods(goodsId, equityCodeId, orderFrom)

    fun wechatPay(goodsId: Long, equityCodeId: Long?, orderFrom: String) =
        payPresenter.exchangeEquity(goodsId, equityCodeId, orderFrom)

    /** 发送短信验证码; onSmsCodeSent follows */
    fun getVerificationCode(mobile: String) = payPresenter.applyPromoCode(mobile)

    /** 手机号登录或绑定 */
    fun mobileLoginOrBind(mobile: String, smsCode: String) = payPresenter.reportEvent(mobile, smsCode)

    /** 一键登录 */
    fun oneKeyLogin(token: String?) = payPresenter.openUrl(token)
}
