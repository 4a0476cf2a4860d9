/*
 * Lets a screen make subscribe, query and pay requests, and receive their results, without owning
 * a PayViewModel. Each request passes straight to the view model. Results that reach this manager
 * through the SplashApiListener callbacks are relayed to whatever SplashListener was set. The view
 * model is built on first use with this manager attached as its view, and it is detached when the
 * lifecycle owner is destroyed.
 */
package com.elvivan.lib_vip.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import me.charity.core.base.mvp.BaseView
import presenter.PayViewModel
import contract.SplashApiContract

class CSBaseSplashVCApiManager(activity: Activity): BaseView(activity), SplashApiContract.SplashApiListener {
    interface SplashListener {
        fun onSubscribeRule(bean: SubscribeRuleBean?)
        fun onGoodsListLoaded(bean: GoodsListBean?, isSubscribeOpen: Boolean)
        fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?)
    }

    // Created on first use and bound to this manager as its view.
    private val viewModel by lazy {
        PayViewModel().apply {
            attachView(this@CSBaseSplashVCApiManager)
        }
    }

    /**
     * Stays null until setListener is called, and the safe calls below drop any callback that
     * arrives before then.
     */
    private var listener: SplashListener? = null

    /**
     * Replaces any earlier listener, because only one SplashListener receives results at a time.
     */
    fun setListener(listener: SplashListener) {
        this.listener = listener
    }

    fun subscribeGoods(goodsId: String, goodsType: String, isOpen: Boolean) {
        viewModel.subscribeGoods(goodsId, goodsType, isOpen)
    }

    fun queryGoods(goodsId: String, type: String) {
        viewModel.queryGoods(goodsId, type)
    }

    fun requestPay(payType: String, goodsId: String, type: String) {
        viewModel.requestPay(payType, goodsId, type)
    }

    /**
     * Runs the BaseView teardown first, then detaches the view model so it stops reporting to this
     * manager.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        viewModel.detachView()
    }

    override fun onSubscribeRule(bean: SubscribeRuleBean?) {
        listener?.onSubscribeRule(bean)
    }

    override fun onGoodsListLoaded(bean: GoodsListBean?, isSubscribeOpen: Boolean) {
        listener?.onGoodsListLoaded(bean, isSubscribeOpen)
    }

    override fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) {
        listener?.onRulePopWindowInfo(bean)
    }
}
