/*
 * Shows an upsell popup that offers to continue the current VIP package or switch to a year or
 * lifetime price, with a choice between pay types 1 and 2. setPayData may be called before or
 * after onCreate: both call updateGuideContent, which only acts once the binding exists. Every tap
 * goes through onClick. Pay-type rows update selectedPayType and the row highlight, while the buy
 * buttons call startPayClickListener with an id, a grade and the pay type. onDestroy cancels the
 * button animation and drops the listener.
 */
package com.elvivan.module.common.widget.dialog

import aop.SingleClick
import imageloader.ImageLoader
import app.resource.ViewGradientUtils
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuideBinding
import com.lxj.xpopup.core.CenterPopupView
import anim.AnimationUtils

/**
 * 高价引导dialog
 */
class HighPriceGuideXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * 支付方式：1 微信、2 支付宝
     */
    private var selectedPayType = 1

    /**
     * 去开通回调
     */
    private var startPayClickListener: ((Long, Int, Int) -> Unit)? = null

    /**
     * vip套餐信息
     */
    private var vipPackage: VIPPackageBean? = null

    /**
     * 高价引导信息
     */
    private var highPriceBean: HighPriceBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_high_price_guide
    }

    private var binding: XpopupHighPriceGuideBinding? = null

    /**
     * If this runs before onCreate, updateGuideContent does nothing, and onCreate applies the
     * stored beans later.
     */
    fun setPayData(highPriceBean: HighPriceBean, vipPackageBean: VIPPackageBean) {
        this.highPriceBean = highPriceBean
        this.vipPackage = vipPackageBean
        updateGuideContent()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupHighPriceGuideBinding.bind(popupImplView)

        // Highlights the default pay type 1 and applies any data set earlier.
        updateSelectedPayType()
        updateGuideContent()

        binding?.let {
            ViewGradientUtils.applyGradient(
                it.startPay,
                R.color.c_f9e4b7,
                R.color.c_f3cc8c
            )
            ViewGradientUtils.applyGradient(
                it.startPayYearCard,
                R.color.c_f9e4b7,
                R.color.c_f3cc8c
            )

            it.xpopupClose.setOnClickListener(this)
            it.wxPayLayout.setOnClickListener(this)
            it.aliPayLayout.setOnClickListener(this)
            it.startPayYearCard.setOnClickListener(this)
            it.startPayLifetimeCard.setOnClickListener(this)
            it.startPay.setOnClickListener(this)

            // The check marks are not clickable, so taps reach the parent layouts, whose clicks
            // change the pay type.
            it.wxPayCheck.isClickable = false
            it.aliPayCheck.isClickable = false

            // post waits until the button is laid out before starting the animation. The
            // AnimatorSet is kept so onDestroy can cancel it.
            it.startPayLifetimeCard.post {
                animatorSet = AnimationUtils.playButtonAnimation(it.startPayLifetimeCard)
            }
        }
    }

    private var animatorSet: AnimatorSet? = null

    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.xpopup_close -> {
                dismiss()
            }
            R.id.wx_pay_layout -> {
                selectedPayType = 1
                updateSelectedPayType()
            }
            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updateSelectedPayType()
            }
            // Sends highPriceBean.year with grade 2. highPriceBean must already be set through
            // setPayData, because !! throws on null. This button is visible only when the current
            // grade is 1.
            R.id.start_pay_year_card -> {
                startPayClickListener?.invoke(
                    highPriceBean!!.year,
                    2,
                    selectedPayType
                )
            }
            // Sends highPriceBean.lifelong with grade 3, under the same setPayData precondition.
            R.id.start_pay_lifetime_card -> {
                startPayClickListener?.invoke(
                    highPriceBean!!.lifelong,
                    3,
                    selectedPayType
                )
            }
            // Sends the current package's own id and grade. Nothing happens if setPayData was
            // never called.
            R.id.start_pay -> {
                vipPackage?.let {
                    startPayClickListener?.invoke(it.id, it.grade, selectedPayType)
                }
            }
        }
    }

    /**
     * selectedPayType is only ever set to 1 or 2, so exactly one row is highlighted.
     */
    private fun updateSelectedPayType() {
        binding?.let {
            it.wxPayLayout.isSelected = selectedPayType == 1
            it.aliPayLayout.isSelected = selectedPayType == 2
        }
    }

    private fun updateGuideContent() {
        binding?.let {
            ImageLoader.load(it.guideImage, highPriceBean?.image)

            // Grade 1 shows the quarter-card text. Any other grade, including a null package,
            // shows the year-card text.
            it.startPay.text =
                if (vipPackage?.grade == 1) {
                    "继续开通季卡"
                } else {
                    "继续开通年卡"
                }

            // With grade 1 the user sees both the quarter continuation and the year upgrade. With
            // any other grade the year upgrade button is hidden.
            it.startPayYearCard.visibility =
                if (vipPackage?.grade == 1) {
                    VISIBLE
                } else {
                    GONE
                }
        }
    }

    /**
     * Cancelling stops the looping button animation once the popup is gone. Clearing the listener
     * releases the caller's lambda.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.animatorSet?.cancel()
        this.animatorSet = null
        setOnStartPayClickListener(null)
    }

    /**
     * Calling this with no argument clears the listener.
     */
    fun setOnStartPayClickListener(listener: ((Long, Int, Int) -> Unit)? = null) {
        this.startPayClickListener = listener
    }

    override fun getMaxWidth(): Int {
        return Math.max(0, 0)
    }

    override fun getMaxHeight(): Int {
        return Math.max(0, 0)
    }
}
