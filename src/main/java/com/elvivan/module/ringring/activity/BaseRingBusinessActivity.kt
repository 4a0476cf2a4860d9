package com.elvivan.module.ringring.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import business.ServiceCenterPresenter
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import contract.RingBusinessContract
import contract.RingSubscribeContract.RingSubscribeView
import mvp.BasePresenter
import toast.ToastUtil

/**
 * The ring-back tone business page's base: the subscribe page's views are its business views (the
 * carrier page in its bridge web view), it also asks the service centre (ServiceCenterPresenter),
 * and it keeps whether the order was paid (pay status 0).
 */
abstract class BaseRingBusinessActivity<VB : ViewBinding> : BaseRingSubscribeActivity<VB>(), RingBusinessContract.View {

    private var payStatus = -1

    fun getPayStatus(): Int = payStatus

    fun setPayStatus(status: Int) {
        payStatus = status
    }

    override fun getPresenters(): MutableList<BasePresenter<RingSubscribeView>> =
        super.getPresenters().apply { add(ServiceCenterPresenter()) }

    override fun getLoadingView(): View? = getLaunchCompleteView()

    override fun getTipView(): View? = getOneKeyView()

    override fun getWebView() = getBridgeWebView()

    override fun getBackButton(): View? = finishOnBackView()

    override fun getConfirmButton(): View? = goodsListView()

    /** The one-key login failed: the user logs in on the login page instead. */
    fun showLoginFailed() {
        ToastUtil.show("一键登录失败，请使用验证码登录")
        openLogin()
    }

    /** The event that led here, handed on to the next page. */
    fun buildEventData(): CSCustomEventBean = mEventBean ?: mStatEventBean

    /** Shows the carrier page's views for the offer. */
    fun prepareView() {
        getLoadingView()?.visibility = View.VISIBLE
        getWebView()?.visibility = View.VISIBLE
    }

    fun bindRingInfo(bizData: RingInfoBean) {
        mRingInfo = bizData
    }

    /** An offer with no function popup goes straight to its carrier page. */
    fun handleRingWithoutFunction(bizData: RingInfoBean) = loadSubscribePage(bizData)

    /** A user not signed in logs in first (one-key login), then the goods are loaded. */
    fun loadGoodsList() = initWithContext()
}
