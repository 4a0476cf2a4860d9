/*
 * Drives a VIP purchase page from attachView: it wires the page's buttons, installs a payment
 * callback on the hosting VipBaseActivity's pay manager, then loads the goods list. Loading goods,
 * picking a package and picking a channel each end in loadRule, which fetches the subscription
 * rule for the current package and channel and rebinds the agreement text. pay reads the selected
 * package, channel and agreement tick at tap time; onDestroy removes the payment callback.
 */
package vippresenter

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import callback.Callback
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_function.bean.CarouselTextBean
import common.MemberNames
import contract.VipCenterContract
import helper.AgreementHelper
import mvp.BaseMvpPresenter
import paycallback.StatusBarHelper
import servicecenter.ServiceCenterHolder
import toast.ToastUtil
import vip.VipGoodsManager
import vipactivity.VipBaseActivity

/**
 * The other version's VIP centre: lists the service centre's packages, writes the chosen one's
 * agreement line, and pays for it by the chosen channel through the page's pay manager once the
 * agreement is ticked. A payment that comes back cancelled leaves the user as they were.
 */
class CSVIPCenterPresenter : BaseMvpPresenter<VipCenterContract.VipCenterView>() {

    private var payChannel = "ali"
    private var rule: SubscribeRuleBean? = null

    /**
     * Null unless a view is attached and it is a VipBaseActivity, so each callback that reads it
     * stops quietly once the page has gone.
     */
    private val page: VipBaseActivity<*, *, *>? get() = if (isViewAttached) view as? VipBaseActivity<*, *, *> else null

    override fun attachView(view: VipCenterContract.VipCenterView) {
        super.attachView(view)
        val page = page ?: return
        view.getCloseButton()?.setOnClickListener { page.finish() }
        // The agreement tick is just the view's selected state, toggled per tap; pay reads it
        // back.
        view.getAgreementCheckView()?.setOnClickListener { it.isSelected = !it.isSelected }
        view.getWechatPayBgView()?.setOnClickListener { selectChannel("ali") }
        view.getPayTypeBgView()?.setOnClickListener { selectChannel("wechat") }
        view.getPageFinishView()?.setOnClickListener { pay() }
        // Paid, signed and upgraded outcomes all close the page with RESULT_OK; a cancel only
        // shows a toast and keeps the page open.
        page.mPayManager?.payCallback = object : StatusBarHelper {
            override fun paySuccess() = finishPaid()
            override fun signedSuccess() = finishPaid()
            override fun memberUpgradeSuccess() = finishPaid()
            override fun payCancel() = ToastUtil.showToast("支付已取消")
            override fun onPayMessage(msg: String) = ToastUtil.showToast(msg)
        }
        view.getproductList()?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = page.mPackageAdapter
        }
        // Picking a package reloads the rule, since the agreement text depends on the chosen
        // package.
        page.mPackageAdapter?.setOnItemChildClickListener { _, _, position ->
            page.mPackageAdapter?.setSelectedPosition(position)
            loadRule()
        }
        // Applies the default channel to both channel views before any goods arrive; its loadRule
        // call has nothing to query unless the adapter already has a selected item.
        selectChannel(payChannel)
        view.showCarouselTexts(MemberNames.names.map { CarouselTextBean("$it 开通了会员") })
        loadGoods(page)
    }

    private fun loadGoods(activity: Activity) {
        ServiceCenterHolder.getUserOperateService()?.queryGoodsList(activity, object : Callback<List<GoodsListBean>> {
            override fun onSuccess(data: List<GoodsListBean>) {
                val adapter = page?.mPackageAdapter ?: return
                adapter.setList(data)
                adapter.selectFirst()
                // The list is stored with whatever rule is held now; loadRule then stores the rule
                // for the newly selected package.
                VipGoodsManager.save(data, rule)
                loadRule()
            }

            override fun onError(error: Throwable) {
                error.message?.let { ToastUtil.showToast(it) }
            }
        })
    }

    private fun selectChannel(channel: String) {
        payChannel = channel
        if (!isViewAttached) return
        view.getWechatPayBgView()?.isSelected = channel == "ali"
        view.getPayTypeBgView()?.isSelected = channel == "wechat"
        loadRule()
    }

    /** The chosen package's subscription rule for the chosen channel, and its agreement line. */
    private fun loadRule() {
        val page = page ?: return
        val goods = page.mPackageAdapter?.getSelectedItem() ?: return
        ServiceCenterHolder.getUserOperateService()?.querySubscribeRule(page, goods.id, goods.gType, payChannel,
            object : Callback<SubscribeRuleBean> {
                override fun onSuccess(data: SubscribeRuleBean) {
                    rule = data
                    VipGoodsManager.save(VipGoodsManager.getGoodsList(), data)
                    // The rule is kept even if the page detached meanwhile; the agreement text is
                    // only rebound while a view is attached.
                    val text = if (isViewAttached) view.getAdRequestStartedView() else null
                    if (text != null) {
                        AgreementHelper.bind(page, goods, data, text, view.getPaymentAgreementDescView(),
                            com.elvivan.lib_vip.R.color.c_999999, com.elvivan.lib_vip.R.color.c_333333, view.getAgreementCheckView())
                    }
                }
            })
    }

    private fun pay() {
        val page = page ?: return
        val goods = page.mPackageAdapter?.getSelectedItem() ?: return ToastUtil.showToast("请选择套餐")
        val check = view.getAgreementCheckView()
        // The tick is only required while the check view is visible, so a hidden agreement never
        // blocks payment.
        if (check != null && check.visibility == android.view.View.VISIBLE && !check.isSelected) {
            return ToastUtil.showToast("请先勾选同意协议")
        }
        val manager = page.mPayManager ?: return
        // The "wechat" route passes false where the other route passes the package's isSubscribe
        // flag.
        if (payChannel == "wechat") {
            manager.payByWechat(goods.realPrice, goods.id, goods.discountAmount, "member", goods.gType, false, goods.couponIds, page.mOrderFrom)
        } else {
            manager.payByAli(goods.realPrice, goods.id, goods.discountAmount, "member", goods.gType, goods.isSubscribe, goods.couponIds, page.mOrderFrom)
        }
    }

    private fun finishPaid() {
        val page = page ?: return
        ToastUtil.showToast("支付成功")
        page.setResult(Activity.RESULT_OK)
        page.finish()
    }

    fun onDestroy() {
        // Clears the callback installed in attachView, so the pay manager no longer holds this
        // presenter.
        page?.mPayManager?.payCallback = null
    }

    fun releaseResources() {
        rule = null
    }
}
