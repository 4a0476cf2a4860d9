/*
 * Gives a screen one entry point for VIP center, goods query, subscription and payment requests.
 * Every request passes to a VipApiViewModel that is created on first use with this manager
 * attached as its view. Results arriving through the VipApiListener callbacks are forwarded to the
 * single VipListener, if one was set. onDestroy detaches the view model when the lifecycle owner
 * ends.
 */
package com.elvivan.lib_vip.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import me.charity.core.base.mvp.BaseView
import presenter.VipApiViewModel
import contract.VipApiContract

class CSBaseVCApiManager(activity: Activity): BaseView(activity), VipApiContract.VipApiListener {
    interface VipListener {
        fun onGoodsInfo(bean: GoodsListBean?, productNo: String)
        fun onSubscribeRule(bean: SubscribeRuleBean?)
        fun onVipCenterLoaded(vipCenterBean: List<GoodsListBean>)
        fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?)
    }

    // Created on first use and bound to this manager as its view.
    private val viewModel by lazy {
        VipApiViewModel().apply {
            attachView(this@CSBaseVCApiManager)
        }
    }

    /**
     * Replaced rather than added to on each setListener call, and while it is null every result is
     * dropped.
     */
    private var listener: VipListener? = null

    fun setListener(listener: VipListener) {
        this.listener = listener
    }

    fun refreshVipCenter() {
        viewModel.requestVipCenter()
    }

    fun queryGoods(goodsId: String, type: String) {
        viewModel.queryGoods(goodsId, type)
    }

    /**
     * A caller that passes only goodsId gets type "shortCut" and isOpen false.
     */
    fun subscribeGoods(goodsId: String, type: String = "shortCut", isOpen: Boolean = false) {
        viewModel.subscribeGoods(goodsId, type, isOpen)
    }

    fun requestPay(payType: String, goodsId: String, type: String) {
        viewModel.requestPay(payType, goodsId, type)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        viewModel.detachView()
    }

    /**
     * The second argument arrives as type and is passed on unchanged as the listener's productNo.
     */
    override fun onGoodsInfo(bean: GoodsListBean?, type: String) {
        listener?.onGoodsInfo(bean, type)
    }

    override fun onSubscribeRule(bean: SubscribeRuleBean?) {
        listener?.onSubscribeRule(bean)
    }

    override fun onVipCenterLoaded(vipCenterBean: List<GoodsListBean>) {
        listener?.onVipCenterLoaded(vipCenterBean)
    }

    override fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) {
        listener?.onRulePopWindowInfo(bean)
    }

}
