/*
 * A centered popup that sells one VIP goods item. The caller sets the goods, the image and the pay
 * listener before the popup is shown. onCreate then binds the views, shows or hides the payment
 * rows according to the goods' payType string, starts a countdown display and asks the
 * user-operate service for the subscribe rule that fills the agreement text. Tapping a payment row
 * changes selectedPayType. The close and start-pay buttons pass it to the listener with a flag
 * that says whether payment should start.
 */
package com.elvivan.lib_vip.widget.dialog

import ext.loadImage
import ext.setGone

import aspect.ItemClickListener

import callback.Callback

import servicecenter.ServiceCenterHolder

import toast.ToastUtil

import android.content.Context
import android.view.View

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsVipXpopupShortcutBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * vip订阅
 */
class VipShortCutXpopup(context: Context) : CenterPopupView(context),
    View.OnClickListener {

    /**
     * Null until onCreate binds it, so the helpers use safe calls and do nothing before that.
     */
    private var binding: CsVipXpopupShortcutBinding? = null
    private var goods: GoodsListBean? = null
    private var countDownTimer: CountDownTimer? = null
    private var payType: String? = null
    private var xpopupImage: String? = null

    private var onStartPayClickListener: ((Boolean, String) -> Unit)? = null
    /**
     * Payment method passed to the listener. updatePayLayouts and row taps overwrite it; if
     * payType names no known method, it keeps this initial value.
     */
    private var selectedPayType = "unknow"

    /**
     * Call this before the popup is shown, because onCreate reads goods with non-null assertions
     * for the rule query.
     */
    fun setGoods(bean: GoodsListBean) {
        this.goods = bean
        payType = bean.payType
    }

    fun setOnStartPayClickListener(listener: ((Boolean, String) -> Unit)? = null) {
        this.onStartPayClickListener = listener
    }

    /**
     * Matches substrings of payType. A value containing both "ali" and "wechat" keeps the grouped
     * rows, hides the single rows and preselects ali. Only ali shows the single ali row, only
     * wechat shows the single wechat row, and neither hides every row.
     */
    private fun updatePayLayouts() {
        goods?.let { bean ->
            var goneWxGroup = false
            var goneAliGroup = false
            var goneWxSingle = true
            var goneAliSingle = true

            val hasHuawei = bean.payType!!.contains("huawei")
            val hasAli = bean.payType!!.contains("ali")
            val hasWechat = bean.payType!!.contains("wechat")

            // huawei takes priority over the other matches and returns before the group/single
            // flags are applied.
            if (hasHuawei) {
                // 华为支付时隐藏所有支付方式布局
                selectedPayType = "huawei"
                binding?.wxPayLayout?.setGone(true)
                binding?.aliPayLayout?.setGone(true)
                binding?.singleWxPayLayout?.setGone(true)
                binding?.singleAliPayLayout?.setGone(true)
                return
            }

            when {
                hasAli && !hasWechat -> {
                    selectedPayType = "ali"
                    goneWxGroup = true
                    goneAliGroup = true
                    goneAliSingle = false
                }
                !hasAli && hasWechat -> {
                    // 仅微信支付
                    selectedPayType = "wechat"
                    goneWxGroup = true
                    goneAliGroup = true
                    goneWxSingle = false
                }
                hasAli -> {
                    selectedPayType = "ali"
                }
                else -> {
                    goneWxGroup = true
                    goneAliGroup = true
                }
            }

            binding?.wxPayLayout?.setGone(goneWxGroup)
            binding?.aliPayLayout?.setGone(goneAliGroup)
            binding?.singleWxPayLayout?.setGone(goneWxSingle)
            binding?.singleAliPayLayout?.setGone(goneAliSingle)
        }
    }

    /**
     * Only the two grouped rows show a selected state, so "huawei" or a single-method choice marks
     * neither row.
     */
    private fun refreshPaySelection() {
        binding?.let { vb ->
            vb.wxPayLayout.isSelected = selectedPayType == "wechat"
            vb.aliPayLayout.isSelected = selectedPayType == "ali"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cs_vip_xpopup_shortcut
    }

    fun setXPopupImage(xpopupImage: String?) {
        this.xpopupImage = xpopupImage
    }

    /**
     * Uses exact equality on the payType from setGoods: "ali" gives 3, "wechat" gives 2, and null
     * or any combined string gives 1.
     */
    fun getPayType(): Int {
        return if ("ali" == payType) {
            3
        } else if ("wechat" == payType) {
            2
        } else {
            1
        }
    }

    @ItemClickListener
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.xpopup_close -> {
                // The listener runs after the dismiss completes, with false meaning no payment was
                // requested.
                dismissWith { onStartPayClickListener?.invoke(false, selectedPayType) }
            }

            R.id.wx_pay_layout -> {
                selectedPayType = "wechat"
                refreshPaySelection()
            }

            R.id.ali_pay_layout -> {
                selectedPayType = "ali"
                refreshPaySelection()
            }

            R.id.start_pay -> {
                // Start pay needs the agreement box, which the checkedView branch toggles. Without
                // it the user sees only a toast and the listener is not called.
                if (!binding!!.checkedView.isSelected) {
                    ToastUtil.showToast("请勾选同意协议")
                    return
                }
                onStartPayClickListener?.invoke(true, selectedPayType)
            }

            R.id.checkedView -> {
                binding?.checkedView?.apply {
                    isSelected = isSelected.not()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val vb = CsVipXpopupShortcutBinding.bind(popupImplView)
        vb.xpopupClose.setOnClickListener(this)
        vb.wxPayLayout.setOnClickListener(this)
        vb.aliPayLayout.setOnClickListener(this)
        vb.startPay.setOnClickListener(this)
        vb.checkedView.setOnClickListener(this)

        vb.xpopupImage.loadImage(xpopupImage)

        // binding must be set before the two calls below, which go through it. The selection
        // refresh must follow the layout update that picks selectedPayType.
        binding = vb
        // 优先根据商品payType配置布局显隐（huawei > 分离支付 > 聚合支付）
        updatePayLayouts()
        refreshPaySelection()

        // Counts down 1,800,000 ms and ticks every 10 ms.
        countDownTimer = CountDownTimer(null, 1_800_000L, 10L).apply {
            setCallback(object : CountDownTimer.TickListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining time into two-digit fields. For example, 754,320 ms
                    // gives hundredths 320/10 = 32, seconds 754 % 60 = 34 and minutes 12, shown as
                    // 12, 34, 32.
                    val miss = millisUntilFinished % 1000 / 10
                    val second = millisUntilFinished / 1000 % 60
                    val minute = millisUntilFinished / 1000 / 60 % 60

                    binding?.apply {
                        tvMinute.text = if (minute < 10) "0$minute" else "$minute"
                        tvSecond.text = if (second < 10) "0$second" else "$second"
                        tvMillisecond.text = if (miss < 10) "0$miss" else "$miss"
                    }
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                }
            })
        }
        countDownTimer?.start()

        // The query sends the selectedPayType chosen by updatePayLayouts. On success the service
        // formats agreementContent and receives checkedView. Errors are ignored, so the agreement
        // text stays as laid out.
        ServiceCenterHolder.getUserOperateService()?.querySubscribeRule(
            activity,
            selectedPayType,
            goods!!.id,
            goods!!.gType,
            object : Callback<SubscribeRuleBean> {
                override fun onSuccess(obj: SubscribeRuleBean) {
                    ServiceCenterHolder.getUserOperateService()?.getPaymentTextSpan(
                        activity,
                        goods!!,
                        obj,
                        binding!!.agreementContent,
                        11,
                        R.color.c_aeaeae,
                        R.color.c_462917,
                        binding!!.checkedView
                    )
                }

                override fun onError(e: Throwable) {
                }
            }
        )
    }

    /**
     * Cancels the timer so ticks stop writing to views, and drops the listener so the popup no
     * longer holds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        onStartPayClickListener = null
    }
}
