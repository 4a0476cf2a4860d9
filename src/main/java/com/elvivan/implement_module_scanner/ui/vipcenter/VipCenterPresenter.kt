/*
 * Connects the VIP page to the service centre: once attachView has run, the load calls fetch the
 * user record, the package list and a package's subscription rule, store packages and rule in
 * VipGoodsManager, and hand them to the page. Each answer looks the page up again, so after
 * detachView a late answer is dropped.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter

import callback.Callback
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import helper.AgreementHelper
import servicecenter.ServiceCenterHolder
import util.UserInfoSync
import vip.VipGoodsManager

/**
 * The other version's scanner VIP centres: the user's record, the service centre's packages, the
 * chosen package's subscription rule and agreement line, and the page's loading states.
 */
class VipCenterPresenter : VipCenterContract.VipCenterPresenter {

    private var view: VipCenterContract.VipCenterView? = null

    /**
     * Null both when no view is attached and when the view is not a PaymentAgreementActivity;
     * every load except loadDefaults then does nothing.
     */
    private val page: PaymentAgreementActivity<*, *, *>? get() = view as? PaymentAgreementActivity<*, *, *>

    fun attachView(view: VipCenterContract.VipCenterView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun loadUserInfo() {
        page?.let { UserInfoSync.refresh(it) }
    }

    fun loadPackages() {
        val page = page ?: return
        ServiceCenterHolder.getUserOperateService()?.queryGoodsList(page, object : Callback<List<GoodsListBean>> {
            override fun onSuccess(data: List<GoodsListBean>) {
                // The new list is paired with the rule the manager already holds; loadRule does
                // the reverse, pairing a new rule with the held list.
                VipGoodsManager.save(data, VipGoodsManager.getSubscribeRule())
                this@VipCenterPresenter.page?.showPackages(data)
            }

            override fun onError(error: Throwable) = showError()
        })
    }

    /** The centre's served material, as the app last stored it: the page redraws from it. */
    fun loadDefaults() {
        view?.refreshContent()
    }

    /** The rule of [goods] for its pay channel, and the agreement line it gives. */
    fun loadRule(goods: GoodsListBean?) {
        val page = page ?: return
        goods ?: return
        // Only a payType naming wechat and not ali picks wechat: "wechat" gives wechat,
        // "ali,wechat" gives ali, and a null payType fails both tests, giving ali.
        val channel = if (goods.payType?.contains("ali") == false && goods.payType?.contains("wechat") == true) "wechat" else "ali"
        ServiceCenterHolder.getUserOperateService()?.querySubscribeRule(page, goods.id, goods.gType, channel,
            object : Callback<SubscribeRuleBean> {
                override fun onSuccess(data: SubscribeRuleBean) {
                    val page = this@VipCenterPresenter.page ?: return
                    page.ruleBean = data
                    VipGoodsManager.save(VipGoodsManager.getGoodsList(), data)
                    // The hint view is preferred over the extra view; with neither, the rule is
                    // still stored but no agreement line is bound.
                    val text = page.getHintText() ?: page.getExtraTextView() ?: return
                    // A colour of 0 from the page falls back to c_999999 or c_333333.
                    AgreementHelper.bind(page, goods, data, text, null,
                        page.getNormalColorRes().takeIf { it != 0 } ?: com.elvivan.implement_module_scanner.R.color.c_999999,
                        page.getSelectedColorRes().takeIf { it != 0 } ?: com.elvivan.implement_module_scanner.R.color.c_333333,
                        page.getAgreementView())
                }
            })
    }

    override fun showEmpty() {
        page?.hideLoading()
    }

    override fun showLoading() {
        page?.showLoading("加载中", true)
    }

    override fun showError() {
        page?.hideLoading()
    }
}
