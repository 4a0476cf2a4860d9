/*
 * Shows one of three coupon or upgrade popups, chosen by the routed `index` extra, records
 * analytics events tagged with the stored source, and closes itself without animation when the
 * popup flow ends. Index 1 shows a bottom coupon popup. Declining it sets `declined`, so its
 * dismissal opens the pro popup, and dismissing the pro popup reopens the coupon popup. Index 2
 * shows a centered coupon popup. Index 3 places an order at once for pro users and shows the pro
 * popup to everyone else. Orders start through the presenter's placeOrder, and the View callbacks
 * paySuccess and onPayFinished close the activity afterwards.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtil
import config.CouponManager
import com.elvivan.scan.widget.dialog.CenterCouponXPopup
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.scan.databinding.ActivityCouponBinding
import com.elvivan.module.common.bean.VIPPackageBean
import config.AppConfig
import helper.PopupHelper as PopupLauncher
import helper.OrderSource
import analytics.EventTracker

@AndroidEntryPoint
@Route(path = "/scanner/fragment/CouponPopActivity")
class CouponPopActivity :
    BaseCouponActivity<ActivityCouponBinding, CouponContract.View, CouponPresenter>(),
    CouponContract.View {

    /**
     * 弹窗类型 1-底部优惠券弹窗 2-居中优惠券弹窗 3-新人ENT
     */
    @Autowired(name = "index")
    @JvmField
    var index: Int = 1

    /**
     * Defaults to -1 when absent. It is passed to OrderSource.getSourceName for index 1 and to the
     * center popup.
     */
    @Autowired(name = "orderFrom")
    @JvmField
    var orderFrom: Int = -1

    // 底部优惠券弹窗被拒绝后，关闭时改为展示升级弹窗
    var declined = false

    // 初始化弹窗
    private val bottomCouponPopup by lazy {
        // The listener keeps both the activity and this popup so that a decline can dismiss the
        // popup itself.
        BottomCouponXPopup(this).apply {
            setListener(BottomPopCloseListener(this@CouponPopActivity, this))
        }
    }

    private val centerCouponPopup by lazy {
        // Being lazy, orderFrom is read only on first use in onCreate, not at construction.
        CenterCouponXPopup(this, orderFrom).apply {
            setListener(CenterPopCloseListener(this@CouponPopActivity))
        }
    }

    private val proPopup by lazy {
        // dicList is null when the cached guide or any nested field on the safe-call chain is
        // null.
        val couponGuideBean = CouponManager.getCouponGuide()
        val dicList: VIPPackageBean? = couponGuideBean?.guide_info?.goods_info
        BottomProXPopup(this@CouponPopActivity, dicList)
    }

    /**
     * 支付完后更新ui
     */
    override fun onPayFinished() {
        hideLoading()
        // For index 3 the activity stays open while the pro popup is still showing. Reading
        // proPopup here creates it if it does not exist yet.
        if (index == 3 && !proPopup.isShow) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    fun navigateToStep(index: Int) {
        // Starts order placement through the presenter, passing this activity as the View.
        mPresenter.placeOrder(this)
    }

    override fun onBackPressed() {
        // For index 1, back dismisses the popup instead of finishing, so
        // BottomPopCloseListener.onDismiss decides whether to finish or show the pro popup.
        if (index == 1) {
            bottomCouponPopup.dismiss()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * No base title bar is built, because the activity only hosts popups.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            ji9ga9M9kLvXlkYC9Ce0(true)
            init()
        }

        // Any index other than 1, 2 or 3 shows nothing and leaves the activity open.
        when (index) {
            1 -> {
                // 记录来源
                AppConfig.setSource(OrderSource.getSourceName(orderFrom))
                EventTracker.onEvent(
                    this,
                    "Newuserpop.show",
                    mapOf("source" to AppConfig.getSource())
                )
                PopupLauncher.show(this, bottomCouponPopup)
                // Dismissing the pro popup reopens the coupon popup, so a decline cycles back to
                // it. Clicking the pro popup closes it and starts payment on the coupon popup
                // instead.
                proPopup.setListener(object : BottomProXPopup.Listener {
                    override fun onDismiss() {
                        PopupLauncher.show(this@CouponPopActivity, bottomCouponPopup)
                    }

                    override fun click() {
                        proPopup.dismiss()
                        bottomCouponPopup.selectAndPay()
                    }
                })
            }

            2 -> {
                PopupLauncher.show(this, centerCouponPopup)
            }

            3 -> {
                // 新人ENT点击
                EventTracker.onEvent(
                    this, "NewuserENT.click",
                    mapOf("source" to AppConfig.getSource())
                )
                // Pro users skip the popup but still log the Liftup and order events before
                // ordering.
                if (AppConfig.isProUser()) { // pro 用户，直接前往下一步
                    EventTracker.onEvent(
                        this,
                        "NewuserENT.Liftup",
                        mapOf("source" to AppConfig.getSource())
                    )
                    EventTracker.onEvent(
                        this,
                        "NewuserENT.order",
                        mapOf("source" to AppConfig.getSource())
                    )
                    navigateToStep(1)
                } else {
                    PopupLauncher.show(this, proPopup)
                    // Here dismissing the pro popup finishes the activity instead of reopening
                    // anything.
                    proPopup.setListener(object : BottomProXPopup.Listener {
                        override fun onDismiss() {
                            finish()
                            overridePendingTransition(0, 0)
                        }

                        override fun click() {
                            EventTracker.onEvent(
                                this@CouponPopActivity,
                                "NewuserENT.Liftup",
                                mapOf("source" to AppConfig.getSource())
                            )
                            EventTracker.onEvent(
                                this@CouponPopActivity,
                                "NewuserENT.order",
                                mapOf("source" to AppConfig.getSource())
                            )
                            navigateToStep(1)
                        }
                    })
                }
            }
        }
    }

    /**
     * 支付成功
     */
    override fun paySuccess() {
        // The event name depends on the flow: index 3 logs NewuserENT.pay, and any other index
        // logs Newuserpop.pay.
        if (index == 3) {
            // 新人ent支付
            EventTracker.onEvent(
                this,
                "NewuserENT.pay",
                mapOf("source" to AppConfig.getSource())
            )
        } else {
            EventTracker.onEvent(
                this, "Newuserpop.pay",
                mapOf("source" to AppConfig.getSource())
            )
        }
        hideLoading()
        ToastUtil.show("开通成功")
        finish()
        overridePendingTransition(0, 0)
    }

    class BottomPopCloseListener(
        private val activity: CouponPopActivity,
        private val popup: BottomCouponXPopup
    ) : BottomCouponXPopup.CouponListener {

        /**
         * Runs on every dismissal, including one caused by back or by a decline.
         */
        override fun onDismiss() {
            LogUtils.d("这边的怎么回事", "0000", activity.declined)
            if (activity.declined) {
                activity.declined = false
                PopupLauncher.show(activity, activity.proPopup)
            } else {
                // Finishing is delayed 500 ms by posting on the root view.
                activity.mBinding.root.postDelayed({
                    finishActivity(activity)
                }, 500L)
            }
        }

        /**
         * When isAgreed is true, it logs the click, Liftup and order events, then places an order.
         * When it is false, it marks the decline and closes the popup.
         */
        override fun onAgreementChanged(isAgreed: Boolean) {
            if (isAgreed) {
                // 新人弹框点击
                EventTracker.onEvent(
                    activity,
                    "Newuserpop.click",
                    mapOf("source" to AppConfig.getSource())
                )
                EventTracker.onEvent(
                    activity,
                    "Newuserpop.Liftup",
                    mapOf("source" to AppConfig.getSource())
                )
                EventTracker.onEvent(
                    activity,
                    "Newuserpop.order",
                    mapOf("source" to AppConfig.getSource())
                )
                activity.navigateToStep(0)
            } else {
                // This must be set before dismiss(), because onDismiss reads the flag to choose
                // the pro popup over finishing.
                activity.declined = true
                popup.dismiss()
            }
        }

        companion object {
            fun finishActivity(activity: CouponPopActivity) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    class CenterPopCloseListener(
        private val activity: CouponPopActivity
    ) : CenterCouponXPopup.CouponListener {

        override fun onDismiss() {
            // The center popup has no decline path. Any dismissal finishes the activity after 500
            // ms.
            activity.mBinding.root.postDelayed({
                finishActivity(activity)
            }, 500L)
        }

        companion object {
            fun finishActivity(activity: CouponPopActivity) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
