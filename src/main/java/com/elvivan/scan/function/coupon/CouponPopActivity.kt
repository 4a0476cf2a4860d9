/*
 * Chooses a coupon or membership popup from the routed index and runs the purchase flow from it.
 * Index 1 derives SpConfig.source from orderFrom, shows the bottom coupon popup and links the pro
 * popup back to it. Index 2 shows the centre popup, and index 3 either pays at once when
 * SpConfig.isLiftUp is already set or shows the pro popup first. requestPayment picks the goods
 * and payment route from CouponGuideManager, and onSubscribed tracks the purchase and closes. Most
 * exits finish without a transition animation, some after 500 ms.
 */
package com.elvivan.scan.function.coupon

import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.scan.databinding.ActivityCouponBinding
import com.elvivan.scan.widget.dialog.BottomCouponXPopup
import com.elvivan.scan.widget.dialog.BottomProXPopup
import com.elvivan.scan.widget.dialog.CenterCouponXPopup
import helper.CouponGuideManager
import helper.PopupHelper
import config.SpConfig
import toast.ToastHelper

@Route(path = "/app/entrance/CouponPopActivity")
@AndroidEntryPoint
class CouponPopActivity :
  Hilt_CouponPopActivity<ActivityCouponBinding, CouponPopContract.PopupCallback, CouponPopPresenter>(),
  CouponPopContract.PopupCallback {

  /**
   * Set when the user declines in the coupon popup, so that the next onClose shows the pro popup
   * instead of finishing; onClose clears it again.
   */
  var couponApplied = false

  override fun shouldInterceptBack(): Boolean {
    return false
  }

  @JvmField
  @Autowired(name = "index")
  var index = 1

  @JvmField
  @Autowired(name = "orderFrom")
  var orderFrom = -1

  /**
   * The popups are lazy, so each is built on first use and reused afterwards.
   */
  private val proPopup by lazy { BottomProXPopup(this@CouponPopActivity) }
  private val couponPopup by lazy {
    BottomCouponXPopup(this@CouponPopActivity).also { popup ->
      popup.setListener(object :
        BottomCouponXPopup.CouponListener {
        override fun onAgreementChanged(isLiftUp: Boolean) {
          // Lift-up records three events and pays through the popup route (0); otherwise the popup
          // is dismissed with the flag set.
          if (isLiftUp) {
            AnalyticsTracker.track(
              this@CouponPopActivity,
              "NewuserFirstpopup.button.click",
              mapOf("source" to SpConfig.source)
            )
            AnalyticsTracker.track(
              this@CouponPopActivity,
              "NewuserFirstpopup.button.Liftup",
              mapOf("source" to SpConfig.source)
            )
            AnalyticsTracker.track(
              this@CouponPopActivity,
              "NewuserFirstpopup.order",
              mapOf("source" to SpConfig.source)
            )
            requestPayment(0)
          } else {
            couponApplied = true
            popup.dismiss()
          }
        }

        override fun onClose() {

          LogUtils.d("这边的怎么回事", "0000", couponApplied)
          if (couponApplied) {
            couponApplied = false
            PopupHelper.show(this@CouponPopActivity, proPopup)
          } else {
            // With no pending switch to the pro popup, the activity finishes after 500 ms, and
            // overridePendingTransition(0, 0) suppresses the close animation.
            binding.root.postDelayed({
              finish()
              overridePendingTransition(0, 0)
            }, 500)
          }
        }
      })
    }
  }
  private val centerPopup by lazy {
    CenterCouponXPopup(this@CouponPopActivity, orderFrom).also { popup ->
      popup.setListener(object :
        CenterCouponXPopup.CouponListener {
        override fun onDismiss() {
          binding.root.postDelayed({
            finish()
            overridePendingTransition(0, 0)
          }, 500)
        }
      })
    }
  }

  override fun onSubscribed(isWuliPrice: Int) {
    // 0 marks a purchase begun by requestPayment(0) in the popup flow; any other value is tracked
    // as the entrance flow.
    if (isWuliPrice == 0) {
      AnalyticsTracker.track(
        this, "NewuserFirstpopup.pay", mapOf("source" to SpConfig.source)
      )
    } else {
      AnalyticsTracker.track(
        this,
        "NewuserFirstEntrance.pay",
        mapOf("source" to SpConfig.source)
      )
    }

    dismissLoading()
    ToastHelper.show("开通成功")
    finish()
    overridePendingTransition(0, 0)
  }

  fun requestPayment(isWuliPrice: Int) {
    // For example, 0 gives "NewuserFirstpopup" and 1 gives "NewuserFirstEntrance".
    // CouponGuideManager.getCouponGuide must be non-null here, or the !! throws.
    val fromSource = if (isWuliPrice == 0) "NewuserFirstpopup" else "NewuserFirstEntrance"
    val payWays = CouponGuideManager.getCouponGuide!!.guide_info.goods_info.pay_ways
    val goodId = CouponGuideManager.getCouponGuide!!.guide_info.goods_info.id
    // Alipay is used when pay_ways contains "ali"; otherwise the other pay route is used.
    if (payWays.contains("ali")) {
      paymentHelper.payByAlipay(goodId, 0, fromSource, isWuliPrice)
    } else {
      paymentHelper.payByOther(goodId, 0, fromSource, isWuliPrice)
    }
  }

  override fun onPageShown() {
    dismissLoading()
    // In the index 3 path with direct payment no pro popup is open, so the activity closes here.
    if (index == 3 && !proPopup.isShowing) {
      finish()
      overridePendingTransition(0, 0)
    }
  }

  /**
   * super is not called, so Back only dismisses the coupon popup.
   */
  override fun onBackPressed() {
    couponPopup.dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    //初始化沉浸式
    ImmersionBar.IlI11liiI1liIIi(this, false)
      .apply { l1llilli111(true) }.iilllII11lI11l1()
    when (index) {
      1 -> {
        // For example, orderFrom 7 gives "Topdf", and the default -1 falls to "Scan".
        SpConfig.source = when (orderFrom) {
          0 -> {
            "homework"
          }

          6 -> {
            "Toword"
          }

          7 -> {
            "Topdf"
          }

          8 -> {
            "Toexecl"
          }

          else -> {
            "Scan"
          }
        }
        AnalyticsTracker.track(
          this, "NewuserFirstpopup.open.show", mapOf("source" to SpConfig.source)
        )
        PopupHelper.show(this, couponPopup)
        // A pro popup click dismisses it and starts auto payment in the coupon popup; dismissing
        // the pro popup reopens the coupon popup.
        proPopup.setListener(object : BottomProXPopup.BottomProListener {
          override fun click() {
            proPopup.dismiss()
            couponPopup.autoSelectAndPay()
          }

          override fun onDismiss() {
            PopupHelper.show(this@CouponPopActivity, couponPopup)
          }
        })
      }

      2 -> {
        PopupHelper.show(this, centerPopup)
      }

      3 -> {
        AnalyticsTracker.track(
          this,
          "NewuserFirstEntrance.button.click",
          mapOf("source" to SpConfig.source)
        )
        // Once isLiftUp is saved by the click below, later index 3 entries skip the pro popup and
        // pay directly.
        if (SpConfig.isLiftUp) {
          AnalyticsTracker.track(
            this,
            "NewuserFirstEntrance.button.Liftup",
            mapOf("source" to SpConfig.source)
          )
          AnalyticsTracker.track(
            this,
            "NewuserFirstEntrance.order",
            mapOf("source" to SpConfig.source)
          )
          requestPayment(1)
        } else {
          PopupHelper.show(this, proPopup)
          proPopup.setListener(object : BottomProXPopup.BottomProListener {
            override fun click() {
              SpConfig.isLiftUp = true
              AnalyticsTracker.track(
                this@CouponPopActivity,
                "NewuserFirstEntrance.button.Liftup",
                mapOf("source" to SpConfig.source)
              )
              AnalyticsTracker.track(
                this@CouponPopActivity,
                "NewuserFirstEntrance.order",
                mapOf("source" to SpConfig.source)
              )
              requestPayment(1)
            }

            // Here dismissal finishes at once, without the 500 ms delay.
            override fun onDismiss() {
              finish()
              overridePendingTransition(0, 0)
            }
          })
        }
      }
    }
  }

}
